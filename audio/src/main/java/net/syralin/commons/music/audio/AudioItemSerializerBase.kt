/*
 * Maps an AudioItem to eight flat elements and back, leaving the entity class to subclasses
 * through constructEntity. serialize writes each element at its descriptor index; deserialize
 * gathers the elements in any order, rejects a missing one, then rebuilds the path, metadata and
 * dates. Both methods depend on the element order of the descriptor.
 */
package net.syralin.commons.music.audio

import java.nio.file.FileSystem
import java.nio.file.Path
import java.time.LocalDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Base serializer of [AudioItem]s: writes the path, id, metadata, dates and play count of an item
 * and reads them back, resolving the path on [fileSystem], into the entity built by [constructEntity].
 */
abstract class AudioItemSerializerBase<T : AudioItem>(private val fileSystem: FileSystem) : KSerializer<T> {

    /**
     * Serial name AudioItem is the type value that polymorphic JSON writes, and the indices 0 to 7
     * follow the order below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AudioItem") {
        element<String>("path")
        element<Int>("id")
        element<String>("title")
        element<String>("artist")
        element<String>("album")
        element<String>("dateOfCreation")
        element<String>("lastDateModified")
        element<Short>("playCount")
    }

    /**
     * Called once per deserialize, and only after all eight elements were found, to build the
     * concrete item.
     */
    abstract fun constructEntity(
        path: Path,
        id: Int,
        metadata: AudioItemMetadata,
        dateOfCreation: LocalDateTime,
        lastDateModified: LocalDateTime,
        playCount: Short
    ): T

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.path.toString())
        encodeIntElement(descriptor, 1, value.id)
        encodeStringElement(descriptor, 2, value.metadata.title)
        encodeStringElement(descriptor, 3, value.metadata.artist.name)
        encodeStringElement(descriptor, 4, value.metadata.album.name)
        // Dates go out as LocalDateTime ISO text, for example 2024-03-01T10:00, which
        // LocalDateTime.parse reads back.
        encodeStringElement(descriptor, 5, value.dateOfCreation.toString())
        encodeStringElement(descriptor, 6, value.lastDateModified.toString())
        encodeShortElement(descriptor, 7, value.playCount)
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<Any>(descriptor.elementsCount)
        while (true) {
            // Indices arrive in the order the format yields them, so each value is stored by its
            // index; a repeated key overwrites the earlier value.
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            values[index] = when (index) {
                1 -> decodeIntElement(descriptor, index)
                7 -> decodeShortElement(descriptor, index)
                else -> decodeStringElement(descriptor, index)
            }
        }
        // A null slot means its key never came; for example, JSON without playCount fails with
        // "Field 'playCount' is missing".
        values.forEachIndexed { index, value ->
            value ?: throw SerializationException("Field '${descriptor.getElementName(index)}' is missing")
        }
        // The path text is resolved on the injected file system, so an item written from the
        // default one can be read onto Jimfs; a malformed date throws DateTimeParseException.
        constructEntity(
            fileSystem.getPath(values[0] as String),
            values[1] as Int,
            AudioItemMetadata(values[2] as String, Artist(values[3] as String), Album(values[4] as String)),
            LocalDateTime.parse(values[5] as String),
            LocalDateTime.parse(values[6] as String),
            values[7] as Short
        )
    }
}
