// Stand-in for Minecraft's Component and MutableComponent: literal text with a style and children.
package net.minecraft.network.chat

interface Component {
    val style: Style
    val siblings: List<Component>
    val string: String

    companion object {
        fun empty() = MutableComponent("")
        fun literal(text: String) = MutableComponent(text)
    }
}

class MutableComponent(private val text: String) : Component {
    override var style = Style.EMPTY
        private set
    override val siblings = mutableListOf<Component>()
    override val string: String get() = text + siblings.joinToString("") { it.string }

    fun append(text: String) = append(Component.literal(text))
    fun append(component: Component) = apply { siblings.add(component) }
    /**
     * Replaces the style, unlike Minecraft's withStyle, which merges the given style into the
     * current one.
     */
    fun withStyle(style: Style) = apply { this.style = style }

    override fun toString() = "\"$text\"" + (if (style == Style.EMPTY) "" else "$style") + (if (siblings.isEmpty()) "" else "$siblings")
}
