// Stand-in for Minecraft's Style: keeps each setting the mod changes.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting

data class Style(
    val color: ChatFormatting? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val underlined: Boolean? = null,
    val strikethrough: Boolean? = null,
    val obfuscated: Boolean? = null,
) {
    /**
     * Keeps the ChatFormatting itself as the colour, whereas Minecraft's Style converts it to a
     * TextColor.
     */
    fun withColor(color: ChatFormatting) = copy(color = color)
    fun withBold(bold: Boolean) = copy(bold = bold)
    fun withItalic(italic: Boolean) = copy(italic = italic)
    fun withUnderlined(underlined: Boolean) = copy(underlined = underlined)
    fun withStrikethrough(strikethrough: Boolean) = copy(strikethrough = strikethrough)
    fun withObfuscated(obfuscated: Boolean) = copy(obfuscated = obfuscated)

    override fun toString() = listOf(
        "color" to color, "bold" to bold, "italic" to italic,
        "underlined" to underlined, "strikethrough" to strikethrough, "obfuscated" to obfuscated,
    ).filter { it.second != null }.joinToString(", ", "{", "}") { "${it.first}=${it.second}" }

    companion object {
        val EMPTY = Style()
    }
}
