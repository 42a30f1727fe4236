// Stand-in for the lirp persistence library: only the members this project calls.
package net.syralin.lirp.persistence.json

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import net.syralin.commons.entity.IdentifiableEntity
import net.syralin.lirp.entity.ReactiveEntityBase
import net.syralin.lirp.persistence.LirpReactivePropertyAccessor
import net.syralin.lirp.persistence.writeReactivePropertyBackingField

/**
 * Writes an entity as one JSON object of its id and the entries of its generated
 * `<class name>_LirpReactivePropertyAccessor`, and reads it back into a copy of [sample].
 */
class LirpEntitySerializer<T>(kClass: KClass<T>, private val sample: T) : KSerializer<T>
        where T : ReactiveEntityBase,
              T : IdentifiableEntity<Int> {

    @Suppress("UNCHECKED_CAST")
    private val entries = (Class.forName(kClass.java.name + "_LirpReactivePropertyAccessor")
        .getDeclaredConstructor().newInstance() as LirpReactivePropertyAccessor<T>).entries

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(kClass.java.name) {
        element<Int>("id")
        entries.forEach { element(it.name, it.valueSerializer.descriptor) }
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        entries.forEachIndexed { index, entry ->
            encodeSerializableElement(descriptor, index + 1, entry.valueSerializer, entry.valueReader(value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val entity = sample.clone() as T
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index == 0) {
                writeReactivePropertyBackingField(entity, "id", decodeIntElement(descriptor, 0))
            } else {
                val entry = entries[index - 1]
                entry.valueWriter(entity, decodeSerializableElement(descriptor, index, entry.valueSerializer))
            }
        }
        entity
    }
}
