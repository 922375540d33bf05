/*
 * Walks a string with a cursor, one character or one delimited piece at a time.
 */
package me.taldenor.dfu.item.utils

class StringReader(private val text: String) {

    private var cursor: Int = 0

    fun canRead(): Boolean = cursor < text.length

    fun peek(): Char = text.getOrElse(cursor) { Char.MIN_VALUE }

    fun read(): Char = text[cursor++]

    fun skip() {
        cursor++
    }

    /**
     * Consumes the delimiter too; if it is absent, returns the rest.
     */
    fun readUntil(end: Char): String {
        val index = text.indexOf(end, cursor).takeIf { it >= 0 } ?: text.length
        return text.substring(cursor, index).also { cursor = index + 1 }
    }
}
