package net.syralin.commons.event

import net.syralin.commons.entity.IdentifiableEntity

/**
 * Specialization of [CrudEvent] for update events, representing entities that have been modified.
 *
 * Contains the original and updated [IdentifiableEntity] copies for each affected [IdentifiableEntity.id].
 *
 * @param K The type of the [IdentifiableEntity.id] of the [IdentifiableEntity]s involved in the events
 * @param T The type of [IdentifiableEntity] affected by the events
 *
 * @see [CrudEvent]
 */
interface EntityChangeEvent<K, T> : CrudEvent<K, T>
        where K : Comparable<K>,
              T : IdentifiableEntity<K> {

    /**
     * State of each entity before the update, keyed by its id so it can be paired with the updated
     * copy.
     */
    val oldEntities: Map<K, T>
}
