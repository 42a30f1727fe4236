package net.syralin.commons.fx.music.playlist

import net.syralin.commons.entity.IdentifiableEntity

/**
 * A playlist, or a directory of playlists when [isDirectory].
 */
interface ObservablePlaylist : IdentifiableEntity<Int> {

    val name: String

    val isDirectory: Boolean
}
