// Stand-in for the lirp persistence library: only the members this project calls.
package net.syralin.lirp.persistence

import kotlinx.serialization.KSerializer
import net.syralin.lirp.entity.ReactiveEntityBase

/**
 * Restores the properties of an entity of type [T] in raw mode.
 */
interface LirpRawInitializer<T> {
    val entries: List<RawInitEntry<T>>
}

class RawInitEntry<T>(val name: String, val initializer: (T, Any?) -> Unit)

/**
 * Reads and writes the reactive properties of an entity of type [T].
 */
interface LirpReactivePropertyAccessor<T> {
    val entries: List<ReactivePropertyEntry<T>>
}

class ReactivePropertyEntry<T>(
    val name: String,
    val valueReader: (T) -> Any?,
    val valueWriter: (T, Any?) -> Unit,
    val valueSerializer: KSerializer<Any?>,
)

/**
 * Sets the field [name] of [entity], looked up through its superclasses, without calling a setter.
 */
fun writeReactivePropertyBackingField(entity: ReactiveEntityBase, name: String, value: Any?) {
    var type: Class<*>? = entity.javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            field.set(entity, value)
            return
        }
        type = type.superclass
    }
    throw NoSuchFieldException("${entity.javaClass.name}.$name")
}

/**
 * Relational table of the entities of type [T].
 */
interface LirpTableDef<T> {
    val tableName: String
    val columns: List<ColumnDef>
}

class ColumnDef(
    val name: String,
    val type: ColumnType,
    val primaryKey: Boolean,
    val nullable: Boolean,
    val unique: Boolean,
)

enum class ColumnType { DateTimeType }
