/*
 * Checks BaseItem.getBase, which maps a legacy id/Damage/Count compound to an item, a count and a
 * component patch builder, or to null. Helpers build legacy compounds and expected patches, and
 * the potion cases check the bits read from the damage of id 373.
 */
package me.taldenor.dfu.item.base

import java.util.Optional
import net.minecraft.core.Holder
import net.minecraft.core.component.DataComponentPatch
import net.minecraft.core.component.DataComponents
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.ListTag
import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.item.Items
import net.minecraft.world.item.alchemy.Potion
import net.minecraft.world.item.alchemy.PotionContents
import net.minecraft.world.item.alchemy.Potions
import net.minecraft.world.level.saveddata.maps.MapId
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class BaseItemTest {

    /**
     * Count is always 3, so every expected triple carries 3; a given tag is nested under the key
     * "tag".
     */
    private fun legacy(id: Int, damage: Int, tag: CompoundTag? = null) = CompoundTag().apply {
        putShort("id", id.toShort())
        putShort("Damage", damage.toShort())
        putByte("Count", 3)
        tag?.let { put("tag", it) }
    }

    /**
     * Builds the returned patch builder so that results compare by value; the result is null when
     * getBase finds nothing.
     */
    private fun base(id: Int, damage: Int, tag: CompoundTag? = null) =
        BaseItem.getBase(legacy(id, damage, tag))?.let { Triple(it.first, it.second, it.third.build()) }

    private fun patch(build: DataComponentPatch.Builder.() -> Unit = {}) = DataComponentPatch.builder().apply(build).build()

    private fun potion(meta: Int, tag: CompoundTag? = null) = base(373, meta, tag)?.let { (item, _, patch) ->
        item to patch
    }

    private fun contents(potion: Holder<Potion>, vararg effects: MobEffectInstance) = patch {
        set(DataComponents.POTION_CONTENTS, PotionContents(Optional.of(potion), Optional.empty(), effects.toList(), Optional.empty()))
    }

    @Test
    fun `legacy id and damage give the modern item and count, and the keys are taken out`() {
        val tag = legacy(35, 14)
        val (item, count, builder) = BaseItem.getBase(tag)!!
        assertEquals(Triple(Items.WOOL.red, 3, patch()), Triple(item, count, builder.build()))
        // getIntOr gives -1 for each key, which shows that getBase removed id, Damage and Count
        // from the compound it was given.
        assertEquals(listOf(-1, -1, -1), listOf("id", "Damage", "Count").map { tag.getIntOr(it, -1) })
        assertEquals(Items.GRASS_BLOCK, base(2, 9)?.first)
    }

    @Test
    fun `unknown id or damage gives no item`() {
        assertNull(base(999, 0))
        assertNull(base(1, 99))
    }

    @Test
    fun `tools, maps and spawn eggs get their components`() {
        // Bow damage becomes the DAMAGE component and map damage becomes the MapId; spawn egg
        // damage 0 gives POLAR_BEAR_SPAWN_EGG with a blank model, while 50 gives a plain creeper
        // egg.
        assertEquals(Triple(Items.BOW, 3, patch { set(DataComponents.DAMAGE, 12) }), base(261, 12))
        assertEquals(Triple(Items.FILLED_MAP, 3, patch { set(DataComponents.MAP_ID, MapId(7)) }), base(358, 7))
        val blank = Identifier.fromNamespaceAndPath("meowdding_item_dfu", "blank_spawn_egg")
        assertEquals(Triple(Items.POLAR_BEAR_SPAWN_EGG, 3, patch { set(DataComponents.ITEM_MODEL, blank) }), base(383, 0))
        assertEquals(Triple(Items.CREEPER_SPAWN_EGG, 3, patch()), base(383, 50))
    }

    @Test
    fun `potion damage picks the bottle and potion`() {
        // 8197 is 8192 + 5, where 8192 plays no part once 5 finds HEALING; 16389 adds 16384 for
        // splash, 8229 adds 32 for strong, and 8258 is 64 + 2 for long swiftness.
        assertEquals(Items.POTION to contents(Potions.HEALING), potion(8197))
        assertEquals(Items.SPLASH_POTION to contents(Potions.HEALING), potion(16389))
        assertEquals(Items.POTION to contents(Potions.STRONG_HEALING), potion(8229))
        assertEquals(Items.POTION to contents(Potions.LONG_SWIFTNESS), potion(8258))
        assertEquals(Items.POTION to contents(Potions.FIRE_RESISTANCE), potion(8227))
        assertEquals(Items.POTION to contents(Potions.WATER), potion(0))
        // Low bits of 0 have no table entry, so the fallback bits decide: 16 gives AWKWARD, 32
        // THICK and 8192 MUNDANE.
        assertEquals(listOf(Potions.AWKWARD, Potions.THICK, Potions.MUNDANE).map { Items.POTION to contents(it) }, listOf(16, 32, 8192).map { potion(it) })
    }

    @Test
    fun `custom potion effects become custom effects and unknown ids are skipped`() {
        val effects = ListTag()
        // Id 99 is past the effect list and is dropped, while Id 1 becomes SPEED with its
        // amplifier and duration.
        listOf(1, 99).forEach { id ->
            effects.add(CompoundTag().apply { putByte("Id", id.toByte()); putByte("Amplifier", 1); putInt("Duration", 600) })
        }
        val tag = CompoundTag().apply { put("CustomPotionEffects", effects) }
        assertEquals(Items.POTION to contents(Potions.WATER, MobEffectInstance(MobEffects.SPEED, 600, 1)), potion(0, tag))
    }
}
