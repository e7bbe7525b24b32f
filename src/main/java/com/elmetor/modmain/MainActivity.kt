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
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    private val listTitle: MutableList<TitleTagBean> = mutableListOf()

    private var collectLastTime: Long = 0

    lateinit var currentScene: SoldafenScene

    internal var groupAdapter: GroupAdapter? = null


    private var effectBean: EffectBean? = null

    internal var dialogFragment: AddDeviceFragment? = null

    /**
     * 全屏loading
     */
    private var loadingDialog: FullScreenLoadingDialog? = null
    private var loadingMsaterDialog: FullScreenLoadingMasterDialog? = null

    /**
     *  刷新按钮旋转
     */
    private var animation: Animation? = null
    val mapGroups : List<SoldafenGroup> = mutableListOf() //灯图组数据
    val groups : MutableList<SoldafenGroup> = mutableListOf()

    internal var mapGroupAdapter: LightingMapGroupAdapter? = null

    internal var newerDeviceAdapter: DeviceAdapter? = null
    private var isFavSyncNotify: Boolean = false
    private var generateJob: Job? = null
    private var queryTempJob: Job? = null
    private var floatMenuButton: FloatMenuButton? = null
    private var mNavigationViewHelper: NavigationViewHelper? = null

    /**
     * 判断是否注册蓝牙
     */
    private var isBleRegister: Boolean = false

    /**
     *  蓝牙权限
     */
    private val mPermissionArr: MutableList<String> = mutableListOf()


    /**
     * These values and MESSAGE_HEART_BEAT share one handler, so they must stay distinct from each
     * other.
     */
    val ADD_DEVICE_TIME_OUT = 10000
    val LOADING_TIME_OUT = 10001

    //Master 进出 加载超时弹窗
    val LOADING_MASTER_TIME_OUT = 10002
    private var handler: Handler? = null

    init {
        // The handler is bound to the main looper, so every branch below runs on the UI thread and
        // may touch dialogs directly.
        handler = object: Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The heartbeat re-arms itself: after the back scan and network check,
                // getHeartbeat posts the next MESSAGE_HEART_BEAT, so one call in initView keeps a
                // 15-second cycle running on the main looper.
                if (msg.what == MESSAGE_HEART_BEAT) {
                    mViewModel.backScan()
                    mViewModel.getHeartbeatAndCheckNet()
                    getHeartbeat()
                } else if (msg.what == ADD_DEVICE_TIME_OUT) {
                    val newer = mViewModel.deviceAddSuccessLiveData.value
                    // The timeout only closes the add-device dialog when an added device has been
                    // reported and the view model is still in add mode; otherwise the message is
                    // ignored.
                    if (newer != null && mViewModel.isAddDevice) {
                        lifecycleScope.launch {
                            // 添加设备超时，关闭添加设备弹窗
                            dialogFragment?.dismissAllowingStateLoss()
                        }
                    }
                } else if (msg.what == LOADING_TIME_OUT) {

                    // The dialog is only dismissed while it is showing, so a late timeout after a
                    // normal close does nothing.
                    if (loadingDialog != null && loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }

                else if(msg.what ==LOADING_MASTER_TIME_OUT){
                    // Same guard as the plain loading dialog: a timeout that arrives after the
                    // master dialog has closed has no effect.
                    if (loadingMsaterDialog != null && loadingMsaterDialog?.isShowing == true) {
                        loadingMsaterDialog?.dismiss()
                    }
                }
            }
        }
    }

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // On API 33 and later the typed getSerializableExtra overload is used for logging;
                // the cast below still uses the untyped call on every version.
                if (Build.VERSION.SDK_INT >= 33) {
                    LogUtils.e("返回的数值" + data?.getSerializableExtra("userLightEffect", UserLightEffect::class.java))
                } else {
                    LogUtils.e("返回的数值" + data?.getSerializableExtra("userLightEffect"))
                }
                // A missing extra or missing data gives null here, and then no page is switched.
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
                    // Picker modes have no page of their own, so their tags are folded into the
                    // HSI or CCT page before the effect string is handed over.
                    dealWithFragment(tag, effect.effectString)
                }
            }
        }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab with no tag gives the string "null" here, because toString is called on a
            // nullable value.
            dealWithFragment(tab?.tag.toString())
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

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
         * 1000 * 15L is 15,000 ms, so the heartbeat fires every 15 seconds.
         */
        const val HEART_BEAT_DELAY = 1000 * 15L
        const val MESSAGE_HEART_BEAT = 10010

        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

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
        // From Android 12 (API S) scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT; older versions use BLUETOOTH_ADMIN. Fine location is requested on
        // every version.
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

        // This starts the first heartbeat; each later one is posted by the handler itself.
        getHeartbeat()
    }

    private fun getHeartbeat(){
        handler?.sendEmptyMessageDelayed(MESSAGE_HEART_BEAT, HEART_BEAT_DELAY)
    }

    /**
     * 数据同步
     */
    private fun initSync() {
        // An empty stored email is treated as guest mode, and nothing is synced.
        if (UserKV.getUserEmail().isNotEmpty()) {
            if (UserKV.isCloudService) {
                // 登录且开启云
                LogUtils.e("用户登录且开启云服务的先做数据同步")
                // Only a logged-in user with cloud service on goes straight to initConfig; a
                // logged-in user without it is asked first.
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

    private fun ignoreSync() {
        // Setting loading to 0 and data to true lets the screen go on as if sync had finished,
        // without any server work.
        mViewModel.ladingLiveData.postValue(0)
        mViewModel.dataLiveData.value = true
        //判断注册蓝牙广播
        openBleRegister()
    }

    /**
     *  第一次安装的时候弹框
     */
    private fun showFirstTimeCloudDialog() {
        val firstTimeDialog = CloudServiceFirstTipDialog()
        // The choice is read when the dialog is dismissed, so any way of closing it sets
        // firstTimeCloud to false and the prompt is not shown again.
        firstTimeDialog.setOnDismissListener {
            if (firstTimeDialog.isOpen()) {
                Log.e(TAG, "showFirstTimeCloudDialog: 开启--")
                AppKV.firstTimeCloud = false
                UserKV.isCloudService = true
                // Turning cloud on here starts the same sync path as a logged-in user who already
                // has it enabled.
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
        val cloudNotEnableDialog = CloudNotEnableDialog(
            getString(R.string.app_elmetor_cloud_not_enable_message),
            getString(R.string.app_elmetor_cloud_agree)
        )
        cloudNotEnableDialog.show(supportFragmentManager, CloudNotEnableDialog::class.simpleName)
        // The listener is attached after show; both buttons lead to a sync path, either initConfig
        // or ignoreSync.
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

}
