/*
 * Serializable request wrapper that carries an optional, mutable params payload of type T.
 */
package com.elmetor.libnetwork.request

import java.io.Serializable

open class BaseRequest<T : Any>(
    var params: T? = null
) : Serializable
