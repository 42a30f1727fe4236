@file:JvmName("FXAudioItemKt")

package net.syralin.commons.fx.music.audio

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Kotlinx.serialization module for [ObservableAudioItem] polymorphic serialization,
 * providing [ObservableAudioItemSerializer] as the base serializer
 *
 * @see ObservableAudioItemSerializer
 */
public val observableAudioItemSerializerModule: SerializersModule = SerializersModule {
    // Registers this serializer for ObservableAudioItem itself, and writes every subclass with it.
    polymorphic(ObservableAudioItem::class, ObservableAudioItemSerializer())
    polymorphicDefaultSerializer(ObservableAudioItem::class) { ObservableAudioItemSerializer() }
}
