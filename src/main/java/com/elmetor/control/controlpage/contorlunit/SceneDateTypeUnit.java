/*
 * Holds parallel lookup tables for scene pickers. For each scene count (17, 18, 9, 12 and 13)
 * there is a string resource ID array for the names and two drawable resource ID arrays for the
 * selected and unselected icons, all indexed the same way within a set. There is also one int
 * array of codes named for the 17-scene set. The tables are public, static and not final, so any
 * code can read, reassign or overwrite entries, and every reader in the process sees the change.
 * Nothing here checks that the arrays of a set keep the same length.
 */
package com.elmetor.control.controlpage.contorlunit;

import com.elmetor.libres.R;

public class SceneDateTypeUnit {
    /**
     * Entries are string resource IDs, so they must be resolved through a Context's resources
     * before display. Index i names the scene whose icons sit at index i of sceneSelect17Img and
     * sceneUnSelect17Img. Inserting, removing or reordering a scene therefore means doing the same
     * in all three arrays.
     */
    public static int[] scene17Strings     = { //17个场景名称
            R.string.control_scene_flash,
            R.string.control_scene_paparazzi,
            R.string.control_scene_bad_light,
            R.string.control_scene_boom,
            R.string.control_scene_electrowe,
            R.string.control_scene_flicker_ct,
            R.string.control_scene_flicker_h,
            R.string.control_scene_plush_ct,
            R.string.control_scene_plush_h,
            R.string.control_scene_police_car,
            R.string.control_scene_candle,
            R.string.control_scene_loop_h,
            R.string.control_scene_loop_ct,
            R.string.control_scene_loop_b,
            R.string.TV_Screen,
            R.string.control_scene_fireworks,
            R.string.control_scene_party,
    };
    /**
     * Drawable IDs shown for a scene in its selected state, in the same order as scene17Strings.
     */
    public static int[]    sceneSelect17Img  = {
            R.drawable.icon_scene_flash_sel,
            R.drawable.icon_scene_paparazzi_sel,
            R.drawable.icon_scene_badlight_sel,
            R.drawable.icon_scene_boom_sel,
            R.drawable.icon_scene_electricwelding_sel,
            R.drawable.icon_scene_flickerct_sel,
            R.drawable.icon_scene_flickerh_sel,
            R.drawable.icon_scene_pulsect_nor,
            R.drawable.icon_scene_pulseh_sel,
            R.drawable.icon_scene_policecar_sel,
            R.drawable.icon_scene_candle_sel,
            R.drawable.icon_tone_highlight_2,
            R.drawable.icon_scene_loopct_sel,
            R.drawable.icon_scene_loopb_sel,
            R.drawable.icon_scene_screen_sel,
            R.drawable.icon_scene_fireworks_sel,
            R.drawable.icon_scene_party_sel,
    };
    /**
     * Drawable IDs for the unselected state, index-aligned with scene17Strings and
     * sceneSelect17Img; each of the three holds 17 entries.
     */
    public static int[]    sceneUnSelect17Img = {
            R.drawable.icon_scene_flash_nor,
            R.drawable.icon_scene_paparazzi_nor,
            R.drawable.icon_scene_badlight_nor,
            R.drawable.icon_scene_boom_nor,
            R.drawable.icon_scene_electricwelding_nor,
            R.drawable.icon_scene_flickerct_nor,
            R.drawable.icon_scene_flickerh_nor,
            R.drawable.icon_scene_pulsect_sel,
            R.drawable.icon_scene_pulseh_nor,
            R.drawable.icon_scene_policecar_nor,
            R.drawable.icon_scene_candle_nor,
            R.drawable.icon_tone_low_1,
            R.drawable.icon_scene_loopct_nor,
            R.drawable.icon_scene_loopb_nor,
            R.drawable.icon_scene_screen_nor,
            R.drawable.icon_scene_fireworks_nor,
            R.drawable.icon_scene_party_nor,
    };
    /**
     * Holds 19 int codes, two more than scene17Strings has. By index it gives 10016 at index 0,
     * then 10000 at index 1, rising by one to 10015 at index 16. It repeats 10016 and 10000 at
     * indexes 17 and 18.
     */
    public static int[]    scene17Type       = {
            10016, 10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10009, 10010, 10011, 10012, 10013, 10014, 10015, 10016, 10000
    };
    /**
     * The 17 scene names in the same order, with the music scene appended at index 17, so indexes
     * 0 to 16 match scene17Strings entry for entry.
     */
    public static int[]    scene18Strings     = { //18个场景名称
            R.string.control_scene_flash,
            R.string.control_scene_paparazzi,
            R.string.control_scene_bad_light,
            R.string.control_scene_boom,
            R.string.control_scene_electrowe,
            R.string.control_scene_flicker_ct,
            R.string.control_scene_flicker_h,
            R.string.control_scene_plush_ct,
            R.string.control_scene_plush_h,
            R.string.control_scene_police_car,
            R.string.control_scene_candle,
            R.string.control_scene_loop_h,
            R.string.control_scene_loop_ct,
            R.string.control_scene_loop_b,
            R.string.TV_Screen,
            R.string.control_scene_fireworks,
            R.string.control_scene_party,
            R.string.control_scene_music,
    };
    /**
     * Selected icons for the 18-scene set; the first 17 entries equal sceneSelect17Img, and index
     * 17 is the music icon.
     */
    public static int[]    sceneSelect18Img  = {
            R.drawable.icon_scene_flash_sel,
            R.drawable.icon_scene_paparazzi_sel,
            R.drawable.icon_scene_badlight_sel,
            R.drawable.icon_scene_boom_sel,
            R.drawable.icon_scene_electricwelding_sel,
            R.drawable.icon_scene_flickerct_sel,
            R.drawable.icon_scene_flickerh_sel,
            R.drawable.icon_scene_pulsect_nor,
            R.drawable.icon_scene_pulseh_sel,
            R.drawable.icon_scene_policecar_sel,
            R.drawable.icon_scene_candle_sel,
            R.drawable.icon_tone_highlight_2,
            R.drawable.icon_scene_loopct_sel,
            R.drawable.icon_scene_loopb_sel,
            R.drawable.icon_scene_screen_sel,
            R.drawable.icon_scene_fireworks_sel,
            R.drawable.icon_scene_party_sel,
            R.drawable.icon_scene_music_sel,
    };
    /**
     * Unselected icons for the 18-scene set, equal to sceneUnSelect17Img for indexes 0 to 16, with
     * the music icon at 17.
     */
    public static int[]    sceneUnSelect18Img = {
            R.drawable.icon_scene_flash_nor,
            R.drawable.icon_scene_paparazzi_nor,
            R.drawable.icon_scene_badlight_nor,
            R.drawable.icon_scene_boom_nor,
            R.drawable.icon_scene_electricwelding_nor,
            R.drawable.icon_scene_flickerct_nor,
            R.drawable.icon_scene_flickerh_nor,
            R.drawable.icon_scene_pulsect_sel,
            R.drawable.icon_scene_pulseh_nor,
            R.drawable.icon_scene_policecar_nor,
            R.drawable.icon_scene_candle_nor,
            R.drawable.icon_tone_low_1,
            R.drawable.icon_scene_loopct_nor,
            R.drawable.icon_scene_loopb_nor,
            R.drawable.icon_scene_screen_nor,
            R.drawable.icon_scene_fireworks_nor,
            R.drawable.icon_scene_party_nor,
            R.drawable.icon_scene_music_nor,
    };
    /**
     * A 9-scene subset kept in the same relative order as the 17-scene list, so a scene's index
     * here differs from its index there; for example, TV_Screen is index 8 here but 14 in
     * scene17Strings.
     */
    public static int[]    scene9Strings = { //9个场景名称
            R.string.control_scene_flash,
            R.string.control_scene_paparazzi,
            R.string.control_scene_bad_light,
            R.string.control_scene_boom,
            R.string.control_scene_electrowe,
            R.string.control_scene_flicker_ct,
            R.string.control_scene_plush_ct,
            R.string.control_scene_loop_b,
            R.string.TV_Screen,
    };
    /**
     * Selected icons for the 9-scene set, aligned index by index with scene9Strings.
     */
    public static int[]    sceneSelect9Img = {
            R.drawable.icon_scene_flash_sel,
            R.drawable.icon_scene_paparazzi_sel,
            R.drawable.icon_scene_badlight_sel,
            R.drawable.icon_scene_boom_sel,
            R.drawable.icon_scene_electricwelding_sel,
            R.drawable.icon_scene_flickerct_sel,
            R.drawable.icon_scene_pulsect_nor,
            R.drawable.icon_scene_loopb_sel,
            R.drawable.icon_scene_screen_sel,
    };
    /**
     * Unselected icons for the 9-scene set, aligned index by index with scene9Strings.
     */
    public static int[]    sceneUnSelect9Img = {
            R.drawable.icon_scene_flash_nor,
            R.drawable.icon_scene_paparazzi_nor,
            R.drawable.icon_scene_badlight_nor,
            R.drawable.icon_scene_boom_nor,
            R.drawable.icon_scene_electricwelding_nor,
            R.drawable.icon_scene_flickerct_nor,
            R.drawable.icon_scene_pulsect_sel,
            R.drawable.icon_scene_loopb_nor,
            R.drawable.icon_scene_screen_nor,
    };
    /**
     * The 9-scene list with candle and loop_ct inserted after plush_ct and fireworks appended,
     * giving 12 entries. Positions after index 6 therefore shift against scene9Strings; for
     * example, loop_b moves from index 7 to 9.
     */
    public static int[]    scene12Strings = { //12个场景名称
            R.string.control_scene_flash,
            R.string.control_scene_paparazzi,
            R.string.control_scene_bad_light,
            R.string.control_scene_boom,
            R.string.control_scene_electrowe,
            R.string.control_scene_flicker_ct,
            R.string.control_scene_plush_ct,
            R.string.control_scene_candle,
            R.string.control_scene_loop_ct,
            R.string.control_scene_loop_b,
            R.string.TV_Screen,
            R.string.control_scene_fireworks,
    };
    /**
     * Selected icons for the 12-scene set, one per entry of scene12Strings at the same index.
     */
    public static int[]    sceneSelect12Img = {
            R.drawable.icon_scene_flash_sel,
            R.drawable.icon_scene_paparazzi_sel,
            R.drawable.icon_scene_badlight_sel,
            R.drawable.icon_scene_boom_sel,
            R.drawable.icon_scene_electricwelding_sel,
            R.drawable.icon_scene_flickerct_sel,
            R.drawable.icon_scene_pulsect_nor,
            R.drawable.icon_scene_candle_sel,
            R.drawable.icon_scene_loopct_sel,
            R.drawable.icon_scene_loopb_sel,
            R.drawable.icon_scene_screen_sel,
            R.drawable.icon_scene_fireworks_sel,
    };
    /**
     * Unselected icons for the 12-scene set, one per entry of scene12Strings at the same index.
     */
    public static int[]    sceneUnSelect12Img = {
            R.drawable.icon_scene_flash_nor,
            R.drawable.icon_scene_paparazzi_nor,
            R.drawable.icon_scene_badlight_nor,
            R.drawable.icon_scene_boom_nor,
            R.drawable.icon_scene_electricwelding_nor,
            R.drawable.icon_scene_flickerct_nor,
            R.drawable.icon_scene_pulsect_sel,
            R.drawable.icon_scene_candle_nor,
            R.drawable.icon_scene_loopct_nor,
            R.drawable.icon_scene_loopb_nor,
            R.drawable.icon_scene_screen_nor,
            R.drawable.icon_scene_fireworks_nor,
    };
    /**
     * The 12-scene list with the music scene appended at index 12, so indexes 0 to 11 match
     * scene12Strings.
     */
    public static int[]    scene13Strings = { //13个场景名称
            R.string.control_scene_flash,
            R.string.control_scene_paparazzi,
            R.string.control_scene_bad_light,
            R.string.control_scene_boom,
            R.string.control_scene_electrowe,
            R.string.control_scene_flicker_ct,
            R.string.control_scene_plush_ct,
            R.string.control_scene_candle,
            R.string.control_scene_loop_ct,
            R.string.control_scene_loop_b,
            R.string.TV_Screen,
            R.string.control_scene_fireworks,
            R.string.control_scene_music,
    };
    /**
     * Selected icons for the 13-scene set, equal to sceneSelect12Img for indexes 0 to 11, plus the
     * music icon at 12.
     */
    public static int[]    sceneSelect13Img = {
            R.drawable.icon_scene_flash_sel,
            R.drawable.icon_scene_paparazzi_sel,
            R.drawable.icon_scene_badlight_sel,
            R.drawable.icon_scene_boom_sel,
            R.drawable.icon_scene_electricwelding_sel,
            R.drawable.icon_scene_flickerct_sel,
            R.drawable.icon_scene_pulsect_nor,
            R.drawable.icon_scene_candle_sel,
            R.drawable.icon_scene_loopct_sel,
            R.drawable.icon_scene_loopb_sel,
            R.drawable.icon_scene_screen_sel,
            R.drawable.icon_scene_fireworks_sel,
            R.drawable.icon_scene_music_sel,
    };
    /**
     * Unselected icons for the 13-scene set, matching sceneUnSelect12Img for indexes 0 to 11, plus
     * the music icon at 12.
     */
    public static int[]    sceneUnSelect13Img = {
            R.drawable.icon_scene_flash_nor,
            R.drawable.icon_scene_paparazzi_nor,
            R.drawable.icon_scene_badlight_nor,
            R.drawable.icon_scene_boom_nor,
            R.drawable.icon_scene_electricwelding_nor,
            R.drawable.icon_scene_flickerct_nor,
            R.drawable.icon_scene_pulsect_sel,
            R.drawable.icon_scene_candle_nor,
            R.drawable.icon_scene_loopct_nor,
            R.drawable.icon_scene_loopb_nor,
            R.drawable.icon_scene_screen_nor,
            R.drawable.icon_scene_fireworks_nor,
            R.drawable.icon_scene_music_nor,
    };
}
