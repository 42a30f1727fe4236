package net.syralin.commons.fx.music.audio

import kotlinx.serialization.KSerializer
import kotlinx.serialization.noCompiledSerializer

import net.syralin.lirp.persistence.LirpReactivePropertyAccessor
import net.syralin.lirp.persistence.ReactivePropertyEntry
import net.syralin.lirp.persistence.writeReactivePropertyBackingField

/**
 * Generated reactive-property accessor for [FXAudioItem]. Properties whose type has no compiled
 * serializer use `noCompiledSerializer(...)`, which fails loudly rather than silently skipping
 * persistence.
 */
public class FXAudioItem_LirpReactivePropertyAccessor : LirpReactivePropertyAccessor<FXAudioItem> {
    /**
     * The unchecked casts widen each serializer to KSerializer<Any?> so that entries of different
     * value types share one list. Each writer finds the backing field by its string name, so that
     * string must stay equal to the Kotlin property name. The class-name strings given to
     * noCompiledSerializer must match the fully qualified value types.
     */
    @Suppress("UNCHECKED_CAST")
    public override val entries: List<ReactivePropertyEntry<FXAudioItem>> = listOf(
        ReactivePropertyEntry(
            name = "metadata",
            valueReader = { entity -> entity.metadata },
            valueWriter = { entity, value ->
                writeReactivePropertyBackingField(
                    entity,
                    "metadata",
                    value
                )
            },
            valueSerializer = noCompiledSerializer("net.syralin.commons.music.audio.AudioItemMetadata") as KSerializer<Any?>,
        ),
        ReactivePropertyEntry(
            name = "artist",
            valueReader = { entity -> entity.artist },
            valueWriter = { entity, value ->
                writeReactivePropertyBackingField(
                    entity,
                    "artist",
                    value
                )
            },
            valueSerializer = noCompiledSerializer("net.syralin.commons.music.audio.Artist") as KSerializer<Any?>,
        ),
        ReactivePropertyEntry(
            name = "album",
            valueReader = { entity -> entity.album },
            valueWriter = { entity, value ->
                writeReactivePropertyBackingField(
                    entity,
                    "album",
                    value
                )
            },
            valueSerializer = noCompiledSerializer("net.syralin.commons.music.audio.Album") as KSerializer<Any?>,
        ),
    )
}
