/*
 * Shows the user's scenes in a four-column grid and lets them add, rename, delete or hide scenes,
 * or pick one to make active. Scene data arrives from SceneViewModel live data, and each observer
 * updates the adapter. The delete and rename observers act on clickPosition, which the more-button
 * handler sets before it awaits the dialog choice. Picking a different scene turns off and
 * disconnects the old scene's collected devices and stores the new id in AppKV. It then finishes
 * the screen and posts on the FlowBus channel "control_data_change_scene".
 */
package com.elmetor.modmain.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.dialog.EditDialog
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.photoselect.view.GridItemDecoration
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.string
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.modmain.adapter.SceneAdapter
import com.elmetor.modmain.databinding.ActivityMySceneBinding
import com.elmetor.modmain.dialog.BottomSelectDialog
import com.elmetor.modmain.viewModel.SceneViewModel
import com.elmetor.user.viewmodel.CustomViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MySceneActivity : BaseMvvmActivity<ActivityMySceneBinding, CustomViewModel>() {

    /**
     * All scene queries and changes go through this model, not through the base class's
     * CustomViewModel.
     */
    private val viewModel by viewModels<SceneViewModel>()
    private val activity by lazy { this }
    private val sceneAdapter = SceneAdapter()
    /**
     * Index of the row whose more button was tapped last. It is -1 until the first tap, and the
     * delete and update observers read it.
     */
    private var clickPosition = -1
    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        mBinding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBar.leftIconView.onClick { finish() }
        mBinding.recycler.run {
            val space = resources.getDimensionPixelSize(R.dimen.dp_10)
            // The decoration's span count of 4 matches the grid's 4 columns.
            addItemDecoration(GridItemDecoration(4, space, true))
            layoutManager = GridLayoutManager(activity, 4)
            adapter = sceneAdapter
        }

        mBinding.ivAdd.onClick {
            addScene()
        }
        sceneAdapter.addOnDebouncedChildClick(com.elmetor.modmain.R.id.iv_more) { adapter, view, position ->
            clickPosition = position
            // A coroutine is needed so the suspending dialog result can be awaited in sequence.
            lifecycleScope.launch {
                val soldafenScene = (adapter.items[position] as SoldafenScene)
                val isDemoScene = soldafenScene.isDemoScene()
                // The options offered depend on whether this is the demo scene.
                val state = showSelectDialog(isDemoScene)
                when (state) {
                    BottomSelectDialog.State.HIDE -> hideScene(position)
                    BottomSelectDialog.State.RENAME -> showEditDialog(soldafenScene.sceneName) {
                        upDateScene(soldafenScene, it)
                    }

                    // The rename and delete results come back through upDateLiveData and
                    // deleteLiveData, which act on clickPosition.
                    BottomSelectDialog.State.DELETE -> showDeleteDialog(soldafenScene.deviceNum) {
                        viewModel.delete(soldafenScene)
                    }

                    else -> {}
                }
            }
        }
        sceneAdapter.setOnDebouncedItemClick { adapter, view, position ->

            LogUtil.e("-------切换场景----")
            showLoading()
            // The old scene's devices are only reset when the tapped scene differs from the
            // current one. The lookup uses the old id, so it must run before remoutScencId is
            // overwritten.
            if (AppKV.remoutScencId != (adapter.items[position] as SoldafenScene).sceneId) {
                AppKV.masterDeviceMac = "master_is_empty"
                val devices: List<SoldafenDevice>? =
                    DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId)
                AppKV.remoutScencId = (adapter.items[position] as SoldafenScene).sceneId
                if (devices!!.isNotEmpty()) {
                    for (device in devices) {
                        // Only collected devices are cleared. Each one is marked not collected and
                        // powered off, saved, then disconnected by its MAC.
                        if (device.isCollect) {
                            device.isCollect = false
                            device.isSwitchPower = false
                            device.update()
                            val deviceMac = device.deviceMac
                            BleConnections.disconnectDevice(deviceMac)
                        }
                    }
                }
            }
            // The demo entry has sceneId -1, so tapping it sets demoMode to true and any real
            // scene sets it to false.
            AppKV.demoMode = (adapter.items[position] as SoldafenScene).sceneId == -1
            // This is written again even when the scene did not change.
            AppKV.remoutScencId = (adapter.items[position] as SoldafenScene).sceneId
            lifecycleScope.launch {
                dismissLoading()
                finish()
                // The scene-change event is posted about 50 ms after finish is requested.
                delay(50)
                FlowBus.with<Unit>("control_data_change_scene").post(Unit)
            }

        }

    }


    override fun initData() {
        super.initData()
        viewModel.sceneLiveData.observe(activity) {
            // The demo entry goes in at index 0, so every real scene's adapter position is one
            // higher than its index in the view model list.
            if (AppKV.isDemoScene) {
                val createDemoToList: MutableList<SoldafenScene> = it.toMutableList()
                createDemoToList.add(
                    0, SoldafenScene(
                        UserKV.userEmail,
                        "Demo"
                    ).apply {
                        // Inline comment says: the demo scene's sceneId is -1.
                        sceneId = -1//演示场景sceneId 为-1
                        sceneType = 0
                    }

                )
                sceneAdapter.submitList(createDemoToList)
            } else {
                sceneAdapter.submitList(it)
            }
        }
        viewModel.deleteLiveData.observe(activity) {
            // Removes the row at the position recorded by the more-button tap that led to this
            // delete.
            sceneAdapter.removeAt(clickPosition)
        }
        viewModel.upDateLiveData.observe(activity) {
            sceneAdapter.set(clickPosition, it)
        }
        viewModel.addDateLiveData.observe(activity) {
            sceneAdapter.add(it)
        }
        // Starts the first load. The result arrives through sceneLiveData.
        viewModel.query()
    }

    /**
     * 隐藏场景：只有在演示场景才有这个功能
     */
    private fun hideScene(position: Int) {
        // Only the two flags and the adapter row change. Nothing is removed through the view
        // model.
        AppKV.demoScene = false
        AppKV.demoMode = false
        sceneAdapter.removeAt(position)
    }

    /**
     * 新增场景
     */
    private fun addScene() {
        // Adding is refused once sceneAdapter.normalMax() reports 10 or more.
        if (sceneAdapter.normalMax() >= 10) {
            showToast(R.string.scene_add_max)
        } else {
            // The new scene gets the default scene name, and its row is appended when
            // addDateLiveData fires.
            viewModel.add(getString(R.string.scene))
        }
    }

    private fun upDateScene(soldafenScene: SoldafenScene, upName: String) {
        // If the name is unchanged, no update is sent.
        if (upName == soldafenScene.sceneName) {

        } else {
            soldafenScene.sceneName = upName
            viewModel.update(soldafenScene)

        }
    }


    /**
     * Turns the callback dialog into a suspend call that resumes with the selected State. If the
     * coroutine is cancelled, the dialog is dismissed.
     */
    private suspend fun showSelectDialog(isDemoScene: Boolean): BottomSelectDialog.State =
        suspendCancellableCoroutine { continuation ->
            val showDialog =
                BottomSelectDialog.Builder(this).setCancelable(true).setData(
                    if (isDemoScene) BottomSelectDialog.DATA_1 else BottomSelectDialog.DATA_2
                ).setOnSelectListener {
                    continuation.resume(it)
                }.show() //show dialog

            continuation.invokeOnCancellation {
                showDialog.dismiss()
            }
        }


    /**
     * 编辑名称dialog
     *
     */
    private fun showEditDialog(name: String, block: (name: String) -> Unit) {
        // The field starts with the current name, and block receives the confirmed text.
        EditDialog.Builder(this).setTitle(R.string.default_rename).setEditText(name).setCancelable(true)
            .setonConfirmListener {
                block(it)
            }.setonCancelListener {}
            .show() //show dialog

    }

    /**
     * 删除场景dialog
     */
    private fun showDeleteDialog(deviceNum: Int, block: () -> Unit) {
        // When the scene has no devices, a single space is shown as the message.
        MessageDialog.Builder(this).setTitle(R.string.scene_delete_title)
            .setMessage(if (deviceNum == 0) " " else string(R.string.scene_delete_msg))
            .setConfirm(R.string.default_delete).setonConfirmListener {
                // All BLE connections are shut down before block deletes the scene.
                BleConnections.shutdown()
                block()
            }.show()
    }

    /**
     * 蓝牙开启
     */
    private fun showBleDialog(block: () -> Unit) {
        // The cancel text is empty, and block runs only on confirm.
        MessageDialog.Builder(this).setTitle(R.string.default_tips).setMessage(R.string.default_tip_bluetooth_open_for)
            .setCancel("").setonConfirmListener {
                block()
            }.show()
    }


    /**
     * Returns HIDE and CANCEL for the demo scene. Any other scene gets RENAME, DELETE and CANCEL.
     */
    private fun get(isDemoScene: Boolean): List<BottomSelectDialog.State> =
        if (isDemoScene) listOf(BottomSelectDialog.State.HIDE, BottomSelectDialog.State.CANCEL) else listOf(
            BottomSelectDialog.State.RENAME, BottomSelectDialog.State.DELETE, BottomSelectDialog.State.CANCEL
        )
}
