/*
 * Shows the user's scenes in a four-column grid, where they can add, rename, delete, hide or
 * switch to a scene. Tapping an item makes it the active scene: if it differs from the current
 * one, the old scene's connected devices are disconnected first, then AppKV is updated and a
 * scene-change event is posted on FlowBus. The "more" button opens a bottom menu whose choice is
 * awaited as a suspend call. SceneViewModel handles storage, and its LiveData callbacks patch the
 * adapter at clickPosition. When AppKV.isDemoScene is set, a demo scene with sceneId -1 is put at
 * index 0.
 */
package com.elmetor.modmain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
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
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.string
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.modmain.MainActivity
import com.elmetor.modmain.adapter.SceneAdapter
import com.elmetor.modmain.databinding.ActivityMySceneBinding
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.BottomSelectDialog
import com.elmetor.modmain.viewModel.SceneViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MySceneFragment : BaseDataBindFragment<ActivityMySceneBinding>() {
    private val viewModel: SceneViewModel by viewModels()

    private val sceneAdapter = SceneAdapter()
    /**
     * The delete and update observers in initData act on this index, not on the scene they
     * receive, so it must hold the row the menu was opened for; it is -1 until the first menu
     * click.
     */
    private var clickPosition = -1
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            titleBar.leftIconImg.setImageResource(R.mipmap.app_elmetor_menu_personal)
            // The as? cast gives null outside MainActivity, so there the tap does nothing.
            titleBar.leftIconView.onClick {
                (requireActivity() as? MainActivity)?.apply {
                    (mBinding as MainActivityBinding).drawerLayout.open()
                }
            }
            // The column count given here must match the span count of the GridLayoutManager set
            // below, or the spacing is worked out for the wrong number of columns.
            recycler.addItemDecoration(
                GridItemDecoration(
                    4,
                    recycler.resources.getDimensionPixelSize(R.dimen.dp_10),
                    true
                )
            )
            recycler.layoutManager = GridLayoutManager(requireContext(), 4)
            recycler.adapter = sceneAdapter

            ivAdd.onClick {
                addScene()
            }
        }

        sceneAdapter
            .addOnDebouncedChildClick(com.elmetor.modmain.R.id.iv_more) { adapter, _, position ->
                clickPosition = position
                // The menu suspends, so it runs in the fragment's lifecycle scope; cancelling that
                // scope dismisses the dialog through invokeOnCancellation in showSelectDialog.
                lifecycleScope.launch {
                    val scene = sceneAdapter.items[position]
                    /**
                     * 协程写法
                     */
                    val state = showSelectDialog(scene.isDemoScene)
                    when (state) {
                        BottomSelectDialog.State.CANCEL -> {
//                        取消
                        }

                        BottomSelectDialog.State.RENAME -> {
//                        重命名
                            showEditDialog(
                                name = scene.sceneName,
                                block = {
                                    upDateScene(scene, it)
                                }
                            )

                        }

                        BottomSelectDialog.State.DELETE -> {
//                        删除
                            showDeleteDialog(
                                deviceNum = DBDeviceData.getDeviceNumByScene(scene),
                                block = {
                                    viewModel.delete(scene)

                                })

                        }

                        BottomSelectDialog.State.HIDE -> {
//                        隐藏
                            hideScene(position)

                        }

                    }
                }

            }
        sceneAdapter.setOnDebouncedItemClick { _, _, position ->
            LogUtil.e("-------切换场景----")
            showLoading()
            // Only a different scene triggers the teardown: the master MAC is reset, and each
            // device in the old scene that is marked collected is set to not collected and not
            // powered, saved, and disconnected over BLE.
            if (AppKV.remoutScencId != sceneAdapter.items[position].sceneId) {
                AppKV.masterDeviceMac = "master_is_empty"
                //连接的设置全部断开
                val list = DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId)
                AppKV.remoutScencId = sceneAdapter.items[position].sceneId
                if (list.isNotEmpty()) {
                    for (state in list) {
                        if (state.isCollect) {
                            state.isCollect = false
                            state.isSwitchPower = false
                            state.update()
                            BleConnections.disconnectDevice(state.deviceMac)
                        }
                    }
                }
            }

            // The demo entry is recognised only by the sceneId -1 that initData gives it.
            AppKV.demoMode = sceneAdapter.items[position].sceneId == -1
            AppKV.remoutScencId = sceneAdapter.items[position].sceneId
            lifecycleScope.launch {
                dismissLoading()
                // The short pause after dismissing the loading view comes before the event that
                // tells listeners to reload for the new scene.
                delay(50)
                FlowBus.with<Unit>("control_data_change_scene").post(Unit)
            }

        }


    }

    override fun initData() {
        super.initData()
        // With isDemoScene true and three stored scenes, the adapter gets four items with the demo
        // at 0, so every stored scene sits one position later than in the view model's list.
        viewModel.sceneLiveData.observe(this) {
            if (AppKV.isDemoScene) {
                sceneAdapter.submitList(it.toMutableList().apply {
                    this.add(
                        0,
                        SoldafenScene(UserKV.userEmail, "Demo").apply {
                            this.sceneId = -1
                            this.sceneType = 0
                        })
                })
            } else {
                sceneAdapter.submitList(it)
            }

        }
        viewModel.deleteLiveData.observe(this) {
            // Removes the row recorded in clickPosition, then tells other screens that control
            // data changed.
            sceneAdapter.removeAt(clickPosition)
            FlowBus.with<Boolean>("control_data_update").post(lifecycleScope, true)
        }
        viewModel.upDateLiveData.observe(this) {
            sceneAdapter.set(clickPosition, it)
        }
        viewModel.addDateLiveData.observe(this) {
            sceneAdapter.add(it)
        }
        viewModel.query()
    }


    /**
     * Bridges the builder callback to a suspend result: the coroutine resumes with whichever State
     * the listener reports.
     */
    private suspend fun showSelectDialog(
        isDemo: Boolean
    ): BottomSelectDialog.State = suspendCancellableCoroutine { continuation ->
        val bind = BottomSelectDialog.Builder(requireActivity())
            .setCancelable(true)
            .setData(if (isDemo) BottomSelectDialog.DATA_1 else BottomSelectDialog.DATA_2)
            .setOnSelectListener {
                continuation.resume(it)
            }.show()
        continuation.invokeOnCancellation {
            bind.dismiss()
        }
    }


    /**
     * The cancel listener is empty, so cancelling just closes the dialog and block never runs.
     */
    private fun showEditDialog(name: String, block: (String) -> Unit) {
        EditDialog.Builder(requireActivity())
            .setTitle(R.string.default_rename)
            .setEditText(name)
            .setCancelable(true)
            .setonConfirmListener {
                block(it)
            }
            .setonCancelListener {

            }
            .show()
    }

    /**
     * With zero devices the message is a single space; otherwise the delete warning is shown. On
     * confirm, BleConnections.shutdown() runs before block.
     */
    private fun showDeleteDialog(deviceNum: Int, block: () -> Unit) {
        MessageDialog.Builder(requireActivity())
            .setTitle(R.string.scene_delete_title)
            .setMessage(if (deviceNum == 0) " " else getString(R.string.scene_delete_msg))
            .setConfirm(R.string.default_delete)
            .setonConfirmListener {
                BleConnections.shutdown()
                block()
            }.show()
    }

    private fun showBleDialog(block: () -> Unit) {
        MessageDialog.Builder(requireActivity())
            .setTitle(R.string.default_tips)
            .setMessage(R.string.default_tip_bluetooth_open_for)
            .setCancel("")
            .setonConfirmListener {
                block()
            }
            .show()
    }

    /**
     * Demo scenes map to HIDE and CANCEL; all other scenes map to RENAME, DELETE and CANCEL.
     */
    private fun get(isDemo: Boolean) = if (isDemo) listOf(
        BottomSelectDialog.State.HIDE,
        BottomSelectDialog.State.CANCEL
    )
    else
        listOf(
            BottomSelectDialog.State.RENAME,
            BottomSelectDialog.State.DELETE,
            BottomSelectDialog.State.CANCEL
        )

//     场景列表添加
    private fun addScene() {
        // Adding stops at a count of 10. For example, at 10 a toast is shown and the view model is
        // never asked to add.
        if (sceneAdapter.normalMax() >= 10) {
            showToast(R.string.scene_add_max)
            return
        }
        // The new scene gets the default scene name; the created item comes back through
        // addDateLiveData and is appended to the end.
        val default_scene = getString(R.string.scene)
        viewModel.add(default_scene)
    }

    private fun upDateScene(scene: SoldafenScene, upName: String) {
        // An unchanged name returns early, so there is no save and no upDateLiveData event.
        if (upName == scene.sceneName) {
            return
        }
        scene.sceneName = upName
        viewModel.update(scene)
    }


    private fun hideScene(position: Int) {
        // Clearing isDemoScene stops initData from inserting the demo entry on the next query. The
        // row is only removed from the adapter; nothing is sent to the view model.
        AppKV.isDemoScene = false
        AppKV.demoMode = false
        sceneAdapter.removeAt(position)

    }

}
