// The start: plays the game's and a calling mod's part, handing command-line input to the mod.
package example

import me.taldenor.dfu.item.LegacyTextFixer
import me.taldenor.dfu.item.base.BaseItem
import net.minecraft.nbt.CompoundTag

/**
 * Matches id:damage with an optional :count, such as "35:14" or "35:14:2"; any argument that does
 * not match in full is parsed as legacy text instead.
 */
private val legacyItem = Regex("(\\d+):(\\d+)(?::(\\d+))?")

fun main(args: Array<String>) {
    for (arg in args) {
        val match = legacyItem.matchEntire(arg)
        if (match == null) {
            println("$arg -> ${LegacyTextFixer.parse(arg)}")
            continue
        }
        val (id, damage, count) = match.destructured
        val tag = CompoundTag()
        tag.putShort("id", id.toShort())
        tag.putShort("Damage", damage.toShort())
        // An absent count group reads as an empty string, which becomes a count of 1.
        tag.putByte("Count", count.ifEmpty { "1" }.toByte())
        val base = BaseItem.getBase(tag)
        // A null base means the id or damage has no mapping.
        println(if (base == null) "$arg -> no item" else "$arg -> ${base.first} x${base.second} ${base.third.build()}")
    }
}
