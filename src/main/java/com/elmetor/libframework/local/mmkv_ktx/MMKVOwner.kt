/*
 * Property delegates backed by an MMKV store. Each getter decodes the key named after the property
 * and falls back to a default when the key is absent, and each setter encodes the new value at
 * once. The store opens on the first use of kv.
 */
package com.elmetor.libframework.local.mmkv_ktx

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Owner of one store (mmapID); each property delegated to it is kept under the property's name.
 */
open class MMKVOwner(val mmapID: String) {

    val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }

    fun mmkvBool(default: Boolean) = MMKVProperty({ kv.decodeBool(it, default) }, { kv.encode(first, second) })

    fun mmkvInt(default: Int) = MMKVProperty({ kv.decodeInt(it, default) }, { kv.encode(first, second) })

    fun mmkvString(default: String) =
        MMKVProperty({ kv.decodeString(it, default) ?: default }, { kv.encode(first, second) })

    /**
     * Inline and reified so that V's class object can be passed to decodeParcelable.
     */
    inline fun <reified V : Parcelable> mmkvParcelable(default: V) =
        MMKVProperty({ kv.decodeParcelable(it, V::class.java, default) ?: default }, { kv.encode(first, second) })
}

/**
 * Holds the read and write lambdas; the Pair receiver of encode carries the key as first and the
 * value as second.
 */
class MMKVProperty<V>(
    private val decode: (String) -> V,
    private val encode: Pair<String, V>.() -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = decode(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        (property.name to value).encode()
    }
}
