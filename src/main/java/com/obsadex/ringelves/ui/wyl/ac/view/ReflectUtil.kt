/*
 * Writes a named field by reflection, searching the object's class first and then each superclass.
 */
package com.obsadex.ringelves.ui.wyl.ac.view

/** Sets a field, private ones too, declared by the object's class or one of its superclasses. */
object ReflectUtil {
    fun set(target: Any, name: String, value: Any) {
        // The nearest declaring class wins. When no class has the name, first() throws
        // NoSuchElementException.
        val field = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .mapNotNull { type -> type.declaredFields.firstOrNull { it.name == name } }.first()
        field.isAccessible = true
        field.set(target, value)
    }
}
