// Stand-in for Minecraft's potions: each potion the mod names, held as the game holds it.
package net.minecraft.world.item.alchemy

import net.minecraft.core.Holder
import net.minecraft.core.registered

/**
 * A potion here has only a name and no effects, unlike Minecraft's Potion, which lists its
 * MobEffectInstances.
 */
class Potion(private val name: String) {
    override fun toString() = "minecraft:$name"
}

object Potions {
    private val potion = registered { Holder(Potion(it)) }

    val WATER by potion
    val MUNDANE by potion
    val THICK by potion
    val AWKWARD by potion
    val NIGHT_VISION by potion
    val LONG_NIGHT_VISION by potion
    val INVISIBILITY by potion
    val LONG_INVISIBILITY by potion
    val LEAPING by potion
    val LONG_LEAPING by potion
    val STRONG_LEAPING by potion
    val FIRE_RESISTANCE by potion
    val LONG_FIRE_RESISTANCE by potion
    val SWIFTNESS by potion
    val LONG_SWIFTNESS by potion
    val STRONG_SWIFTNESS by potion
    val SLOWNESS by potion
    val LONG_SLOWNESS by potion
    val STRONG_SLOWNESS by potion
    val WATER_BREATHING by potion
    val LONG_WATER_BREATHING by potion
    val HEALING by potion
    val STRONG_HEALING by potion
    val HARMING by potion
    val STRONG_HARMING by potion
    val POISON by potion
    val LONG_POISON by potion
    val STRONG_POISON by potion
    val REGENERATION by potion
    val LONG_REGENERATION by potion
    val STRONG_REGENERATION by potion
    val STRENGTH by potion
    val LONG_STRENGTH by potion
    val STRONG_STRENGTH by potion
    val WEAKNESS by potion
    val LONG_WEAKNESS by potion
}
