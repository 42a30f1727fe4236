package net.syralin.commons.entity

/**
 * An entity that is identified by its [id].
 *
 * @param K The type of the [id]
 */
interface IdentifiableEntity<K : Comparable<K>> {

    val id: K
}
