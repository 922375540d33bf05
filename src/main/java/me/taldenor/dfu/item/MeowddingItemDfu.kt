/*
 * Holds the mod id, builds identifiers in that namespace, and sends warnings to a logger named
 * after the mod.
 */
package me.taldenor.dfu.item

import net.minecraft.resources.Identifier
import org.slf4j.LoggerFactory

object MeowddingItemDfu {

    const val MOD_ID: String = "meowdding_item_dfu"

    private val logger = LoggerFactory.getLogger(MOD_ID)

    fun id(path: String): Identifier = Identifier.fromNamespaceAndPath(MOD_ID, path)

    fun warn(message: String) {
        logger.warn(message)
    }
}
