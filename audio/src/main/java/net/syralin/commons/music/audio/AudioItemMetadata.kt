package net.syralin.commons.music.audio

/**
 * The title, [Artist] and [Album] of an audio item.
 */
data class AudioItemMetadata(val title: String, val artist: Artist, val album: Album)

data class Artist(val name: String)

data class Album(val name: String)
