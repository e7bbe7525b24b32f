package com.elmetor.modmain.data

import android.content.Context
import com.elmetor.control.bean.scene.SceneOld1Model
import com.elmetor.control.bean.scene.SceneOld2Model
import com.elmetor.control.bean.scene.SceneOld3Model
import com.elmetor.control.bean.scene.SceneOld4Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.bean.scene.SceneOld6Model
import com.elmetor.control.bean.scene.SceneOld7Model
import com.elmetor.control.bean.scene.SceneOld8Model
import com.elmetor.control.bean.scene.SceneOld9Model
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libres.R

/**
 * Turns a SceneJson into the display rows of a CollectData; each handled index appends exactly two
 * entries to params, the mode label first and the brightness second, so code reading params by
 * position depends on that order.
 */
class EffectAssignParameters {
    // Maps each old-style scene index onto its display label, brightness and icon.
    private fun typeOldSceneModel(context: Context,collectData: CollectData,sceneJson: SceneJson) {
        // Only indices 0 to 8 are handled; any other sceneIdx leaves params and iconID exactly as
        // they were, so callers must not rely on an icon always being set.
        when(sceneJson.sceneIdx) {
            0->{
                val sceneOld1Model: SceneOld1Model? = sceneJson.sceneOld1Model
                // params is appended to and never cleared here, so calling this twice on the same
                // CollectData leaves four entries.
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_police_car)))
                // sceneOld1Model may be null; the safe call then passes a null argument, and the
                // formatted text shows "null" where the brightness would be, without any
                // exception.
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld1Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_policecar_sel
            }
            1->{
                val sceneOld2Model: SceneOld2Model? = sceneJson.sceneOld2Model
                // Indices 0, 1 and 2 all produce the same police car label and icon, so the three
                // old scenes look identical in the list and differ only in their brightness value.
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_police_car)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld2Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_policecar_sel
            }
            2->{
                val sceneOld3Model: SceneOld3Model? = sceneJson.sceneOld3Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_police_car)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld3Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_policecar_sel
            }
            3->{
                val sceneOld4Model: SceneOld4Model? = sceneJson.sceneOld4Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_fireworks)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld4Model?.brightness))
                // Fireworks reuses the party icon, as does candle at index 5, so the icon alone
                // does not identify the scene.
                collectData.iconID=R.drawable.icon_scene_party_sel
            }
            4->{
                val sceneOld5Model: SceneOld5Model? = sceneJson.sceneOld5Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_party)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld5Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_party_sel
            }
            5->{
                val sceneOld6Model: SceneOld6Model? = sceneJson.sceneOld6Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_candle)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld6Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_party_sel
            }
            6->{
                val sceneOld7Model: SceneOld7Model? = sceneJson.sceneOld7Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_flash)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld7Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_flash_sel
            }
            7->{
                val sceneOld8Model: SceneOld8Model? = sceneJson.sceneOld8Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_paparazzi)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld8Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_flash_sel
            }
            8->{
                val sceneOld9Model: SceneOld9Model? = sceneJson.sceneOld9Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.TV_Screen)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld9Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_flash_sel
            }
            else->{

            }
        }
    }
}
