@file:JvmName("ObservablePlaylistSerializerKt")

package net.syralin.commons.fx.music.playlist

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

import net.syralin.lirp.persistence.json.LirpEntitySerializer

/**
 * Serializer for maps of [ObservablePlaylist] keyed by id, built over a [LirpEntitySerializer]
 * of [FXPlaylist] that uses an empty playlist as its sample entity.
 */
@Suppress("UNCHECKED_CAST")
@get:JvmName("ObservablePlaylistMapSerializer")
public val ObservablePlaylistMapSerializer: KSerializer<Map<Int, ObservablePlaylist>> =
    MapSerializer(
        Int.serializer(),
        LirpEntitySerializer<FXPlaylist>(
            FXPlaylist::class,
            FXPlaylist(
                id = 0,
                name = "",
                isDirectory = false,
            )
        )
    ) as KSerializer<Map<Int, ObservablePlaylist>>
