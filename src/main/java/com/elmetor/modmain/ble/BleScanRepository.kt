/*
 * Pairs a BLE scanner with backend lookups of device models. Scanning returns a Flow from
 * BleScanner, and the model calls go through requestResponse.
 */
package com.elmetor.modmain.ble

import com.elmetor.libble.scanner.BleScanner
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.repository.BaseRepository
import kotlinx.coroutines.flow.Flow
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanFilter
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScannerSettings

class BleScanRepository : BaseRepository() {
    /**
     * Created on first use with the application context, so the scanner holds no Activity.
     */
    private val mScanner by lazy {
        BleScanner(AppHelper.getApplication().applicationContext)
    }

    /**
     * Defaults are no filters, default settings and a scanTimeOut of 10000, all passed straight to
     * the scanner.
     */
    fun getScannerState(
        filters: List<BleScanFilter> = emptyList(),
        settings: BleScannerSettings = BleScannerSettings(),
        scanTimeOut: Long = 10000
    ): Flow<BleScanResult> = mScanner.scan(filters, settings, scanTimeOut)

    suspend fun getDeviceModelList() = requestResponse { ApiManager.deviceApi.getDeviceModelList() }

    suspend fun searchDeviceModelList(searchContent: String) = requestResponse {
        ApiManager.deviceApi.searchDeviceModelList(searchContent)
    }
}
