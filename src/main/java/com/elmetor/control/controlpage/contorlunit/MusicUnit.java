/*
 * Builds default music effect settings and parses audio data JSON. newMusicFxJson reads the colour
 * temperature range for either a group or a single device and fills the rest with fixed values.
 * convertAudioDataJsonToBean turns a string into an AudioDataJson, falling back to a new empty
 * one.
 */
package com.elmetor.control.controlpage.contorlunit;

import android.util.Range;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.opensles.AudioDataJson;
import com.elmetor.libcommon.elmetor.control_bean.MusicFxJson;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;

public class MusicUnit {

    /**
     * 创建特效
     */
    public static MusicFxJson newMusicFxJson(boolean isGroup, int groupId, String deviceMac,boolean isHSIDevice) {
        MusicFxJson musicFxJson = new MusicFxJson();
        Range<Integer> range;
        // The group id is read only when isGroup is true, and the device MAC only when it is
        // false.
        if (isGroup) {
            range = DeviceConfigInfoUtil.getGroupCCTRange(groupId);
        } else {
            range = DeviceConfigInfoUtil.getDeviceCCTRange(deviceMac);
        }
        musicFxJson.setBeatPerMinute(-1);
        if (null != range) {
            // Integer division drops the last two digits, so a range of 2700 to 6550 becomes 27 to
            // 65; with no range, both limits keep the MusicFxJson defaults.
            musicFxJson.setMinCCT(range.getLower() / 100);
            musicFxJson.setMaxCCT(range.getUpper() / 100);
        }
        musicFxJson.setMinFrequency(2);
        musicFxJson.setMaxFrequency(500);
        musicFxJson.setMinHue(0);
        musicFxJson.setMaxHue(360);
        musicFxJson.setSingleCCT(32);
        musicFxJson.setSingleGM(50);
        // Non-HSI devices get -1 here instead of a hue.
        musicFxJson.setSingleHue(isHSIDevice ?210:-1);
        musicFxJson.setRangeSaturation(100);
        return musicFxJson;
    }

    /**
     * 将字符串音频数据转bean
     * */
    public static AudioDataJson convertAudioDataJsonToBean(String json) {
        AudioDataJson audioDataJsonLocal;
        // Blank or whitespace-only input and any parse exception both yield a fresh AudioDataJson
        // rather than an error.
        if (!StringUtils.isTrimEmpty(json)) {
            try {
                audioDataJsonLocal = GsonUtils.fromJson(json, AudioDataJson.class);
            } catch (Exception e) {
                audioDataJsonLocal = new AudioDataJson();
            }
        } else {
            audioDataJsonLocal = new AudioDataJson();
        }
        return audioDataJsonLocal;
    }

}
