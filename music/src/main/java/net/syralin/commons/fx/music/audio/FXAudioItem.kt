@file:JvmName("FXAudioItemKt")

package net.syralin.commons.fx.music.audio

import java.nio.file.Path
import java.time.LocalDateTime

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

import net.syralin.commons.music.audio.AudioItemMetadata
import net.syralin.lirp.entity.ReactiveEntityBase

/**
 * The [ObservableAudioItem] of the desktop app; its [artist] and [album] start from its [metadata].
 */
class FXAudioItem(
    override val path: Path,
    override val id: Int,
    override val metadata: AudioItemMetadata,
    override val dateOfCreation: LocalDateTime,
    lastDateModified: LocalDateTime,
    override val playCount: Short
) : ReactiveEntityBase(), ObservableAudioItem {

    val artist = metadata.artist

    val album = metadata.album

    init {
        setLastDateModified(lastDateModified)
    }
}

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
