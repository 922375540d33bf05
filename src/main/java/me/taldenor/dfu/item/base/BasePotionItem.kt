/*
 * Turns a legacy potion damage value and an optional item tag into a potion item and its
 * PotionContents. getBase picks the bottle, getPotion maps the damage to a potion and falls back
 * to getBasePotion, and getEffects reads custom effects from the tag.
 */
package me.taldenor.dfu.item.base

import java.util.Optional
import net.minecraft.core.Holder
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.item.Item
import net.minecraft.world.item.Items
import net.minecraft.world.item.alchemy.Potion
import net.minecraft.world.item.alchemy.PotionContents
import net.minecraft.world.item.alchemy.Potions

object BasePotionItem {

    /**
     * Keyed by damage and 15, with each triple ordered plain, strong, long, and null where a
     * variant does not exist; keys 0, 7 and 15 are absent and go to getBasePotion.
     */
    private val potions = mapOf(
        1 to Triple(Potions.REGENERATION, Potions.STRONG_REGENERATION, Potions.LONG_REGENERATION),
        2 to Triple(Potions.SWIFTNESS, Potions.STRONG_SWIFTNESS, Potions.LONG_SWIFTNESS),
        3 to Triple(Potions.FIRE_RESISTANCE, null, Potions.LONG_FIRE_RESISTANCE),
        4 to Triple(Potions.POISON, Potions.STRONG_POISON, Potions.LONG_POISON),
        5 to Triple(Potions.HEALING, Potions.STRONG_HEALING, null),
        6 to Triple(Potions.NIGHT_VISION, null, Potions.LONG_NIGHT_VISION),
        8 to Triple(Potions.WEAKNESS, null, Potions.LONG_WEAKNESS),
        9 to Triple(Potions.STRENGTH, Potions.STRONG_STRENGTH, Potions.LONG_STRENGTH),
        10 to Triple(Potions.SLOWNESS, Potions.STRONG_SLOWNESS, Potions.LONG_SLOWNESS),
        11 to Triple(Potions.LEAPING, Potions.STRONG_LEAPING, Potions.LONG_LEAPING),
        12 to Triple(Potions.HARMING, Potions.STRONG_HARMING, null),
        13 to Triple(Potions.WATER_BREATHING, null, Potions.LONG_WATER_BREATHING),
        14 to Triple(Potions.INVISIBILITY, null, Potions.LONG_INVISIBILITY),
    )

    /**
     * Ordered so that a legacy effect Id of n is element n - 1; for example, Id 1 gives SPEED.
     */
    private val effects = listOf(
        MobEffects.SPEED,
        MobEffects.SLOWNESS,
        MobEffects.HASTE,
        MobEffects.MINING_FATIGUE,
        MobEffects.STRENGTH,
        MobEffects.INSTANT_HEALTH,
        MobEffects.INSTANT_DAMAGE,
        MobEffects.JUMP_BOOST,
        MobEffects.NAUSEA,
        MobEffects.REGENERATION,
        MobEffects.RESISTANCE,
        MobEffects.FIRE_RESISTANCE,
        MobEffects.WATER_BREATHING,
        MobEffects.INVISIBILITY,
        MobEffects.BLINDNESS,
        MobEffects.NIGHT_VISION,
        MobEffects.HUNGER,
        MobEffects.WEAKNESS,
        MobEffects.POISON,
        MobEffects.WITHER,
        MobEffects.HEALTH_BOOST,
        MobEffects.ABSORPTION,
        MobEffects.SATURATION,
    )

    fun getBase(meta: Int, tag: CompoundTag?): Pair<Item, PotionContents> {
        // Bit 16384 marks a splash bottle, so 16389 gives SPLASH_POTION and 8197 gives POTION.
        val item = if (meta and 16384 != 0) Items.SPLASH_POTION else Items.POTION
        return item to PotionContents(Optional.of(getPotion(meta)), Optional.empty(), getEffects(tag), Optional.empty())
    }

    private fun getPotion(meta: Int): Holder<Potion> {
        val (plain, strong, long) = potions[meta and 15] ?: return getBasePotion(meta)
        return when {
            // Strong is checked before long, and a missing variant falls back to plain: 8229 (32 +
            // 5) gives STRONG_HEALING, while 8227 (32 + 3) gives FIRE_RESISTANCE because it has no
            // strong form.
            meta and 32 != 0 && strong != null -> strong
            meta and 64 != 0 && long != null -> long
            else -> plain
        }
    }

    /**
     * Reached only when the low four bits have no table entry; the bits are tested in this order,
     * so 16 gives AWKWARD, 32 THICK, 8192 MUNDANE and 0 WATER.
     */
    private fun getBasePotion(meta: Int): Holder<Potion> = when {
        meta and 16 != 0 -> Potions.AWKWARD
        meta and 32 != 0 -> Potions.THICK
        meta and (64 or 8192) != 0 -> Potions.MUNDANE
        else -> Potions.WATER
    }

    /**
     * A null tag or missing list gives no effects; entries that are not compounds, and Ids outside
     * 1..23 (a missing Id reads as 0), are skipped.
     */
    private fun getEffects(tag: CompoundTag?): List<MobEffectInstance> =
        tag?.getListOrEmpty("CustomPotionEffects").orEmpty().filterIsInstance<CompoundTag>().mapNotNull { effect ->
            effects.getOrNull(effect.getIntOr("Id", 0) - 1)?.let {
                MobEffectInstance(it, effect.getIntOr("Duration", 0), effect.getIntOr("Amplifier", 0))
            }
        }
}
