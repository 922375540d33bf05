/*
 * Converts strings containing section-sign formatting codes into a chat Component. A table maps
 * each code character to a function that derives the next Style from the current one. parse walks
 * the text with a StringReader and appends each run of plain text as a literal in the Style then
 * in effect.
 */
package me.taldenor.dfu.item

import me.taldenor.dfu.item.utils.StringReader
import net.minecraft.ChatFormatting.*
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.Style

object LegacyTextFixer {

    private const val CONTROL_CHAR: Char = '\u00a7'

    /**
     * Italic is set explicitly false rather than left unset.
     */
    val EMPTY: Style = Style.EMPTY.withItalic(false)

    val codeMap: Map<Char, (Style) -> Style> = buildMap {
        fun put(char: Char, init: (Style) -> Style) {
            // Keys are stored lowercase, and parse lowercases each code before lookup, so "§A" and
            // "§a" match the same entry.
            this[char.lowercaseChar()] = init
        }

        put('0') { EMPTY.withColor(BLACK) }
        put('1') { EMPTY.withColor(DARK_BLUE) }
        put('2') { EMPTY.withColor(DARK_GREEN) }
        put('3') { EMPTY.withColor(DARK_AQUA) }
        put('4') { EMPTY.withColor(DARK_RED) }
        put('5') { EMPTY.withColor(DARK_PURPLE) }
        put('6') { EMPTY.withColor(GOLD) }
        put('7') { EMPTY.withColor(GRAY) }
        put('8') { EMPTY.withColor(DARK_GRAY) }
        put('9') { EMPTY.withColor(BLUE) }
        put('a') { EMPTY.withColor(GREEN) }
        put('b') { EMPTY.withColor(AQUA) }
        put('c') { EMPTY.withColor(RED) }
        put('d') { EMPTY.withColor(LIGHT_PURPLE) }
        put('e') { EMPTY.withColor(YELLOW) }
        put('f') { EMPTY.withColor(WHITE) }
        put('k') { it.withObfuscated(true) }
        put('l') { it.withBold(true) }
        put('m') { it.withStrikethrough(true) }
        put('n') { it.withUnderlined(true) }
        put('o') { it.withItalic(true) }
        put('r') { EMPTY }
    }

    // Converts text with legacy section-sign formatting codes into styled components.
    fun parse(text: String): Component {
        val currentText = Component.empty()

        // Text without a section sign becomes a single unstyled child.
        if (!text.contains(CONTROL_CHAR)) {
            currentText.append(text)
            return currentText
        }

        var currentStyle: Style = EMPTY

        val scanner = StringReader(text)
        currentText.append(scanner.readUntil(CONTROL_CHAR))

        while (scanner.canRead()) {
            val code = scanner.read()
            val action = codeMap[code.lowercaseChar()]
            if (action != null) {
                // Color codes and reset rebuild the style from EMPTY, so "§l§cX" drops bold while
                // "§c§lX" keeps both.
                currentStyle = action(currentStyle)
            } else {
                MeowddingItemDfu.warn("Unknown control character $code in text $text")
            }
            // For adjacent codes like "§c§lHi", this skips the second sign, so bold stacks on red
            // with no empty segment in between.
            if (scanner.peek() == CONTROL_CHAR) {
                scanner.skip()
                continue
            }
            currentText.append(Component.literal(scanner.readUntil(CONTROL_CHAR)).withStyle(currentStyle))
        }
        return currentText
    }
}
