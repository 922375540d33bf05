// Stand-in for Minecraft's registry holders; registered() names each constant after its property, as the game's registries do.
package net.minecraft.core

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * This is a class wrapping a value; Minecraft's Holder is an interface.
 */
class Holder<T>(private val value: T) {
    override fun toString() = value.toString()
}

private val wordStart = Regex("(?<=[a-z])(?=[A-Z])")

internal fun <T> registered(make: (String) -> T) = PropertyDelegateProvider<Any, ReadOnlyProperty<Any, T>> { _, property ->
    val value = make(property.name.replace(wordStart, "_").lowercase())
    ReadOnlyProperty { _, _ -> value }
}
