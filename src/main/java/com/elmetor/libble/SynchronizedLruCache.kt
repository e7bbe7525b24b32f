/*
 * Access order means get also reorders the map, which is why get takes the lock just like the
 * writes.
 */
package com.elmetor.libble

/**
 * A map that keeps at most [maxSize] entries in access order; adding one more drops the least
 * recently used entry and hands it to [onEvicted]. Reads and writes are synchronized.
 */
class SynchronizedLruCache<K, V>(
    private val maxSize: Int,
    private val onEvicted: (K, V?) -> Unit
) : LinkedHashMap<K, V>(maxSize, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        // LinkedHashMap calls this after each insertion, inside the locked put. With maxSize 2,
        // putting a and b, reading a, then putting c evicts b.
        val evict = size > maxSize
        if (evict && eldest != null) {
            onEvicted(eldest.key, eldest.value)
        }
        return evict
    }

    @Synchronized
    override fun get(key: K): V? = super.get(key)

    @Synchronized
    override fun put(key: K, value: V): V? = super.put(key, value)

    @Synchronized
    override fun remove(key: K): V? = super.remove(key)

    @Synchronized
    override fun containsKey(key: K): Boolean = super.containsKey(key)

    @Synchronized
    override fun clear() = super.clear()
}
