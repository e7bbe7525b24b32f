/*
 * Turns JSON strings into MusicFxJson and AudioDataJson objects through Gson. Each method falls
 * back to a freshly constructed object, so callers get a default object rather than an exception.
 */
package com.elmetor.control.controlpage.contorlunit;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.control.opensles.AudioDataJson;
import com.elmetor.libcommon.elmetor.control_bean.MusicFxJson;

public class WayUnit {

    /**
     * 将字符串音乐特效数据转bean
     * */
    public static MusicFxJson convertMusicFxJsonToBean(String json) {
        MusicFxJson musicFxJson;
        // Empty or whitespace-only text skips parsing, and a parse exception is caught; both cases
        // give a new MusicFxJson.
        if (!StringUtils.isTrimEmpty(json)) {
            try {
                musicFxJson = GsonUtils.fromJson(json, MusicFxJson.class);
            } catch (Exception e) {
                musicFxJson = new MusicFxJson();
            }
        } else {
            musicFxJson = new MusicFxJson();
        }
        return musicFxJson;
    }

    /**
     * 将字符串音频数据转bean
     * */
    public static AudioDataJson convertAudioDataJsonToBean(String json) {
        AudioDataJson audioDataJsonLocal;
        // Applies the same fallback rule as convertMusicFxJsonToBean, here for AudioDataJson.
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
