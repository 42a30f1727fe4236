@file:JvmName("ObservableAudioItemSerializerKt")

package net.syralin.commons.fx.music.audio

import java.nio.file.FileSystem
import java.nio.file.FileSystems
import java.nio.file.Path
import java.time.LocalDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

import net.syralin.commons.music.audio.AudioItemMetadata
import net.syralin.commons.music.audio.AudioItemSerializerBase

/**
 * JSON serializer for [ObservableAudioItem] instances.
 * Implements [KSerializer] for polymorphic serialization support, allowing flexible JSON
 * persistence of the JavaFX-enhanced audio item implementation with its observable properties.
 */
class ObservableAudioItemSerializer @JvmOverloads constructor(fileSystem: FileSystem = FileSystems.getDefault()) :
    AudioItemSerializerBase<ObservableAudioItem>(fileSystem) {

    /**
     * Always builds an FXAudioItem, so every ObservableAudioItem read through this serializer
     * comes back as that class. Its path, id, metadata, dates and play count are passed through
     * unchanged.
     */
    override fun constructEntity(
        path: Path,
        id: Int,
        metadata: AudioItemMetadata,
        dateOfCreation: LocalDateTime,
        lastDateModified: LocalDateTime,
        playCount: Short
    ): ObservableAudioItem = FXAudioItem(path, id, metadata, dateOfCreation, lastDateModified, playCount)
}

/**
 * Serializer for maps of [ObservableAudioItem] keyed by id, using [ObservableAudioItemSerializer] for the values.
 *
 * @see ObservableAudioItemSerializer
 */
@get:JvmName("ObservableAudioItemMapSerializer")
val ObservableAudioItemMapSerializer: KSerializer<Map<Int, ObservableAudioItem>> = MapSerializer(Int.serializer(), ObservableAudioItemSerializer())
