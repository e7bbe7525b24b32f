/*
 * Gathers the device-type checks and constants for streamer effects. TL60 and TL120 classify type
 * codes, isSupportStreamerEffect accepts a narrower set, and the *_Color_NUM values give each
 * class's block capacity, which the view model sums and divides. isSupportStreamerEffectList
 * decides whether a whole group qualifies, and formatBleMac turns raw bytes into a MAC string.
 */
package com.elmetor.modmain.group.streamercontrol;

import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;

import java.util.List;

/**
 * 流光标签
 */
public class StreamerModeUtil {
    public static final String TAG = "StreamerModeUtil";
    /**
     * These int fields share names with the TL60 and TL120 methods. The view model calls the
     * methods for those two classes but compares TL240 directly with the device type.
     */
    public static final int TL60 = 8;
    public static final int TL120 = 50;
    public static final int TL240 = 1000;//TL240的设备类型
    public static final int TL60_Color_NUM = 8;//TL60占用8个颜色
    public static final int TL120_Color_NUM = 16;//TL120占用16个颜色
    public static final int TL240_Color_NUM = 32;//TL240占用32个颜色
    public int multiple = 1;

    /**
     * 分组里面所有设备都要支持流光灯效果才符合条件,至少得有两个设备
     *
     * @param data
     * @return
     */
    public static boolean isSupportStreamerEffectList(List<SoldafenDevice> data) {

        // Fewer than two devices fails at once. Otherwise the first unsupported type ends the loop
        // with false, and only a list where every type is supported returns true.
        if (data.size() < 2) {
            return false;
        }

        for (int i = 0; i < data.size(); i++) {
            int deviceType = data.get(i).getDeviceType();
            boolean isSupport = StreamerModeUtil.isSupportStreamerEffect(deviceType);
            if (!isSupport) {
                return isSupport;
            }
        }

        return true;
    }

    /**
     * 从完整的广播报文里面提取Mac地址
     *
     * @param macBytes
     * @return
     */
    public static String formatBleMac(byte[] macBytes) {
        // Skips the first four bytes and joins the rest as uppercase two-digit hex separated by
        // colons, so ten input bytes give six pairs. Fewer than four bytes throws
        // NegativeArraySizeException.
        byte[] rightMac = new byte[macBytes.length - 4];
        System.arraycopy(macBytes, 4, rightMac, 0, macBytes.length - 4);
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < rightMac.length; i++) {
            if (i > 0) {
                mac.append(":");
            }
            mac.append(String.format("%02X", rightMac[i]));
        }
        return mac.toString();
    }

    /**
     * @param deviceType
     * @return
     */
    public static boolean TL120(int deviceType) {
        if (deviceType == 50) {
            return true;
        }
        return false;
    }


    /**
     * @return
     */
    public static boolean TL60(int deviceType) {
        if (deviceType == 32) {
            return true;
        }
        if (deviceType == 59) {
            return true;
        }
        if (deviceType == 115) {
            return true;
        }
        return false;
    }

    /**
     * @return
     */
    public static boolean isSupportStreamerEffect(int deviceType) {
        // Accepts only a subset of the codes that TL60 accepts.
        return deviceType == 59 || deviceType == 115;
    }


}
