/*
 * Checks that LegacyTextFixer.parse turns § codes into styled sibling components: colours and
 * formats style the text after them, §r resets, unknown codes warn and leave text plain, and a
 * trailing code or lone § is tolerated.
 */
package me.taldenor.dfu.item

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import me.taldenor.dfu.item.LegacyTextFixer.EMPTY
import net.minecraft.ChatFormatting.GOLD
import net.minecraft.ChatFormatting.GRAY
import net.minecraft.ChatFormatting.GREEN
import net.minecraft.ChatFormatting.RED
import net.minecraft.network.chat.Component
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LegacyTextFixerTest {

    /**
     * Empty siblings are dropped so that the assertions see only pieces that carry text.
     */
    private fun parts(component: Component) = component.siblings.filter { it.string.isNotEmpty() }

    @Test
    fun `colour and format codes style the text that follows`() {
        val parts = parts(LegacyTextFixer.parse("§6§lLEGENDARY §7Sword"))
        assertEquals(listOf("LEGENDARY ", "Sword"), parts.map { it.string })
        assertEquals(listOf(EMPTY.withColor(GOLD).withBold(true), EMPTY.withColor(GRAY)), parts.map { it.style })
        val red = EMPTY.withColor(RED)
        // A format code keeps the current colour, while §r goes back to EMPTY.
        assertEquals(listOf(red, red.withUnderlined(true), EMPTY), parts(LegacyTextFixer.parse("§cRed §nunder §rplain")).map { it.style })
    }

    @Test
    fun `text without codes comes back as itself`() {
        assertEquals("Plain sword", LegacyTextFixer.parse("Plain sword").string)
    }

    @Test
    fun `unknown code keeps its text unstyled and warns about that code`() {
        // System.err is swapped for a buffer so the warning can be read, and it is restored in
        // finally even if parse throws.
        val err = System.err
        val warnings = ByteArrayOutputStream()
        System.setErr(PrintStream(warnings, true))
        val parts = try {
            parts(LegacyTextFixer.parse("§zoops"))
        } finally {
            System.setErr(err)
        }
        assertEquals(listOf("oops"), parts.map { it.string })
        assertEquals(EMPTY, parts.single().style)
        assertTrue(warnings.toString().contains("Unknown control character z in"))
    }

    @Test
    fun `text ending in a code parses`() {
        assertEquals(listOf(EMPTY.withColor(GREEN)), parts(LegacyTextFixer.parse("§aGreen§r")).map { it.style })
        // A lone § at the end must not break parsing.
        assertEquals("Bold", LegacyTextFixer.parse("§lBold§").string)
    }
}
