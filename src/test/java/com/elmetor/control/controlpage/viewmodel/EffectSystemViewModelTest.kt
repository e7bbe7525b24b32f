/*
 * Checks the byte arrays EffectSystemViewModel builds for the built-in effects. For two of them it
 * also checks the frame that BleDeviceControl.setRGBLightValue wraps around that array. Each
 * sceneTypeData array starts with the effect number, which is sceneIdx plus one, and then holds
 * the fields of that effect's model. A range written as a "low-high" string is split into two
 * values. oldSceneTypeData gives the two-value form used by old lights.
 */
package com.elmetor.control.controlpage.viewmodel

import com.elmetor.control.BleDeviceControl
import com.elmetor.control.bean.scene.Scene11Model
import com.elmetor.control.bean.scene.Scene12Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.controlpage.contorlunit.EffectType
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.elmetor.control_bean.scene.Scene14Model
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the built-in effect pages turn the chosen effect into the light's payload and frame. */
@RunWith(RobolectricTestRunner::class)
class EffectSystemViewModelTest {
    private val viewModel = EffectSystemViewModel()

    /**
     * Builds an expected frame from Int literals, so values above 127 such as 0xEB need no casts;
     * toByte keeps the low eight bits.
     */
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun candleGoesOutAsOneEffectFrame() {
        val scene = SceneJson(sceneIdx = 10, scene11Model = Scene11Model("20-80", 56, 50, 5, 3))
        val data = viewModel.sceneTypeData(scene)
        // The frame is 0x78, the command, the payload length 7, the payload and a sum byte. The
        // sum is 0x78+0x8B+0x07+0x0B+20+80+56+50+5+3 = 491 = 0x1EB, and its low byte 0xEB ends the
        // frame. "20-80" becomes 20 and 80.
        val frame = BleDeviceControl.getInstance().setRGBLightValue(0x8B, data.size, data)
        assertArrayEquals(bytes(0x78, 0x8B, 0x07, 0x0B, 20, 80, 56, 50, 5, 3, 0xEB), frame)
    }

    @Test
    fun everyEffectHasTheLengthOfItsEffectNumber() {
        for (sceneIdx in 0..17) {
            val data = viewModel.sceneTypeData(SceneJson(sceneIdx = sceneIdx))
            assertEquals(sceneIdx + 1, data[0])
            // The length is checked against EffectType's table, so changing either side alone
            // fails here.
            assertEquals("effect ${sceneIdx + 1}", EffectType.getDataLengthByRawEffectType(sceneIdx + 1), data.size)
        }
    }

    @Test
    fun hueLoopSendsBothEndsLowByteFirst() {
        val scene = SceneJson(sceneIdx = 11, scene12Model = Scene12Model(40, "10-300", 7))
        // Values above 255 are sent as two bytes, low byte first: 10 becomes 10, 0 and 300 =
        // 0x012C becomes 0x2C, 1.
        assertArrayEquals(intArrayOf(12, 40, 10, 0, 0x2C, 1, 7), viewModel.sceneTypeData(scene))
    }

    @Test
    fun brightnessLoopSendsTheRangeAndSpeedOfTheRunningMode() {
        val model = Scene14Model(1, "0-50", 56, 3, "20-80", 300, 9)
        val scene = SceneJson(sceneIdx = 13, scene14Model = model)
        assertArrayEquals(intArrayOf(14, 1, 20, 80, 56, 0x2C, 1, 9), viewModel.sceneTypeData(scene))
        // Changing mode on the same model switches which range and speed go out. Mode 1 sends
        // "20-80" and 9, mode 0 sends "0-50" and 3, while 56 and 300 stay the same.
        model.mode = 0
        assertArrayEquals(intArrayOf(14, 0, 0, 50, 56, 0x2C, 1, 3), viewModel.sceneTypeData(scene))
    }

    @Test
    fun oldSlotSendsItsNumberAndBrightness() {
        // sceneIdx 4 gives effect 5. The sum byte of the frame below is 0x78+0x88+0x02+5+70 = 333
        // = 0x14D, sent as 0x4D.
        val data = viewModel.oldSceneTypeData(SceneJson(sceneIdx = 4, sceneOld5Model = SceneOld5Model(70)))
        assertArrayEquals(intArrayOf(5, 70), data)
        // old lights take the effect command with two bytes
        assertArrayEquals(bytes(0x78, 0x88, 0x02, 5, 70, 0x4D), BleDeviceControl.getInstance().setRGBLightValue(0x88, 2, data))
        // a slot without its model runs at half brightness
        assertArrayEquals(intArrayOf(9, 50), viewModel.oldSceneTypeData(SceneJson(sceneIdx = 8)))
    }
}
