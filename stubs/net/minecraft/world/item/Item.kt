// Stand-in for Minecraft's Item: an item knows only its id.
package net.minecraft.world.item

import net.minecraft.resources.Identifier

class Item(val id: Identifier) {
    override fun toString() = id.toString()
}
