package com.elmetor.libble

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.asLiveData
import com.elmetor.libframework.ext.toMacAddress
import com.elmetor.libframework.helper.AppHelper
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException

/**
 * BleConnections 管理类
 * @property activeDeviceIds Temporary storage for connected states
 * @property mConnections Temporary storage for BleConnection
 * @property mSchedulerScope Coroutine externally held Scope
 * @property connectionJobs Temporary storage for connection jobs
 * @property deviceStateFlow The unique MFlow that receives the connection status
 * @property deviceNotifyResultFlow The unique MFlow that receives the Notify data
 * @property deviceConnectExceptionFlow The unique MFlow that receives the Connect abnormality
 */
object BleConnections {
    // Temporary storage for BleConnection
    internal val mConnections = ConcurrentHashMap<String, BleConnectionApi>()

    // Coroutine externally held Scope
    var mSchedulerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Temporary storage for connection jobs
    private val connectionJobs = ConcurrentHashMap<String, Job>()

    // Bluetooth state flow
    val _bluetoothStateFlow = MutableStateFlow(BleUtils.isBleEnabled())
    val bluetoothStateFlow = _bluetoothStateFlow.asStateFlow()

    // Bluetooth state BroadcastReceiver
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // Any state other than STATE_ON, including TURNING_ON and TURNING_OFF, counts as
                // disabled.
                val isEnabled = state == BluetoothAdapter.STATE_ON
                // Use coroutine to emit state change
                checkSchedulerScope()
                mSchedulerScope.launch {
                    // Emission goes through a coroutine because onReceive is not a suspend
                    // function; a StateFlow skips repeats, so a run of non-ON states emits only
                    // once.
                    _bluetoothStateFlow.emit(isEnabled)
                }
            }
        }
    }

    /**
     * Register Bluetooth state broadcast receiver
     * @param context Context used to register the receiver
     */
    fun registerBluetoothReceiver(context: Context) {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(bluetoothReceiver, filter)
    }

    /**
     * Unregister Bluetooth state broadcast receiver
     * @param context Context used to unregister the receiver
     */
    fun unregisterBluetoothReceiver(context: Context) {
        context.unregisterReceiver(bluetoothReceiver)
    }

    // Temporary storage for connected states; an evicted device is disconnected
    val activeDeviceIds = SynchronizedLruCache<String, BleConnectionApi.State>(
        5
    ) { key: String, _: BleConnectionApi.State? ->
        val address = mConnections[key]
        address?.disconnection()
    }

    // The unique MFlow that receives the connection status
    internal val _deviceStateFlow = MutableSharedFlow<Pair<String, BleConnectionApi.State>>(replay = 1)
    val deviceStateFlow = _deviceStateFlow.asSharedFlow()

    // The unique MFlow that receives the Notify data - Dual output (SharedFlow & LiveData)
    internal val _deviceNotifyResultFlow = MutableSharedFlow<Pair<String, ByteArray>>()
    val deviceNotifyResultFlow = _deviceNotifyResultFlow.asSharedFlow()
    /**
     * The LiveData view of the same flow is collected only while it has an active observer; values
     * emitted with no observer are not kept.
     */
    val deviceNotifyResultLiveData = _deviceNotifyResultFlow.asLiveData()

    // The unique MFlow that receives the Connect abnormality
    internal val _deviceConnectExceptionFlow = MutableSharedFlow<Pair<String, Exception>>()
    val deviceConnectExceptionFlow = _deviceConnectExceptionFlow.asSharedFlow()

    // The unique MFlow that receives the writing state
    internal val _deviceWriteExceptionFlow = MutableSharedFlow<Pair<String, Exception>>()
    val deviceWriteExceptionFlow = _deviceWriteExceptionFlow.asSharedFlow()

    internal fun checkKey(macAddress: String): Boolean = activeDeviceIds.containsKey(macAddress)

    private fun getValue(macAddress: String): BleConnectionApi.State =
        activeDeviceIds.getValue(macAddress)

    /**
     * Connect the device through the MAC address of the device
     * @param scope Scope used to launch the connection
     * @param address The MAC address of the device
     */
    fun addDeviceConnect(scope: CoroutineScope, address: String) {
        val deviceId = checkStandard(address)
        // A LOADING entry is treated as a stalled attempt: the old manager is released, its
        // collector job cancelled and both maps cleared, so the branches below see the device as
        // unknown and start a fresh manager.
        if (checkKey(deviceId) && activeDeviceIds[deviceId] == BleConnectionApi.State.LOADING) {
            mConnections[deviceId]?.release()
            connectionJobs.remove(deviceId)?.cancel()
            activeDeviceIds.remove(deviceId)
            mConnections.remove(deviceId)
        }

        if (!BleUtils.isBleEnabled()) {
            // With Bluetooth off the device is still cached as NOT_AVAILABLE, so the next call
            // takes the connect branch once Bluetooth is back on.
            activeDeviceIds[deviceId] = BleConnectionApi.State.NOT_AVAILABLE
            scope.launch {
                _deviceStateFlow.emit(deviceId to BleConnectionApi.State.NOT_AVAILABLE)
            }
        } else if (!checkKey(deviceId) || getValue(deviceId) == BleConnectionApi.State.NOT_AVAILABLE) {
            // Rebuilds the scope if shutdown or release cancelled it; without this, new collectors
            // would never start.
            checkSchedulerScope()
            if (mConnections[deviceId] == null)
                mConnections[deviceId] = BleConnectionManager(AppHelper.application, deviceId)
            // LOADING is set before subscribing and connecting, so a repeat call made while this
            // attempt runs takes the stalled-attempt path above.
            activeDeviceIds[deviceId] = BleConnectionApi.State.LOADING
            subscribeToConnection(deviceId, mConnections[deviceId])
            scope.launch {
                mConnections[deviceId]?.connect()
            }
        } else if (checkKey(deviceId) &&
            (getValue(deviceId) == BleConnectionApi.State.CONNECTED || getValue(deviceId) == BleConnectionApi.State.READY)
        ) {
            scope.launch {
                // An already linked device reports CONNECTED even when its cached state is READY.
                _deviceStateFlow.emit(deviceId to BleConnectionApi.State.CONNECTED)
            }
        }
    }

    /**
     * Subscribe to the state, notify and exception flows of the connection
     * @param deviceId Connected MAC address
     * @param connection Saved BleConnection
     */
    private fun subscribeToConnection(deviceId: String, connection: BleConnectionApi?) {
        // Any earlier collector for this device is cancelled first, so events are never emitted
        // twice when the manager is replaced.
        connectionJobs[deviceId]?.cancel()
        // Collectors run in the shared scheduler scope, not the caller's scope, so they outlive
        // the screen that asked for the connection until removeConnection, release or shutdown
        // cancels them.
        val job = mSchedulerScope.launch {
            launch {
                // The first state value is dropped because it is the current state at subscription
                // time, not a change; the status flow gets only later transitions.
                connection?.state?.drop(1)?.collect { state ->
                    if (checkKey(deviceId)) {
                        activeDeviceIds[deviceId] = state
                    }
                    _deviceStateFlow.emit(deviceId to state)
                }
            }
            launch {
                connection?.notifyResult?.collect { value ->
                    Log.e(
                        BleConnections::class.java.name, "notifyResult: $value"
                    )
                    _deviceNotifyResultFlow.emit(deviceId to value)
                }
            }
            launch {
                connection?.connectException?.collect { value ->
                    if (checkKey(deviceId)) {
                        activeDeviceIds[deviceId] = BleConnectionApi.State.NOT_AVAILABLE
                    }
                    // Subscribers learn of a failed connect from both flows: first NOT_AVAILABLE
                    // on the status flow, then the exception itself.
                    _deviceStateFlow.emit(deviceId to BleConnectionApi.State.NOT_AVAILABLE)
                    _deviceConnectExceptionFlow.emit(deviceId to value)
                }
            }
            launch {
                connection?.writeException?.collect { value ->
                    _deviceWriteExceptionFlow.emit(deviceId to value)
                }
            }
        }
        connectionJobs[deviceId] = job
    }

    /**
     * Store the connection mapping and store it
     * @param address BLE device address
     */
    fun addDevice(address: String) {
        checkSchedulerScope()
        val deviceId = checkStandard(address)
        mConnections[deviceId] =
            BleConnectionManager(AppHelper.application, deviceId)
        subscribeToConnection(deviceId, mConnections[deviceId])
    }

    /**
     * Disconnect the connection
     * @param address BLE device address
     */
    fun disconnectDevice(address: String) {
        if (address.isEmpty()) return
        val deviceId = checkStandard(address)
        // The disconnect is sent only for a tracked device; the manager and its collectors stay,
        // so it can reconnect without addDevice.
        val state = activeDeviceIds.remove(deviceId)
        if (state != null) {
            mConnections[deviceId]?.disconnection()
        }
    }

    /**
     * Disconnect the device connection, release the connected Bluetooth objects and unsubscribe to them.
     * @param address BLE device address
     */
    fun removeConnection(address: String) {
        if (address.isEmpty()) return
        val deviceId = checkStandard(address)
        mConnections[deviceId]?.release()
        connectionJobs.remove(deviceId)?.cancel()
        activeDeviceIds.remove(deviceId)
        mConnections.remove(deviceId)
    }

    /**
     * Verify whether the MAC address norms keep consistent
     * @param address BLE device address
     */
    private fun checkStandard(address: String): String =
        if (!address.contains(":")) address.toMacAddress()
        else address

    /**
     * Disconnect the device connection, release the connected Bluetooth objects and unsubscribe to them.
     * @param connection Saved BleConnection
     */
    fun removeConnection(connection: BleConnectionApi) {
        // Uses connection.address as stored; it is not run through checkStandard as the String
        // overload does.
        mConnections[connection.address]?.release()
        connectionJobs.remove(connection.address)?.cancel()
        activeDeviceIds.remove(connection.address)
        mConnections.remove(connection.address)
    }

    /**
     * Disconnect all known connections and cancel coroutines
     */
    fun shutdown() {
        activeDeviceIds.forEach { address, _ ->
            mConnections[address]?.disconnection()
        }
        // The scope is cancelled but the managers and job map are kept; only the cache is cleared,
        // so a later addDeviceConnect can reuse a stored manager.
        mSchedulerScope.cancel()
        activeDeviceIds.clear()
    }

    /**
     * Disconnect all integrated connections, release all connected Bluetooth objects, and unsubscribe to them
     */
    fun release() {
        mConnections.forEach { (_, u) ->
            u.release()
        }
        mSchedulerScope.cancel()
        connectionJobs.clear()
        activeDeviceIds.clear()
        mConnections.clear()
    }

    /**
     * Verify if an Address has been saved to connect to BleConnection
     * @param address BLE device address
     */
    fun isConnect(address: String?): Boolean =
        if (!address.isNullOrEmpty()) {
            val deviceId = checkStandard(address)
            // Only CONNECTED and READY count; LOADING and NOT_AVAILABLE return false.
            activeDeviceIds.containsKey(deviceId) && (activeDeviceIds[deviceId] == BleConnectionApi.State.READY || activeDeviceIds[deviceId] == BleConnectionApi.State.CONNECTED)
        } else {
            false
        }

    /**
     * Get all connected devices (Pair<Address, State>)
     */
    fun getAllConnection(): Map<String, BleConnectionApi.State> =
        activeDeviceIds.filter {
            it.value == BleConnectionApi.State.CONNECTED
                    || it.value == BleConnectionApi.State.READY
        }

    /**
     * Get your connection
     * @param address device address
     */
    fun getConnection(address: String?): BleConnectionApi? =
        if (!address.isNullOrEmpty()) {
            val deviceId = checkStandard(address)
            mConnections[deviceId]
        } else {
            null
        }

    /**
     * Write data to the device's connection; nothing is written when it has none
     * @param address device address
     * @param data the frame
     */
    suspend fun write(address: String?, data: ByteArray): Boolean? = getConnection(address)?.write(data)

    /**
     * Get RSSI
     * @param address device address
     */
    @Throws(
        BluetoothDisabledException::class,
        DeviceDisconnectedException::class,
        InvalidRequestException::class,
        RequestFailedException::class
    )
    suspend fun getRssi(address: String?): Int? =
        if (!address.isNullOrEmpty()) {
            val deviceId = checkStandard(address)
            // Returns null for an empty address or an unknown device; the library exceptions
            // listed above come from the rssi request.
            mConnections[deviceId]?.rssi()
        } else {
            null
        }

    /**
     * Check the scheduler scope for validity
     */
    private fun checkSchedulerScope() {
        if (!mSchedulerScope.isActive) {
            mSchedulerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        }
    }

}
