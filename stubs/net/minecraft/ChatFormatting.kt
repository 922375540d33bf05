// Stand-in for Minecraft's ChatFormatting: the 16 colours the mod names.
package net.minecraft

enum class ChatFormatting {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
    DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

    /**
     * This gives the lowercase name, unlike Minecraft, which gives the § code.
     */
    override fun toString() = name.lowercase()
}
