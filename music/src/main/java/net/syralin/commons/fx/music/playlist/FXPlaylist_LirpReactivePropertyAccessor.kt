/*
 * Describes the two reactive properties of FXPlaylist, isDirectory and name, for persistence. Each
 * entry pairs a reader lambda on the entity, a writer that hands the value and the property name
 * to writeReactivePropertyBackingField, and a built-in Boolean or String serializer.
 */
package net.syralin.commons.fx.music.playlist

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

import net.syralin.lirp.persistence.LirpReactivePropertyAccessor
import net.syralin.lirp.persistence.ReactivePropertyEntry
import net.syralin.lirp.persistence.writeReactivePropertyBackingField

/**
 * Generated reactive-property accessor for [FXPlaylist].
 */
public class FXPlaylist_LirpReactivePropertyAccessor : LirpReactivePropertyAccessor<FXPlaylist> {
    /**
     * The unchecked casts widen both serializers to KSerializer<Any?> so the entries can share one
     * list. Each name string also appears in its writer call, so renaming a property means
     * changing both strings.
     */
    @Suppress("UNCHECKED_CAST")
    public override val entries: List<ReactivePropertyEntry<FXPlaylist>> = listOf(
        ReactivePropertyEntry(
            name = "isDirectory",
            valueReader = { entity -> entity.isDirectory },
            valueWriter = { entity, value ->
                writeReactivePropertyBackingField(
                    entity,
                    "isDirectory",
                    value
                )
            },
            valueSerializer = Boolean.serializer() as KSerializer<Any?>,
        ),
        ReactivePropertyEntry(
            name = "name",
            valueReader = { entity -> entity.name },
            valueWriter = { entity, value ->
                writeReactivePropertyBackingField(
                    entity,
                    "name",
                    value
                )
            },
            valueSerializer = String.serializer() as KSerializer<Any?>,
        ),
    )
}
