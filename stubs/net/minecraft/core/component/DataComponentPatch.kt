// Stand-in for Minecraft's data components: the types the mod sets and a patch keeping what is set.
package net.minecraft.core.component

import net.minecraft.resources.Identifier
import net.minecraft.world.item.alchemy.PotionContents
import net.minecraft.world.level.saveddata.maps.MapId

class DataComponentType<T>(private val name: String) {
    override fun toString() = "minecraft:$name"
}

object DataComponents {
    val DAMAGE = DataComponentType<Int>("damage")
    val MAP_ID = DataComponentType<MapId>("map_id")
    val ITEM_MODEL = DataComponentType<Identifier>("item_model")
    val POTION_CONTENTS = DataComponentType<PotionContents>("potion_contents")
}

data class DataComponentPatch(private val components: Map<DataComponentType<*>, Any>) {
    override fun toString() = components.toString()

    class Builder {
        private val components = linkedMapOf<DataComponentType<*>, Any>()

        fun <T : Any> set(type: DataComponentType<T>, value: T) = apply { components[type] = value }
        fun build() = DataComponentPatch(components.toMap())
    }

    companion object {
        fun builder() = Builder()
    }
}
