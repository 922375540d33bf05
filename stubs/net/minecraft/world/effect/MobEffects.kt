// Stand-in for Minecraft's mob effects: each effect the mod names, and an effect with its duration and amplifier.
package net.minecraft.world.effect

import net.minecraft.core.Holder
import net.minecraft.core.registered

class MobEffect(private val name: String) {
    override fun toString() = "minecraft:$name"
}

/**
 * Holds only the effect, duration and amplifier; Minecraft's instance also carries ambient,
 * particle-visibility and icon flags.
 */
data class MobEffectInstance(val effect: Holder<MobEffect>, val duration: Int, val amplifier: Int)

object MobEffects {
    private val effect = registered { Holder(MobEffect(it)) }

    val SPEED by effect
    val SLOWNESS by effect
    val HASTE by effect
    val MINING_FATIGUE by effect
    val STRENGTH by effect
    val INSTANT_HEALTH by effect
    val INSTANT_DAMAGE by effect
    val JUMP_BOOST by effect
    val NAUSEA by effect
    val REGENERATION by effect
    val RESISTANCE by effect
    val FIRE_RESISTANCE by effect
    val WATER_BREATHING by effect
    val INVISIBILITY by effect
    val BLINDNESS by effect
    val NIGHT_VISION by effect
    val HUNGER by effect
    val WEAKNESS by effect
    val POISON by effect
    val WITHER by effect
    val HEALTH_BOOST by effect
    val ABSORPTION by effect
    val SATURATION by effect
}
