package net.syralin.commons.fx.music.audio

import net.syralin.commons.music.audio.Artist
import net.syralin.lirp.entity.ReactiveEntityBase

/**
 * The catalog of one [artist].
 */
class FXArtistCatalog(val artist: Artist) : ReactiveEntityBase()
