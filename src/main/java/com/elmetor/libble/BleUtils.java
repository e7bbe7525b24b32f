package com.elmetor.libble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.UUID;

/**
 * Utility class for Bluetooth Mesh.
 */
public class BleUtils {

    // Tags

    public static final String RESULT_KEY = "RESULT_KEY";
    /**
     * Intent extra and result keys exchanged between screens.
     */
    public static final String PROVISIONER_UNASSIGNED = "PROVISIONER_UNASSIGNED";
    private static final String APPLICATION_KEYS = "APPLICATION_KEYS";
    public static final String EDIT_KEY = "EDIT_KEY";
    public static final String DIALOG_FRAGMENT_KEY_STATUS = "DIALOG_FRAGMENT_KEY_STATUS";
    public static final String APP_KEY_ADD_COMPLETED = "APP_KEY_ADD_COMPLETED";
    public static final String COMPOSITION_DATA_COMPLETED = "COMPOSITION_DATA_COMPLETED";
    public static final String DEFAULT_GET_COMPLETED = "DEFAULT_GET_COMPLETED";
    public static final String PROVISIONING_COMPLETED = "PROVISIONING_COMPLETED";
    public static final String NETWORK_TRANSMIT_SET_COMPLETED = "NETWORK_TRANSMIT_SET_COMPLETED";
    public static final String RESULT_KEY_INDEX = "RESULT_KEY_INDEX";
    public static final String RESULT_KEY_LIST_SIZE = "RESULT_KEY_LIST_SIZE";
    public static final String ACTIVITY_RESULT = "RESULT_KEY";
    public static final String EXTRA_DATA_PROVISIONING_SERVICE = "EXTRA_DATA_PROVISIONING_SERVICE";
    public static final String EXTRA_DATA_MODEL_NAME = "EXTRA_DATA_MODEL_NAME";
    public static final String EXTRA_MODEL_ID = "EXTRA_MODEL_ID";
    public static final String EXTRA_ELEMENT_ADDRESS = "EXTRA_ELEMENT_ADDRESS";
    public static final String EXTRA_DEVICE = "EXTRA_DEVICE";
    public static final String EXTRA_DATA = "EXTRA_DATA";

    // Request codes

    public static final int SELECT_KEY = 2011;
    /**
     * Request codes must not collide among those used with the same caller; several here share
     * values.
     */
    public static final int CONNECT_TO_NETWORK = 2113;
    public static final int PROVISIONING_SUCCESS = 2112;
    public static final int ADD_NET_KEY = 1;
    public static final int ADD_APP_KEY = 3;
    public static final int BIND_APP_KEY = 4;
    public static final int MANAGE_NET_KEY = 0;
    public static final int MANAGE_APP_KEY = 2;
    public static final int PUBLICATION_APP_KEY = 5;
    public static final int HEARTBEAT_PUBLICATION_NET_KEY = 6;
    public static final int HEARTBEAT_SETTINGS_SET = 2022;
    public static final int STORE_SCENE = 6;
    public static final int SELECT_SCENE = 6;
    public static final int UNICAST_RANGE = 0;
    public static final int GROUP_RANGE = 1;
    public static final int SCENE_RANGE = 2;
    public static final String RANGE_TYPE = "RANGE_TYPE";
    /**
     * Message timeout in milliseconds, 10 seconds.
     */
    public static final int MESSAGE_TIME_OUT = 10000;

    // Preferences

    private static final String PREFS_LOCATION_NOT_REQUIRED = "location_not_required";
    private static final String PREFS_PERMISSION_REQUESTED = "permission_requested";
    private static final String PREFS_WRITE_STORAGE_PERMISSION_REQUESTED = "write_storage_permission_requested";
    private static final String PREFS_READ_STORAGE_PERMISSION_REQUESTED = "read_storage_permission_requested";

    /**
     * Matches a non-empty string of hexadecimal digits only.
     */
    public static final String HEX_PATTERN = "^[0-9a-fA-F]+$";

    /**
     * Returns true if Build version is Oreo or above
     *
     * @return true is Android O or above
     */
    public static boolean checkIfVersionIsOreoOrAbove() {
        // Needed where API 26 features such as extended advertising are used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Marshmallow or above is always assumed.
     *
     * @return always true
     */
    public static boolean isMarshmallowOrAbove() {
        return true;
    }

    /**
     * Lollipop or above is always assumed.
     *
     * @return always true
     */
    public static boolean isLollipopOrAbove() {
        return true;
    }

    /**
     * Kitkat or above is always assumed.
     *
     * @return always true
     */
    public static boolean isKitkatOrAbove() {
        return true;
    }

    /**
     * Check the Bluetooth state.
     *
     * @return true if Bluetooth is on, false otherwise
     */
    public static boolean isBleEnabled() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Devices without a Bluetooth adapter report disabled instead of failing.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns on the Bluetooth.
     *
     * @return true if Bluetooth was turned on
     */
    public static boolean enableBle() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // False when there is no adapter or the request is refused; turning on completes
        // asynchronously.
        return adapter != null && adapter.enable();
    }

    /**
     * Turns off the Bluetooth.
     *
     * @return true if Bluetooth was turned off
     */
    public static boolean closeBle() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.disable();
    }

    /**
     * Checks if the device has location services enabled.
     *
     * @param context Context required to read settings
     * @return true if location is enabled, false otherwise
     */
    public static boolean isLocationEnabled(final Context context) {
        if (BleUtils.isMarshmallowOrAbove()) {

            // A missing setting is treated as location off.
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (final Settings.SettingNotFoundException e) {
                // Ignore
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
        return true;
    }

    /**
     * Checks whether location is required.
     *
     * @param context Any context
     * @return true if location is required (true by default)
     */
    public static boolean isLocationRequired(final Context context) {
        // Reads the "not required" key but returns it as required; with no stored value the
        // default is true.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFS_LOCATION_NOT_REQUIRED, isMarshmallowOrAbove());
    }

    /**
     * On devices having location service disabled, startScan(...) method will not return any callbacks but on devices
     * with location on will work correctly. Providing "Location not required" will allow you to start scanning even
     * when the location is disabled.
     *
     * @param context Constext to be used
     */
    public static void markLocationNotRequired(final Context context) {
        // Stores false under the "not required" key, which isLocationRequired then reports as not
        // required.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_LOCATION_NOT_REQUIRED, false).apply();
    }

    /**
     * This method may be called to mark location permission as requested. This is required on Android 6.0+, where
     * Runtime Permissions are implemented.
     *
     * @param context any context
     */
    public static void markLocationPermissionRequested(final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_PERMISSION_REQUESTED, true).apply();
    }

    /**
     * This method may be called to mark External storage write permission as requested. This is required on Android 6.0+,
     * where Runtime Permissions are implemented.
     *
     * @param context any context
     */
    public static void markWriteStoragePermissionRequested(final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_WRITE_STORAGE_PERMISSION_REQUESTED, true).apply();
    }

    /**
     * Returns the service data for the given service UUID from the Scan Result.
     *
     * @param result The Scan Result.
     * @param serviceDataUUID The service UUID.
     * @return The service data as an array of bytes. Returns null if not available.
     */
    public static byte[] getServiceData(final ScanResult result, final UUID serviceDataUUID) {
        // The scan record can be null, in which case no service data is returned.
        final ScanRecord record = result.getScanRecord();
        if (record != null) {
            return record.getServiceData(new ParcelUuid(serviceDataUUID));
        }
        return null;
    }

    /**
     * True if the upper 24 bits are all clear or all set, accepting 0..255 and sign-extended bytes
     * -256..-1.
     */
    public static boolean isValidUint8(int value) {
        value = value & 0xFFFFFF00;
        return value == 0x00 || value == 0xFFFFFF00;
    }
}
