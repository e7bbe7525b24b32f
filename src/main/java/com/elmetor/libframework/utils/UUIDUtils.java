/*
 * Supplies Bluetooth service, write-characteristic and notify-characteristic UUID strings. Each
 * getter ignores its type argument and returns one fixed value.
 */
package com.elmetor.libframework.utils;

public class UUIDUtils {

    /**
     * @return 初始化连接的Service主服务UUID
     */
    public static String getServiceUUIDByType(int type) {
        // The three UUIDs differ only in their first group.
        return "69400001-B5A3-F393-E0A9-E50E24DCCA99";
    }

    /**
     * @return 初始化连接的Service主服务中写数据特征的UUID
     */
    public static String getWriteCharacteristicsUUIDByType(int type) {
        return "69400002-B5A3-F393-E0A9-E50E24DCCA99";
    }

    /**
     * @return 初始化连接的Service主服务中获取通知服务特征的UUID
     */
    public static String getNotifyCharacteristicsUUIDByType(int type) {
        return "69400003-B5A3-F393-E0A9-E50E24DCCA99";
    }
}
