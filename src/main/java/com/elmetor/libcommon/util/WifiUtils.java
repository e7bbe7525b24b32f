/*
 * Static helpers that read the current Wi-Fi state through the Android WifiManager,
 * ConnectivityManager and LocationManager: whether Wi-Fi is on and connected, the connected SSID
 * and BSSID, the device and DHCP-server IPv4 addresses, scan results, and a security code for a
 * scanned network. SSID lookups branch on Build.VERSION.SDK_INT. On API 29 and above the SSID is
 * read only once a GPS or network location provider is enabled, which isGotoGpsSetting and
 * gotoGpsSettings let a caller check and fix first. SSID strings taken from the platform pass
 * through getRealSSID, which strips surrounding double quotes. The class keeps no state, so each
 * call queries the system services afresh.
 */
package com.elmetor.libcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class WifiUtils {

    /**
     * 获取当前连接Wifi的SSID
     */
    private static String getConnectWifiSsid(Activity activity) {
        // Delegates to the Context overload with the activity's base context; a null activity
        // throws here, unlike in the public getWIFISSID(Activity).
        return getConnectWifiSsid(activity.getBaseContext());
    }

    /**
     * 获取当前连接Wifi的SSID（去掉首尾引号）
     */
    private static String getConnectWifiSsid(Context ctx) {
        // Starts as the empty string, so callers get an empty string when Wi-Fi is off or not
        // connected, or when no connection info comes back.
        String wifiId = "";
        if (isWifiEnabled(ctx)) {
            WifiManager wifiManager = ((WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            if (wifiInfo != null) {
                wifiId = getRealSSID(wifiInfo.getSSID());
            }
        }
        return wifiId;
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isGPSServiceOPen(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * 跳转到系统定位设置页面
     */
    public static void gotoGpsSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 判断当前Wifi是否开启并已连接
     */
    public static boolean isWifiEnabled(Context context) {
        // Fails with an explicit message rather than at the getSystemService call on a null
        // receiver.
        if (context == null) {
            throw new NullPointerException("Global context is null");
        }

        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        // Wi-Fi must be both switched on (WIFI_STATE_ENABLED) and have a connected TYPE_WIFI
        // network; any other radio state, including enabling, returns false.
        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return info.isConnected();
        }
        return false;
    }

    /**
     * True only on API 29 and above (above 26 but neither 27 nor 28) when neither the GPS nor the
     * network location provider is on; the caller can then open settings through gotoGpsSettings.
     */
    public static boolean isGotoGpsSetting(Context context) {
        // 首先判断当前系统版本
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel > 26) {
            if (apiLevel != 28 && apiLevel != 27) {
                // 定位服务未开启时需要跳转设置
                return !isGPSServiceOPen(context);
            }
        }

        return false;
    }

    public static String getWIFISSID(Activity activity) {
        if (activity == null) {
            // A null activity yields an empty SSID rather than an exception.
            return "";
        }
        return getWIFISSID(activity.getBaseContext());
    }

    /**
     * 获取连接Wifi的SSID
     */
    public static String getWIFISSID(Context ctx) {
        Context context = ctx.getApplicationContext();
        int apiLevel = Build.VERSION.SDK_INT;

        // Splits by platform: API 27 reads the active network's extra info, API 29 and above need
        // location enabled, and API 26 and below plus API 28 use WifiManager with the
        // configured-network list.
        if (apiLevel > 26 && apiLevel != 28) {
            if (apiLevel == 27) { // 8.1
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // On API 27 the extra info of a connected active network carries the SSID; if any
                // of these checks fails, control falls through to getConnectWifiSsid below.
                if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                    return getRealSSID(networkInfo.getExtraInfo());
                }
            } else { // 是否需要提示打开定位
                if (!isGPSServiceOPen(context)) {
                    // A fixed marker string replaces the SSID while location is off, distinct from
                    // the empty string returned when Wi-Fi is not connected.
                    return "unknown id";
                }
            }
            // Reached on API 27 when extra info is unavailable, and on API 29 and above with
            // location on.
            return getConnectWifiSsid(context);
        } else {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // 取出连接着的SSID
            WifiInfo wifiInfo = wm.getConnectionInfo();
            String wifiSSID = wifiInfo.getSSID();
            // The network id links the connection to its saved WifiConfiguration; when a saved
            // entry matches, its SSID replaces the one from WifiInfo, otherwise the WifiInfo SSID
            // is kept.
            int netId = wifiInfo.getNetworkId();
            List<WifiConfiguration> list = wm.getConfiguredNetworks();
            // getConfiguredNetworks is checked for null, and an empty list keeps the loop below
            // from failing.
            if (list == null) {
                list = Collections.emptyList();
            }
            for (WifiConfiguration wifiConfiguration : list) {
                if (wifiConfiguration.networkId == netId) {
                    wifiSSID = wifiConfiguration.SSID;
                    break;
                }

            }
            return getRealSSID(wifiSSID);
        }
    }

    /**
     * 获取连接Wifi的BSSID（仅限2.4GHz）
     */
    public static String getWifiBssid(Context context) {
        // Returns null when Wi-Fi is not connected, when no connection info exists, when there are
        // no scan results, or when no 2.4 GHz match is found.
        if (isWifiEnabled(context)) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // 取出连接着的Wifi信息
            WifiInfo wifiInfo = wm.getConnectionInfo();
            if (wifiInfo != null) {
                int frequency = wifiInfo.getFrequency(); // 获取信道频率
                if (is24GHz(frequency)) {
                    return wifiInfo.getBSSID();
                } else {
                    // When connected on another band, the connected BSSID is still returned if a
                    // scan result with the same SSID reports a 2.4 GHz frequency.
                    List<ScanResult> scanResults = wm.getScanResults();
                    if (scanResults == null) {
                        return null;
                    }
                    for (ScanResult scanResult : scanResults) {
                        // ScanResult.SSID is wrapped in double quotes before comparing, so a scan
                        // entry named Home matches a connection SSID reported as Home inside
                        // quotes.
                        if (TextUtils.equals("\"" + scanResult.SSID + "\"", wifiInfo.getSSID())) {
                            if (is24GHz(scanResult.frequency)) {
                                return wifiInfo.getBSSID();
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * 获取连接Wifi的IP
     */
    public static String getWIFIIp(Activity activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // The address int is decoded by intToIp; a value of 0 gives 0.0.0.0.
        return intToIp(wifiInfo.getIpAddress());
    }

    /**
     * 获取路由器（DHCP服务器）的IP
     */
    public static String getRouterIp(Activity activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // The DHCP lease's serverAddress is formatted the same way as the device address.
        return intToIp(dhcpInfo.serverAddress);
    }

    /**
     * Reads the int lowest byte first: 0x0101A8C0 gives C0 = 192, A8 = 168, 01 = 1, 01 = 1, so
     * 192.168.1.1. Masking after each shift drops sign-extended bits from negative values.
     */
    private static String intToIp(int intIp) {
        return (intIp & 0xFF) + "." + ((intIp >> 8) & 0xFF) + "."
                + ((intIp >> 16) & 0xFF) + "." + (intIp >> 24 & 0xFF);
    }

    /**
     * 得到扫描到的wifi列表
     */
    public static List<ScanResult> getWifiList(WifiManager manager) {
        // Returns whatever the last scan produced, unfiltered; startScanWifi requests a new scan.
        List<ScanResult> scanResults = manager.getScanResults();
        return scanResults;
    }

    public static void startScanWifi(WifiManager manager) {
        if (manager != null) {
            manager.startScan();
        }
    }

    /**
     * Maps the capabilities of the scanned network named connecttedWifiName to a code: -1 for no
     * manager, a different or empty SSID, or empty capabilities; 2 for WPA without WPA2; 1 for
     * WEP; 3 for WPA2 without WPA; 4 for both; 0 for none of these.
     */
    public static int getEncrypt(WifiManager manager, ScanResult scanResult, String connecttedWifiName) {
        if (manager == null) {
            return -1;
        }
        String cap = scanResult.capabilities;
        if (TextUtils.isEmpty(scanResult.SSID) || !scanResult.SSID.equals(connecttedWifiName)
                || TextUtils.isEmpty(cap)) {
            return -1;
        }
        Log.e("hzx", "scanResult.SSID=" + scanResult.SSID + ";capabilities=" + cap);

        // Checks run in this order, so WPA without WPA2 returns 2 even if WEP also appears.
        // Because WPA2 contains WPA, a string such as [WPA2-PSK-CCMP][ESS] passes neither this
        // check, the WEP check nor the WPA2-only check, and returns 4.
        if ((cap.contains("WPA") || cap.contains("wpa")) && !cap.contains("WPA2") && !cap.contains("wpa2")) {
            return 2;
        }
        if (cap.contains("WEP") || cap.contains("wep")) {
            return 1;
        }
        if ((cap.contains("WPA2") || cap.contains("wpa2")) && !cap.contains("WPA") && !cap.contains("wpa")) {
            return 3;
        }
        if ((cap.contains("WPA") || cap.contains("wpa")) && (cap.contains("WPA2") || cap.contains("wpa2"))) {
            return 4;
        }
        // Reached for capabilities with none of these markers, such as [ESS] alone.
        return 0;
    }

    /**
     * Strips at most one leading and one trailing double quote, so Home in quotes becomes Home. A
     * null or empty value gives an empty string, and so does a lone quote.
     */
    private static String getRealSSID(String wifiSSID) {
        if (TextUtils.isEmpty(wifiSSID)) {
            return "";
        }
        if (wifiSSID.startsWith("\"")) {
            wifiSSID = wifiSSID.substring(1);
        }
        if (wifiSSID.endsWith("\"")) {
            wifiSSID = wifiSSID.substring(0, wifiSSID.length() - 1);
        }
        return wifiSSID;
    }

    /**
     * Open interval in MHz: 2412 counts as 2.4 GHz, 5180 does not, and neither does exactly 2400
     * or 2500.
     */
    public static boolean is24GHz(int frequency) {
        return frequency > 2400 && frequency < 2500;
    }
}
