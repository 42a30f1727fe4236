package net.syralin.commons.event

import net.syralin.commons.entity.IdentifiableEntity

/**
 * Event of a create, read, update or delete of one or more [IdentifiableEntity]s.
 *
 * @param K The type of the [IdentifiableEntity.id] of the [IdentifiableEntity]s involved in the events
 * @param T The type of [IdentifiableEntity] affected by the events
 */
interface CrudEvent<K, T>
        where K : Comparable<K>,
              T : IdentifiableEntity<K> {

    /**
     * The affected entities keyed by their id; for an update, the updated copies.
     */
    val entities: Map<K, T>
}
