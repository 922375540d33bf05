// Stand-in for Minecraft's NBT tags: a compound holding what is put into it, and a list of tags.
package net.minecraft.nbt

import java.util.Optional

interface Tag

class ListTag : ArrayList<Tag>(), Tag

class CompoundTag : Tag {
    private val tags = mutableMapOf<String, Any>()

    fun putByte(key: String, value: Byte) = tags.put(key, value)
    fun putShort(key: String, value: Short) = tags.put(key, value)
    fun putInt(key: String, value: Int) = tags.put(key, value)
    fun put(key: String, tag: Tag) = tags.put(key, tag)
    fun remove(key: String) = tags.remove(key)

    fun getIntOr(key: String, default: Int) = (tags[key] as? Number)?.toInt() ?: default
    fun getCompound(key: String): Optional<CompoundTag> = Optional.ofNullable(tags[key] as? CompoundTag)
    fun getListOrEmpty(key: String) = tags[key] as? ListTag ?: ListTag()
}
