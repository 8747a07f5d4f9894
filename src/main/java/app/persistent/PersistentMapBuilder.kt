/*
 * Provides a mutable map view over a persistent trie map: writes go to a working root, and build()
 * wraps that root as a new persistent map only when it has changed. Node operations receive the
 * builder itself and report back through its oldValue field and updateSize, so every write resets
 * or reads those fields around the node call. Lookups, removals and value checks accept only keys
 * of type l1_2 and values of type m2_2, and anything else reads as absent.
 */
package app.persistent

import java.util.AbstractMap
import q0.l1_2
import q0.m2_2

class PersistentMapBuilder(var persistentMap: a1.o_2) :
    AbstractMap<Any?, Any?>(), MutableMap<Any?, Any?> {

    var root: x0.i_2 = persistentMap.d
    var mapSize: Int = persistentMap.e
    var modCount: Int = 0
    var oldValue: Any? = null
    var ownership: z0.b_2 = z0.b_2()

    /**
     * When root is still the original trie, the same map is returned. Otherwise a fresh ownership
     * object is made before wrapping root, so that later edits are not tied to the nodes of the
     * map just built.
     */
    fun build(): a1.o_2 {
        if (root !== persistentMap.d) {
            ownership = z0.b_2()
            persistentMap = a1.o_2(root, mapSize)
        }
        return persistentMap
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = x0.e_2(0, this) as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    override val keys: MutableSet<Any?>
        get() = x0.e_2(1, this) as MutableSet<Any?>

    override fun putAll(from: Map<out Any?, Any?>) {
        val otherTrie = when (from) {
            is x0.b_2 -> from
            is PersistentMapBuilder -> from.build()
            else -> null
        }
        if (otherTrie != null) {
            val counter = z0.a_2()
            counter.a = 0
            val oldSize = mapSize
            // The counter collects how many keys already existed. For example, a builder with 3
            // entries merging a 4-entry map with 1 shared key gives 4 + 3 - 1 = 6.
            root = root.m(otherTrie.d, 0, counter, this)
            val newSize = otherTrie.e + oldSize - counter.a
            if (oldSize != newSize) updateSize(newSize)
            return
        }
        // Maps that are neither a trie nor a builder fall back to inserting their entries one at a
        // time.
        super.putAll(from)
    }

    override val values: MutableCollection<Any?>
        get() = s7.h_2(1, this) as MutableCollection<Any?>

    override fun containsValue(value: Any?): Boolean {
        if (value !is m2_2) return false
        return super.containsValue(value)
    }

    override fun get(key: Any?): Any? {
        return if (key is l1_2) getValue(key) as m2_2? else null
    }

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? {
        return if (key is l1_2) super<AbstractMap>.getOrDefault(key, defaultValue) else defaultValue
    }

    fun removeValue(key: Any?): Any? {
        // oldValue is reset first because the node code only writes it when a key is found, so a
        // missing key returns null. A null node result means the trie emptied, and root becomes
        // the shared empty node.
        oldValue = null
        root = root.n(key?.hashCode() ?: 0, key, 0, this) ?: x0.i_2.e
        return oldValue
    }

    override fun remove(key: Any?): Any? {
        return if (key is l1_2) removeValue(key) as m2_2? else null
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = mapSize
        root = root.o(key?.hashCode() ?: 0, key, value, 0, this) ?: x0.i_2.e
        // The result is true only when the node code changed mapSize through updateSize.
        return oldSize != mapSize
    }

    /**
     * Every size change also increments modCount.
     */
    fun updateSize(newSize: Int) { mapSize = newSize; modCount++ }

    override fun put(key: Any?, value: Any?): Any? {
        // As in removeValue, oldValue is cleared so that a key not already present returns null.
        oldValue = null
        root = root.l(key?.hashCode() ?: 0, key, value, 0, this)
        return oldValue
    }

    fun getValue(key: Any?): Any? {
        // A null key is hashed as 0 here and in every other trie call.
        val hash = key?.hashCode() ?: 0
        return root.g(hash, 0, key)
    }

    fun hasKey(key: Any?): Boolean {
        val hash = key?.hashCode() ?: 0
        return root.d(hash, 0, key)
    }

    override fun containsKey(key: Any?): Boolean {
        if (key !is l1_2) return false
        return hasKey(key)
    }

    override val size: Int get() = mapSize

    override fun clear() {
        root = x0.i_2.e
        updateSize(0)
    }
}
