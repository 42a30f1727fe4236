package net.syralin.commons.fx.music.playlist

import net.syralin.lirp.entity.ReactiveEntityBase

/**
 * The [ObservablePlaylist] of the desktop app.
 */
class FXPlaylist(
    override val id: Int,
    override val name: String,
    override val isDirectory: Boolean
) : ReactiveEntityBase(), ObservablePlaylist
