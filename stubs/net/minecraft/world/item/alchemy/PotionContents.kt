// Stand-in for Minecraft's PotionContents: a potion, a custom colour, custom effects and a custom name.
package net.minecraft.world.item.alchemy

import java.util.Optional
import net.minecraft.core.Holder
import net.minecraft.world.effect.MobEffectInstance

data class PotionContents(
    val potion: Optional<Holder<Potion>>,
    val customColor: Optional<Int>,
    val customEffects: List<MobEffectInstance>,
    val customName: Optional<String>,
)
