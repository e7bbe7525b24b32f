// Replacement of the unserved Nordic ble-ktx library: only the members this app uses.
package no.nordicsemi.android.ble.ktx.state

/** The connection state of a BleManager, as stateAsFlow gives it. */
sealed class ConnectionState {
    object Connecting : ConnectionState()
    object Initializing : ConnectionState()
    object Ready : ConnectionState()
    object Disconnecting : ConnectionState()
    /**
     * A plain object here, while ble-ktx's Disconnected carries a reason.
     */
    object Disconnected : ConnectionState()
}
