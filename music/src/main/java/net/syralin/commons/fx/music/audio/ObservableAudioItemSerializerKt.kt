@file:JvmName("ObservableAudioItemSerializerKt")

package net.syralin.commons.fx.music.audio

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for maps of [ObservableAudioItem] keyed by id, using [ObservableAudioItemSerializer] for the values.
 *
 * @see ObservableAudioItemSerializer
 */
@get:JvmName("ObservableAudioItemMapSerializer")
val ObservableAudioItemMapSerializer: KSerializer<Map<Int, ObservableAudioItem>> = MapSerializer(Int.serializer(), ObservableAudioItemSerializer())
