/*
 * A single static helper that compares two dot-separated version strings and reports whether the
 * first is higher. Equal-length versions are compared part by part, while versions of different
 * lengths follow the extra rules traced in the comments below. Empty input or any part that is not
 * an integer gives false instead of an error.
 */
package com.elmetor.libcommon.elmetor;

import android.util.Log;

import com.elmetor.libframework.utils.StringUtils;

/**
 * Holds no state; call hasUpdate statically.
 */
public class AppVersionTools {
    /**
     * 判断版本号是否升级
     *
     * @param versionTemp 比较的（较大的）版本号
     * @param versionAim  当前版本号
     * @return 返回T 说明新版本号>当前版本
     */
    public static boolean hasUpdate(String versionTemp, String versionAim) {
        // Empty input, as judged by StringUtils.isEmptyString, counts as "no update" instead of an
        // error.
        if (StringUtils.isEmptyString(versionTemp) || StringUtils.isEmptyString(versionAim)) {
            return false;
        }
        try {
            // Despite its name, arrayCurrentVersion holds the parts of versionTemp, the value
            // tested for being higher. Trailing empty parts are dropped by split, so "1.2."
            // becomes ["1","2"].
            String[] arrayCurrentVersion = versionTemp.split("\\.");
            String[] arrayNewVersion = versionAim.split("\\.");
            // The first differing part decides the result, for example "1.3.0" against "1.2.9"
            // gives true at index 1. If every part is equal, the loop ends and the method returns
            // false at the end.
            if (arrayCurrentVersion.length == arrayNewVersion.length) {                         //当前版本号与最新版本号是同一结构
                for (int i = 0; i < arrayCurrentVersion.length; i++) {
                    int current = Integer.parseInt(arrayCurrentVersion[i]);
                    int server = Integer.parseInt(arrayNewVersion[i]);
                    if (current > server) {
                        return true;
                    } else if (current < server) {
                        return false;
                    } else if (current == server) {
                        continue;
                    }
                }

            } else if (arrayCurrentVersion.length > arrayNewVersion.length) {                  //当前版本有三个值，最新版只有一个值,最新版本号整数比较，余下尾数补0后比较大小
                // Here versionTemp has more parts. If all shared parts are equal, the extra parts
                // decide: "1.2.1" against "1.2" gives true and "1.2.0" against "1.2" gives false.
                // When versionAim has a single part, equal first parts give false, so "2.1"
                // against "2" gives false.
                for (int i = 0; i < arrayNewVersion.length; i++) {
                    int current = Integer.parseInt(arrayCurrentVersion[i]);
                    int server = Integer.parseInt(arrayNewVersion[i]);
                    if (current > server) {
                        return true;
                    } else if (current < server) {
                        return false;
                    } else if (current == server) {
                        if (arrayNewVersion.length != 1 && i == arrayNewVersion.length - 1) {
                            // Scans the extra trailing parts of versionTemp. Any non-zero part
                            // means higher, and reaching the last part with all zeros means not
                            // higher.
                            for (int j = i + 1; j < arrayCurrentVersion.length; j++) {
                                current = Integer.parseInt(arrayCurrentVersion[j]);
                                if (current != 0) {
                                    return true;
                                }
                                if (j == arrayCurrentVersion.length - 1) {
                                    return false;
                                }

                            }
                            return true;
                        }

                    }
                }

            } else {                                                                           //当前版本号只一个值，最新版本有三个值或两个值，当前版本号与最新版本号相同时，最新版本为多个整数比较
                // Here versionTemp has fewer parts, and the extra parts of versionAim are never
                // read. Equal shared parts give false, so "1.2" against "1.2.5" gives false, while
                // "1.3" against "1.2.9" gives true.
                for (int i = 0; i < arrayCurrentVersion.length; i++) {
                    int current = Integer.parseInt(arrayCurrentVersion[i]);
                    int server = Integer.parseInt(arrayNewVersion[i]);
                    if (current > server) {
                        return true;
                    } else if (current < server) {
                        return false;
                    } else if (current == server) {
                        if (arrayCurrentVersion.length == 1) {
                            continue;
                        }
                        if (i == arrayCurrentVersion.length - 1) {
                            return false;
                        }

                    }
                }
            }

        } catch (Exception e) {
            // A NumberFormatException from a part such as "1..2" or "1.2b" lands here and is
            // logged, and the method returns false.
            Log.e("AppVersionTools", "hasUpdate: app升级版本号比对异常--->" + e.toString());
            return false;
        }
        // Reached when every compared part is equal and no branch returned earlier.
        return false;
    }


}
