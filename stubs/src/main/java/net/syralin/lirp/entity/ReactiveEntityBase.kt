// Stand-in for the lirp persistence library: only the members this project calls.
package net.syralin.lirp.entity

import java.time.LocalDateTime

/**
 * Base of the persisted entities; holds the audit date [lastDateModified].
 */
abstract class ReactiveEntityBase : Cloneable {

    private var lastModified: LocalDateTime = LocalDateTime.now()

    val lastDateModified: LocalDateTime get() = lastModified

    fun setLastDateModified(lastDateModified: LocalDateTime) {
        lastModified = lastDateModified
    }

    /**
     * A shallow copy of this entity, the start of an entity read back from JSON.
     */
    public override fun clone(): Any = super.clone()
}
