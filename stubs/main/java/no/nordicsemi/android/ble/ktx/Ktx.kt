// Replacement of the unserved Nordic ble-ktx library: only the members this app uses, handing on
// to the Nordic BLE library's BleManager and request callbacks.
package no.nordicsemi.android.ble.ktx

import android.bluetooth.BluetoothDevice
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.MtuRequest
import no.nordicsemi.android.ble.ReadRssiRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.RssiCallback
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.observer.ConnectionObserver

/**
 * Enqueues the request and suspends until it completes; a failure throws
 * BluetoothDisabledException, DeviceDisconnectedException or RequestFailedException, an invalid
 * request InvalidRequestException.
 */
private suspend fun <T> Request.await(result: () -> T): T = suspendCancellableCoroutine { continuation ->
    done { continuation.resume(result()) }
    fail { _, status ->
        continuation.resumeWithException(
            when (status) {
                FailCallback.REASON_BLUETOOTH_DISABLED -> BluetoothDisabledException()
                FailCallback.REASON_DEVICE_DISCONNECTED -> DeviceDisconnectedException()
                else -> RequestFailedException(this, status)
            }
        )
    }
    invalid { continuation.resumeWithException(InvalidRequestException(this)) }
    if (this is ConnectRequest) {
        continuation.invokeOnCancellation { cancelPendingConnection() }
    }
    enqueue()
}

suspend fun ConnectRequest.suspend() = await { }

suspend fun MtuRequest.suspend() = await { }

suspend fun WriteRequest.suspend() = await { }

/** Suspends until the RSSI is read and returns it. */
suspend fun ReadRssiRequest.suspend(): Int {
    var rssi = 0
    with(RssiCallback { _, value -> rssi = value })
    return await { rssi }
}

/** The manager's connection state, following its connection observer (which this sets). */
fun BleManager.stateAsFlow(): StateFlow<ConnectionState> {
    val state = MutableStateFlow(
        when {
            isReady -> ConnectionState.Ready
            isConnected -> ConnectionState.Initializing
            else -> ConnectionState.Disconnected
        }
    )
    setConnectionObserver(object : ConnectionObserver {
        override fun onDeviceConnecting(device: BluetoothDevice) {
            state.value = ConnectionState.Connecting
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            state.value = ConnectionState.Initializing
        }

        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            state.value = ConnectionState.Disconnected
        }

        override fun onDeviceReady(device: BluetoothDevice) {
            state.value = ConnectionState.Ready
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            state.value = ConnectionState.Disconnecting
        }

        // The reason argument is dropped, here and in onDeviceFailedToConnect, because
        // Disconnected in this stub holds none.
        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
            state.value = ConnectionState.Disconnected
        }
    })
    return state.asStateFlow()
}
