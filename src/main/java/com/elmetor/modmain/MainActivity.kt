/*
 * Runs the home screen: a top tab bar switches between device, group and lighting-map control, a
 * side list shows the matching devices or groups, and fl_container shows one control page picked
 * from a tag string by dealWithFragment. Selection state lives in AppKV and is read and rewritten
 * by almost every method, while ViewModel LiveData drives redraws through the observers set in
 * initObv. The app-version result decides between cloud sync and ignoreSync, which starts the
 * Bluetooth collectors through openBleRegister. A main-looper Handler repeats a 15-second
 * heartbeat and fires dialog time-outs until onDestroy clears it.
 */
package com.elmetor.modmain

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.elmetor.control.controlpage.contorlunit.EffectBean
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.elmetor.CloudNotEnableDialog
import com.elmetor.libcommon.elmetor.TitleTagBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.floatdialog.FloatMenuButton
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.ext.string
import com.elmetor.libres.R
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.AddDeviceFragment
import com.elmetor.modmain.dialog.CloudServiceFirstTipDialog
import com.elmetor.modmain.dialog.FullScreenLoadingDialog
import com.elmetor.modmain.dialog.FullScreenLoadingMasterDialog
import com.elmetor.modmain.group.adapter.DeviceAdapter
import com.elmetor.modmain.group.adapter.GroupAdapter
import com.elmetor.modmain.lightingmap.adapter.LightingMapGroupAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.elmetor.libcommon.elmetor.GroupDeleteDialog
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.activity.EffectActivity
import com.elmetor.modmain.dialog.GroupSettingDialog
import com.elmetor.modmain.fragment.device_set.DeviceSetFragment
import com.elmetor.modmain.group.streamercontrol.StreamerModeUtil
import com.elmetor.modmain.httpservice.DataSyncUtils
import kotlinx.coroutines.delay
import com.elmetor.modmain.lightingmap.MainMapFragment
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.CustomUtils
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.modmain.dialog.AppUpdateDialog
import com.elmetor.modmain.lightingmap.MapCustomErrorDialog
import kotlinx.coroutines.Dispatchers
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.elmetor.control.controlpage.contorlunit.FxBean
import com.elmetor.libcommon.elmetor.AccountOfflineDialog
import com.elmetor.libcommon.elmetor.ManualSyncEvent
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.toast.TipsToast
import com.elmetor.libframework.utils.AppExit
import com.elmetor.user.mapper.UserCache
import com.elmetor.user.ui.activity.StartUpActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.modmain.bean.ChangeDeviceBean
import kotlinx.coroutines.isActive
import com.elmetor.libcommon.device.DeviceSetName
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.elmetor.control.controlpage.fragment.CctColorFragment
import com.elmetor.control.controlpage.fragment.CctFragment
import com.elmetor.control.controlpage.fragment.ColorCameraPickFragment
import com.elmetor.control.controlpage.fragment.ColorCoordinateFragment
import com.elmetor.control.controlpage.fragment.EffectCameraPickFragment
import com.elmetor.control.controlpage.fragment.EffectPixelFragment
import com.elmetor.control.controlpage.fragment.EffectSystemFragment1
import com.elmetor.control.controlpage.fragment.GelFragment
import com.elmetor.control.controlpage.fragment.HsiFragment
import com.elmetor.control.controlpage.fragment.LightSourceCameraPickFragment
import com.elmetor.control.controlpage.fragment.LightSourceLibFragment
import com.elmetor.control.controlpage.fragment.MusicFXControlFragment
import com.elmetor.control.controlpage.fragment.OldEffectSystemFragment
import com.elmetor.control.controlpage.fragment.RgbCwFragment
import com.elmetor.control.controlpage.fragment.RgbFragment
import com.elmetor.modmain.group.streamercontrol.StreamerControlFragment
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.elmetor.modmain.NavigationViewHelper.Item
import com.elmetor.modmain.dialog.GroupCreateDialog
import com.elmetor.modmain.dialog.NhJumpDialog
import com.elmetor.modmain.fragment.MySceneFragment
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import android.location.LocationManager
import android.net.Uri
import com.elmetor.libble.BleUtils
import com.elmetor.libcommon.dialog.PermissionExplainDialog
import com.elmetor.libcommon.dialog.PermissionRejectDialog
import com.permissionx.guolindev.PermissionX
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import com.elmetor.modmain.bean.MasterDeviceBean

/**
 * Registers the activity under the router path "/main/activity/home", so it can be opened by path
 * as well as through start(). mViewModel and mBinding used throughout come from BaseMvvmActivity,
 * typed by the two generic arguments.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/activity/home")
class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    /**
     * Titles and tags of the child tab bar, rebuilt by initChildTitleBar in the same order as the
     * tabs, so an index found here is also a tab index; dealWithFragment relies on that when it
     * reselects the tab for the page it just opened.
     */
    private val listTitle: MutableList<TitleTagBean> = mutableListOf()

    /**
     * Time in milliseconds of the last favourite click that was acted on; ivFav ignores any click
     * less than 1000 ms after it.
     */
    private var collectLastTime: Long = 0

    /**
     * Set only by initScene, which updateData calls first; getCurrentScene, groupSet, initGroup
     * and createGroup read it, so calling them before the first updateData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentScene: SoldafenScene

    fun getCurrentScene(): SoldafenScene = currentScene

    /**
     * Rebuilt each time refreshRV draws the group tab and null before that, which is why every
     * other use goes through ?.
     */
    var groupAdapter: GroupAdapter? = null


    /**
     * The EffectBean returned with the last effect chosen in EffectActivity; it stays set and is
     * handed to EffectCameraPickFragment whenever the effect-picker page is built.
     */
    private var effectBean: EffectBean? = null

    /**
     * The add-device dialog currently open, from either the Bluetooth search or the demo flow; the
     * progress observer and the ADD_DEVICE_TIME_OUT handler act on it and do nothing while it is
     * null.
     */
    var dialogFragment: AddDeviceFragment? = null

    /**
     * 全屏loading
     */
    private var loadingDialog: FullScreenLoadingDialog? = null
    /**
     * Loading dialog for switching the master light, shown when ladingMsaterLiveData carries value
     * type 1 and dismissed on value type 0 or when LOADING_MASTER_TIME_OUT fires.
     */
    private var loadingMsaterDialog: FullScreenLoadingMasterDialog? = null

    /**
     *  刷新按钮旋转
     */
    private var animation: Animation? = null
    /**
     * 设备列表数据map界面上的group
     */
    val mapGroups : MutableList<SoldafenGroup> = mutableListOf() //灯图组数据
    /**
     * group数据
     */
    val groups : MutableList<SoldafenGroup> = mutableListOf()

    /**
     * Rebuilt each time refreshRV draws the lighting-map tab; it lists mapGroups, including the
     * extra entry with group id -2 that initGroup appends.
     */
    var mapGroupAdapter: LightingMapGroupAdapter? = null

    /**
     * Assigned only in the device branch of refreshRV and bound to mViewModel.devices itself, so
     * in-place changes to that list show up after notifyDataSetChanged. The dataLiveStatus
     * observer, the device-name bus handler and the device branch of adapterRefreshLiveData call
     * it without a check, so they need the device tab to have been drawn once.
     */
    lateinit var newerDeviceAdapter: DeviceAdapter
    /**
     * Set when a favourite is saved; the next manual-sync or sync-timeout bus event resets it and
     * returns without reloading the screen, so exactly that one event is skipped.
     */
    private var isFavSyncNotify: Boolean = false
    /**
     * Coroutine that feeds demo devices into the add dialog; cancelled before every restart and by
     * the dialog's stop callback.
     */
    private var generateJob: Job? = null
    /**
     * Loop that asks the current light for temperature and fan state every 3 seconds;
     * startQueryTempJob and stopQueryTempJob cancel it before doing anything else.
     */
    private var queryTempJob: Job? = null
    /**
     * Floating fan-mode menu, created the first time startQueryTempJob finds a light that supports
     * fan modes and reused afterwards with its type and unit refreshed.
     */
    private var floatMenuButton: FloatMenuButton? = null
    private var mNavigationViewHelper: NavigationViewHelper? = null

    /**
     * 判断是否注册蓝牙
     * 是否开启了双向监听
     */
    private var isBleRegister: Boolean = false

    /**
     *  蓝牙权限
     */
    private val mPermissionArr: MutableList<String> = mutableListOf()


    /**
     * Message codes for handler; they differ from each other and from MESSAGE_HEART_BEAT, so
     * removeMessages on one code never cancels another.
     */
    val ADD_DEVICE_TIME_OUT = 10000
    val LOADING_TIME_OUT = 10001

    //Master 进出 加载超时弹窗
    val LOADING_MASTER_TIME_OUT = 10002
    private var handler: Handler? = null

    /**
     * The Handler is built during construction on the main looper, so every message it handles
     * runs on the UI thread. onDestroy removes all its messages and sets it to null, after which
     * every handler?. call becomes a no-op.
     */
    init {
        handler = object: Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The heartbeat re-arms itself through getHeartbeat, so after initView posts the
                // first message it repeats every HEART_BEAT_DELAY (15000 ms), running a background
                // scan and a heartbeat/network check each time, until onDestroy clears the queue.
                if (msg.what == MESSAGE_HEART_BEAT) {
                    mViewModel.backScan()
                    mViewModel.getHeartbeatAndCheckNet()
                    getHeartbeat()
                } else if (msg.what == ADD_DEVICE_TIME_OUT) {
                    // The time-out closes the dialog only when some progress value has been posted
                    // and an add is still marked running; when every device reports success the
                    // deviceAddSuccessLiveData observer clears isAddDevice and removes this
                    // message first. With 3 devices selected it fires after 3 × 8 × 1000 = 24000
                    // ms.
                    val newer = mViewModel.deviceAddSuccessLiveData.value
                    if (newer != null && mViewModel.isAddDevice) {
                        lifecycleScope.launch {
                            // 添加设备超时，关闭添加设备弹窗
                            dialogFragment?.dismissAllowingStateLoss()
                        }
                    }
                } else if (msg.what == LOADING_TIME_OUT) {

                    // Dismisses the full-screen loading dialog if it is still up when
                    // LOADING_TIME_OUT fires; the ladingLiveData observer arms this message for 30
                    // seconds when it shows the dialog.
                    if (loadingDialog != null && loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }

                else if(msg.what ==LOADING_MASTER_TIME_OUT){
                    // Same for the master-switch dialog; dealWithMasterDevice arms this message
                    // for 10000 ms.
                    if (loadingMsaterDialog != null && loadingMsaterDialog?.isShowing == true) {
                        loadingMsaterDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 我的效果界面来的
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The result extras are Serializable. On API 33 and up the typed
                // getSerializableExtra overload is used only for the log line; the values used
                // below are read with the untyped call on every version.
                val data = result.data
                if (Build.VERSION.SDK_INT >= 33) {
                    LogUtils.e("返回的数值" + data?.getSerializableExtra("userLightEffect", UserLightEffect::class.java))
                } else {
                    LogUtils.e("返回的数值" + data?.getSerializableExtra("userLightEffect"))
                }
                // Picker modes open their base page: an effect whose mode tag is
                // "tag_color_picker" opens "tag_hsi", "tag_cct_picker" opens "tag_cct", and any
                // other tag opens as it is. The effect string becomes strJson, which the new page
                // receives.
                val effect = data?.getSerializableExtra("userLightEffect") as UserLightEffect?
                effectBean = data?.getSerializableExtra("effectBean") as EffectBean?
                if (effect != null) {
                    // 取色器模式分别归到HSI / CCT页面
                    val tag = when (val modeTag = mViewModel.getTagByModeType(effect.effectType)) {
                        "tag_cct" -> "tag_cct"
                        "tag_hsi" -> "tag_hsi"
                        "tag_color_picker" -> "tag_hsi"
                        "tag_cct_picker" -> "tag_cct"
                        else -> modeTag
                    }
                    dealWithFragment(tag, effect.effectString)
                }
            }
        }

    /**
     * One shared listener instance, so that initChildTitleBar and the delayed reselect in
     * dealWithFragment can detach and reattach exactly this object. Selecting a child tab opens
     * the page for its tag; a null tab turns into the string "null", which matches no page.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            dealWithFragment(tab?.tag.toString())
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Built on first use, the first time permissionsJudge finds Bluetooth off, and then reused;
     * confirm opens the system Bluetooth settings and cancel just closes it.
     */
    private val mBluetoothSettingDialog: BaseDialog by lazy {
        MessageDialog.Builder(this)
            .setTitle(string(R.string.default_tip_bluetooth_unopen))
            .setMessage(string(R.string.default_tip_bluetooth_open_for))
            .setCancel(string(R.string.default_cancel))
            .setConfirm(string(R.string.action_to_settings))
            .setonConfirmListener { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
            .setonCancelListener { }
            .create()
    }

    /**
     * Shown by permissionsJudge below API 31 when the permissions are granted but location
     * services are off; confirm opens the system location settings.
     */
    private val mLocationSettingDialog: BaseDialog by lazy {
        MessageDialog.Builder(this)
            .setTitle(string(R.string.location))
            .setMessage(string(R.string.device_open_gps_permission))
            .setCancel(string(R.string.default_cancel))
            .setConfirm(string(R.string.action_to_settings))
            .setonConfirmListener { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setonCancelListener { }
            .create()
    }

    companion object {
        /**
         * Heartbeat period: 1000 × 15 = 15000 ms.
         */
        const val HEART_BEAT_DELAY = 1000 * 15L
        const val MESSAGE_HEART_BEAT = 10010

        /**
         * Starts the activity with an "index" extra, 0 unless the caller passes another value.
         */
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    /**
     * Order matters: the loading dialogs and the permission list must exist before any observer
     * can show a dialog or call permissionsJudge, and controlTypeLiveData gets "control_device"
     * before initObv registers, so its observer receives that value once the activity becomes
     * active and draws the device tab. The heartbeat is armed last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Log.e(TAG, "initView: *************************")
        //状态/底部
        initBarView()
        BarUtils.setStatusBarColor(window,Color.TRANSPARENT)
        BarUtils.setNavBarColor(window,resources.getColor(R.color.color_343537, null))
        //加载框。
        loadingDialog = FullScreenLoadingDialog(this)
        loadingMsaterDialog = FullScreenLoadingMasterDialog(this)
        //蓝牙权限。
        mPermissionArr.clear()
        // Android 12 (API 31) and up needs the two runtime Bluetooth permissions; older versions
        // get BLUETOOTH_ADMIN instead. Fine location is requested on every version, and
        // permissionsJudge asks for this whole list each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionArr.add(Manifest.permission.BLUETOOTH_SCAN)
            mPermissionArr.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            mPermissionArr.add(Manifest.permission.BLUETOOTH_ADMIN)
        }
        mPermissionArr.add(Manifest.permission.ACCESS_FINE_LOCATION)

        mViewModel.controlTypeLiveData.value = "control_device"

        initParentTitleBar()
        initChildTitleBar()
        initNavigationViewEvent()

        //获取禁用设备
        mViewModel.initDeviceCollectState()
        //获取版本信息
        mViewModel.getAppVersionFromServer()

        initObv()
        initEvent()
        //当前默认灯控。
        mBinding.ivControlSwitch.isSelected = true

        // The first heartbeat fires 15 seconds after the view is built.
        getHeartbeat()
    }

    private fun getHeartbeat(){
        handler?.sendEmptyMessageDelayed(MESSAGE_HEART_BEAT, HEART_BEAT_DELAY)
    }

    /**
     * 数据同步
     */
    private fun initSync() {
        // Reached only from the app-version observer, after a stored email was found and the
        // first-time cloud dialog had already been answered. With cloud on, initConfig runs; with
        // cloud off the user is asked again, so declining keeps the question coming back on later
        // starts.
        if (UserKV.getUserEmail().isNotEmpty()) {
            if (UserKV.isCloudService) {
                // 登录且开启云
                LogUtils.e("用户登录且开启云服务的先做数据同步")
                mViewModel.initConfig()
            } else {
                //用户登录但未开启云，弹框提醒用户**
                LogUtils.e("用户登录但未开启云服务，弹框提醒用户**")
                showCloudNotEnableDialog()
            }
        } else {
            // 游客模式或者用户登录 但 云同步未开启的不做数据同步
            LogUtils.e("游客模式或者用户登录但云同步未开启的不做数据同步******")
            ignoreSync()
        }
    }

    /**
     * Common end of every path that skips cloud sync: hides the loading dialog, sets dataLiveData
     * so its observer runs updateData from the local database, and starts the Bluetooth listeners.
     */
    private fun ignoreSync() {
        mViewModel.ladingLiveData.postValue(0)
        mViewModel.dataLiveData.value = true
        //判断注册蓝牙广播
        openBleRegister()
    }

    /**
     *  第一次安装的时候弹框
     */
    private fun showFirstTimeCloudDialog() {
        // Either choice clears AppKV.firstTimeCloud, so the dialog appears once, and sets
        // UserKV.isCloudService to match. Accepting goes on to initConfig, declining to
        // ignoreSync; the decision is taken on dismiss, whichever way the dialog closes.
        val firstTimeDialog = CloudServiceFirstTipDialog()
        firstTimeDialog.setOnDismissListener {
            if (firstTimeDialog.isOpen()) {
                Log.e(TAG, "showFirstTimeCloudDialog: 开启--")
                AppKV.firstTimeCloud = false
                UserKV.isCloudService = true
                mViewModel.initConfig()
            } else {
                Log.e(TAG, "showFirstTimeCloudDialog: 关闭--")
                AppKV.firstTimeCloud = false
                UserKV.isCloudService = false
                ignoreSync()
            }
        }
        firstTimeDialog.show(supportFragmentManager, "CloudServiceFirstTipDialog")
    }

    private fun showCloudNotEnableDialog() {
        // Agreeing turns the cloud service on and starts initConfig; cancelling leaves the flag
        // off and loads local data through ignoreSync.
        val cloudNotEnableDialog = CloudNotEnableDialog(
            getString(R.string.app_elmetor_cloud_not_enable_message),
            getString(R.string.app_elmetor_cloud_agree)
        )
        cloudNotEnableDialog.show(supportFragmentManager, CloudNotEnableDialog::class.simpleName)
        cloudNotEnableDialog.setOnClickListener(object : CloudNotEnableDialog.OnClickListener {
            override fun onAgreeClick() {
                UserKV.isCloudService = true
                mViewModel.initConfig()
            }

            override fun onCancelClick() {
                ignoreSync()
            }
        })
    }



    private fun initEvent() {
        // An empty listener makes the mask consume taps, so while it is visible the controls under
        // it get none.
        getMBinding().viewMask.setOnClickListener { }
        getMBinding().ivSetting.setOnClickListener {
            // Device mode opens the settings of the current device; group mode opens device
            // settings when a single device is selected (group id -1 with a device mac) and the
            // group settings otherwise. Map mode has no branch, so the button does nothing there.
            when (AppKV.getCurrentControlModel()) {
                "control_device" -> {
                    LogUtil.e("delDeviceMac---->${AppKV.getCurrentDeviceMac()}")
                    DeviceSetFragment(deviceMac = AppKV.getCurrentDeviceMac()).show(
                        supportFragmentManager, "DeviceSetFragment"
                    )
                }

                "control_group" -> {
                    if (AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
                        //等于-1 && deviceMac不为空时是只有一个设备的群组
                        DeviceSetFragment(deviceMac = AppKV.getCurrentGroupDeviceMac()).show(
                            supportFragmentManager, "DeviceSetFragment"
                        )
                    } else {
                        groupSet(AppKV.getCurrentGroupId()) //群组
                    }
                }
            }
        }
        getMBinding().ivFav.setOnClickListener {
            // Example: an accepted click at 5000 ms and another at 5600 ms give 600 < 1000, so the
            // second returns early and collectLastTime stays 5000.
            if (System.currentTimeMillis() - collectLastTime < 1000) {
                return@setOnClickListener
            }
            collectLastTime = System.currentTimeMillis()
            LogUtil.e("AppKV.currentFragmentTag--->${AppKV.currentFragmentTag}")
            // The music-effect page cannot be saved as a favourite; the
            // "bus_elmetor_refresh_music_fx_ui" handler also disables this button while that page
            // runs.
            if (AppKV.currentFragmentTag != "tag_effect_music") {
                isFavSyncNotify = true
                getMBinding().ivFav.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_fav_blue)
                getMBinding().tvFavAdd.visibility = View.VISIBLE
                val addFavAnim = AnimationUtils.loadAnimation(
                    this@MainActivity, com.elmetor.libres.R.anim.anim_elmetor_add_fav
                )
                getMBinding().tvFavAdd.startAnimation(addFavAnim)
                // The blue icon and the "added" label are reverted 800 ms later, whether or not
                // the save has finished.
                Handler(Looper.getMainLooper()).postDelayed({
                    getMBinding().tvFavAdd.visibility = View.GONE
                    getMBinding().ivFav.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_fav)
                }, 800)
                // The effect is read from whatever fragment fl_container holds now; with an empty
                // container nothing is saved.
                val currentFragment =
                    supportFragmentManager.findFragmentById(com.elmetor.modmain.R.id.fl_container)
                if (currentFragment != null) {
                    mViewModel.saveControlEffect(lifecycleScope, currentFragment)
                }
            }
        }


        // Opens the effect library filtered by the current mode type; the chosen effect comes back
        // through activityResultLauncher.
        getMBinding().ivFavLibrary.setOnClickListener {
            LogUtil.e("AppKV.currentFragmentTag--->${AppKV.currentFragmentTag}")
            if (AppKV.currentFragmentTag != "tag_effect_music") {
                val intent = Intent(this@MainActivity, EffectActivity::class.java)
                intent.putExtra("pageType", AppKV.getCurrentModeType())
                activityResultLauncher.launch(intent)
            }
        }

        // Switches a group to unified control (groupType 0). A group whose realStatus is still ADD
        // keeps it, so the next sync still creates it; any other group is marked EDIT. The change
        // is saved, synced in the background and the CCT page opens. Clicking while already
        // unified does nothing.
        getMBinding().ivUnified.setOnClickListener {
            if (!getMBinding().ivUnified.isSelected) {
                getMBinding().ivUnified.isSelected = true
                getMBinding().ivStreamer.isSelected = false
                val soldafenGroup = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                if (soldafenGroup != null) {
                    soldafenGroup.groupType = 0
                    if (soldafenGroup.realStatus != DataSyncStatus.ADD.code) {
                        soldafenGroup.realStatus = DataSyncStatus.EDIT.code
                    }
                    soldafenGroup.update()
                    DataSyncUtils.syncSilently()
                }
                dealWithFragment("tag_cct")
            }
        }

        // Switches to streamer control (groupType 1) only when StreamerModeUtil accepts the
        // group's devices; otherwise a hint pops up and both the selection and the group stay
        // unchanged. realStatus follows the same ADD/EDIT rule as the unified button.
        getMBinding().ivStreamer.setOnClickListener {
            if (!getMBinding().ivStreamer.isSelected) {
                val soldafenGroup = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                val devices = DBDeviceData.getDevicesByGroup2(soldafenGroup)
                if (StreamerModeUtil.isSupportStreamerEffectList(devices)) {
                    getMBinding().ivUnified.isSelected = false
                    getMBinding().ivStreamer.isSelected = true
                    soldafenGroup.groupType = 1
                    if (soldafenGroup.realStatus != DataSyncStatus.ADD.code) {
                        soldafenGroup.realStatus = DataSyncStatus.EDIT.code
                    }
                    soldafenGroup.update()
                    DataSyncUtils.syncSilently()
                    dealWithFragment("tag_group_streamer_control")
                } else {
                    showNotToStreamerPop()
                }
            }
        }


        // Leaves a light or group opened from the map: clears the map selection and the mask and
        // shows the map overview again.
        getMBinding().ivRebackZoom.setOnClickListener {
            clearMapControlSelect()
            mViewModel.containerFragmentMask.value = 0
            dealWithFragment("tag_lighting_map")
        }

        //控制界面控制灯开光管的灯泡
        getMBinding().ivPower.setOnClickListener {
            // ivPower selected means the target is off. Clicking it while selected switches on and
            // clears the mask (0); otherwise it switches off and sets mask 2, which greys the page
            // while the power button stays usable. The target follows the control model: the
            // group, the current device or the map selection.
            when (AppKV.getCurrentControlModel()) {
                "control_group" -> {
                    if (getMBinding().ivPower.isSelected) {
                        getMBinding().ivPower.isSelected = false
                        Log.e(TAG, "initEvent: 群组开")
                        mViewModel.setGroupSwitch(true)
                        mViewModel.containerFragmentMask.value = 0
                    } else {
                        getMBinding().ivPower.isSelected = true
                        Log.e(TAG, "initEvent: 群组关")
                        mViewModel.setGroupSwitch(false)
                        mViewModel.containerFragmentMask.value = 2

                    }
                }

                "control_device" -> {
                    if (getMBinding().ivPower.isSelected) {
                        getMBinding().ivPower.isSelected = false
                        Log.e(TAG, "initEvent: 点击开灯")
                        mViewModel.setDeviceSwitch(true, AppKV.getCurrentDeviceMac())
                        mViewModel.containerFragmentMask.value = 0
                    } else {
                        getMBinding().ivPower.isSelected = true
                        mViewModel.setDeviceSwitch(false, AppKV.getCurrentDeviceMac())
                        Log.e(TAG, "initEvent: 点击关灯")
                        mViewModel.containerFragmentMask.value = 2
                    }
                }

                "control_map" -> {
                    if (getMBinding().ivPower.isSelected) {
                        getMBinding().ivPower.isSelected = false
                        mViewModel.setMapSwitch(true)
                        mViewModel.containerFragmentMask.value = 0
                    } else {
                        getMBinding().ivPower.isSelected = true
                        mViewModel.setMapSwitch(false)
                        mViewModel.containerFragmentMask.value = 2
                    }
                }
            }
            // One second later the icon is chosen from the page in fl_container: the effect
            // variant when it is a BaseFragment with isEffectDeal set, the plain one otherwise.
            lifecycleScope.launch {
                delay(1000)
                val currentFragment =
                    supportFragmentManager.findFragmentById(com.elmetor.modmain.R.id.fl_container)
                if (currentFragment is BaseFragment) {
                    if (currentFragment.isEffectDeal) {
                        getMBinding().ivPower.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_power_blue_effect)
                    } else {
                        getMBinding().ivPower.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_power_blue)
                    }
                } else {
                    getMBinding().ivPower.setImageResource(com.elmetor.libres.R.mipmap.icon_elmetor_map_menu_power_blue)
                }
            }
        }

        // Scene-wide switch; selected means on. Turning off also marks ivPower as off and sets
        // mask 2. Turning on clears the mask and then re-checks a single selected light through
        // dealWithDevice, so the mask matches that light's stored state; a selected whole group is
        // not re-checked here.
        getMBinding().ivControlSwitch.setOnClickListener {
            if (getMBinding().ivControlSwitch.isSelected) {
                getMBinding().ivControlSwitch.isSelected = false
                getMBinding().ivPower.isSelected = true
                mViewModel.openLight(false)
                mViewModel.containerFragmentMask.value = 2
            } else {
                getMBinding().ivControlSwitch.isSelected = true
                getMBinding().ivPower.isSelected = false
                mViewModel.openLight(true)
                mViewModel.containerFragmentMask.value = 0
                if (AppKV.getCurrentControlModel() == "control_device") {
                    val device = DBDeviceData.getDeviceByMac(AppKV.getCurrentDeviceMac())
                    if (device != null) {
                        dealWithDevice(device, false)
                    }
                } else if (AppKV.getCurrentControlModel() == "control_group" && AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
                    val device = DBDeviceData.getDeviceByMac(AppKV.getCurrentGroupDeviceMac())
                    if (device != null) {
                        dealWithDevice(device, false)
                    }
                }
            }
        }
    }


    /**
     * Group id -1 means no whole group is selected, so no dialog opens. The dialog's callbacks
     * route a rename to editGroupByName, a full edit to editGroupData and a delete, through a
     * confirmation, to deleteGroupData.
     */
    private fun groupSet(groupId: Int) {
        if (groupId == -1) {
            return
        }
        val dialog = GroupSettingDialog(this, groupId, currentScene)
        dialog.show(supportFragmentManager, "groupsettingbottomdialog")
        dialog.setOnDialogListener(object : GroupSettingDialog.OnDialogListener {
            override fun onEditName(group: SoldafenGroup) {
                editGroupByName(group)
            }

            override fun OnEditAll(group: SoldafenGroup) {
                editGroupData(group)
            }

            override fun onDelete(i: Int) {
                showDeleteGroup(i, dialog)
            }
        })
    }

    /**
     * Asks for confirmation first; on confirm the settings dialog closes and the group with the id
     * passed in is deleted.
     */
    private fun showDeleteGroup(i: Int, dialog: GroupSettingDialog) {
        val dialogDelete = GroupDeleteDialog()
        dialogDelete.show(supportFragmentManager, dialogDelete::class.simpleName)
        dialogDelete.setOnClickListener {
            dialog.dismiss()
            deleteGroupData(i)
        }
    }

    /**
     * 不支持streamer模式，提示
     */
    private fun showNotToStreamerPop() {
        // measure(0, 0) gives the pop-up its measured size before it is shown, which the Y offset
        // needs. The X offset comes from the gap between the centres of ivStreamer and
        // llUnifiedStreamer: with centres at 300 and 200 px, moveOffsetX is 100 and the pop-up is
        // shown with an x offset of -100. The Y offset subtracts the pop-up and anchor heights,
        // putting the pop-up's bottom at the anchor's top.
        val latestDialog =
            LayoutInflater.from(this).inflate(com.elmetor.modmain.R.layout.pop_group_no_switch_to_streamer, null)
        latestDialog.measure(0, 0)
        val collectTimePop = PopupWindow(
            latestDialog,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        collectTimePop.setBackgroundDrawable(ColorDrawable())
        collectTimePop.isOutsideTouchable = true
        val location = IntArray(2)
        getMBinding().llUnifiedStreamer.getLocationOnScreen(location)
        //移动位置
        val streamerLocation = IntArray(2)
        getMBinding().ivStreamer.getLocationOnScreen(streamerLocation)
        val dropw = streamerLocation[0] + getMBinding().ivStreamer.width / 2
        val unifiedStreamerX = location[0] + getMBinding().llUnifiedStreamer.width / 2
        val moveOffsetX = dropw - unifiedStreamerX

        val moveOffsetY = -latestDialog.measuredHeight - getMBinding().llUnifiedStreamer.height
        collectTimePop.showAsDropDown(getMBinding().llUnifiedStreamer, -moveOffsetX, moveOffsetY)
    }

    /**
     * initScene must run first because initDevice and initGroup load by the scene id it stores in
     * AppKV, and initGroup reads currentScene. After the lists are rebuilt refreshRV redraws the
     * active tab, then fan polling and the firmware query restart for the new selection.
     */
    private fun updateData() {
        initScene()
        initDevice()
        initGroup()
        val string = mViewModel.controlTypeLiveData.value
        if (string != null) {
            refreshRV(string)
        }
        startQueryTempJob()
        queryDeviceVersion()
    }


    /**
     * Demo mode uses an unsaved scene with id -1. Otherwise a stored id of -1 means no scene was
     * picked: the first scene with devices wins, then the first scene, and with no scene at all a
     * new one is named, saved and stored. A stored id that no longer exists falls back to the
     * first scene or a new one. Example: scenes A (0 devices) and B (3 devices) with no stored id
     * give B.
     */
    private fun initScene() {
        if (AppKV.isDemoMode) {
            currentScene = SoldafenScene(
                UserKV.getUserEmail(), getString(com.elmetor.libres.R.string.item_scene_demo)
            )
            currentScene.sceneId = -1
            currentScene.emailName = UserKV.getUserEmail()
            currentScene.sceneType = 0
            AppKV.setRemoutScencId(currentScene.sceneId)
        } else {
            val sceneGroup = DBDeviceData.getNormalScene()
            if (AppKV.getRemoutScencId() == -1) {
                //说明是默认值即用户没有点击场景
                if (sceneGroup.size > 0) {
                    currentScene = sceneGroup.firstOrNull { it.deviceNum > 0 } ?: sceneGroup[0]
                    AppKV.setRemoutScencId(currentScene.sceneId)
                } else {
                    val sceneName =
                        DBDeviceData.getSceneUsefulName(getString(com.elmetor.libres.R.string.app_elmetor_scene))
                    currentScene = SoldafenScene(UserKV.getUserEmail(), sceneName)
                    currentScene.sceneType = 1
                    currentScene.save()
                    AppKV.setRemoutScencId(currentScene.sceneId)
                }
            } else {
                val sceneId = DBDeviceData.getSceneBySceneId(AppKV.getRemoutScencId())
                if (sceneId == null) {
                    if (sceneGroup.size > 0) {
                        currentScene = sceneGroup.get(0)
                        AppKV.setRemoutScencId(currentScene.sceneId)
                    } else {
                        val sceneName =
                            DBDeviceData.getSceneUsefulName(getString(com.elmetor.libres.R.string.app_elmetor_scene))
                        currentScene = SoldafenScene(UserKV.getUserEmail(), sceneName)
                        currentScene.sceneType = 1
                        currentScene.save()
                        AppKV.setRemoutScencId(currentScene.sceneId)
                    }
                } else {
                    currentScene = sceneId
                }
            }
        }
        getMBinding().tvScenenName.text = currentScene.sceneName
    }

    /**
     * Refilled in place rather than replaced, so the DeviceAdapter built on this list keeps seeing
     * the current contents.
     */
    private fun initDevice() {
        mViewModel.devices.clear()
        mViewModel.devices.addAll(DBDeviceData.getDeviceBySceneId(AppKV.getRemoutScencId()))
    }




    private fun initObv() {
        //设备模式切换
        mViewModel.controlTypeLiveData.observe(this) {
            // The !! means a null posted here throws.
            refreshRV(it!!)
        }

        //刷新UI
        mViewModel.dataLiveData.observe(this) {
            updateData()
        }

        mViewModel.editLiveData.observe(this) {
            if (it) {
                updateData()
            }
        }

        //容器蒙层显示
        mViewModel.containerFragmentMask.observe(this) {
            // Mask states: 0 hides mask and spinner and enables the menu; 1 shows both and
            // disables power and the two favourite buttons; 2 shows the mask without spinner,
            // disables the favourite buttons and decides power per control model. In state 2 the
            // observer may set the value back to 0, which runs it again with 0.
            Log.e(TAG, "initObv: it--------->$it")
            if (it == 0) {
                mBinding.viewMask.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                mBinding.rlMenu.alpha = 1f
                mBinding.ivPower.isClickable = true
                mBinding.ivFav.isClickable = true
                mBinding.ivFavLibrary.isClickable = true
            } else if (it == 1) {
                mBinding.viewMask.visibility = View.VISIBLE
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.rlMenu.alpha = 0.6f
                mBinding.ivPower.isClickable = false
                mBinding.ivFav.isClickable = false
                mBinding.ivFavLibrary.isClickable = false
            } else if (it == 2) {
                mBinding.viewMask.visibility = View.VISIBLE
                mBinding.progressBar.visibility = View.GONE
                mBinding.rlMenu.alpha = 0.6f
                mBinding.ivFav.isClickable = false
                mBinding.ivFavLibrary.isClickable = false
                // For a single light, power stays clickable only when the light has isCollect set.
                // For a group, example: 3 members, 2 with isCollect and 1 of those powered gives
                // clickable power and mask 0; 2 with isCollect and none powered keeps mask 2 with
                // power clickable; none with isCollect disables power. In map mode any member with
                // isCollect clears the mask, and so does showing the map overview.
                when (AppKV.currentControlModel) {
                    "control_device" -> {
                        val currentDevice =
                            DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
                        mBinding.ivPower.isClickable = currentDevice != null && currentDevice.isCollect
                    }

                    "control_group" -> {
                        //当前是否选中的是设备
                        if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.isNotEmpty()) {
                            val currentDevice =
                                DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                            mBinding.ivPower.isClickable = currentDevice != null && currentDevice.isCollect
                        } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
                            //选中的是组
                            val devices = DBDeviceData.getDevicesByGroupId2(AppKV.currentGroupId)
                            var canDeviceSize = 0
                            var canPowerSize = 0
                            for (device in devices) {
                                if (device.isCollect) {
                                    canDeviceSize += 1
                                    if (device.isSwitchPower) canPowerSize += 1
                                }
                            }
                            if (canDeviceSize > 0) {
                                mBinding.ivPower.isClickable = true
                                if (canPowerSize > 0) mViewModel.containerFragmentMask.value = 0
                            } else {
                                mBinding.ivPower.isClickable = false
                            }
                        }
                    }

                    "control_map" -> {
                        if (AppKV.currentMapGroupId == -1 && AppKV.currentMapDeviceMac.isNotEmpty()) {
                            val currentDevice = DBDeviceData.getDeviceByMac(AppKV.currentMapDeviceMac)
                            mBinding.ivPower.isClickable = currentDevice != null && currentDevice.isCollect
                        } else {
                            val groups = DBDeviceData.getDevicesByGroupId2(AppKV.currentMapGroupId)
                            var canDeviceLevel = 0
                            for (device in groups) {
                                if (device.isCollect) {
                                    canDeviceLevel += 1
                                }
                            }
                            if (canDeviceLevel > 0) {
                                mBinding.ivPower.isClickable = true
                                mViewModel.containerFragmentMask.value = 0
                            } else {
                                mBinding.ivPower.isClickable = false
                            }
                        }
                        val mapFragment = supportFragmentManager.findFragmentById(com.elmetor.modmain.R.id.fl_container)
                        if (mapFragment is MainMapFragment) {
                            mViewModel.containerFragmentMask.value = 0
                        }
                    }
                }
            }
        }

        //加载主蒙层

        mViewModel.ladingMsaterLiveData.observe(this){
            LogUtil.e("ladingMsaterLiveData------->$it")
            // Value type 0 dismisses the master dialog; 1 shows it with the default loading text,
            // creating it again if it was dropped, and schedules a time-out message only when the
            // dialog was not already showing.
            when(it.vaueType){
                 0 -> {
                     loadingMsaterDialog?.dismiss()
                 }
                 1 ->{
                     if (loadingMsaterDialog == null) loadingMsaterDialog =
                         FullScreenLoadingMasterDialog(this)
                     loadingMsaterDialog?.apply {
                         setLoadingText(getString(com.elmetor.libres.R.string.framework_default_loading))
                     }
                     if (!loadingMsaterDialog!!.isShowing) {
                         handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 10 * 1000L)
                         loadingMsaterDialog?.show()
                     }
                 }
            }
        }

        // Values 1, 2 and 3 differ only in the text: data syncing, default loading, configuring
        // the scene's devices. Each removes any pending LOADING_TIME_OUT first and arms a new
        // 30-second one only when the dialog is not already showing.
        mViewModel.ladingLiveData.observe(this) {
            Log.e(TAG, "initObv: loadingLiveData--->$it")
            when (it) {
                0 -> loadingDialog?.dismiss()

                1 -> {
                    if (loadingDialog == null) loadingDialog = FullScreenLoadingDialog(this)
                    handler?.removeMessages(LOADING_TIME_OUT)
                    loadingDialog?.apply {
                        setLoadingText(getString(com.elmetor.libres.R.string.app_elmetor_data_syncing))
                    }
                    if (!loadingDialog!!.isShowing) {
                        handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 30 * 1000L)
                        loadingDialog?.show()
                    }
                }
                2 -> {
                    if (loadingDialog == null) loadingDialog = FullScreenLoadingDialog(this)
                    handler?.removeMessages(LOADING_TIME_OUT)
                    loadingDialog?.apply {
                        setLoadingText(getString(com.elmetor.libres.R.string.framework_default_loading))
                    }
                    if (!loadingDialog!!.isShowing) {
                        handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 30 * 1000L)
                        loadingDialog?.show()
                    }
                }
                3 -> {
                    if (loadingDialog == null) loadingDialog = FullScreenLoadingDialog(this)
                    handler?.removeMessages(LOADING_TIME_OUT)
                    loadingDialog?.apply {
                        setLoadingText(getString(com.elmetor.libres.R.string.scene_enter_config_device))
                    }
                    if (!loadingDialog!!.isShowing) {
                        handler?.sendEmptyMessageDelayed(LOADING_TIME_OUT, 30 * 1000L)
                        loadingDialog?.show()
                    }
                }
            }

        }
        // Any status change redraws all three lists; the device adapter is lateinit, so the device
        // tab must have been drawn once.
        mViewModel.dataLiveStatus.observe(this) {
            //状态改变时刷新各列表
            newerDeviceAdapter.notifyDataSetChanged()
            groupAdapter?.notifyDataSetChanged()
            mapGroupAdapter?.notifyDataSetChanged()
        }

        // Fires after a group's channel setup; only a whole selected group counts (group or map
        // mode, id above -1, no device mac). The first member with both isCollect and
        // isSwitchPower clears the mask and ends the observer; with none, mask 2 is set. An empty
        // group leaves the mask unchanged.
        mViewModel.groupChSetEndLiveData.observe(this) {
            val groupId = when (AppKV.currentControlModel) {
                "control_group" -> {
                    if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) AppKV.currentGroupId else -1
                }
                "control_map" -> {
                    if (AppKV.currentMapGroupId > -1 && AppKV.currentMapDeviceMac.isEmpty()) AppKV.currentMapGroupId else -1
                }
                else -> {
                    -1
                }
            }
            if (groupId != -1) {
                val devices = DBDeviceData.getDevicesByGroupId2(groupId)
                if (devices.isNotEmpty()) {
                    for (device in devices) {
                        if (device.isCollect && device.isSwitchPower) {
                            mViewModel.containerFragmentMask.value = 0
                            return@observe
                        }
                    }
                    mViewModel.containerFragmentMask.value = 2
                }
            }
        }

        //通知添加操作成功
        mViewModel.deviceAddSuccessLiveData.observe(this) {
            if (dialogFragment != null) {
                LogUtil.e("deviceAddSuccessLiveData-->$it" + "mViewModel.addDeviceSize-->${mViewModel.addDeviceSize}")
                if (mViewModel.addDeviceSize <= it) {
                    if (mViewModel.isAddDevice) {
                        mViewModel.isAddDevice = false
                        handler?.removeMessages(ADD_DEVICE_TIME_OUT)
                        dialogFragment?.setUpdateProgress(100)
                        dialogFragment?.updateResult(it, mViewModel.addDeviceSize - it)
                    }
                } else {
                    val i = it.toFloat() / mViewModel.addDeviceSize.toFloat() * 100F
                    dialogFragment?.setUpdateProgress(i.toInt())
                }
            }
        }

        // Hides the loading dialog first. 0 means no update is pending and continues startup: a
        // stored email leads to the first-time cloud dialog or initSync, no email to ignoreSync. 1
        // and 2 show the update dialog, whose close button posts 0 and so re-enters this branch; 3
        // goes straight to local data.
        mViewModel.appUpdateLiveData.observe(this) {
            Log.e(TAG, "initObv: app升级 it-->$it")
            mViewModel.ladingLiveData.postValue(0)
            when (it) {
                0 -> {
                    if (UserKV.userEmail.isNotEmpty()) {   //用户登录过
                        if (AppKV.firstTimeCloud) {
                            showFirstTimeCloudDialog()
                        } else {
                            initSync()
                        }
                    } else {
                        ignoreSync()
                    }
                }

                //app升级
                1 -> {
                    showAppUpdateDialog()
                }

                2 -> {
                    showAppUpdateDialog()
                }

                3 -> {
                    ignoreSync()
                }
            }
        }

        // Temperature data is shown only when it belongs to the device currently selected in one
        // of the three modes; readings for other lights are dropped.
        mViewModel.realTimeTempDataLiveDate.observe(this) {
            if (it != null && (it.deviceMac == AppKV.currentDeviceMac || it.deviceMac == AppKV.currentGroupDeviceMac || it.deviceMac == AppKV.currentMapDeviceMac)) {
                floatMenuButton?.setTempData(it.temp)
                floatMenuButton?.setFanMode(it.fanMode, false)
                floatMenuButton?.setTempUnitType(it.tempUnitType)
            }
        }

        mViewModel.isNewVersionUpdate.observe(this) {
            mBinding.viewRedDotTip.isSelected = it
        }

        // Copies isCollect and isSwitchPower from the posted device into the matching entry of
        // mViewModel.devices, so the lists show the new state without a reload. Only the active
        // tab's list is redrawn, then the selection is re-evaluated: a matching single light
        // through dealWithDevice, a whole group through dealWithGroup with the group reread from
        // the database.
        mViewModel.adapterRefreshLiveData.observe(this) {
            if (mViewModel.devices.isNotEmpty() && it != null && it.deviceMac != null) {
                mViewModel.devices.forEach { device ->
                    if (device.deviceMac == it.deviceMac) {
                        device.isCollect = it.isCollect
                        device.isSwitchPower = it.isSwitchPower
                    }
                }
                when (AppKV.currentControlModel) {
                    "control_device" -> {
                        newerDeviceAdapter.notifyDataSetChanged()
                        if (AppKV.currentDeviceMac == it.deviceMac) {
                            dealWithDevice(it, false)
                        }
                    }

                    "control_group" -> {
                        groupAdapter?.notifyDataSetChanged()
                        if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.isNotEmpty()) {
                            if (AppKV.currentGroupDeviceMac == it.deviceMac) {
                                dealWithDevice(it, false)
                            }
                        } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
                            val group =
                                DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                            dealWithGroup(group!!)
                        }
                    }

                    "control_map" -> {
                        mapGroupAdapter?.notifyDataSetChanged()
                        if (AppKV.currentMapGroupId == -1 && AppKV.currentMapDeviceMac.isNotEmpty()) {
                            if (AppKV.currentMapDeviceMac == it.deviceMac)
                                dealWithDevice(it, false)
                        } else if (AppKV.currentMapGroupId > -1 && AppKV.currentMapDeviceMac.isEmpty()) {
                            val group =
                                DBDeviceData.getGroupByGroupId(AppKV.currentMapGroupId)
                            dealWithGroup(group!!)
                        }
                    }
                }
            }
        }
    }


    /**
     * Without stored update info no dialog is built and nothing is shown. The update button opens
     * one of two CustomUtils launchers depending on AppHelper.isChina; the close button posts 0 to
     * appUpdateLiveData so startup continues.
     */
    private fun showAppUpdateDialog() {
        val updateInfo =
            AppKV.getAppUpdateFromServerInfo()
        val appUpdateDialog = updateInfo?.let {
            AppUpdateDialog(
                it.isSellitemmenuStatus,
                it.versionCode,
                it.updateLog
            )
        }
        appUpdateDialog?.setOnUpdateClickListener(object : AppUpdateDialog.OnUpdateClickListener {
            override fun onUpdateClick() {
                Log.e(TAG, "onUpdateClick: app更新，点击立即更新按钮****")
                if (AppHelper.isChina()) {
                    Log.e(TAG, "onUpdateClick: app更新 跳转到应用宝***")
                    CustomUtils.launchApp(this@MainActivity)
                } else {
                    Log.e(TAG, "onUpdateClick: app更新 跳转到Google Play***")
                    CustomUtils.launchAppToGooglePlay(this@MainActivity)
                }
            }

            override fun onCloseClick() {
                Log.e(TAG, "onUpdateClick: app更新，点击关闭按钮****")
                mViewModel.appUpdateLiveData.value = 0
            }
        })
        appUpdateDialog?.show(supportFragmentManager, AppUpdateDialog::class.simpleName)
    }

    /**
     * mapGroups copies the scene's groups and appends one pseudo group with id -2, named for
     * ungrouped lights and tied to the current scene, so currentScene must be set first. Example:
     * 2 groups in the scene give 3 map entries.
     */
    private fun initGroup() {
        groups.clear()
        groups.addAll(DBDeviceData.getGroupBySceneId(AppKV.getRemoutScencId()))
        Log.e(TAG, "initGroup: groups.size-->${groups.size}")

        mapGroups.clear()
        mapGroups.addAll(groups)
        val mapNoGroup = SoldafenGroup()
        mapNoGroup.groupId = -2
        mapNoGroup.emailName = UserKV.getUserEmail()
        mapNoGroup.sceneId = getCurrentScene().sceneId
        mapNoGroup.groupName = getString(R.string.app_elmetor_lighting_map_no_group)
        mapGroups.add(mapNoGroup)
    }

    /**
     * 删除组数据
     * @param groupId
     */
    fun deleteGroupData(groupId: Int) {
        //删除组
        groups.removeAll { it.groupId == groupId }
        // If the deleted group was selected the selection is reset, but when groups remain the
        // first one is selected in every case. Example: deleting group 5 from [3, 5, 7] selects 3.
        // With no group left, setting controlTypeLiveData to "control_group" makes refreshRV draw
        // the empty state.
        if (groupId == AppKV.getCurrentGroupId()) {
            AppKV.setCurrentGroupId(-1)
        }
        Log.e(TAG, "deleteGroupData: groups.size--->${groups.size}")
        if (groups.size > 0) {
            AppKV.setCurrentGroupId(groups[0].groupId)
            groupAdapter?.setGroupSelectGroupId(AppKV.getCurrentGroupId())
            groupAdapter?.setGroupSelectDeviceMac(AppKV.getCurrentGroupDeviceMac())
            groupAdapter?.notifyDataSetChanged()
        } else {
            mViewModel.controlTypeLiveData.value = "control_group"
        }

        //删除地图上对应的组
        if (AppKV.getCurrentMapGroupId() != -1 && AppKV.getCurrentMapGroupId() == groupId) {
            AppKV.setCurrentMapGroupId(-1)
        }
        // The deleted group also leaves the map list; the map adapter's selection moves to -2, the
        // pseudo group for ungrouped lights.
        mapGroups.removeAll { it.groupId == groupId }
        mapGroupAdapter?.setMapSelectGroupId(-2)
        mapGroupAdapter?.notifyDataSetChanged()

        //删除展开列表中的对应组
        AppKV.getGroupExpandList().removeIf { it.toString() == groupId.toString() }
        // Entries are compared as strings, so the match does not depend on the element type these
        // lists hold.
        AppKV.getMapExpandList().removeIf { it.toString() == groupId.toString() }

        //数据库中删除组，已同步的组只标记为删除
        DBDeviceData.getGroupByGroupId(groupId)?.let {
            // A group that already reached the server is only marked DELETED, so the next sync
            // removes it there; a group still pending ADD never did and is deleted locally. The
            // ViewModel receives the deleted id before the row changes.
            mViewModel.updateDelGroupId(it.groupId)
            if (it.realStatus != DataSyncStatus.ADD.code) {
                it.realStatus = DataSyncStatus.DELETED.code
                it.update()
            } else {
                it.delete()
            }
        }
        DataSyncUtils.syncSilently()
    }

    /**
     * 编辑群组改名功能只编辑名字
     * @param group
     */
    fun editGroupByName(group: SoldafenGroup) {
        // Changes only the names in the two in-memory lists and redraws; the database is not
        // written here.
        val groupByID = groups.find { it.groupId == group.groupId }
        groupByID?.groupName = group.groupName
        groupAdapter?.notifyDataSetChanged()

        //需要同步编辑地图上对应的组
        val mapGroupById = mapGroups.find { it.groupId == group.groupId }
        mapGroupById?.groupName = group.groupName
        mapGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * 编辑组数据
     * @param group 编辑后的group的数据
     */
    fun editGroupData(group: SoldafenGroup) {
        // Reloads everything from the database, then redraws the page when the edited group is the
        // selected one in group mode.
        updateData()
        groupAdapter?.notifyDataSetChanged()
        mapGroupAdapter?.notifyDataSetChanged()
        //如果是当前选中的那个组，就去改变界面
        if (AppKV.getCurrentControlModel() == "control_group"
            && AppKV.getCurrentGroupId() == group.groupId
        ) {
            dealWithGroup(group)
        }
    }

    /**
     * 创建一个组
     */
    fun createGroup(
        selectDevices: List<SoldafenDevice>, //选中的设备
        groupType: Int,
        groupName: String? //自定义的组名，如果有
    ) {
        // The group is saved before its members are assigned, so the row exists when
        // addDeviceToSoldafenGroup links the devices to it. A null name picks a free default name
        // from getGroupUsefulName; demo mode is recorded on the group, then a background sync and
        // a full reload follow.
        val group = SoldafenGroup()
        group.emailName = UserKV.getUserEmail()
        group.sceneId = getCurrentScene().sceneId
        group.serverSceneId = getCurrentScene().serverId
        group.groupType = groupType
        group.setFromDemo(AppKV.isDemoMode())
        group.groupName = if (groupName == null) {
            DBDeviceData.getGroupUsefulName(getString(R.string.app_elmetor_group))
        } else {
            groupName
        }
        group.save()
        //给成员赋值组id
        DBDeviceData.addDeviceToSoldafenGroup(selectDevices, group)
        DataSyncUtils.syncSilently()
        //更新数据让界面显示
        updateData()
    }


    /**
     * 选中了map界面的设备
     * @param blockView
     */
    fun deviceMapControlSelect(blockView: SoldafenDevice) {
        // The device is read again by mac; if it has gone an error dialog opens and the selection
        // is left unchanged. Otherwise the map selection becomes this light (group id -1), its
        // state is applied and the page for its stored mode type opens.
        val tempDevice = DBDeviceData.getDeviceByMac(blockView.deviceMac)
        if (tempDevice == null) {
            MapCustomErrorDialog(
                getString(R.string.app_elmetor_lighting_map_device_no_exist),
                MapCustomErrorDialog.MapDialogType.DELETED
            ).show(
                supportFragmentManager,
                "devicenoexistdialog"
            )
            return
        }
        //设置选中的灯
        AppKV.setCurrentMapGroupId(-1)
        AppKV.setCurrentMapDeviceMac(tempDevice.deviceMac)
        mapGroupAdapter?.setMapSelectDeviceMac(tempDevice.deviceMac)
        mapGroupAdapter?.notifyDataSetChanged()
        //选中了地图上的一个设备，地图上已经在上一步判断设备是否存在了
        dealWithDevice(tempDevice, isClick = true)
        dealWithFragment(mViewModel.getTagByModeType(tempDevice.modeType))
    }

    /**
     * 清除map界面选中
     */
    fun clearMapControlSelect() {
        // Group id -1 with an empty mac is the nothing-selected state that dealWithFragment maps
        // to the map overview.
        AppKV.setCurrentMapGroupId(-1)
        AppKV.setCurrentMapDeviceMac("")
        mapGroupAdapter?.setMapSelectGroupId(-1)
        mapGroupAdapter?.setMapSelectDeviceMac(null)
        mapGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * @return 获取展开的列表的宽
     */
    fun getRlListOpenWidth(): Int {
        return mBinding.rlListOpen.width
    }

    fun getLlTitleHeight(): Int {
        return mBinding.llTitle.height
    }

    /**
     * 全屏或者出全屏显示
     * @param isFull 是否需要全屏显示
     */
    fun setFullScreen(isFull: Boolean) {
        // Full screen hides the title bar and the side list; isFullScreen checks only the list.
        if (isFull) {
            mBinding.llTitle.visibility = View.GONE
            mBinding.rlList.visibility = View.GONE
        } else {
            mBinding.llTitle.visibility = View.VISIBLE
            mBinding.rlList.visibility = View.VISIBLE
        }
    }

    /**
     * 判断是不是全屏了
     * @return
     */
    fun isFullScreen(): Boolean {
        return mBinding.rlList.visibility == View.GONE
    }

    /**
     * 开启蓝牙双向监听
     */
    internal fun openBleRegister() {
        if (isBleRegister) {
            // Already registered: only rerun the scan check that a new Bluetooth-state collector
            // makes on its first value, so a scene switch still scans for the new scene's lights.
            lifecycleScope.launch {
                BluetoothStateCollector(this@MainActivity).emit(BleConnections.bluetoothStateFlow.value)
            }
            return
        }
        // Set before the receiver and collectors start, so a second call made meanwhile takes the
        // early return instead of registering twice.
        isBleRegister = true
        BleConnections.registerBluetoothReceiver(AppHelper.getApplication())
        // The collectors run in lifecycleScope and end when it is cancelled; the first runs on
        // Dispatchers.IO, the others on the scope's main dispatcher. Each runs as its own child,
        // so one that suspends does not hold back the rest.
        this.lifecycleScope.launch {
            launch(Dispatchers.IO) {
                openBleRegister1(this@MainActivity)
            }
            launch {
                openBleRegister2(this@MainActivity)
            }
            launch {
                openBleRegister3(this@MainActivity)
            }
            launch {
                openBleRegister4(this@MainActivity)
            }
            launch {
                openBleRegister5(this@MainActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ******************")
        // Scan mode returns to 0 on every resume; showBleSearchDialog sets 1 just before scanning,
        // and dealWithDevice passes the current value to connectDevice.
        AppKV.setScanMode(0)
        mBinding.drawerLayout.close()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    /**
     * Every subscription is registered with this activity as owner; each handler below reacts to
     * one named event.
     */
    override fun initBusDispose() {
        // 接收账号下线事件
        FlowBus.with<Unit>("TagAccountOfflineEvent").register(this) {
            // Ignored while no user is logged in.
            if(!UserKV.isLogin){
                return@register
            }

            LogUtil.e("10------->TAG_ACCOUNT_OFFLINE_EVENT")

            Log.e(TAG, "initBusDispose: is main thread-->${ThreadUtils.isMainThread()}")
            // The dialog is looked up by tag so repeated offline events never stack a second
            // dialog on top of the first, nor refresh the home again (the map page it rebuilds
            // asks the server once more, and with the token invalid that posts another event).
            if (supportFragmentManager.findFragmentByTag("accountofflinedialog") != null) {
                Log.e(TAG, "initBusDispose: 已存在下线弹框********")
            } else {
                // Before the dialog the loading dialog is hidden and the screen reloads from local
                // data.
                mViewModel.ladingLiveData.postValue(0)
                mViewModel.dataLiveData.value = true
                val dialog = AccountOfflineDialog()
                Log.e(TAG, "initBusDispose: 重新显示下线弹框-------")
                dialog.show(supportFragmentManager, "accountofflinedialog")
                // 确认下线后清除本地账号数据并回到启动页
                dialog.setOnClickListener {
                    // Confirming clears the AppKV selection, removes this account's rows from the
                    // database, clears the cached user and opens the start-up screen.
                    AppKV.clearVariable()
                    DBDeviceData.deleteLocalDataByAccount(UserKV.userEmail)
                    UserCache.clearUser()
                    StartUpActivity.clearTaskStart(this@MainActivity)
                }
            }
        }
        // Acts only while the window's decor view is visible, and after a favourite save one event
        // is skipped. Otherwise the screen reloads from the database, and the scene's devices are
        // read again on Dispatchers.IO inside the ViewModel's scope and handed to
        // mViewModel.updateData.
        FlowBus.with<ManualSyncEvent>("TagManualSyncEvent").register(this){
            if(window.decorView.isVisible){
                if(isFavSyncNotify){
                    isFavSyncNotify = false
                    return@register
                }
                LogUtil.e("20------->TAG_MANUAL_SYNC_EVENT")
                mViewModel.ladingLiveData.postValue(0)
                mViewModel.dataLiveData.value = true
                mViewModel.viewModelScope.launch(Dispatchers.IO) {
                    fetchDevices().collect { devices ->
                        mViewModel.updateData(this@MainActivity, devices)

                    }
                }
            }
        }
        // Same guards as the manual sync; a sync that timed out still starts the Bluetooth
        // listeners and then reloads from local data.
        FlowBus.with<ManualSyncEvent>("bus_refresh_home_sync_time_out").register(this){
            if(window.decorView.isVisible) {
                if (isFavSyncNotify) {
                    isFavSyncNotify = false
                    return@register
                }
                LogUtil.e("0------->BUS_REFRESH_SYNC_TIME_OUT")
                mViewModel.ladingLiveData.postValue(0)
                openBleRegister()
                mViewModel.dataLiveData.value = true
            }
        }
        // Only true triggers a reload.
        FlowBus.with<Boolean>("control_data_update").register<Boolean>(this) {
            if (it){
                updateData()
            }
        }
        // Copies the renamed device's modifiedName from the database into mViewModel.devices and
        // redraws all three lists; an unknown mac does nothing.
        FlowBus.with<String>("control_data_update_device_name").register(this) {
            val soldafenDevice = DBDeviceData.getDeviceByMac(it)
            soldafenDevice?.run {
                val findFirst = mViewModel.devices.firstOrNull {
                    it.deviceMac==this.deviceMac
                }
                findFirst?.modifiedName =this.modifiedName
                newerDeviceAdapter.notifyDataSetChanged()
                groupAdapter?.notifyDataSetChanged()
                mapGroupAdapter?.notifyDataSetChanged()
            }
        }
        // 变主控
        FlowBus.with<FxBean>("bus_elmetor_effect_picker_change_master").register(this) {
            // The fx flags make dealWithFragment force the effect-picker page, and store mode type
            // 19, when the selected device is the one becoming master; dealWithFragment clears
            // them once that page is built. The loading dialog shows the default text while the
            // master changes.
            mViewModel.ladingLiveData.postValue(2)
            mViewModel.isFxChangMaster = true

            mViewModel.fxChangMasterMac = it.needChangMasterMac
            AppKV.currentFragmentTag = "tag_effect_picker"
            LogUtil.e("--BUS_ELMETOR_EFFECT_PICKER_CHANGE_MASTER----111${DBDeviceData.getDeviceByMac(it.needChangMasterMac)}")
            mViewModel.changeMaster(it.thisMasterMac, it.needChangMasterMac)
        }
        //销毁MainActivity
        FlowBus.with<Unit>("bus_elmetor_finish_main_activity").register<Unit>(this) {
            // Closes the activity on request from elsewhere; onDestroy then releases the Bluetooth
            // side.
            Log.e(TAG, "initBusDispose: 收到自销毁FlowBus********")
            finish()
        }
        // Switching scene clears the AppKV selection, hides the my-scene panel, reloads and
        // selects the first (device) tab. With devices in a non-demo scene, permissions are
        // checked and a granted result goes on to openBleRegister.
        FlowBus.with<Unit>("control_data_change_scene").register<Unit>(this) {
            Log.e(TAG, "initBusDispose: Flowbus接收到切换场景****")
            AppKV.clearVariable()
            mBinding.flMyScene.isGone = true
            updateData()
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0))
            if (mViewModel.devices.size > 0 && !AppKV.isDemoMode) {
                permissionsJudge { granted ->
                    if (granted) {
                        openBleRegister()
                    }
                }
            }
        }
        // While the music effect runs, the colour/library row and both favourite buttons are
        // dimmed to 0.6 alpha and made unclickable; false restores them.
        FlowBus.with<Boolean>("bus_elmetor_refresh_music_fx_ui").register<Boolean>(this) {
            if (it) {
                mBinding.llColootAndLib.alpha = 0.6f
                mBinding.ivFav.alpha = 0.6f
                mBinding.ivFavLibrary.alpha = 0.6f
                mBinding.ivFav.isClickable = false
                mBinding.ivFavLibrary.isClickable = false
            } else {
                mBinding.llColootAndLib.alpha = 1.0f
                mBinding.ivFav.alpha = 1.0F
                mBinding.ivFavLibrary.alpha = 1.0F
                mBinding.ivFav.isClickable = true
                mBinding.ivFavLibrary.isClickable = true
            }
        }
        // Same master change as above without the fx flags, so the page is not forced to the
        // effect picker.
        FlowBus.with<FxBean>("bus_elmetor_refresh_update_device_ui")
            .register<FxBean>(this) {
                mViewModel.ladingLiveData.postValue(2)
                LogUtil.e("--BUS_ELMETOR_EFFECT_PICKER_CHANGE_MASTER----111${DBDeviceData.getDeviceByMac(it.needChangMasterMac)}")
                mViewModel.changeMaster(it.thisMasterMac, it.needChangMasterMac)
            }
        // Int payloads set fanMode on the current real-time data. Nothing happens when that value
        // is null, apart from reposting it.
        FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").register(this){
            val value = mViewModel.realTimeTempDataLiveDate.value
            value?.fanMode = it
            mViewModel.realTimeTempDataLiveDate.value = value
        }
        // 灯效界面删除
        FlowBus.with<Int>("bus_elmetor_effect_detete_lib").register(this) { }
    }

    /**
     * AppExit handles the double press; the tip is shown for the first press.
     */
    override fun onBackPressed() {
        AppExit.onBackPressed(this) {
            TipsToast.showTips(getString(com.elmetor.libres.R.string.app_exit_one_more_press))
        }
    }
    /**
     * Clearing the handler stops the heartbeat and pending time-outs; scanning stops and the BLE
     * connections are shut down and released. The Bluetooth receiver is unregistered only if
     * openBleRegister registered it.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mViewModel.stopScanning()
        com.elmetor.libble.BleConnections.shutdown()
        com.elmetor.libble.BleConnections.release()
        Log.e(TAG, "onDestroy: **********************AC${AppKV.masterDeviceMac}" )
        if (isBleRegister){
            com.elmetor.libble.BleConnections.unregisterBluetoothReceiver(AppHelper.application)
        }

    }


    // Rebuilds the side list (groups, devices or lighting map) for the given tab tag.
    private fun refreshRV(tag: String) {
        mBinding.viewRedDotTip.isSelected = false
        when (tag) {
            "control_group" -> {
                mBinding.ivRebackZoom.visibility = View.GONE
                mBinding.llBottomAddAndPower.visibility = View.VISIBLE
                mBinding.ivSetting.visibility = View.VISIBLE
                // Selection repair: with no group and no device selected the first group is taken;
                // with a single device selected that no longer belongs to any group, the first
                // group is taken and the mac cleared. Example: groups [4, 9], id -1 and empty mac
                // give group 4. With no groups both fields reset and the empty-state view replaces
                // tabs and page.
                if (groups.isNotEmpty()) {
                    if (AppKV.currentGroupId == -1) {
                        if (AppKV.currentGroupDeviceMac.isEmpty()) {
                            AppKV.currentGroupId = groups[0].groupId
                            AppKV.currentFanMode.set(0)
                        } else {
                            val group = DBDeviceData.getGroupByDevice(
                                DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                            )
                            if (group == null) {
                                AppKV.currentGroupId = groups[0].groupId
                                AppKV.currentGroupDeviceMac = ""
                                AppKV.currentFanMode.set(0)
                            }
                        }
                    }
                    mBinding.rlNoDeviceGroup.visibility = View.GONE
                    mBinding.ivNoDeviceGroup.visibility = View.GONE
                    mBinding.tabLayoutChild.visibility = View.VISIBLE
                    mBinding.flContainer.visibility = View.VISIBLE
                    mBinding.rlMenu.visibility = View.VISIBLE
                    mBinding.llUnifiedStreamer.visibility = View.VISIBLE
                    mBinding.ivSetting.visibility = View.VISIBLE
                } else {
                    AppKV.currentGroupId = -1
                    AppKV.currentGroupDeviceMac = ""
                    mBinding.rlNoDeviceGroup.visibility = View.VISIBLE
                    mBinding.tvNoDeviceGroup.text =
                        getString(R.string.app_elmetor_no_group)
                    mBinding.ivNoDeviceGroup.visibility = View.VISIBLE
                    mBinding.ivNoDeviceGroup.setImageResource(R.mipmap.icon_elmetor_no_group)
                    mBinding.tabLayoutChild.visibility = View.GONE
                    mBinding.flContainer.visibility = View.GONE
                    mBinding.rlMenu.visibility = View.GONE
                    mBinding.llUnifiedStreamer.visibility = View.GONE
                    mBinding.ivSetting.visibility = View.GONE
                }

                // The adapter is rebuilt with the repaired selection. A whole group then gets its
                // child tabs, state and page; a single device gets the same through the device
                // methods. initChildTitleBar runs first so dealWithFragment finds the new tab list
                // when it reselects.
                groupAdapter = GroupAdapter(
                    this,
                    groups,
                    AppKV.currentGroupDeviceMac,
                    AppKV.currentGroupId
                )
                if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
                    val tempGroup = DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                    initChildTitleBar()
                    dealWithGroup(tempGroup!!)
                    refreshGroupFragmentData(tempGroup.groupId)
                } else if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.isNotEmpty()) {
                    val tempDevice = DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                    initChildTitleBar()
                    dealWithDevice(tempDevice!!, false)
                    refreshDeviceFragmentData(tempDevice.deviceMac)
                }
                mBinding.rvGroupDevice.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mBinding.rvGroupDevice.adapter = groupAdapter
                // Item clicks go through permissionsJudge; the callback objects receive its
                // Boolean result.
                groupAdapter?.setOnItemClickListener(object : GroupAdapter.OnItemClickListener {
                    override fun onGroupItemClick(group: SoldafenGroup) {
                        Log.e(TAG, "onGroupItemClick: 群组点击的id-->" + group.groupId)
                        mBinding.viewRedDotTip.isSelected = false
                        permissionsJudge(RefreshRv3GroupItemClick(group, this@MainActivity))
                    }

                    override fun onDeviceItemClick(groupId: Int, deviceMac: String) {
                        mBinding.viewRedDotTip.isSelected = false
                        permissionsJudge(RefreshRv3DeviceItemClick(this@MainActivity, deviceMac))
                    }

                    override fun onGroupExpand(
                        groupId: Int,
                        isExpand: Boolean
                    ) {
                        // Expanded group ids are kept in AppKV so the expansion survives a rebuild
                        // of the adapter.
                        if (isExpand) {
                            AppKV.groupExpandList.add(groupId)
                        } else {
                            AppKV.groupExpandList.removeIf { it == groupId }
                        }
                    }

                    override fun onGroupMore(group: SoldafenGroup) {
                        groupSet(group.groupId)
                    }

                    override fun onDeviceMore(device: SoldafenDevice) {
                        DeviceSetFragment(device.deviceMac).show(
                            supportFragmentManager,
                            "DeviceSetFragment"
                        )
                    }
                })
                // Sets the scene switch from the database for the group view.
                dealWithScenePower()
            }

            "control_device" -> {
                mBinding.ivRebackZoom.visibility = View.GONE
                mBinding.llBottomAddAndPower.visibility = View.VISIBLE
                mBinding.ivSetting.visibility = View.VISIBLE
                mBinding.tabLayoutChild.visibility = View.VISIBLE
                // The first device is selected when none is; with no devices the selection clears,
                // the loading dialog is hidden and the empty view replaces tabs and page.
                if (mViewModel.devices.isNotEmpty()) {
                    if (AppKV.currentDeviceMac.isEmpty()) {
                        AppKV.currentDeviceMac = mViewModel.devices[0].deviceMac
                    }
                    mBinding.rlNoDeviceGroup.visibility = View.GONE
                    mBinding.ivNoDeviceGroup.visibility = View.GONE
                    mBinding.tabLayoutChild.visibility = View.VISIBLE
                    mBinding.flContainer.visibility = View.VISIBLE
                    mBinding.ivSetting.visibility = View.VISIBLE
                    mBinding.rlMenu.visibility = View.VISIBLE
                } else {
                    AppKV.currentDeviceMac = ""
                    mBinding.rlNoDeviceGroup.visibility = View.VISIBLE
                    mBinding.tvNoDeviceGroup.text =
                        getString(R.string.app_elmetor_no_device)
                    mBinding.ivNoDeviceGroup.visibility = View.VISIBLE
                    mBinding.ivNoDeviceGroup.setImageResource(R.mipmap.icon_elmetor_no_device)
                    mBinding.tabLayoutChild.visibility = View.GONE
                    mBinding.flContainer.visibility = View.GONE
                    mViewModel.ladingLiveData.postValue(0)
                    mBinding.ivSetting.visibility = View.GONE
                    mBinding.rlMenu.visibility = View.GONE
                }
                // Built on mViewModel.devices itself with the current mac; a selected device then
                // gets its tabs, state and page, and the !! lookup requires that mac to exist in
                // the database.
                newerDeviceAdapter = DeviceAdapter(
                    this,
                    mViewModel.devices,
                    AppKV.currentDeviceMac
                )
                mBinding.rvGroupDevice.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mBinding.rvGroupDevice.adapter = newerDeviceAdapter
                if (AppKV.currentDeviceMac.isNotEmpty()) {
                    val tempDevice = DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
                    initChildTitleBar()
                    dealWithDevice(tempDevice!!, false)
                    refreshDeviceFragmentData(tempDevice.deviceMac)
                }
                newerDeviceAdapter.setOnChoiceItemClick { device ->
                    mBinding.viewRedDotTip.isSelected = false
                    permissionsJudge(DeviceSelectCallback(this@MainActivity, device))
                }
                newerDeviceAdapter.setOnMoreItemClick { device ->
                    DeviceSetFragment(device.deviceMac).show(
                        supportFragmentManager,
                        "DeviceSetFragment"
                    )
                }
                newerDeviceAdapter.notifyDataSetChanged()
                newerDeviceAdapter.setSelectMac(AppKV.currentDeviceMac)
                dealWithScenePower()
            }

            "control_map" -> {
                // The empty hint runs in post, after the synchronous lines below have hidden
                // rlNoDeviceGroup, so with no devices the hint ends up visible; with devices it
                // stays hidden. An empty scene also clears mapGroups.
                if (mViewModel.devices.isEmpty()) {
                    mBinding.rlNoDeviceGroup.post {
                        mBinding.rlNoDeviceGroup.visibility = View.VISIBLE
                        mBinding.tvNoDeviceGroup.text =
                            getString(R.string.app_elmetor_no_map_device)
                    }
                    mapGroups.clear()
                } else {
                    mBinding.rlNoDeviceGroup.visibility = View.GONE
                }
                mBinding.viewRedDotTip.isSelected = false
                mBinding.llBottomAddAndPower.visibility = View.GONE
                mBinding.ivSetting.visibility = View.GONE
                mBinding.rlNoDeviceGroup.visibility = View.GONE
                mBinding.ivNoDeviceGroup.visibility = View.GONE
                mBinding.flContainer.visibility = View.VISIBLE
                mapGroupAdapter = LightingMapGroupAdapter(
                    this,
                    mapGroups,
                    AppKV.currentMapDeviceMac,
                    AppKV.currentMapGroupId
                )
                mBinding.rvGroupDevice.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                // The page is picked from the map selection: overview, group page or device page.
                // The adapter is attached afterwards.
                dealWithFragment("tag_lighting_map")

                mBinding.rvGroupDevice.adapter = mapGroupAdapter
                mapGroupAdapter?.setOnItemClickListener(object :
                    LightingMapGroupAdapter.OnItemClickListener {
                    override fun onGroupItemClick(gId: Int) {
                        permissionsJudge(RefreshRv5GroupItemClick(gId, this@MainActivity))
                    }

                    override fun onDeviceItemClick(gId: Int, deviceMac: String) {
                        Log.e(TAG, "onDeviceItemClick: gId-->" + gId)
                        Log.e(TAG, "onDeviceItemClick: deviceMac-->" + deviceMac)
                        mBinding.viewRedDotTip.isSelected = false
                        permissionsJudge(RefreshRv5DeviceItemClick(deviceMac, this@MainActivity))
                    }

                    override fun onGroupExpand(groupId: Int, isExpand: Boolean) {
                        if (isExpand) {
                            AppKV.mapExpandList.add(groupId)
                        } else {
                            AppKV.mapExpandList.removeIf { it == groupId }
                        }
                    }
                })
            }
        }
    }




    /**
     * Returns at once in demo mode. The flags come from the database row for the mac, not from the
     * object passed in. For a light with isCollect set, fan polling and the firmware query restart
     * and the mask follows isSwitchPower: on gives 0 with ivPower unselected, off gives 2 with it
     * selected.
     */
    fun dealWithDevice(tempDevice: SoldafenDevice, isClick: Boolean) {
        LogUtil.e("设备在线----->dealWithDevice----$tempDevice")
        if (AppKV.isDemoMode) return
        val dbDevice = DBDeviceData.getDeviceByMac(tempDevice.deviceMac)
        if (dbDevice.isCollect) {
            startQueryTempJob()
            queryDeviceVersion()
            LogUtil.e("设备在线----->${dbDevice.isSwitchPower}")
            if (dbDevice.isSwitchPower) {//开启
                mViewModel.containerFragmentMask.value = 0
               mBinding.ivPower.isSelected = false
            } else {//关闭
                mViewModel.containerFragmentMask.value = 2
               mBinding.ivPower.isSelected = true
            }
        } else {
            // For a light without isCollect, polling stops. A click starts reconnection: the
            // ViewModel is told the device changed, mask 1 shows the spinner, the pending add list
            // is split into Infinity and plain Bluetooth lists, and connectDevice runs with the
            // current scan mode. Without a click the mask goes to 2 only if this light is the
            // current selection in the active mode.
            stopQueryTempJob()
            if (isClick) {
                if (AppKV.isDemoMode) {
                    mViewModel.changDeviceInfo(mViewModel.devices)
                    mViewModel.containerFragmentMask.value = 1
                    lifecycleScope.launch {
                        delay(2000)
                        mViewModel.bluDeviceConntctSuccessDome(tempDevice.deviceMac)
                    }
                } else {
                    mViewModel.changeDeviceLiveData.setValue(
                        ChangeDeviceBean(
                            false,
                            dbDevice.deviceMac
                        )
                    )
                    //设备不在线需要重连
                    mViewModel.containerFragmentMask.value = 1
                    LogUtil.e("设备不在线----")
                    mViewModel.changDeviceInfo(mViewModel.devices)
                    // partition keeps order: [Infinity A, Bluetooth B, Infinity C] becomes [A, C]
                    // and [B].
                    val (infinityDevices, bluDevices) = mViewModel.addDevices.partition { it.isInfinity }
                    mViewModel.addInfityDevices= infinityDevices.toMutableList()
                    mViewModel.addBluDevices = bluDevices.toMutableList()
                    LogUtil.e("AppKV.scanMode---1>${mViewModel.addDevices}")
                    LogUtil.e("AppKV.scanMode---2>${mViewModel.addInfityDevices}")
                    LogUtil.e("AppKV.scanMode---3>${mViewModel.addBluDevices}")
                    LogUtil.e("AppKV.scanMode---4>${mViewModel.devices}")
                    LogUtils.e("Appkv.scanMode-->${AppKV.scanMode}")
                    if (mViewModel.infinity(dbDevice.deviceType)) {
                        mViewModel.connectDevice(AppKV.scanMode,dbDevice.deviceMac,true)
                    } else {
                        mViewModel.connectDevice(AppKV.scanMode,dbDevice.deviceMac,true)
                    }
                }
            } else {
                if (AppKV.isDemoMode) return
                //断开连接
                if (AppKV.currentControlModel == "control_device") {
                    if (dbDevice.deviceMac == AppKV.currentDeviceMac)
                        mViewModel.containerFragmentMask.value = 2
                } else if (AppKV.currentControlModel == "control_group") {
                    if (AppKV.currentGroupId==-1&&AppKV.currentGroupDeviceMac.isNotEmpty() && dbDevice.deviceMac == AppKV.currentGroupDeviceMac)
                        mViewModel.containerFragmentMask.value = 2
                }else if (AppKV.currentControlModel == "control_map") {
                    if (AppKV.currentMapGroupId==-1&&AppKV.currentMapDeviceMac.isNotEmpty()&& dbDevice.deviceMac == AppKV.currentMapDeviceMac){
                        mViewModel.containerFragmentMask.value = 2
                    }
                }
            }
        }
    }

    /**
     * A whole selected group yields an empty mac, so no device is found and the menu closes. The
     * previous loop is always cancelled. A missing device or config, no fan support or no
     * isCollect closes the menu and sets fan mode 0; otherwise the menu shows and fan mode is set
     * to 1.
     */
    private fun startQueryTempJob() {

        val curDeviceMac = when (AppKV.currentControlModel) {
            "control_group" -> AppKV.currentGroupDeviceMac
            "control_device" -> AppKV.currentDeviceMac
            "control_map" -> AppKV.currentMapDeviceMac
            else -> ""
        }
        val dbDevice: SoldafenDevice? =
            DBDeviceData.getDeviceByMac(curDeviceMac)

        val dbConfigInfo: DeviceConfigInfo? = DeviceConfigInfoUtil.getConfig(curDeviceMac)

        queryTempJob?.cancel()

        if (dbDevice == null || dbConfigInfo == null || (!dbConfigInfo.isSupportFanMode) || !dbDevice!!.isCollect) {
            floatMenuButton?.dismiss()
            AppKV.currentFanMode.set(0)
            return
        }

        if (floatMenuButton == null) {//需要风扇模式并且控制的是当前设备
            floatMenuButton = FloatMenuButton(
                this@MainActivity,
                dbConfigInfo.fanModeType,
                object : FloatMenuButton.IOnItemClicked {
                    override fun onItemClick(mode: Int) {
                        val dstDeviceMac =
                            when (AppKV.currentControlModel) {
                                "control_device" -> AppKV.currentDeviceMac
                                "control_group" -> AppKV.currentGroupDeviceMac
                                "control_map" -> AppKV.currentMapDeviceMac
                                else -> ""
                            }
                        AppKV.currentFanMode.set(mode)
                        mViewModel.setFanModel(mode,dstDeviceMac)
                    }

                    override fun onExpand() {
                    }

                    override fun onClose() {
                    }

                })
        }


        // Menu type and temperature unit are refreshed on every call, so a menu built for one
        // light adapts when the selection moves to another.
        floatMenuButton?.menuType = dbConfigInfo!!.fanModeType
        floatMenuButton?.tempUnitType = dbDevice!!.tempUnitType
        floatMenuButton?.show()
        AppKV.currentFanMode.set(1)

        // For devices of connection type 1 the query goes through the master light's mac; others
        // are asked directly.
        val queryDeviceMac =
            if (DeviceConfigInfoUtil.getConnectionType(dbDevice!!.deviceType) == 1)
                AppKV.masterDeviceMac
            else dbDevice!!.deviceMac


        // The loop repeats while the config still reports fan support for that mac; cancelling
        // ends it at the isActive check or during the 3-second delay. Example: after 10 seconds it
        // has queried 4 times, at 0, 3, 6 and 9 s.
        queryTempJob = lifecycleScope.launch {
            while (DeviceConfigInfoUtil.isSupportFanMode(queryDeviceMac)) {

                if (!isActive) break

                mViewModel.queryDeviceTemp(true,queryDeviceMac)
                mViewModel.queryDeviceFan(true,queryDeviceMac)

                delay(3000)
            }
        }

    }

    private fun stopQueryTempJob() {

        val curDeviceMac = when (AppKV.currentControlModel) {
            "control_group" -> AppKV.currentGroupDeviceMac
            "control_device" -> AppKV.currentDeviceMac
            "control_map" -> AppKV.currentMapDeviceMac
            else -> ""
        }
        val dbDevice: SoldafenDevice? =
            DBDeviceData.getDeviceByMac(curDeviceMac)

        val dbConfigInfo: DeviceConfigInfo? = DeviceConfigInfoUtil.getConfig(curDeviceMac)

        // Always cancels polling, but closes the menu only when the selected device and its config
        // exist and the device no longer has isCollect.
        queryTempJob?.cancel()

        if (dbDevice == null || dbConfigInfo == null || dbDevice.isCollect) return

        if (floatMenuButton == null) return

        floatMenuButton!!.dismiss()
    }

    /**
     * 查询设备固件版本信息
     */
    private fun queryDeviceVersion() {
        // Clears the red dot first; isNewVersionUpdate sets it again if the query reports a new
        // version. Map mode and an empty selection skip the query, and so does deviceType 14. The
        // !! means the selected mac must exist in the database.
        val curDeviceMac = when (AppKV.currentControlModel) {
            "control_group" -> AppKV.currentGroupDeviceMac
            "control_device" -> AppKV.currentDeviceMac
            "control_map" -> AppKV.currentMapDeviceMac
            else -> ""
        }
        mBinding.viewRedDotTip.isSelected = false
        //没有当前设备或处于地图模式时不查询固件版本
        if (curDeviceMac.isEmpty() || AppKV.currentControlModel == "control_map") return
        val dbDevice = DBDeviceData.getDeviceByMac(curDeviceMac)!!
        if (dbDevice.deviceType == 14) return
        mViewModel.getDeviceVersionInfo(curDeviceMac)
    }
    /**
     * Single devices hide the unified/streamer switch; the page comes from the device's stored
     * mode type.
     */
    fun refreshDeviceFragmentData(deviceMac: String) {
        LogUtil.e("dealWithFragment--->refreshDeviceFragmentData")
        mBinding.llUnifiedStreamer.visibility = View.GONE
        val modeType = DBDeviceData.getDeviceByMac(deviceMac).modeType
        dealWithFragment(mViewModel.getTagByModeType(modeType))
    }

    /**
     * Unified groups (type 0) open the page for their stored mode type, which falls back to 1 when
     * mViewModel.isGroupSupportModeType rejects it; any other type opens the streamer page. The
     * two switch icons follow the type.
     */
    fun refreshGroupFragmentData(groupId: Int) {
       mBinding.llUnifiedStreamer.visibility = View.VISIBLE
        val dbGroup = DBDeviceData.getGroupByGroupId(groupId)
        if (dbGroup.groupType == 0) {//统一控制
           mBinding.ivUnified.isSelected = true
           mBinding.ivStreamer.isSelected = false
            if (!mViewModel.isGroupSupportModeType(dbGroup)) {
                dbGroup.modeType = 1
                dbGroup.realStatus = DataSyncStatus.EDIT.code
            }
            val modeType = dbGroup.modeType
            Log.e(TAG, "refreshGroupFragmentData: modeType--------->${modeType}", )
            dealWithFragment(mViewModel.getTagByModeType(modeType))
        } else {
           mBinding.ivUnified.isSelected = false
           mBinding.ivStreamer.isSelected = true
            dealWithFragment("tag_group_streamer_control")
        }
    }


    /**
     * 顶部 设备 / 群组 / 灯光地图 切换栏
     */
    private fun initParentTitleBar() {
        //添加tab
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(getString(R.string.app_elmetor_device))!!.setTag(0))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(getString(R.string.app_elmetor_group))!!.setTag(1))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(getString(R.string.app_elmetor_lighting_map))!!.setTag(2))
        // Tab tags 0, 1 and 2 stand for device, group and map. Each selection clears the mask and
        // writes the model both to AppKV and to controlTypeLiveData, whose observer calls
        // refreshRV. The tabs are added before the listener, so the automatic selection of the
        // first tab does not reach it.
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewModel!!.getContainerFragmentMask().setValue(0)
                when (tab?.tag) {
                    0 -> {
                        AppKV.setCurrentControlModel("control_device")
                        mViewModel!!.getControlTypeLiveData().setValue("control_device")
                    }

                    1 -> {
                        AppKV.setCurrentControlModel("control_group")
                        mViewModel!!.getControlTypeLiveData().setValue("control_group")
                    }

                    2 -> {
                        AppKV.setCurrentControlModel("control_map")
                        mViewModel!!.getControlTypeLiveData().setValue("control_map")
                    }


                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


    }

    /**
     * ----tag_type-----
     * tag_cct 冷暖页
     * tag_hsi HSI页
     * tag_lib 常用色温页
     * tag_rgb RGB页
     * tag_xy XY 页
     * tag_gel gel页
     * tag_cto_ctb 冷暖(CTO CTB)页
     * tag_color_picker 颜色库页
     * tag_rgbcw RGBCW
     * tag_effect_pixel 像素效果页
     * tag_effect_music 音乐效果页
     * tag_effect_system 系统效果页
     * tag_effect_picker 颜色效果页
     */
    fun initChildTitleBar() {
        // The listener is detached before the tabs are removed and re-added, so their automatic
        // selection does not open pages, and reattached at the end.
        mBinding!!.tabLayoutChild.removeOnTabSelectedListener(onTabSelectedListener)
        listTitle.clear()
        mBinding!!.tabLayoutChild.removeAllTabs()
        var isDevice = true
        var deviceBean: SoldafenDevice? = null
        var groupBean: SoldafenGroup? = null
        // The target is a single device in device mode, and in group or map mode when the group id
        // is -1 with a mac set; otherwise it is the group with the current id.
        when (AppKV.getCurrentControlModel()) {
            "control_device" -> {
                deviceBean = DBDeviceData.getDeviceByMac(AppKV.getCurrentDeviceMac())

            }

            "control_group" -> {

                if (AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {

                    deviceBean = DBDeviceData.getDeviceByMac(AppKV.getCurrentGroupDeviceMac())

                } else {

                    groupBean = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                    isDevice = false

                }
            }

            "control_map" -> {

                if (AppKV.getCurrentMapGroupId() == -1 && AppKV.getCurrentMapDeviceMac().isNotEmpty()) {

                    deviceBean = DBDeviceData.getDeviceByMac(AppKV.getCurrentMapDeviceMac())

                } else {

                    groupBean = DBDeviceData.getGroupByGroupId(AppKV.getCurrentMapGroupId())
                    isDevice = false
                }

            }
        }
        //逻辑里 冷暖页面是必有的
        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct), "tag_cct"))
        // The CCT page comes first in every case. For a device, lib, CCT picker and CTO/CTB need
        // CCT bounds that differ and a classify value other than 0x01; RGB and the colour picker
        // also need HSI; gel and pixel effects need 0x01; system effects need a scene classify
        // above 0. Example: equal CCT bounds plus HSI, with RGB and picker not excluded, give
        // [cct, hsi, rgb, color_picker].
        if (isDevice) {
            if (deviceBean != null && deviceBean.deviceMac != null) {

                //是否支持色温自定义
                val getDevicCCTRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceBean.deviceMac!!)
                if (getDevicCCTRange.lower != getDevicCCTRange.upper) {
                    if (DeviceConfigInfoUtil.getDeviceClassify(deviceBean.deviceType) != 0x01) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_lib), "tag_lib"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_picker), "tag_cct_picker"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_gel), "tag_cto_ctb"))
                    }

                }

                //判断是否支持hsi
                val supportHSI = DeviceConfigInfoUtil.supportHSI(deviceBean.deviceMac!!)
                if (supportHSI) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_hsi), "tag_hsi"))
                }
                //判断是否支持rgb
                val supportRgb = DeviceSetName.isNotSupportRGB(deviceBean.deviceType)
                if (supportHSI && !supportRgb) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgb), "tag_rgb"))
                }
                //判断是否支持gels
                val supportGELS = DeviceConfigInfoUtil.getGELSClassify(deviceBean.deviceMac!!)
                if (supportGELS == 0x01) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_gel), "tag_gel"))
                }
                //判断是否支持xy
                val supportXY = DeviceConfigInfoUtil.supportXY(deviceBean.deviceMac!!)
                if (supportXY) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cloor_corrd), "tag_xy"))
                }
                //判断是否支持取色器
                val supportColorPicker = DeviceSetName.isNotSupportPicker(deviceBean.deviceType)
                if (supportHSI && !supportColorPicker) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_color_picker), "tag_color_picker"))
                }

                //判断是否支持rgbcw
                val supportRGBCW = DeviceConfigInfoUtil.supportRGBCW(deviceBean.deviceMac!!)
                if (supportRGBCW) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgbcw), "tag_rgbcw"))
                }
                //判断是否支持系统特效 0:不支持  1:居家  2:舞台
                val sceneClassify = DeviceConfigInfoUtil.getSceneClassify(deviceBean.deviceMac!!)
                if (sceneClassify > 0) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_system), "tag_effect_system"))
                }
                //判断是否支持效果取色器
                val supportEffectPicker = DeviceConfigInfoUtil.isHaveEffectPicker(deviceBean.deviceMac!!)
                if (supportEffectPicker) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_picker), "tag_effect_picker"))
                }
                //判断是否支持像素特效
                val supportPixelEffect = DeviceConfigInfoUtil.getPixelEffectClassify(deviceBean.deviceMac!!)
                if (supportPixelEffect == 0x01) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_pixel), "tag_effect_pixel"))
                }
                //判断是否支持音乐模式
                val supportMusicFx = DeviceSetName.isSupportMusicFx(deviceBean.deviceType)
                if (supportMusicFx) {
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_music), "tag_effect_music"))
                }

            }

        } else {
            // An empty group gets every page in a fixed order. A group with lights checks each
            // feature at group level, and lib, CCT picker and CTO/CTB also need getGroupHaveRing
            // to be false. The group list never includes the effect-picker tab.
            if (groupBean != null) {
                //获取分组下面的灯 集合
                val groupDevices = DBDeviceData.getDevicesByGroupId2(groupBean.groupId)

                if (groupDevices.isEmpty()) {

                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_lib), "tag_lib"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_picker), "tag_cct_picker"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_gel), "tag_cto_ctb"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_hsi), "tag_hsi"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgb), "tag_rgb"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_gel), "tag_gel"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cloor_corrd), "tag_xy"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_color_picker), "tag_color_picker"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgbcw), "tag_rgbcw"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_system), "tag_effect_system"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_pixel), "tag_effect_pixel"))
                    listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_music), "tag_effect_music"))


                } else {
                    val getGroupCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(groupBean.groupId)

                    if (getGroupCCTRange.lower != getGroupCCTRange.upper && !DeviceConfigInfoUtil.getGroupHaveRing(groupBean.groupId)) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_lib), "tag_lib"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_picker), "tag_cct_picker"))
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cct_gel), "tag_cto_ctb"))

                    }

                    //判断是否支持hsi

                    val supportHSI = DeviceConfigInfoUtil.getGroupSupportHSI(groupBean.groupId)
                    if (supportHSI) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_hsi), "tag_hsi"))
                    }
                    //判断是否支持rgb

                    val supportRgb = DeviceConfigInfoUtil.getGroupNotSupportRGB(groupBean.groupId)
                    if (supportHSI && !supportRgb) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgb), "tag_rgb"))
                    }
                    //判断是否支持gels

                    val supportGELS = DeviceConfigInfoUtil.getGroupGELSClassify(groupBean.groupId)
                    if (supportGELS == 0x01) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_gel), "tag_gel"))
                    }
                    //判断是否支持xy

                    val supportXY = DeviceConfigInfoUtil.getGroupSupportXY(groupBean.groupId)
                    if (supportXY) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_cloor_corrd), "tag_xy"))
                    }
                    //判断是否支持取色器

                    val supportColorPicker = DeviceConfigInfoUtil.getGroupNotSupportPicker(groupBean.groupId)
                    if (supportHSI && !supportColorPicker) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_color_picker), "tag_color_picker"))
                    }

                    //判断是否支持rgbcw
                    val supportRGBCW = DeviceConfigInfoUtil.getGroupSupportRGBCW(groupBean.groupId)
                    if (supportRGBCW) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_rgbcw), "tag_rgbcw"))
                    }


                    //判断是否支持系统特效 0:不支持  1:居家  2:舞台
                    val sceneClassify = DeviceConfigInfoUtil.getGroupSceneClassify(groupBean.groupId)
                    LogUtil.e("sceneClassify------->$sceneClassify")
                    if (sceneClassify > 0) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_system), "tag_effect_system"))
                    }

                    //判断是否支持像素特效

                    val supportPixelEffect = DeviceConfigInfoUtil.getGroupPixelEffectClassify(groupBean.groupId)
                    if (supportPixelEffect == 0x01) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_pixel), "tag_effect_pixel"))
                    }


                    //判断是否支持音乐模式

                    val supportMusicFx = DeviceConfigInfoUtil.getGroupSupportMusicFx(groupBean.groupId)
                    if (supportMusicFx) {
                        listTitle.add(TitleTagBean(getString(R.string.app_elmetor_control_title_effect_music), "tag_effect_music"))
                    }
                }
            }

        }



        for (item in listTitle) {
            mBinding!!.tabLayoutChild.addTab(mBinding!!.tabLayoutChild.newTab().setText(item.title).setTag(item.tag))
        }
        // Up to 8 tabs share the width; 9 or more scroll. Example: the empty-group list has 13
        // tabs, so it scrolls.
        if (listTitle.size > 8) {
            //可滚动
            mBinding!!.tabLayoutChild.setTabMode(TabLayout.MODE_SCROLLABLE);

        } else {
            mBinding!!.tabLayoutChild.setTabMode(TabLayout.MODE_FIXED);
        }
        mBinding!!.tabLayoutChild.addOnTabSelectedListener(onTabSelectedListener)
    }


    /**
     * Members are split by connection type: 1 goes to the Infinity list, anything else to the
     * Bluetooth list. An empty group in group mode hides page and switch and returns; in map mode
     * it sets mask 2 and returns.
     */
    fun dealWithGroup(group: SoldafenGroup) {
        floatMenuButton?.dismiss()
        //先判断是不是 统一控制下的无限镜RGB分组 流光模式分组 蓝牙分组
        val infinityDevices = ArrayList<SoldafenDevice>()
        val blueDevices = ArrayList<SoldafenDevice>()
        val groupDevices = DBDeviceData.getDevicesByGroupId2(group.groupId)//当前组内设备
        for (device in groupDevices) {
            if (DeviceConfigInfoUtil.getConfig(device.deviceMac).connectionType == 1) {
                infinityDevices.add(device)
            } else {
                blueDevices.add(device)
            }
        }

        Log.e(TAG, "dealWithGroup: groupDevices.size-->" + groupDevices.size)
        Log.e(TAG, "dealWithGroup: infinityDevices.size-->" + infinityDevices.size)
        Log.e(TAG, "dealWithGroup: blueDevices.size-->" + blueDevices.size)
        when (AppKV.getCurrentControlModel()) {
            "control_group" -> {

                if (groupDevices.isEmpty()) {
                    //群组 空白
                    mBinding!!.tabLayoutChild.visibility = View.GONE
                    mBinding!!.flContainer.visibility = View.GONE
                    mBinding!!.rlMenu.visibility = View.GONE
                    mBinding!!.llUnifiedStreamer.visibility = View.GONE
                    mBinding!!.ivNoDeviceGroup.visibility = View.VISIBLE
                    mBinding!!.ivNoDeviceGroup.setImageResource(R.mipmap.icon_elmetor_no_group)
                    return

                }else{
                    mBinding!!.tabLayoutChild.visibility = View.VISIBLE
                    mBinding!!.flContainer.visibility = View.VISIBLE
                    mBinding!!.llUnifiedStreamer.visibility = View.VISIBLE
                    mBinding!!.ivNoDeviceGroup.visibility = View.GONE
                }
            }
            "control_map"->{
                if (groupDevices.isEmpty()) {
                    //群组 空白
                    mViewModel!!.getContainerFragmentMask().value = 2
                    return
                }
                //判断当前群组内 有没有收藏
                var haveCollect = false
                for (device in groupDevices) {
                    if (device.isCollect) {
                        haveCollect = true
                        break
                    }
                }
            }

        }

        //群组内有无限镜设备
        if (infinityDevices.isNotEmpty()) {
            Log.e(TAG, "dealWithGroup: 群组  通道号----")
            mViewModel!!.getContainerFragmentMask().value = 0


            //判断当前群组类型是否跟group同步
            if (group.groupType == 1) {
                // A streamer group (type 1) falls back to unified when it has fewer than 2
                // Infinity members or StreamerModeUtil rejects them; the change is saved with the
                // ADD/EDIT rule. Example: a streamer group with one Infinity light becomes type 0.
                if (infinityDevices.size < 2 || !StreamerModeUtil.isSupportStreamerEffectList(infinityDevices)) {
                    group.groupType = 0

                    if (group.realStatus != DataSyncStatus.ADD.code) {
                        group.realStatus = DataSyncStatus.EDIT.code
                    }
                    group.update()
                }
            }
            // Mask 1 shows the spinner while channels are set up; the group's channel number is
            // stored in AppKV before setGroupCH runs.
            mViewModel!!.getContainerFragmentMask().value = 1
            val groupChannelNum = DBDeviceData.getGroupChannelNum(group)
            AppKV.setCurrentCH(groupChannelNum)

            when (group.groupType) {
                0 -> {
                    Log.e(TAG, "dealWithGroup: 统一控制群组******")
                    mBinding!!.rlMenu.visibility = View.VISIBLE
                    mBinding!!.ivUnified.isSelected = true
                    mBinding!!.ivStreamer.isSelected = false
                    mViewModel!!.setGroupCH(infinityDevices, 0)


                }

                // In streamer mode the master light must support the streamer effect: if it does
                // not, the first Infinity member with isCollect becomes master, and if none has it
                // nothing changes. With the sentinel "master_is_empty" there is no master and mask
                // 2 is set.
                1 -> {
                    Log.e(TAG, "dealWithGroup: 流光群组******")
                    mBinding!!.rlMenu.visibility = View.GONE
                    mBinding!!.ivUnified.isSelected = false
                    mBinding!!.ivStreamer.isSelected = true
                    //判断当前选中设备 是否支持流光
                    if (AppKV.getMasterDeviceMac() != "master_is_empty") {
                        val deviceByMac = DBDeviceData.getDeviceByMac(AppKV.getMasterDeviceMac())
                        if (!StreamerModeUtil.isSupportStreamerEffect(deviceByMac.deviceType)) {

                            var targetMac: String? = null
                            for (device in infinityDevices) {
                                if (device.isCollect) {
                                    targetMac = device.deviceMac
                                    break
                                }
                            }

                            if (targetMac != null) {
                                //切换主灯
                                mViewModel!!.changeMaster(AppKV.getMasterDeviceMac(), targetMac)
                            }

                        } else {

                            mViewModel!!.setGroupCH(infinityDevices, 0)
                        }
                    } else {
                        mViewModel!!.getContainerFragmentMask().value = 2
                    }

                }

            }
        }

        //判断群控制蓝牙灯是否有灯
        if (blueDevices.isNotEmpty()) {
            // Any Bluetooth member sets mask 2 as the last step, after the Infinity branch, so a
            // mixed group leaves this method masked.
            mViewModel!!.getContainerFragmentMask().value = 2
        }


    }



  /**
   * The fx-master case overrides the requested tag: the device is stored with mode type 19 and the
   * effect picker opens. Shared chrome is reset, adjusted per control model, then the page for
   * AppKV.currentFragmentTag is built and its number stored in AppKV.currentModeType; the streamer
   * page leaves that number unchanged. The delayed tab reselect uses the requested tag, not the
   * override.
   */
  private fun dealWithFragment(tag: String, strJson: String? = null) {
    LogUtil.e(
        "dealWithFragment--->" +
            tag +
            "-----strJson--111-" +
            strJson +
            "----" +
            getMViewModel().isFxChangMaster +
            "--" +
            AppKV.currentDeviceMac +
            "---" +
            getMViewModel().fxChangMasterMac,
    )
    if (getMViewModel().isFxChangMaster && AppKV.currentDeviceMac == getMViewModel().fxChangMasterMac) {
      val device = DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
      device.setModeType(19)
      device.update()
      AppKV.currentFragmentTag = "tag_effect_picker"
    } else {
      AppKV.currentFragmentTag = tag
    }
    LogUtil.e(
        "dealWithFragment--->" +
            tag +
            "-----strJson--2222-" +
            strJson +
            "----" +
            getMViewModel().isFxChangMaster +
            "--" +
            AppKV.currentDeviceMac +
            "---" +
            getMViewModel().fxChangMasterMac,
    )
    var deviceSceneType = 0
    mBinding.tabLayoutChild.visibility = View.VISIBLE
    mBinding.rlMenu.visibility = View.VISIBLE
    mBinding.viewMapSpaceRight.visibility = View.GONE
    mBinding.ivRebackZoom.visibility = View.GONE
    mBinding.flContainer.setBackgroundColor(Color.TRANSPARENT)
    mBinding.llUnifiedStreamer.visibility = View.GONE
    // Map pages other than the overview get the right spacer, the back button and a rounded
    // background.
    when (AppKV.currentControlModel) {
      "control_map" -> {
        if (tag != "tag_lighting_map") {
          mBinding.viewMapSpaceRight.visibility = View.VISIBLE
          mBinding.ivRebackZoom.visibility = View.VISIBLE
          mBinding.flContainer.setBackgroundResource(
              com.elmetor.libres.R.drawable.shape_elmetor_lighting_map_round_rect_gradient_272727_20,
          )
        }
      }

      "control_device" -> {}
      "control_group" -> {
        // A whole group shows the unified/streamer switch unless it is empty, in which case tabs
        // and menu hide too.
        if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
          val devices = DBDeviceData.getDevicesByGroupId2(AppKV.currentGroupId)
          if (devices.isEmpty()) {
            mBinding.tabLayoutChild.visibility = View.GONE
            mBinding.rlMenu.visibility = View.GONE
            mBinding.llUnifiedStreamer.visibility = View.GONE
          } else {
            mBinding.llUnifiedStreamer.visibility = View.VISIBLE
          }
        } else {
          mBinding.llUnifiedStreamer.visibility = View.GONE
        }
      }
    }
    when (AppKV.currentFragmentTag) {
      "tag_effect_music" -> {
        AppKV.currentModeType = 24
        replaceFragment(MusicFXControlFragment())
      }

      "tag_effect_pixel" -> {
        AppKV.currentModeType = 6
        val effectPixelFragment = EffectPixelFragment()
        effectPixelFragment.strJson = strJson
        replaceFragment(effectPixelFragment)
      }

      "tag_cct" -> {
        AppKV.currentModeType = 1
        val cctFragment = CctFragment()
        cctFragment.strJson = strJson
        replaceFragment(cctFragment)
      }

      "tag_gel" -> {
        AppKV.currentModeType = 5
        val gelFragment = GelFragment()
        gelFragment.strJson = strJson
        replaceFragment(gelFragment)
      }

      "tag_hsi" -> {
        AppKV.currentModeType = 2
        val hsiFragment = HsiFragment()
        hsiFragment.strJson = strJson
        replaceFragment(hsiFragment)
      }

      "tag_lib" -> {
        AppKV.currentModeType = 14
        val lightSourceLibFragment = LightSourceLibFragment()
        lightSourceLibFragment.strJson = strJson
        replaceFragment(lightSourceLibFragment)
      }

      "tag_rgb" -> {
        AppKV.currentModeType = 17
        val rgbFragment = RgbFragment()
        rgbFragment.strJson = strJson
        replaceFragment(rgbFragment)
      }

      "tag_effect_picker" -> {
        AppKV.currentModeType = 19
        // Clears the fx flags once the picker is built for that device, so later calls open the
        // requested tag again.
        if (getMViewModel().isFxChangMaster && AppKV.currentDeviceMac == getMViewModel().fxChangMasterMac) {
          getMViewModel().fxChangMasterMac = ""
          getMViewModel().isFxChangMaster = false
        }

        val effectCameraPickFragment = EffectCameraPickFragment(effectBean)
        effectCameraPickFragment.strJson = strJson
        replaceFragment(effectCameraPickFragment)
      }

      "tag_effect_system" -> {
        // Resolves the scene classify for the selection; 1 opens OldEffectSystemFragment, anything
        // else, including 0 when nothing resolves, opens EffectSystemFragment1.
        AppKV.currentModeType = 3
        if (AppKV.currentControlModel == "control_device") {
          deviceSceneType = DeviceConfigInfoUtil.getSceneClassify(AppKV.currentDeviceMac)
        } else if (AppKV.currentControlModel == "control_group") {
          if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.length > 0) {
            deviceSceneType = DeviceConfigInfoUtil.getSceneClassify(AppKV.currentGroupDeviceMac)
          } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.length == 0) {
            deviceSceneType = DeviceConfigInfoUtil.getGroupSceneClassify(AppKV.currentGroupId)
          }
        } else if (AppKV.currentControlModel == "control_map") {
          if (AppKV.currentMapGroupId == -1 && AppKV.currentMapDeviceMac.length > 0) {
            deviceSceneType = DeviceConfigInfoUtil.getSceneClassify(AppKV.currentMapDeviceMac)
          } else if (AppKV.currentMapGroupId > -1 && AppKV.currentMapDeviceMac.length == 0) {
            deviceSceneType = DeviceConfigInfoUtil.getGroupSceneClassify(AppKV.currentMapGroupId)
          }
        }
        LogUtil.e("deviceSceneType---------->$deviceSceneType")
        if (deviceSceneType == 1) {
          val fragment = OldEffectSystemFragment()
          fragment.strJson = strJson
          replaceFragment(fragment)
        } else {
          val fragment = EffectSystemFragment1()
          fragment.strJson = strJson
          replaceFragment(fragment)
        }
      }

      "tag_xy" -> {
        AppKV.currentModeType = 30
        val xyFragment = ColorCoordinateFragment()
        xyFragment.strJson = strJson
        replaceFragment(xyFragment)
      }

      "tag_lighting_map" -> {
        // With nothing selected on the map the overview opens and tabs and menu hide. A selected
        // group or device instead opens its own control page in fl_container through the group or
        // device methods.
        AppKV.currentModeType = 60
        if (AppKV.currentMapGroupId == -1 && StringUtils.isEmpty(AppKV.currentMapDeviceMac)) {
          mBinding.tabLayoutChild.visibility = View.GONE
          mBinding.rlMenu.visibility = View.GONE
          replaceFragment(MainMapFragment())
        } else if (AppKV.currentMapGroupId > -1 && StringUtils.isEmpty(AppKV.currentMapDeviceMac)) {
          val group = DBDeviceData.getGroupByGroupId(AppKV.currentMapGroupId)
          dealWithGroup(group!!)
          refreshGroupFragmentData(AppKV.currentMapGroupId)
        } else if (AppKV.currentMapGroupId == -1 && !StringUtils.isEmpty(AppKV.currentMapDeviceMac)) {
          val soldafenDevice = DBDeviceData.getDeviceByMac(AppKV.currentMapDeviceMac)
          dealWithDevice(soldafenDevice!!, false)
          refreshDeviceFragmentData(AppKV.currentMapDeviceMac)
        }
      }

      "tag_group_streamer_control" -> {
        // The streamer page has no tabs or menu; a second request while it is showing only
        // refreshes it, as replaceFragment handles that case.
        mBinding.tabLayoutChild.visibility = View.GONE
        mBinding.rlMenu.visibility = View.GONE
        replaceFragment(StreamerControlFragment())
      }

      "tag_color_picker" -> {
        AppKV.currentModeType = 18
        val colorCameraPickFragment = ColorCameraPickFragment()
        colorCameraPickFragment.strJson = strJson
        replaceFragment(colorCameraPickFragment)
      }

      "tag_cct_picker" -> {
        AppKV.currentModeType = 15
        val lightSourceCameraPickFragment = LightSourceCameraPickFragment()
        lightSourceCameraPickFragment.strJson = strJson
        replaceFragment(lightSourceCameraPickFragment)
      }

      "tag_rgbcw" -> {
        AppKV.currentModeType = 4
        val rgbCwFragment = RgbCwFragment()
        rgbCwFragment.strJson = strJson
        replaceFragment(rgbCwFragment)
      }

      "tag_cto_ctb" -> {
        AppKV.currentModeType = 16
        val cctColorFragment = CctColorFragment()
        cctColorFragment.strJson = strJson
        replaceFragment(cctColorFragment)
      }
    }
    // 延时一下再重选一下对应的子模式
    lifecycleScope.launch {
      delay(50)
      // A tag not in listTitle, such as "tag_lighting_map" or "tag_group_streamer_control", gives
      // -1 and no tab changes. The listener is detached around the selection so selecting the tab
      // does not call dealWithFragment again.
      val index = this@MainActivity.listTitle.indexOfFirst { titleTagBean -> titleTagBean.tag == tag }
      if (index > -1) {
        mBinding.tabLayoutChild.removeOnTabSelectedListener(onTabSelectedListener) // 临时移除监听器
        mBinding.tabLayoutChild.selectTab(mBinding.tabLayoutChild.getTabAt(index))
        mBinding.tabLayoutChild.addOnTabSelectedListener(onTabSelectedListener) // 重新添加监听器
      }
    }
  }

  /**
   * The map's zoom view is released before any replacement, and a new map page slides in. Streamer
   * to streamer refreshes in place and returns without committing. Nothing is committed while
   * finishing or after the state is saved, when commit would throw IllegalStateException; such a
   * request is dropped, not queued.
   */
  private fun replaceFragment(fragment: Fragment) {
    val fm = supportFragmentManager
    val fragTransaction = fm.beginTransaction()
    val currentFragment = fm.findFragmentById(com.elmetor.modmain.R.id.fl_container)

    // 在替换之前，释放旧 Fragment 的资源，比如移除 zoomView
    if (currentFragment is MainMapFragment) {
      currentFragment.hideZoomView() // 调用方法移除 ZoomView
    }
    if (fragment is MainMapFragment) {
      fragTransaction.setCustomAnimations(
          com.elmetor.libres.R.anim.slide_in_left,
          com.elmetor.libres.R.anim.slide_out_right,
      )
    }

    // 如果当前和下一个 Fragment 都是 StreamerControlFragment
    if (currentFragment is StreamerControlFragment && fragment is StreamerControlFragment) {
      currentFragment.refreshFragment() // 刷新当前的 Fragment
      return
    }

    if (!this.isFinishing && !fm.isStateSaved) {
      fragTransaction.replace(com.elmetor.modmain.R.id.fl_container, fragment)
      fragTransaction.commit()
    }
  }

  /**
   * Same rules with a caller-chosen container; the current-fragment checks still look at
   * fl_container, not at the target.
   */
  private fun replaceFragment(fragment: Fragment, containerViewId: Int) {
    val fm = supportFragmentManager
    val fragTransaction = fm.beginTransaction()
    val currentFragment = fm.findFragmentById(com.elmetor.modmain.R.id.fl_container)

    // 在替换之前，释放旧 Fragment 的资源，比如移除 zoomView
    if (currentFragment is MainMapFragment) {
      currentFragment.hideZoomView() // 调用方法移除 ZoomView
    }
    if (fragment is MainMapFragment) {
      fragTransaction.setCustomAnimations(
          com.elmetor.libres.R.anim.slide_in_left,
          com.elmetor.libres.R.anim.slide_out_right,
      )
    }

    // 如果当前和下一个 Fragment 都是 StreamerControlFragment
    if (currentFragment is StreamerControlFragment && fragment is StreamerControlFragment) {
      currentFragment.refreshFragment() // 刷新当前的 Fragment
      return
    }

    if (!this.isFinishing && !fm.isStateSaved) {
      fragTransaction.replace(containerViewId, fragment)
      fragTransaction.commit()
    }
  }


    /**
     * Choosing MY closes the fan menu, stops polling and opens MySceneFragment in the fl_my_scene
     * panel. Any other item hides the panel; DEMO first clears the master and, for each scene
     * device with isCollect, clears isCollect and isSwitchPower, saves it and disconnects it.
     */
    private fun initNavigationViewEvent() {
        mNavigationViewHelper = NavigationViewHelper(
            this@MainActivity,
            getMBinding().recycler,
            getMBinding().drawerLayout
        )

        mNavigationViewHelper?.setItemAdapterOnItemClickListener(object :
            OnItemChildClickListener<Item> {
            override fun onItemClick(adapter: BaseQuickAdapter<Item, *>, view: View, position: Int) {
                if (adapter.items.isNotEmpty() && adapter.items[position] === Item.MY) {
                    floatMenuButton?.dismiss()
                    stopQueryTempJob()
                    getMBinding().flMyScene.visibility = View.VISIBLE
                    replaceFragment(MySceneFragment(), com.elmetor.modmain.R.id.fl_my_scene)
                } else {
                    if (adapter.items[position] === Item.DEMO) {
                        AppKV.masterDeviceMac = "master_is_empty"
                        DBDeviceData.getDeviceBySceneId(AppKV.getRemoutScencId())!!.let {
                            if (it.isNotEmpty()) {
                                it.let { it1 ->
                                    it1.forEach { device ->
                                        if (device.isCollect) {
                                            device.isCollect = false
                                            device.isSwitchPower = false
                                            device.update()
                                            BleConnections.disconnectDevice(device.deviceMac)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    getMBinding().flMyScene.visibility = View.GONE
                }
            }

        })

        // The DEMO entry is added or removed each time the drawer opens, following
        // AppKV.isDemoScene.
        getMBinding().drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                //界面回来判断是否显示演示区域
                if (AppKV.isDemoScene()) {
                    mNavigationViewHelper?.addItem(Item.DEMO)
                } else {
                    mNavigationViewHelper?.removeItem(Item.DEMO)
                }
            }
        })

        getMBinding().appControlTitleIvMeun.setOnClickListener {
            getMBinding().drawerLayout.open()
        }


        // Empty-state icon: device mode starts a scan after the permission check. Group mode with
        // no group in the scene opens group creation; with a whole group selected it opens its
        // settings only when the group has no members. Map mode does nothing.
        getMBinding().ivNoDeviceGroup.setOnClickListener {
            when (getMViewModel().getControlTypeLiveData().value) {
                "control_map" -> {

                }

                "control_device" -> {
                    permissionsJudge(NavigationScanListener(this@MainActivity))
                }

                "control_group", -> {
                    if (DBDeviceData.getGroupNumBySceneId(AppKV.getRemoutScencId()) == 0) {
                        GroupCreateDialog(this@MainActivity, getMViewModel().getDevices())
                            .apply { show(supportFragmentManager, "groupcreatedialog") }
                            .setOnDialogListener { device, type ->
                                createGroup(device!!, type, null)
                            }
                    } else {
                        if (AppKV.getCurrentGroupId() > -1 && AppKV.getCurrentGroupDeviceMac().length == 0) {
                            val devicesByGroupId2 =
                                DBDeviceData.getDevicesByGroupId2(AppKV.getCurrentGroupId())
                            if (devicesByGroupId2.isNotEmpty()) {
                                return@setOnClickListener
                            }
                            groupSet(AppKV.getCurrentGroupId())
                        }
                    }
                }

            }
        }
        // A scene holds at most 8 groups: with 7 the create dialog opens, with 8 a toast shows
        // instead.
        getMBinding().ivControlAdd.setOnClickListener {
            when (getMViewModel().getControlTypeLiveData().value) {
                "control_map" -> {

                }

                "control_device" -> {
                    permissionsJudge(NavigationScanListener(this@MainActivity))
                }

                "control_group", -> {
                    if (DBDeviceData.getGroupNumBySceneId(AppKV.getRemoutScencId()) < 8) {
                        GroupCreateDialog(this@MainActivity, getMViewModel().getDevices())
                            .apply { show(supportFragmentManager, "groupcreatedialog") }
                            .setOnDialogListener { device, type ->
                                createGroup(device!!, type, null)
                            }
                    } else {
                        ToastUtils.showLong(com.elmetor.libres.R.string.app_elmetor_maxgroup_hit)
                    }

                }


            }

        }

        getMBinding().drawerLayout.close()
    }




    /**
     * Scanning stops before the dialog opens and restarts after the permission check with scan
     * mode 1; reScan repeats the same steps.
     */
    internal fun showBleSearchDialog() {
        getMViewModel().stopScanning()

        dialogFragment = AddDeviceFragment()
        dialogFragment?.apply {
            setDialogListener(object : AddDeviceFragment.DialogListener {
                override fun addDevice(selectedItems: List<SoldafenBleDevice>) {
                    getMViewModel().stopScanning()
                    getMViewModel().isAddDevice = true
                    if (selectedItems.isNotEmpty()) {
                        dialogFragment?.setCanSelect(false)
                        LogUtil.e("addDevice------>selectedItems$selectedItems")
                        getMViewModel().addDevices.clear()
                        getMViewModel().addInfityDevices.clear()
                        getMViewModel().addBluDevices.clear()
                        getMViewModel().addDevices = selectedItems.toMutableList()

                        // Example: [Infinity A, Bluetooth B, Infinity C] gives addInfityDevices
                        // [A, C] and addBluDevices [B]; a missing key leaves its list empty from
                        // the clear above. The first Infinity device is connected before any
                        // Bluetooth one.
                        val map =
                            getMViewModel().addDevices.groupBy { device ->
                                val isInfinityDevice = device.isInfinity
                                return@groupBy isInfinityDevice
                            }
                        if (!map[true].isNullOrEmpty()) {
                            getMViewModel().addInfityDevices = map[true]!!.toMutableList()
                        }
                        if (!map[false].isNullOrEmpty()) {
                            getMViewModel().addBluDevices = map[false]!!.toMutableList()
                        }
                        // The time-out is 8 seconds per selected device, so 3 devices give 24000
                        // ms. The progress reset is posted before addDeviceSize is set, but
                        // postValue delivers later on the main thread, so the observer already
                        // sees the new size and shows 0 %.
                        if (getMViewModel().addDevices.isNotEmpty()) {
                            // time out after 8 seconds per selected device
                            handler?.sendEmptyMessageDelayed(
                                ADD_DEVICE_TIME_OUT,
                                selectedItems.size * 8 * 1000L
                            )
                            LogUtil.e("addDevice------>addInfityDevices${getMViewModel().addInfityDevices}")
                            LogUtil.e("addDevice------>addBluDevices${getMViewModel().addBluDevices}")

                            getMViewModel().deviceAddSuccessLiveData.postValue(0)
                            getMViewModel().addDeviceSize = getMViewModel().addDevices.size
                            dialogFragment?.setUpdateProgress(0)
                            if (getMViewModel().addInfityDevices.isNotEmpty()) {
                                getMViewModel().connectDevice(
                                    1,
                                    getMViewModel().addInfityDevices[0].deviceMac,
                                    false
                                )
                            } else if (getMViewModel().addBluDevices.isNotEmpty()) {
                                getMViewModel().connectDevice(
                                    1,
                                    getMViewModel().addBluDevices[0].deviceMac,
                                    false
                                )
                            } else {
                                getMViewModel().ladingLiveData.postValue(0)
                            }
                        }

                    } else {
                        // With nothing selected, selection is re-enabled and a no-device toast
                        // shows.
                        dialogFragment!!.setCanSelect(true)
                        ToastUtils.showShort(this@MainActivity.getString(com.elmetor.libres.R.string.app_elmetor_no_device))
                    }
                }

                override fun reScan() {
                    getMViewModel().stopScanning()
                    dialogFragment!!.setCanSelect(true)
                    permissionsJudge {
                        if (it) {
                            AppKV.setScanMode(1)
                            getMViewModel().launchScanning()
                        }
                    }
                }

                override fun stop() {
                    getMViewModel().stopScanning()
                }

                // Closes the add dialog and opens NhJumpDialog in its place.
                override fun nhClick() {
                    if (dialogFragment != null) {
                        dialogFragment?.dismiss()
                        NhJumpDialog(this@MainActivity).show()
                    }
                }

            })
        }?.show(supportFragmentManager, "addDeviceFragment")

        permissionsJudge {
            if (it) {
                AppKV.setScanMode(1)
                getMViewModel().launchScanning()
            }
        }
    }



    /**
     * The demo variant reuses AddDeviceFragment with demo devices. Selection stores them one by one
     * with their progress and shows the result, without connecting anything.
     */
    internal fun showDomeSceneDialog() {
        dialogFragment = AddDeviceFragment()
        dialogFragment?.apply {
            setDialogListener(object : AddDeviceFragment.DialogListener {
                override fun addDevice(selectedItems: List<SoldafenBleDevice>) {
                    // addDeviceSize is stored for the progress ratio the deviceAddSuccessLiveData
                    // observer computes.
                    getMViewModel().addDevices = selectedItems.toMutableList()
                    getMViewModel().addDeviceSize = getMViewModel().addDevices.size
                    // The devices are stored in lifecycleScope, so this is dropped if the activity
                    // is already destroyed.
                    lifecycleScope.launch {
                        this@MainActivity.addDevice(selectedItems)
                    }
                }

                override fun reScan() {
                    generateDemoDevice()
                }

                override fun stop() {
                    generateJob?.cancel()
                }

                override fun nhClick() {

                }

            })
        }?.show(supportFragmentManager, "addDeviceFragment")

        // Demo devices start appearing as soon as the dialog is shown.
        generateDemoDevice()

    }



    /**
     * Cancelling first means reScan restarts the list from the first device. Six devices are
     * offered with 200 ms before and after each, so about 400 ms apart and 2.4 s in total; one
     * whose mac is already in the scene is skipped.
     */
    private fun generateDemoDevice() {
        //模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据
        generateJob?.cancel()
        generateJob = lifecycleScope.launch {
            repeat(6) {
                //待休眠时间完成后再执行回调
                delay(200L)
                val device = when (it + 1) {
                    1 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:01",
                        deviceName = "NW-RGB1",
                        deviceNickName = "RGB1",
                        productName = "NW-RGB1",
                        enabled = false,
                        iconId = 8
                    )
                    2 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:02",
                        deviceName = "NW-RGB C80",
                        deviceNickName = "RGB C80",
                        productName = "NW-RGB C80",
                        enabled = false,
                        iconId = 21
                    )
                    3 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:03",
                        deviceName = "NW-RGB C80",
                        deviceNickName = "GL1 PRO",
                        productName = "NW-RGB C80",
                        enabled = false,
                        iconId = 33
                    )
                    4 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:04",
                        deviceName = "NW-TL60 RGB",
                        deviceNickName = "TL60 RGB",
                        productName = "NW-TL60 RGB",
                        enabled = false,
                        iconId = 32
                    )
                    5 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:05",
                        deviceName = "NW-RGB18",
                        deviceNickName = "RGB18(II)",
                        productName = "NW-RGB18",
                        enabled = false,
                        iconId = 9
                    )
                    else -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:06",
                        deviceName = "NW-CB200B",
                        deviceNickName = "CB200B",
                        productName = "NW-CB200B",
                        enabled = false,
                        iconId = 28
                    )
                }
                if (mViewModel.devices.filter { it.deviceMac == device.deviceMac }.isEmpty()) {
                    LogUtils.e(device)
                    dialogFragment?.updateDataList(device)
                }
                //待休眠时间完成后再执行回调
                delay(200L)
            }
        }
    }

    /**
     * 权限判断
     */
    fun permissionsJudge(result: ((Boolean) -> Unit)? = null) {
        // With Bluetooth off, result gets false, the settings dialog shows and no permission is
        // requested. When any permission stays denied, result is never called. On API 31 and up
        // granted permissions give true; below that location services must also be on
        // (isLocationEnabled from API 28, the GPS provider before), otherwise the location dialog
        // shows and result gets false.
        if (!BleUtils.isBleEnabled()) {
            result?.invoke(false)
            mBluetoothSettingDialog.show()
            return
        }
        PermissionX.init(this)
            .permissions(
                mPermissionArr
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message =
                    string(this, com.elmetor.libres.R.string.default_tip_bluetooth_permissions_use)
                val dialog = PermissionExplainDialog(this, message, deniedList)
                scope.showRequestReasonDialog(dialog)
            }
            .onForwardToSettings { scope, deniedList ->
                val message =
                    string(this, com.elmetor.libres.R.string.default_permission_denied_guide)
                val dialog = PermissionRejectDialog(this, message, deniedList)
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) return@request
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    result?.invoke(true)
                } else {
                    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val open = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        !locationManager.isLocationEnabled
                    } else {
                        !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    }
                    if (open) {
                        mLocationSettingDialog.show()
                        result?.invoke(false)
                    } else {
                        result?.invoke(true)
                    }
                }
            }
    }

    private fun showPermissionDeniedDialog(deniedPermissions: List<String>) {
        MessageDialog.Builder(this)
            .setTitle(getString(com.elmetor.libres.R.string.default_permission_denied))
            .setMessage("${getString(com.elmetor.libres.R.string.default_permission_denied_guide)}\n${deniedPermissions.joinToString("\n") { getPermissionName(it) }}")
            .setConfirm(getString(com.elmetor.libres.R.string.action_to_settings))
            .setCancel(getString(com.elmetor.libres.R.string.default_cancel))
            .setonConfirmListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .create()
            .show()
    }

    /**
     * Readable name for each requested permission; any other permission gets a placeholder.
     */
    private fun getPermissionName(permission: String): String {
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> getString(com.elmetor.libres.R.string.default_permission_name_access_fine_location)
            Manifest.permission.BLUETOOTH_CONNECT -> getString(com.elmetor.libres.R.string.default_permission_name_bluetooth_connect)
            Manifest.permission.BLUETOOTH_ADMIN -> getString(com.elmetor.libres.R.string.default_permission_name_bluetooth_admin)
            Manifest.permission.BLUETOOTH_SCAN -> getString(com.elmetor.libres.R.string.default_permission_name_bluetooth_scan)
            else -> "....."
        }
    }

    /**
     * 设置 灯组灯具状态
     */
    fun dealWithScenePower() {
        // The scene switch shows on when at least one light in the scene (device mode) or in the
        // scene's groups (group mode) has both isCollect and isSwitchPower. Map mode leaves it as
        // it is.
        if (AppKV.currentControlModel == "control_device") {
            mBinding.ivControlSwitch.isSelected =
                DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId).firstOrNull {
                    it.isCollect && it.isSwitchPower
                } != null

        } else if (AppKV.currentControlModel == "control_group") {
            mBinding.ivControlSwitch.isSelected =
                DBDeviceData.getDevicesInGroups(AppKV.remoutScencId).firstOrNull {
                    it.isCollect && it.isSwitchPower
                } != null
        }
    }

    /**
     * 处理主控回连异常
     */
    fun dealWithMasterDisconnect(device: SoldafenDevice) {
        // A lost light of connection type 1 sets mask 2 when the current device is also of that
        // type and re-evaluates that device. Other lights are handled per mode: the map refreshes
        // asynchronously, a single selected light goes through dealWithDevice, a whole group
        // through dealWithGroup.
        LogUtil.e("dealWithMasterDisconnect-------------${AppKV.currentDeviceMac}-----${device.deviceMac}")
        if (DeviceConfigInfoUtil.getConnectionType(device.deviceType) == 1) {
            val tempDevice = DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
            if (DeviceConfigInfoUtil.getConnectionType(tempDevice.deviceType) == 1) {
                mViewModel.containerFragmentMask.value = 2
                if (tempDevice.deviceMac == AppKV.currentDeviceMac) {
                    dealWithDevice(tempDevice, false)
                }
            }
        } else {
            when (AppKV.currentControlModel) {
                "control_map" -> {
                    lifecycleScope.launch {
                        dealWithMasterDisconnectAsync(device)
                    }
                }
                "control_device" -> {
                    if (mViewModel.devices.contains(device)) {
                        if (device.deviceMac == AppKV.currentDeviceMac) {
                            dealWithDevice(device, false)
                        }
                    }
                }
                "control_group" -> {
                    if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.length > 0) {
                        if (device.deviceMac == AppKV.currentGroupDeviceMac) {
                            dealWithDevice(device, false)
                        }
                    } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.length <= 0) {
                        val group = DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                        dealWithGroup(group)
                    }
                }
            }
        }
    }

    /**
     * 处理场景，灯组-》主控断连
     */
    fun disConnectDeviceStationRef(disConnectMac: String) {
        // The lost light is first saved with isCollect and isSwitchPower cleared. When it was the
        // master, the master is cleared and the scene's lights of command type 2 that still have
        // isCollect are cleared too; only the first of them becomes the target of
        // dealWithMasterDevice, after scanning stops. Otherwise the row is pushed through
        // adapterRefreshLiveData so lists and mask refresh.
        val disConnectDevice = DBDeviceData.getDeviceByMac(disConnectMac)
        if (disConnectDevice != null) {
            LogUtil.e("disConnectDeviceStationRef----->111")
            disConnectDevice.isCollect = false
            disConnectDevice.isSwitchPower = false
            disConnectDevice.update()
        }
        LogUtil.e("disConnectDeviceStationRef----->4444${AppKV.masterDeviceMac}--------$disConnectMac")
        if (AppKV.masterDeviceMac == disConnectMac) {
            if (mViewModel.devices.isNotEmpty()) {
                LogUtil.e("disConnectDeviceStationRef----->222")
                if (disConnectDevice?.deviceMac != null && disConnectDevice.deviceMac == AppKV.masterDeviceMac) {
                    AppKV.masterDeviceMac = "master_is_empty"
                }
                var isFirst = true
                for (tempDevice in mViewModel.devices) {
                    val newtempDevice = DBDeviceData.getDeviceByMac(tempDevice.deviceMac)
                    if (DeviceConfigInfoUtil.getCommandType(tempDevice.deviceType) == 2) {
                        LogUtil.e("disConnectDeviceStationRef----->333$newtempDevice")
                        if (newtempDevice.isCollect) {
                            newtempDevice.isSwitchPower = false
                            newtempDevice.isCollect = false
                            newtempDevice.update()
                            if (isFirst) {
                                if (disConnectMac == tempDevice.deviceMac) {
                                    if(newtempDevice.deviceMac == AppKV.masterDeviceMac)
                                        mViewModel.containerFragmentMask.value = 1
                                    continue
                                }
                                LogUtil.e("disConnectDeviceStationRef----->${tempDevice.isCollect}")
                                if (disConnectMac == AppKV.masterDeviceMac) {
                                    mViewModel.containerFragmentMask.value = 1
                                }
                                mViewModel.stopScanning()
                                dealWithMasterDevice(tempDevice)
                                isFirst = false
                            }
                        }
                    }
                }
            }
            if (disConnectMac == AppKV.masterDeviceMac) {
                AppKV.masterDeviceMac = "master_is_empty"
            }
        } else {
            if (disConnectDevice != null) {
                disConnectDevice.isSwitchPower = false
                disConnectDevice.isCollect = false
                disConnectDevice.update()
            }
            val connectDevice = DBDeviceData.getDeviceByMac(disConnectMac)
            if (connectDevice?.deviceMac != null) {
                mViewModel.adapterRefreshLiveData.value = connectDevice
            }
        }
    }


    /**
     * Demo mode reports success after 2 seconds. Otherwise the master loading dialog shows with a
     * 10-second time-out, the pending add list is split, scan mode is set to 0, and an
     * Infinity-type light is connected 3 seconds later; other types are not connected here.
     */
    private fun dealWithMasterDevice(tempDevice: SoldafenDevice) {
        LogUtil.e("设备在线----->dealWithMasterDevice" + tempDevice)
        if (AppKV.isDemoMode()) {
            mViewModel.changDeviceInfo(mViewModel.devices)

            mViewModel.containerFragmentMask.value = 1
            // demo mode: report the connection as successful after a short delay
            lifecycleScope.launch {
                delay(2000)
                mViewModel.bluDeviceConntctSuccessDome(tempDevice.deviceMac)
            }
        } else {
            LogUtil.e("设备不在线----")
            handler?.sendEmptyMessageDelayed(
                LOADING_MASTER_TIME_OUT,
                10000
            )
            mViewModel.ladingMsaterLiveData.value = MasterDeviceBean(tempDevice.deviceMac, 1)
            mViewModel.changDeviceInfo(mViewModel.devices)
            // split the added devices into Infinity and plain Bluetooth lists
            val groupData = mViewModel.addDevices.groupBy { it.isInfinity }
            mViewModel.addInfityDevices = groupData[true]?.toMutableList() ?: mutableListOf()
            mViewModel.addBluDevices = groupData[false]?.toMutableList() ?: mutableListOf()
            LogUtil.e("AppKV.scanMode---1>" + mViewModel.addDevices)
            LogUtil.e("AppKV.scanMode---2>" + mViewModel.addInfityDevices)
            LogUtil.e("AppKV.scanMode---3>" + mViewModel.addBluDevices)
            LogUtil.e("AppKV.scanMode---4>" + mViewModel.devices)
            AppKV.scanMode = 0
            LogUtils.e("Appkv.scanMode-->" + AppKV.scanMode)
            if (mViewModel.infinity(tempDevice.deviceType)) {
                lifecycleScope.launch {
                    delay(3000)
                    mViewModel.connectDevice(AppKV.scanMode, tempDevice.deviceMac, false)
                }
            }
        }
    }

    /**
     * Path below Android 11: legacy flags hide the navigation bar in sticky immersive mode and
     * make the window full screen.
     */
    private fun hideNavigationBar() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    //隐藏状态栏和虚拟按键
    private fun initBarView() {
        // From API 30 content is drawn behind the system bars and both bars are hidden; a swipe
        // shows them briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            hideNavigationBar()
        }
    }

    /**
     * 从数据库读取当前场景的设备
     */
    private fun fetchDevices(): Flow<List<SoldafenDevice>> = flow { emit(DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId)) }

    /**
     * 地图模式下主控断连后刷新地图上的设备状态
     */
    private suspend fun dealWithMasterDisconnectAsync(device: SoldafenDevice) = postMasterDisconnectRefresh(device)
}

/** 蓝牙双向监听：扫描结果、蓝牙开关、设备连接状态、设备通知数据、前台生命周期 */
private suspend fun openBleRegister1(activity: MainActivity) = BleRegisterScanCollector(activity).run()
/**
 * Each helper hands the activity to one collector and suspends while it runs; openBleRegister
 * launches all five as separate children of lifecycleScope.
 */
private suspend fun openBleRegister2(activity: MainActivity) = collectBluetoothState(activity)
private suspend fun openBleRegister3(activity: MainActivity) = collectDeviceStates(activity)
private suspend fun openBleRegister4(activity: MainActivity) = collectDeviceNotifyResults(activity)
private suspend fun openBleRegister5(activity: MainActivity) = BleRegisterResumed(activity).run()

/** 演示设备：Java 构造函数不能按名传参，这里按名接收后交给同序的构造函数 */
private fun SoldafenBleDevice(deviceMac: String, deviceName: String, deviceNickName: String, productName: String, enabled: Boolean, iconId: Int) =
    SoldafenBleDevice(deviceMac, deviceName, deviceNickName, productName, enabled, iconId)
