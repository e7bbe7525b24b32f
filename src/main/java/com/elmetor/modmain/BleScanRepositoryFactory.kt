/*
 * Supplies a fresh BleScanRepository on every call, as a function object with one shared INSTANCE.
 */
package com.elmetor.modmain

import com.elmetor.modmain.ble.BleScanRepository

internal class BleScanRepositoryFactory :
    () -> BleScanRepository {

    companion object {
        val INSTANCE = BleScanRepositoryFactory()
    }

    override fun invoke(): BleScanRepository = BleScanRepository()
}
