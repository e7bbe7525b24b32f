/*
 * Holds the main screen's device state and drives BLE work for it: scanning for lights by name
 * prefix, connecting them, registering them in the local database, and controlling power, fan and
 * version queries. Devices whose config says connection type 1 are reached through one connected
 * master light, whose MAC is kept in AppKV with "master_is_empty" as the no-master value; other
 * devices are written to directly. Multi-device steps run as queues over curNum and totalNum,
 * paced by the shared BaseTimer, and callback dispatches each timer mode to the next step. Replies
 * from lights arrive in syncInfinityDevice, which updates rows and LiveData.
 */
package com.elmetor.modmain

import android.annotation.SuppressLint
import android.os.ParcelUuid
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.elmetor.control.BleDeviceControl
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
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libble.scanner.errors.ScanFailedError
import com.elmetor.libble.scanner.errors.ScanningFailedException
import com.elmetor.libble.scanner.errors.ScanningTimeoutException
import com.elmetor.libcommon.bean.DataBean
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libcommon.device.DeviceType
import com.elmetor.libcommon.model.scene.SceneDateListBean
import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.elmetor.AppUpdateObject
import com.elmetor.libcommon.elmetor.AppVersionTools
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.BaseTimer
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import com.elmetor.modmain.bean.ChangeDeviceBean
import com.elmetor.modmain.bean.MasterDeviceBean
import com.elmetor.modmain.bean.RealTimeTempData
import com.elmetor.modmain.ble.BleScanRepository
import com.elmetor.modmain.ble.Filter
import com.elmetor.modmain.ble.ScanFilterState
import com.elmetor.modmain.ble.ScanningState
import com.elmetor.modmain.group.streamercontrol.StreamerModeUtil
import com.elmetor.modmain.httpservice.DataSyncUtils
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import com.elmetor.modmain.httpservice.firmware.FirmwareJsonObject
import com.elmetor.modmain.httpservice.firmware.FirmwareNetControl
import com.elmetor.modmain.httpservice.heartbeat.HeartbeatBean
import com.elmetor.modmain.httpservice.heartbeat.HeartbeatNetControl
import com.elmetor.modmain.httpservice.update.AppUpdateControl
import com.elmetor.modmain.units.SingleLiveEvent
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanFilter
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResults
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScannerSettings
import no.nordicsemi.android.kotlin.ble.core.scanner.FilteredServiceUuid
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the BaseTimer callback. Every startInterval call here passes this object
 * with a mode number, and callback() switches on that number. Mode -1 comes from
 * querySwitchStatus, 0 from sendGroupCH, 2 from deleteDevice, 3 from syncDevice9F and from the
 * single-device path of connectDevice, and 7 from backScan.
 */
class MainViewModel : BaseViewModel(), BaseTimer.TimerCallBack {

    val TAG: String = "MainViewModel"

    private val deviceBleScanFilter: MutableList<BleScanFilter> = mutableListOf()

    /**
     * Interval passed to BaseTimer for the add timeout (mode 3), which starts after each add
     * command is sent through the master.
     */
    val DELAY_TIME = 1000

    /**
     * Interval for the faster per-device steps: wireless switch queries (mode -1) and group
     * channel writes (mode 0). Both of these advance on each tick, not on replies.
     */
    val DELAY_TIME_2 = 100

    /**
     * Runs at construction, so the filter list holds exactly one entry before any method runs.
     */
    init {
        val uuid: ParcelUuid = ParcelUuid.fromString("69400001-B5A3-F393-E0A9-E50E24DCCA99")
        val filteredUuid = FilteredServiceUuid(uuid, null)
        val bleScanFilter = BleScanFilter(
            serviceUuid = filteredUuid
        )
        deviceBleScanFilter.add(bleScanFilter)
    }

    var addDeviceSize = 0

    private var channelNumTotalNum = 0

    /**
     * Set to true when the heartbeat returns code 10011. connectDisOnlineInfityevice checks it
     * first and starts no background scan while it is true.
     */
    var closeScan = false

    /**
     * While true, connectDisOnlineInfityevice starts no background scan, even when a stored device
     * is not collected.
     */
    var isAddDevice = false

    /**
     * Every scan launcher sets this to true. While it is true, connectDisOnlineInfityevice starts
     * no new scan, and bluDeviceConntctSuccess posts loading state 3 when a master connects.
     */
    var isBackScan = false

    /**
     * Gates the handling of 0x9B replies in syncInfinityDevice. deleteDevice sets it when the
     * device being deleted is the master itself.
     */
    var isDeleteMaster = false

    var isFxChangMaster = false

    /**
     * Last firmware response parsed by getFirmwareInfo. Each successful response overwrites it.
     */
    private var mFirmwareJsonObject: FirmwareJsonObject? = null

    /**
     * Created on the first scan and reused for all later scans.
     */
    private val mBleScanRepository: BleScanRepository by lazy { BleScanRepository() }

    /**
     * Scans run on Dispatchers.Default under a SupervisorJob whose parent is the viewModelScope
     * job. They are therefore cancelled together with the ViewModel, and a failing scan collector
     * does not cancel the scope for the next scan.
     */
    private val scanScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob(viewModelScope.coroutineContext.job))
    }

    var editLiveData = MutableLiveData<Boolean>()

    /**
     * The current scene's stored devices. updateData replaces them on the UI thread, and most
     * control methods read them. Because this is a CopyOnWriteArrayList, a loop over it sees the
     * contents as they were when the loop started, and a concurrent replace does not throw
     * ConcurrentModificationException.
     */
    var devices: MutableList<SoldafenDevice> = CopyOnWriteArrayList()
    /**
     * The property already compiles to a JVM getter named getDevices(). This function is therefore
     * renamed to devicesOf on the JVM to avoid a signature clash. Kotlin callers still call
     * getDevices() and get the same list.
     */
    @JvmName("devicesOf") fun getDevices() = devices

    var sceneListLiveData = MutableLiveData<SceneDateListBean>()

    var groupListLiveData = MutableLiveData<List<SoldafenGroup>>()

    var deviceListLiveData = MutableLiveData<List<SoldafenDevice>>()

    var controlTypeLiveData = MutableLiveData<String>()
    /**
     * Renamed on the JVM for the same reason as devicesOf: the property's own getter already takes
     * the name getControlTypeLiveData().
     */
    @JvmName("controlTypeLiveDataOf") fun getControlTypeLiveData() = controlTypeLiveData

    var sceneIdLiveData = MutableLiveData<Int>()

    var dataLiveData = MutableLiveData<Boolean>()

    private val _deviceModelList = MutableSharedFlow<List<SoldafenBleDevice>>()

    var fxChangMasterMac: String = ""

    var dataLiveStatus = MutableLiveData<String>()

    /**
     * Starts at 0. syncInfinityDevice sets it to 0 when a pending device change is confirmed, and
     * the mode-3 timeout sets it to 2 when a pending change fails.
     */
    var containerFragmentMask = MutableLiveData<Int>(0)
    @JvmName("containerFragmentMaskOf") fun getContainerFragmentMask() = containerFragmentMask

    /**
     * Loading state for the UI, always sent with postValue. 0 is posted when a step finishes or is
     * skipped. 1 is posted before a data sync or an update check. 2 is posted at the start of a
     * mode-0 scan or while the master is deleted. 3 is posted while a master connects.
     */
    var ladingLiveData = MutableLiveData<Int>()

    /**
     * syncDevice9FEnd resets this to MasterDeviceBean(null, 0), but only when it currently holds a
     * MAC.
     */
    var ladingMsaterLiveData = MutableLiveData<MasterDeviceBean>()

    /**
     * Set to true once the last group channel write (mode 0) has been sent.
     */
    var groupChSetEndLiveData = MutableLiveData<Boolean>()

    /**
     * Result of the app update check. 0 means no update, a failure or a cancel. 1 or 2 means an
     * update exists, with the choice made by isSellitemmenuStatus. 3 means there is no network.
     */
    var appUpdateLiveData = MutableLiveData<Int>()

    /**
     * Holds a reused object. syncInfinityDevice takes the current value, or a new RealTimeTempData
     * when there is none, overwrites its fields and posts it again. Observers can therefore see
     * the same instance with changed fields.
     */
    val realTimeTempDataLiveDate: SingleLiveEvent<RealTimeTempData> = SingleLiveEvent()

    enum class MasterChangeStatus {
        IDLE,
        NO_DEST,
        HAVE_DEST
    }

    /**
     * Checked by the mode-7 timer step: while this is true, no reconnect scan is attempted.
     */
    val isDeviceUpgrading = AtomicBoolean(false)

    /**
     * ChangeDeviceBean(true, "") is the idle value. A value with isCanChange false marks a change
     * in progress for its deviceMac. A connect success, a matching 0x9F reply or the mode-3
     * timeout puts the idle value back.
     */
    var changeDeviceLiveData = MutableLiveData<ChangeDeviceBean>(ChangeDeviceBean(true, ""))

    /**
     * Set with setValue after a row changes, so the methods that set it must run on the main
     * thread. It carries the changed SoldafenDevice.
     */
    var adapterRefreshLiveData = MutableLiveData<SoldafenDevice>()

    private var filters: List<Filter> = emptyList()

    private val _filterConfig: MutableStateFlow<List<ScanFilterState>> = MutableStateFlow(emptyList())

    val filterConfig: StateFlow<List<ScanFilterState>> = _filterConfig.asStateFlow()

    /**
     * The running scan collector. Each launcher cancels it before assigning a new one, so at most
     * one scan flow started here is collected at a time.
     */
    private var currentJob: Job? = null

    /**
     * Starts at End. A scan sets Loading when it starts, DevicesDiscovered for each matching
     * result, End on timeout and Error with a code on failure. Because this is a StateFlow, a
     * collector that falls behind sees only the latest value.
     */
    private val _scanState = MutableStateFlow<ScanningState>(ScanningState.End)

    val scanState: StateFlow<ScanningState> = _scanState.asStateFlow()

    /**
     * Replays the last (MAC, state) pair to each new collector, because replay is 1.
     */
    private val _deviceStateFlow = MutableSharedFlow<Pair<String, BleConnectionApi.State>>(replay = 1)

    val deviceStateFlow: SharedFlow<Pair<String, BleConnectionApi.State>> = _deviceStateFlow.asSharedFlow()

    /**
     * Devices chosen for adding, filled by changDeviceInfo. getSoldafenBleDevice looks MACs up
     * here, so a newly seen MAC that is absent from this list is not saved by the add paths.
     */
    var addDevices: MutableList<SoldafenBleDevice> = ArrayList()

    var deviceConnectLiveData = MutableLiveData<Boolean>()

    /**
     * Count of devices added, starting at 0. Each success path adds 1, and syncDevice9FEnd
     * re-posts the same number so that observers are notified.
     */
    var deviceAddSuccessLiveData = MutableLiveData<Int>(0)

    /**
     * Count of add timeouts, raised by the mode-3 timer step.
     */
    var deviceAddFailLiveData = MutableLiveData<Int>(0)

    /**
     * Cleared at the start of each scan, together with scanSoldafenDevices.
     */
    val scanDevMacs = mutableSetOf<String>()

    val scanSoldafenDevices = ArrayList<SoldafenBleDevice>()

    var masterChangeStatus = MasterChangeStatus.IDLE

    /**
     * getFirmwareInfo posts true when the server firmware is newer than the version the device
     * reported, and false otherwise. A failed request posts nothing.
     */
    val isNewVersionUpdate: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Marks every stored device as not collected, so connection state is rebuilt from scratch as
     * connects and online replies arrive. Each row is updated separately.
     */
    fun initDeviceCollectState() {
        val allDevice = DBDeviceData.getAllDevice()
        for (device in allDevice) {
            device.isCollect = false
            device.update()
        }
    }

    fun initConfig() {
        getSceneList()
    }

    /**
     * Posts loading state 1 before the sync starts. This method does not handle the end of the
     * sync.
     */
    fun getSceneList() {
        ladingLiveData.postValue(1)
        DataSyncUtils.startDataSync()
    }

    /**
     * Removes a group from every device that lists it, by local id and by server id. Afterwards
     * groupId becomes the first remaining id, or 0 if none remain: for example, groupIdInts [3, 5]
     * minus 3 leaves groupId 5. A row is saved only if something changed. A row still in ADD state
     * stays ADD so that it is still sent as new; any other changed row becomes EDIT.
     */
    fun updateDelGroupId(groupId: Int) {
        val groupByGroupId2 = DBDeviceData.getGroupByGroupId(groupId)
        val devicesByGroupId2 = DBDeviceData.getDevicesByGroupId2(groupId)
        if (!devicesByGroupId2.isEmpty()) {
            for (soldafenDevice in devicesByGroupId2) {
                var isUpdate = false
                val deviceGroupIdInts = soldafenDevice.groupIdInts
                if (deviceGroupIdInts.contains(groupId)) {
                    isUpdate = true
                    soldafenDevice.removeGroupId(groupId)
                    val groupIdList = soldafenDevice.groupIdList
                    if (groupIdList.isEmpty()) {
                        soldafenDevice.groupId = 0
                    } else {
                        val groupIdInts = soldafenDevice.groupIdInts
                        soldafenDevice.groupId = groupIdInts[0]
                    }
                }
                val deviceServerGroupIdInts = soldafenDevice.serverGroupIdInts
                // Checked separately from the local id, because a device can list the group's
                // server id without its local id; both lists are cleaned.
                if (deviceServerGroupIdInts.contains(groupByGroupId2.serverId)) {
                    isUpdate = true
                    soldafenDevice.removeServerGroupId(groupByGroupId2.serverId)
                    val serverGroupIdInts = soldafenDevice.serverGroupIdInts
                    if (serverGroupIdInts.isEmpty()) {
                        soldafenDevice.serverGroupId = 0
                    } else {
                        soldafenDevice.serverGroupId = serverGroupIdInts[0]
                    }
                }
                if (isUpdate) {
                    if (soldafenDevice.realStatus != DataSyncStatus.ADD.code) {
                        soldafenDevice.realStatus = DataSyncStatus.EDIT.code
                    }
                    soldafenDevice.update()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun launchScanning() {
        // Starts a fresh scan and replaces any running one. Demo mode only posts loading 0 and
        // scans nothing. Scan mode 0 shows loading 2 and uses a timeout of 10000; any other mode
        // uses 30000. Only devices whose names start with NW, SOLDAFEN or NH are reported, and
        // devices without a name are dropped.
        isBackScan = true
        if (AppKV.isDemoMode()) {
            ladingLiveData.postValue(0)
            return
        }
        scanDevMacs.clear()
        scanSoldafenDevices.clear()
        if (AppKV.getScanMode() == 0) {
            ladingLiveData.postValue(2)
        }
        currentJob?.cancel()
        Log.e(TAG, "state====扫描开始====>" + AppKV.getScanMode())
        currentJob = mBleScanRepository.getScannerState(settings = BleScannerSettings(
            includeStoredBondedDevices = false
        ), scanTimeOut = (if (AppKV.getScanMode() == 0) 10000 else 30000).toLong()).onStart {
            _scanState.value = ScanningState.Loading
        }.cancellable().onEach { result ->
            val device = result.device
            // The !! on the next line relies on this check.
            if (device.hasName) {
                val deviceName = device.name!!
                if (deviceName.startsWith("NW") || deviceName.startsWith("SOLDAFEN") || deviceName.startsWith(
                        "NWR"
                    ) || deviceName.startsWith("NH")
                ) {
                    _scanState.value = ScanningState.DevicesDiscovered(result)
                }
            }
        }.catch { throwable ->
            if (throwable is ScanningFailedException) {
                _scanState.value = ScanningState.Error(throwable.errorCode.value)
            } else if (throwable is ScanningTimeoutException) {
                _scanState.value = ScanningState.End
            } else {
                _scanState.value = ScanningState.Error(ScanFailedError.UNKNOWN.value)
            }
        }.launchIn(scanScope)
    }

    @SuppressLint("MissingPermission")
    fun launchScanningScanBack() {
        // Background rescan used by connectDisOnlineInfityevice. It runs the same flow as
        // launchScanning, but with a fixed timeout of 10000, no loading state and no NH prefix.
        isBackScan = true
        if (AppKV.isDemoMode()) {
            ladingLiveData.postValue(0)
            return
        }
        scanDevMacs.clear()
        scanSoldafenDevices.clear()
        currentJob?.cancel()
        Log.e(TAG, "state====扫描开始====>" + AppKV.getScanMode())
        currentJob = mBleScanRepository.getScannerState(settings = BleScannerSettings(
            includeStoredBondedDevices = false
        ), scanTimeOut = (10000).toLong()).onStart {
            _scanState.value = ScanningState.Loading
        }.cancellable().onEach { result ->
            val device = result.device
            if (device.hasName) {
                val deviceName = device.name!!
                if (deviceName.startsWith("NW") || deviceName.startsWith("SOLDAFEN") || deviceName.startsWith("NWR")) {
                    _scanState.value = ScanningState.DevicesDiscovered(result)
                }
            }
        }.catch { throwable ->
            if (throwable is ScanningFailedException) {
                _scanState.value = ScanningState.Error(throwable.errorCode.value)
            } else if (throwable is ScanningTimeoutException) {
                _scanState.value = ScanningState.End
            } else {
                _scanState.value = ScanningState.Error(ScanFailedError.UNKNOWN.value)
            }
        }.launchIn(scanScope)
    }

    @SuppressLint("MissingPermission")
    fun stopScanning() {
        // Cancels only the collector. _scanState keeps its last value, so after a stop it can
        // still read Loading or DevicesDiscovered.
        currentJob?.cancel()
    }

    /**
     * Stops the scan when the ViewModel is cleared. scanScope is a child of viewModelScope, so it
     * is cancelled at the same time.
     */
    override fun onCleared() {
        super.onCleared()
        stopScanning()
    }

    fun getTagByModeType(modeType: Int): String {
        // Maps a mode type to a fragment tag. The keys are the same numbers that
        // isGroupSupportModeType collects. Any unlisted number, such as 7, falls back to
        // "tag_cct", the same result as 1.
        return when (modeType) {
            1 -> "tag_cct"
            2 -> "tag_hsi"
            3 -> "tag_effect_system"
            4 -> "tag_rgbcw"
            5 -> "tag_gel"
            6 -> "tag_effect_pixel"
            14 -> "tag_lib"
            15 -> "tag_cct_picker"
            16 -> "tag_cto_ctb"
            17 -> "tag_rgb"
            18 -> "tag_color_picker"
            19 -> "tag_effect_picker"
            24 -> "tag_effect_music"
            30 -> "tag_xy"
            else -> "tag_cct"
        }
    }

    /**
     * Chooses the FlowBus topic for the shown control fragment and posts true on it through the
     * given scope. The first matching branch wins. A fragment of none of these types posts on the
     * CCT topic, because that is the initial value.
     */
    fun saveControlEffect(lifecycleScope: CoroutineScope, fragment: Fragment) {
        var busTag = "bus_elmetor_save_effect_cct"
        when (fragment) {
            is CctFragment -> busTag =
                "bus_elmetor_save_effect_cct" //灯光效果CCT
            is LightSourceLibFragment -> busTag =
                "bus_elmetor_save_effect_light_source_lib"//光源库
            is LightSourceCameraPickFragment -> busTag =
                "bus_elmetor_save_effect_light_source_camera_picker"//光源库-拾色器
            is CctColorFragment -> busTag =
                "bus_elmetor_save_effect_cct_color"//灯光效果CTO CTB
            is HsiFragment -> busTag =
                "bus_elmetor_save_effect_hsi"//灯光效果HSI
            is RgbFragment -> busTag =
                "bus_elmetor_save_effect_rgb"//灯光效果RGB
            is GelFragment -> busTag =
                "bus_elmetor_save_effect_gels"//灯光效果 GELS
            is ColorCoordinateFragment -> busTag =
                "bus_elmetor_save_effect_color_coordinate"//灯光效果 XY
            is ColorCameraPickFragment -> busTag =
                "bus_elmetor_save_effect_color_camera_picker"//灯光效果 XY 拾色器
            is RgbCwFragment -> busTag =
                "bus_elmetor_save_effect_rgbcw"//灯光效果 RGBCW
            is OldEffectSystemFragment, is EffectSystemFragment1 -> busTag =
                "bus_elmetor_save_effect_effect_system"//灯光效果 系统特效
            is EffectCameraPickFragment -> busTag =
                "bus_elmetor_save_effect_camera_picker"//灯光效果 拾色器
            is EffectPixelFragment -> busTag =
                "bus_elmetor_save_effect_pixel"//灯光效果 像素效果
            is MusicFXControlFragment -> busTag =
                "bus_elmetor_save_effect_music"// 音乐特效
        }
        FlowBus.with<Boolean>(busTag).post(lifecycleScope, true)
    }

    fun editSoldafenDevice(scaninfo: BleScanResult): SoldafenBleDevice {
        // Wraps a scan result with its name and address. isInfinity comes from the config for the
        // parsed lightType, so an unknown type gives false.
        val soldafenDevice = SoldafenBleDevice(
            scaninfo.device.name, scaninfo.device.address, scaninfo
        )
        soldafenDevice.isInfinity = infinity(soldafenDevice.lightType)
        LogUtil.e("editSoldafenDevice----->" + soldafenDevice)
        return soldafenDevice
    }

    fun matchMore(bleDevice: SoldafenBleDevice): Boolean {
        // Accepts a scanned device in one of two ways. Either its type passes
        // DeviceType.isShow(type, false), it belongs to no other scene and its network id matches,
        // or its MAC is already stored. For example, a shown type with network id 0 that is in no
        // other scene returns true even when it is not stored.
        if (debug(bleDevice.lightType)) {
            if (scene(bleDevice.deviceMac) && netId(bleDevice.deviceNetworkId)) {
                return true
            }
        }
        if (rgb(bleDevice.deviceMac)) {
            return true
        }
        return false
    }

    fun infinity(lightType: Int): Boolean {
        var isInfinity = false
        // Reads the stored config for the type: connectionType 1 gives true, and a missing config
        // gives false. Callers pass either a lightType or a deviceType.
        val config = DeviceConfigInfoUtil.getConfig(lightType)
        if (config != null) {
            isInfinity = config.connectionType == 1
        }
        return isInfinity
    }

    fun netId(devNetId: Int): Boolean {
        // Accepts the user's own network id, and also 0 and -1. For example, with network id 7,
        // the ids 7, 0 and -1 pass and 8 fails.
        if (devNetId == UserKV.getNetworkId() || devNetId == 0 || devNetId == -1) {
            return true
        }
        return false
    }

    fun scene(mac: String): Boolean {
        // True when the MAC is not tied to another scene.
        if (!DBDeviceData.belongToOtherScene(mac)) {
            return true
        }
        return false
    }

    fun rgb(mac: String): Boolean {
        var bool = false
        // Loads all stored devices and takes the first row with this MAC. That row must also
        // report exists() for the result to be true.
        val device: SoldafenDevice? = DBDeviceData.getAllDevice().firstOrNull {
            it.deviceMac == mac
        }
        if (device != null && device.exists()) {
            bool = true
        }
        return bool
    }

    fun debug(type: Int): Boolean {
        return DeviceType.isShow(type, false)
    }

    /**
     * Worked examples: "NWR-ABC" gives "ABC" (skips 4 characters), "SOLDAFEN-X" gives "X" (skips 7),
     * and "NW-123&9" gives "123", which is all digits, so it is mapped through DeviceSetName.
     * Non-numeric text before "&" is kept as it is. Names with none of these prefixes give "".
     */
    fun getProjectName(name: String): String {
        var simpleName = ""
        if (name.startsWith("NWR")) {
            simpleName = name.substring(4)
        } else if (name.startsWith("SOLDAFEN")) {
            // substring(7) starts at the last letter of the eight-letter prefix, so "SOLDAFEN-X"
            // gives "N-X".
            simpleName = name.substring(7)
        } else if (name.startsWith("NW") && name.contains("&")) {
            // When there is no text between index 3 and the last "&", as in "NW-&1", the substring
            // is "". "".toLong() then throws, so "" is returned.
            simpleName = name.substring(3, name.lastIndexOf("&"))
            try {
                simpleName.toLong()
                simpleName = DeviceSetName.getProjectName(simpleName)
            } catch (e: Exception) {
            }
        } else if (name.startsWith("NW")) {
            simpleName = name.substring(3)
        }
        return simpleName
    }

    /**
     * Starts connections either for one clicked device or for the whole current list. For one
     * device, a stored device with command type 2 connects directly when there is no master;
     * otherwise it is added through the master and guarded by the mode-3 timeout. Any other device
     * connects directly unless its row is already collected. For the whole list, wireless devices
     * go through the master's add queue, or one of them connects directly to become the master.
     * Each Bluetooth device in addBluDevices is then connected in its own coroutine.
     */
    fun connectDevice(connectType: Int, deviceMac: String, isOneDevice: Boolean) {
        if (isOneDevice) {
            // 一个点击连接设备
            if (DBDeviceData.getDeviceByMac(deviceMac)?.let { DeviceConfigInfoUtil.getCommandType(it.deviceType) } == 2) {

                LogUtil.e("AppKV.masterDeviceMac-------->" + AppKV.getMasterDeviceMac())

                //无线masterDeviceMac为空，单独连接设备
                if (AppKV.getMasterDeviceMac() == "master_is_empty") {

                    BleConnections.addDeviceConnect(viewModelScope, deviceMac)
                } else {
                    //这个项目已经有主灯，单独给这次设备下发添加命令
                    val sendConnectData = BleDeviceControl.getInstance()
                        .addRGB1CHDataAndLightAddSingle(deviceMac, 0)
                    write(AppKV.getMasterDeviceMac(), sendConnectData)
                    // The add reply or this timeout ends the step; see callback mode 3.
                    BaseTimer.getInstance()
                        .startInterval(DELAY_TIME, this, 3)
                }
            } else {
                //蓝牙设备单独连接
                //先判断是否已经添加过
                val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
                // A collected row is not reconnected; it is only saved again.
                if (deviceByMac != null && deviceByMac.deviceMac != null) {
                    if (!deviceByMac.isCollect) {
                        BleConnections.addDeviceConnect(viewModelScope, deviceMac)
                    } else {
                        deviceByMac.isCollect = true
                        deviceByMac.update()
                    }
                } else {
                    BleConnections.addDeviceConnect(viewModelScope, deviceMac)
                }
            }
        } else {
            // Grouping uses command type 2, read from the config for each device type, not the
            // stored 2.4G flag that isDeviceToBleDevice copies.
            val group = isDeviceToBleDevice().groupBy {
                DeviceConfigInfoUtil.getCommandType(it.deviceType) == 2
            }
            val infityDevices = group[true] ?: emptyList()
            val bluDevices = group[false] ?: emptyList()

            // When no master is set, the first connected wireless device in devices order is
            // promoted. If none is connected, the sentinel stays.
            if (AppKV.getMasterDeviceMac() == "master_is_empty") {
                AppKV.setMasterDeviceMac(readAllDevicesSwitch())
            }
            //扫描连接
            //先添加无线设备
            if (addInfityDevices.isNotEmpty()) {
                val masterDeviceMac = AppKV.getMasterDeviceMac()
                LogUtil.e("addInfityDevices------->222" + addInfityDevices + "---" + masterDeviceMac)

                //没有已连接的无线设备时清空主灯
                if (!haveInfityConnect()) {
                    AppKV.setMasterDeviceMac("master_is_empty")
                }
                //无线masterDeviceMac为空，单独连接设备
                if (AppKV.getMasterDeviceMac() == "master_is_empty") {
                    // connectType 0 connects the MAC that was passed in, and 1 or 2 connects the
                    // first queued wireless device. Any other value connects nothing. The device
                    // that connects becomes the master in bluDeviceConntctSuccess.
                    when (connectType) {
                        0 -> {//选择连接
                            LogUtil.e("addInfityDevices------->111" + "00:00:5E:00:53:01" + addInfityDevices)
                            BleConnections.addDeviceConnect(viewModelScope, deviceMac)
                        }

                        1, 2 -> {//自动扫描连接
                            LogUtil.e("addInfityDevices------->222" + "00:00:5E:00:53:01" + addInfityDevices)
                            BleConnections.addDeviceConnect(
                                viewModelScope, addInfityDevices[0].deviceMac
                            )
                        }
                    }
                } else {
                    //主灯存在 就没必要获取主灯在线信息
                    if (connectType == 0) {
                        addInfityDevices = infityDevices.toMutableList()
                    }
                    LogUtil.e("syncDevice9F---->00000")
                    // Sends the add command for index 0. The queue then advances on each reply or
                    // timeout.
                    syncDevice9F(0)
                }
            } else {
                // No wireless device is queued, so loading ends here.
                ladingLiveData.postValue(0)
            }

            // connectType 0 refreshes addBluDevices from the current list. Other types reuse
            // whatever addBluDevices already holds.
            if (connectType == 0) {
                //选择连接
                //蓝牙设备按顺序下发连接指令
                addBluDevices = bluDevices.toMutableList()
                LogUtil.e("--------connectType == 0----" + addBluDevices.size)
                if (addBluDevices.isNotEmpty()) {
                    for (connectDevice in addBluDevices) {
                        viewModelScope.launch {
                            BleConnections.addDeviceConnect(viewModelScope, connectDevice.deviceMac)
                        }
                    }
                }
            } else {//自动扫描连接和一开始近位连接
                if (addBluDevices.isNotEmpty()) {
                    for (connectDevice in addBluDevices) {
                        viewModelScope.launch {
                            BleConnections.addDeviceConnect(viewModelScope, connectDevice.deviceMac)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the MAC of the first entry in devices that has an open connection in BleConnections
     * and whose type is wireless, or "master_is_empty" if there is none.
     */
    fun readAllDevicesSwitch(): String {
        var deviceMac = "master_is_empty"
        val connected: MutableList<String> = ArrayList()
        val connectedEntries = BleConnections.getAllConnection().entries.iterator()
        while (connectedEntries.hasNext()) {
            connected.add(connectedEntries.next().key)
        }
        if (devices.isNotEmpty()) {
            for (device in devices) {
                if (connected.contains(device.deviceMac) && infinity(device.deviceType)) {
                    deviceMac = device.deviceMac
                    break
                }
            }
        }
        return deviceMac
    }

    /**
     * Returns at once, and the write runs in a coroutine on Dispatchers.IO. A caller that starts a
     * timer right after this call starts it before the write has necessarily happened.
     */
    fun write(address: String, data: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            BleConnections.write(address, data)
        }
    }

    /**
     * Queue of wireless devices to add through the master, indexed by curNum. syncDevice9F and
     * querySwitchStatus both walk this queue.
     */
    var addInfityDevices: MutableList<SoldafenBleDevice> = ArrayList()

    /**
     * Bluetooth devices to connect directly. syncDevice9FEnd also queries the light state of each
     * one that is connected.
     */
    var addBluDevices: MutableList<SoldafenBleDevice> = ArrayList()

    /**
     * Shared position and length for three queues: the add queue, the switch query queue and the
     * group channel queue. Only one queue should advance at a time, because each timer callback or
     * reply reads whichever values were set last.
     */
    private var curNum: Int = 0
    private var totalNum: Int = 0

    /**
     * Handles a finished connection for a device in addDevices. A wireless device (connection type
     * 1) becomes the master and starts the add queue after a delay of 100. A Bluetooth device is
     * moved into the current scene or stored as new, counted as added, queried for its light state
     * and refreshed in the list. The method uses setValue, so it must run on the main thread.
     */
    fun bluDeviceConntctSuccess(deviceMac: String) {
        // A pending change for this same MAC is confirmed by the connect. A pending change for a
        // different MAC is left alone.
        if (changeDeviceLiveData.value != null && !changeDeviceLiveData.value!!.isCanChange) {
            if (changeDeviceLiveData.value?.deviceMac == deviceMac) {
                changeDeviceLiveData.value = ChangeDeviceBean(true, "")
            }
        }

        LogUtil.e("bluDeviceConntctSuccess----->" + deviceMac)
        val bleDevice = getSoldafenBleDevice(deviceMac)
        val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
        LogUtil.e("bluDeviceConntctSuccess----->111" + deviceByMac)

        // getSoldafenBleDevice returns a blank object when the MAC is not in addDevices, so a null
        // deviceMac means the connected device was not among those being added, and nothing is
        // done.
        if (bleDevice.deviceMac != null) {
            if (DeviceConfigInfoUtil.getConnectionType(bleDevice.deviceType) == 1) {
                if (isBackScan) {
                    ladingLiveData.postValue(3)
                }
                AppKV.setMasterDeviceMac(deviceMac)
                // Rebuilt from the whole current list, keeping command type 2 only. Only scan mode
                // 0 replaces the add queue with this list.
                val addInfityDevices =
                    isDeviceToBleDevice().groupBy { DeviceConfigInfoUtil.getCommandType(it.deviceType) == 2 }[true]
                        ?: emptyList()

                if (AppKV.getScanMode() == 0) {
                    this@MainViewModel.addInfityDevices = addInfityDevices.toMutableList()
                }
                viewModelScope.launch {
                    delay(100)
                    syncDevice9F(0)
                }
            } else {
                if (deviceByMac != null) {

                    // A device stored under another scene is moved to the current one and marked
                    // EDIT, so the change is synced.
                    if (deviceByMac.sceneId != AppKV.getRemoutScencId()) {
                        deviceByMac.sceneId = AppKV.getRemoutScencId()
                        deviceByMac.serverSceneId =
                            DBDeviceData.getSceneBySceneId(AppKV.getRemoutScencId()).serverId
                        deviceByMac.realStatus = DataSyncStatus.EDIT.code
                    }
                    deviceByMac.isCollect = true
                    deviceByMac.isSwitchPower = true
                    deviceByMac.update()
                    DataSyncUtils.syncSceneSilently()
                    val value = deviceAddSuccessLiveData.value
                    if (value != null) {
                        deviceAddSuccessLiveData.value = value + 1
                    }
                    viewModelScope.launch {
                        viewModelScope.launch {
                            delay(100)
                            write(deviceByMac.deviceMac, BleDeviceControl.getInstance().queryLightState())
                        }
                    }
                    if (deviceByMac.deviceMac != null) {
                        adapterRefreshLiveData.value = deviceByMac
                    }
                    LogUtil.e("连接成功------》" + deviceByMac)
                } else {
                    if (bleDevice.deviceMac != null) {
                        val soldafenDeviceNew = SoldafenDevice(
                            UserKV.getUserEmail(),
                            bleDevice.nickName,
                            bleDevice.deviceMac,
                            bleDevice.deviceType
                        )
                        soldafenDeviceNew.sceneId = (AppKV.getRemoutScencId())
                        soldafenDeviceNew.set24GDevice(true)
                        soldafenDeviceNew.isCollect = true
                        soldafenDeviceNew.isSwitchPower = true
                        soldafenDeviceNew.deviceStyle = bleDevice.deviceStyle
                        soldafenDeviceNew.subDeviceStyle = bleDevice.subDeviceStyle
                        // New rows start in ADD state, with the current scene's server id.
                        soldafenDeviceNew.realStatus = (DataSyncStatus.ADD.code)
                        soldafenDeviceNew.serverSceneId =
                            DBDeviceData.getSceneBySceneId(AppKV.getRemoutScencId()).serverId

                        soldafenDeviceNew.save()
                        DataSyncUtils.syncSceneSilently()
                        val value = deviceAddSuccessLiveData.value
                        if (value != null) {
                            deviceAddSuccessLiveData.value = value + 1
                        }
                        LogUtil.e("soldafenDeviceNew-------->1111" + soldafenDeviceNew)
                        LogUtil.e("---------sendFindLight----->" + soldafenDeviceNew.deviceType)

                        // These device types also get a find-light command right after connecting.
                        if (soldafenDeviceNew.deviceType == 44 || soldafenDeviceNew.deviceType == 45 || soldafenDeviceNew.deviceType == 46 || soldafenDeviceNew.deviceType == 87 || soldafenDeviceNew.deviceType == 89) {
                            viewModelScope.launch {
                                delay(100)
                                write(
                                    soldafenDeviceNew.deviceMac, BleDeviceControl.getInstance()
                                        .sendFindLight(soldafenDeviceNew.deviceMac)
                                )
                            }
                        }

                        viewModelScope.launch {
                            delay(100)
                            val byteData = BleDeviceControl.getInstance().queryLightState()
                            write(soldafenDeviceNew.deviceMac, byteData)
                        }
                        if (soldafenDeviceNew.deviceMac != null) {
                            adapterRefreshLiveData.value = soldafenDeviceNew
                        }
                    }
                }
                if (AppKV.getScanMode() == 1) {
                    //SCAN_MODE_CONNECT
                    viewModelScope.launch {
                        delay(100)
                        editLiveData.value = true
                    }
                }
            }
        }
    }


    /**
     * Demo-mode counterpart of bluDeviceConntctSuccess. It stores the device or re-marks its row
     * without sending commands, moving scenes or setting a sync status. It counts the device with
     * postValue, syncs only outside scan mode 0 and always signals editLiveData.
     */
    fun bluDeviceConntctSuccessDome(deviceMac: String) {
        val soldafenDeviceNewData = getSoldafenBleDevice(deviceMac)
        val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
        if (soldafenDeviceNewData.deviceMac != null) {
            if (deviceByMac != null) {
                deviceByMac.isCollect = true
                deviceByMac.isSwitchPower = true
                deviceByMac.update()
            } else {
                if (soldafenDeviceNewData.deviceMac != null) {
                    val soldafenDeviceNew = SoldafenDevice(
                        UserKV.getUserEmail(),
                        soldafenDeviceNewData.nickName,
                        soldafenDeviceNewData.deviceMac,
                        soldafenDeviceNewData.deviceType
                    )
                    soldafenDeviceNew.sceneId = (AppKV.getRemoutScencId())
                    soldafenDeviceNew.set24GDevice(true)
                    soldafenDeviceNew.isCollect = true
                    soldafenDeviceNew.isSwitchPower = true
                    soldafenDeviceNew.deviceStyle = soldafenDeviceNewData.deviceStyle
                    soldafenDeviceNew.subDeviceStyle = soldafenDeviceNewData.subDeviceStyle

                    soldafenDeviceNew.save()
                    val value = deviceAddSuccessLiveData.value
                    if (value != null) {
                        deviceAddSuccessLiveData.postValue(value + 1)
                    }
                }
            }
            if (AppKV.getScanMode() != 0) {
                DataSyncUtils.syncSceneSilently()
            }
            editLiveData.value = true
        }
    }

    /*给第一个ch赋值，群组开关的值*/
    private fun syncDevice9F(curNumber: Int) {
        // Stops the previous step's timer so that an old timeout cannot advance this queue.
        BaseTimer.getInstance().killTimer()
        totalNum = addInfityDevices.size
        if (addInfityDevices.isEmpty()) return
        curNum = curNumber
        write(
            AppKV.getMasterDeviceMac(), BleDeviceControl.getInstance().addRGB1CHDataAndLightAdd(
                addInfityDevices[curNumber].deviceMac, 0, curNumber
            ).byteData
        )
        LogUtil.e(
            "syncDevice9F---->" + AppKV.getMasterDeviceMac() + "-------" + addInfityDevices[curNumber].deviceMac + "------" + curNumber
        )
        BaseTimer.getInstance().startInterval(DELAY_TIME, this, 3)
    }

    /**
     * Finishes the add queue. It clears loading and syncs outside scan mode 0. It then asks each
     * connected Bluetooth device for its light state and, after a delay of 100, starts the
     * wireless switch query at index 0.
     */
    private fun syncDevice9FEnd() {
        BaseTimer.getInstance().killTimer()
        if (AppKV.getScanMode() == 1) {
            editLiveData.value = true
        }

        ladingLiveData.postValue(0)
        if (ladingMsaterLiveData.value?.deviceMac != null) {
            ladingMsaterLiveData.value = MasterDeviceBean(null, 0)
        }
        if (AppKV.getScanMode() != 0) {
            DataSyncUtils.syncSceneSilently()
            val value = deviceAddSuccessLiveData.value
            if (value != null) {
                // Posting the unchanged count still notifies observers.
                deviceAddSuccessLiveData.postValue(value)
            }
        }
        //写开关查询指令
        curNum = 0
        totalNum = addInfityDevices.size

        //查询蓝牙开关状态
        for (soldafenDeviceNew in addBluDevices) {
            if (BleConnections.isConnect(soldafenDeviceNew.deviceMac)) {
                viewModelScope.launch {
                    delay(100)
                    val byteData = BleDeviceControl.getInstance().queryLightState()
                    write(soldafenDeviceNew.deviceMac, byteData)
                }
            }
        }
        viewModelScope.launch {
            delay(100)
            querySwitchStatus(curNum)
        }
    }

    /**
     * Returns the last match in addDevices, or a new empty SoldafenBleDevice (null MAC) when there
     * is none. It never returns null.
     */
    private fun getSoldafenBleDevice(deviceMac: String): SoldafenBleDevice {
        var soldafenDeviceNew = SoldafenBleDevice()
        for (soldafenDevice in addDevices) {
            if (soldafenDevice.deviceMac == deviceMac) {
                LogUtil.e("getSoldafenBleDevice--------->" + soldafenDevice)
                soldafenDeviceNew = soldafenDevice
            }
        }
        return soldafenDeviceNew
    }

    /**
     * Entry point for bytes received from a light; deviceMac is the connection they came in on.
     * The first matching command check wins. The checks cover add and delete replies relayed by
     * the master, Bluetooth power state, wireless power and online state, streamer and picker
     * effect replies, temperature and fan, and version replies. In the relayed forms, bytes 3 to 8
     * hold the target MAC. The method uses setValue, so it must run on the main thread, and
     * nothing in it suspends.
     */
    suspend fun syncInfinityDevice(deviceMac: String, deviceData: ByteArray) {
        Log.e(
            TAG, "syncInfinityDevice: 蓝牙数据返回-->" + ConvertUtils.bytes2HexString(deviceData)
        )
        if (BleDeviceControl.getInstance().is7FComeBack(deviceData)) {//无线查询开关返回
            Log.e(
                TAG, "syncInfinityDevice: 蓝牙数据返回-->9f11" + ConvertUtils.bytes2HexString(
                    deviceData
                )
            )
            // A byte 9 of 0x9F marks the reply the add queue waits for. The timeout is stopped
            // here, and the queue moves on whether or not the add worked.
            if (deviceData[9] == 0x9F.toByte()) {
                Log.e(
                    TAG, "syncInfinityDevice: 蓝牙数据返回-->9f22" + ConvertUtils.bytes2HexString(
                        deviceData
                    )
                )
                BaseTimer.getInstance().killTimer()
                // Only a zero in byte 10 saves the device. Any other value skips saving but still
                // advances the queue below.
                if (deviceData[10] == 0x00.toByte()) {
                    val macBytes = byteArrayOf(
                        deviceData[3],
                        deviceData[4],
                        deviceData[5],
                        deviceData[6],
                        deviceData[7],
                        deviceData[8]
                    )
                    val mac = BleDeviceControl.getInstance().getMacString(macBytes)
                    val soldafenBleDevice = getSoldafenBleDevice(mac)
                    val deviceByMac = DBDeviceData.getDeviceByMac(mac)
                    LogUtil.e("ipdate-->4444" + deviceAddSuccessLiveData + ".value" + deviceByMac)
                    if (deviceByMac != null) {
                        if (deviceByMac.sceneId != AppKV.getRemoutScencId()) {
                            deviceByMac.sceneId = AppKV.getRemoutScencId()
                            deviceByMac.serverSceneId =
                                DBDeviceData.getSceneBySceneId(AppKV.getRemoutScencId()).serverId
                            deviceByMac.realStatus = DataSyncStatus.EDIT.code
                        }
                        deviceByMac.isCollect = true
                        deviceByMac.isSwitchPower = true
                        deviceByMac.update()
                        val value = deviceAddSuccessLiveData.value
                        if (value != null) {
                            deviceAddSuccessLiveData.value = value + 1
                        }

                        LogUtil.e("isSave-->4444" + deviceAddSuccessLiveData + ".value---" + value + "1")
                        LogUtil.e("ipdate-->4444" + deviceAddSuccessLiveData + ".value" + deviceByMac)
                    } else {
                        if (soldafenBleDevice.deviceMac != null) {
                            val soldafenDeviceNew = SoldafenDevice(
                                UserKV.getUserEmail(),
                                soldafenBleDevice.nickName,
                                soldafenBleDevice.deviceMac,
                                soldafenBleDevice.deviceType
                            )
                            soldafenDeviceNew.sceneId = (AppKV.getRemoutScencId())
                            soldafenDeviceNew.set24GDevice(true)
                            soldafenDeviceNew.isCollect = true
                            soldafenDeviceNew.isSwitchPower = true
                            soldafenDeviceNew.deviceStyle = soldafenBleDevice.deviceStyle
                            soldafenDeviceNew.subDeviceStyle = soldafenBleDevice.subDeviceStyle
                            soldafenDeviceNew.realStatus = DataSyncStatus.ADD.code
                            soldafenDeviceNew.serverSceneId =
                                DBDeviceData.getSceneBySceneId(AppKV.getRemoutScencId()).serverId
                            val save = soldafenDeviceNew.save()
                            val value = deviceAddSuccessLiveData.value
                            if (value != null) {
                                deviceAddSuccessLiveData.value = value + 1
                            }
                            LogUtil.e("soldafenDeviceNew-------->2222" + soldafenDeviceNew)
                            LogUtil.e(
                                "isSave-->333" + save + "---soldafenDevice----->" + soldafenDeviceNew + "---" + value + "1"
                            )
                            adapterRefreshLiveData.value = soldafenDeviceNew

                            if (AppKV.getScanMode() == 1) {
                                editLiveData.value = true
                            }
                        }
                    }
                    // A pending change for the MAC in the reply is confirmed, and the container
                    // mask is reset to 0.
                    if (changeDeviceLiveData.value != null && !changeDeviceLiveData.value!!.isCanChange) {
                        if (changeDeviceLiveData.value?.deviceMac == mac) {
                            changeDeviceLiveData.value = ChangeDeviceBean(true, "")
                            containerFragmentMask.value = 0
                        }
                    }
                }
                // Follows the same advance rule as the mode-3 timeout, so a reply and a timeout
                // each move the queue one step.
                if (curNum < totalNum - 1) {
                    curNum++
                    LogUtil.e("syncDevice9F---->11111")
                    syncDevice9F(curNum)
                } else {
                    LogUtil.e("蓝牙开关查询---->aaaa")
                    syncDevice9FEnd()
                }
            } else if (deviceData[9] == 0x9B.toByte()) {
                // 0x9B replies matter only while the master is being deleted. A result byte of 0
                // or 1 disconnects the master and syncs; any other value only ends loading and
                // stops the timer.
                if (isDeleteMaster) {
                    ladingLiveData.postValue(0)
                    BaseTimer.getInstance().killTimer()
                    if (deviceData[10] == 0x00.toByte()) {
                        BleConnections.disconnectDevice(AppKV.getMasterDeviceMac())
                        DataSyncUtils.syncSceneSilently()
                    } else if (deviceData[10] == 0x01.toByte()) {
                        BleConnections.disconnectDevice(AppKV.getMasterDeviceMac())
                        DataSyncUtils.syncSceneSilently()
                    }
                }
            }
        } else if (BleDeviceControl.getInstance().isBlePowerStatusCommand(deviceData)) {
            // Uses the MAC of the connection the bytes came in on. A byte 3 of 1 means on, and any
            // other value is stored as off.
            val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
            if (deviceByMac != null) {
                if (deviceData[3] == 0x01.toByte()) {
                    deviceByMac.isSwitchPower = true
                    deviceByMac.isCollect = true
                    deviceByMac.update()
                } else {
                    //开关关
                    deviceByMac.isSwitchPower = (false)
                    deviceByMac.isCollect = true
                    deviceByMac.update()
                }
                Log.e(TAG, "dataLiveData: dataLiveData--------->3333---蓝牙开关")
                adapterRefreshLiveData.value = deviceByMac
            }
        } else if (BleDeviceControl.getInstance().isInfinityPowerStatusCommand(deviceData)) {
            val macBytes = byteArrayOf(
                deviceData[3], deviceData[4], deviceData[5], deviceData[6], deviceData[7],
                deviceData[8]
            )
            val mac = BleDeviceControl.getInstance().getMacString(macBytes)
            val deviceByMac = DBDeviceData.getDeviceByMac(mac)
            if (deviceByMac != null) {
                // Byte 10 is 1 for on and 2 for off. Any other value clears isSwitchPower only in
                // memory, because update() is not called on that path.
                if (deviceData[10] == 0x01.toByte()) {
                    //开关开
                    deviceByMac.isSwitchPower = true
                    deviceByMac.isCollect = true
                    deviceByMac.update()
                } else if (deviceData[10] == 0x02.toByte()) {
                    //开关关
                    deviceByMac.isSwitchPower = (false)
                    deviceByMac.isCollect = true
                    deviceByMac.update()
                } else {
                    deviceByMac.isSwitchPower = false
                }
                Log.e(TAG, "dataLiveData: dataLiveData--------->1111")

                adapterRefreshLiveData.value = deviceByMac
            }
        } else if (BleDeviceControl.getInstance().isInfinityOnlineStatusCommand(deviceData)) {
            val macBytes = byteArrayOf(
                deviceData[3], deviceData[4], deviceData[5], deviceData[6], deviceData[7],
                deviceData[8]
            )
            val mac = BleDeviceControl.getInstance().getMacString(macBytes)
            val deviceByMac = DBDeviceData.getDeviceByMac(mac)
            if (deviceByMac != null) {
                // A byte 9 of 1 or 2 sets isCollect on the database row and on the matching object
                // in devices, and posts the MAC to dataLiveStatus. The row is updated and
                // refreshed for any value.
                if (deviceData[9] == 0x01.toByte()) {
                    //在线
                    deviceByMac.isCollect = true
                    val device: SoldafenDevice? =
                        devices.firstOrNull { it.deviceMac == mac }
                    if (device != null) {
                        device.isCollect = true
                        dataLiveStatus.postValue(mac)
                    }
                } else if (deviceData[9] == 0x02.toByte()) {
                    //不在线
                    deviceByMac.isCollect = (false)
                    val device: SoldafenDevice? =
                        devices.firstOrNull { it.deviceMac == mac }
                    if (device != null) {
                        device.isCollect = false
                        dataLiveStatus.postValue(mac)
                    }
                }
                deviceByMac.update()
                adapterRefreshLiveData.value = deviceByMac
            }
            Log.e(TAG, "dataLiveData: dataLiveData--------->2222")
        } else if (BleDeviceControl.getInstance().isStreamerEffectCommand(deviceData)) {
            //streamer特效返回
            val formatMac = StreamerModeUtil.formatBleMac(deviceData)
            FlowBus.with<String>("bus_elmetor_streamer_download_state_suc").post(formatMac)
        } else if (BleDeviceControl.getInstance().isPickerEffectCommand(deviceData)) {
            //像素特效拾色返回
            val formatMac = StreamerModeUtil.formatBleMac(deviceData)
            FlowBus.with<DataBean>("bus_elmetor_effect_picker_num")
                .post(DataBean(formatMac, deviceData))
        } else if (BleDeviceControl.getInstance()
                .isDeviceTemperatureAndFanModeCommand(deviceData)
        ) {
            // deviceMac here is the MAC parsed from the payload, and it shadows the parameter.
            val deviceMac = BleDeviceControl.getDeviceOnlineStatusMac(deviceData)
            // Byte 9 is read as unsigned and offset by 50: 0x4B (75) gives 25, 0x00 gives -50 and
            // 0xFF gives 205.
            val temperature: Int = (deviceData[9].toInt() and 0xff) - 50
            val fanMode: Int = deviceData[10].toInt() and 0xff
            val isHighTempWarn = deviceData[11] == 0x01.toByte()

            val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
            // A reply for a device that is not stored is dropped.
            if (deviceByMac == null) return

            deviceByMac.fanMode = fanMode
            deviceByMac.update()
            AppKV.getCurrentFanMode().set(fanMode)

            val realTimeTempDataLiveData = realTimeTempDataLiveDate.value ?: RealTimeTempData()
            realTimeTempDataLiveData.temp = temperature
            realTimeTempDataLiveData.fanMode = fanMode
            realTimeTempDataLiveData.isHighTempWarn = isHighTempWarn
            realTimeTempDataLiveData.deviceMac = deviceMac
            realTimeTempDataLiveData.tempUnitType = deviceByMac.tempUnitType
            realTimeTempDataLiveDate.postValue(realTimeTempDataLiveData)
        } else if (BleDeviceControl.getInstance().isDeviceSoftwareVersionCommandWithMac(deviceData)) {
            val deviceMac = BleDeviceControl.getDeviceOnlineStatusMac(deviceData)
            // Only the device selected in the active control model can start a firmware check. An
            // unknown model gives "", which matches no real MAC.
            val MAC = when (AppKV.getCurrentControlModel()) {
                "control_device" -> AppKV.getCurrentDeviceMac()
                "control_group" -> AppKV.getCurrentGroupDeviceMac()
                "control_map" -> {
                    AppKV.getCurrentMapDeviceMac()
                }

                else -> ""
            }
            if (deviceMac == MAC) {
                // The version parts come from bytes 11 to 13 as signed values, so each is in the
                // range -128 to 127.
                getFirmwareInfo(MAC, deviceData[11].toInt(), deviceData[12].toInt(), deviceData[13].toInt())
            }
        } else if (BleDeviceControl.getInstance().isDeviceSoftwareVersionCommand(deviceData)) {
            val MAC = when (AppKV.getCurrentControlModel()) {
                "control_device" -> AppKV.getCurrentDeviceMac()
                "control_group" -> AppKV.getCurrentGroupDeviceMac()
                "control_map" -> {
                    AppKV.getCurrentMapDeviceMac()
                }

                else -> ""
            }
            // This form is matched against the connection's own MAC, and its version parts come
            // from bytes 5 to 7.
            if (deviceMac == MAC) {
                getFirmwareInfo(MAC, deviceData[5].toInt(), deviceData[6].toInt(), deviceData[7].toInt())
            }
        }
    }

    /**查询无线设备开关状态*/
    fun querySwitchStatus(num: Int) {
        // Sends the state query for addInfityDevices[num] through the master and starts the mode
        // -1 step. The queue moves on each tick of that timer, not on the reply, whose power data
        // is handled separately in syncInfinityDevice. An index at or past the end sends nothing
        // and starts no timer.
        BaseTimer.getInstance().killTimer()
        if (num < addInfityDevices.size) {
            val byteData = BleDeviceControl.getInstance().getRGB1LightStateData(
                addInfityDevices[num].deviceMac, num
            ).byteData
            write(AppKV.getMasterDeviceMac(), byteData)
            BaseTimer.getInstance().startInterval(DELAY_TIME_2, this, -1)
        }
    }

    /**发送群组通道号*/
    private val chInfinityDevices = mutableListOf<SoldafenDevice>()
    /**
     * Starts the channel queue at num. totalNum is set to the list size here, and sendGroupCH sets
     * curNum.
     */
    fun setGroupCH(infinityDevices: List<SoldafenDevice>, num: Int) {
        Log.e(TAG, "setGroupCH: 开始发送群组通道号-----")
        totalNum = infinityDevices.size
        chInfinityDevices.clear()
        chInfinityDevices.addAll(infinityDevices)
        sendGroupCH(num)
    }

    /**
     * Writes the current channel from AppKV for chInfinityDevices[num] through the master and
     * schedules the next step as mode 0. Every device in one run gets the same channel value.
     */
    private fun sendGroupCH(num: Int) {
        if (chInfinityDevices.isEmpty()) return
        curNum = num
        write(
            AppKV.getMasterDeviceMac(),
            BleDeviceControl.getInstance().getCHData(
                AppKV.getCurrentCH(), chInfinityDevices[curNum].deviceMac
            )
        )
        BaseTimer.getInstance().startInterval(DELAY_TIME_2, this, 0)
    }

    /**
     * Called by BaseTimer with the mode that was given to startInterval. Each branch stops the
     * timer. The queue branches (-1, 3 and 0) then either start their next step, which starts a
     * new timer, or reset and finish.
     */
    override fun callback(timerMode: Int) {
        when (timerMode) {
            -1 -> {//无线设备开关查询
                BaseTimer.getInstance().killTimer()
                // With 4 queued devices, the ticks move curNum from 0 to 1, 2 and 3. At 3 the test
                // 3 < 3 fails, and the query ends.
                if (curNum < totalNum - 1) {
                    curNum++
                    querySwitchStatus(curNum)
                } else {
                    curNum = 0
                    totalNum = 0
                    LogUtils.e("开关查询结束")

                    //群组
                    if (AppKV.getCurrentControlModel() == "control_map") {
                        if (AppKV.getCurrentMapGroupId() > -1 && StringUtils.isEmpty(AppKV.getCurrentMapDeviceMac())) {
                            val setChList: List<SoldafenDevice> =
                                DBDeviceData.getInfityDevicesByGroupId2(AppKV.getCurrentMapGroupId())
                            setGroupCH(setChList, 0)
                        }
                    } else if (AppKV.getCurrentControlModel() == "control_group") {
                        if (AppKV.getCurrentGroupId() > -1 && StringUtils.isEmpty(AppKV.getCurrentGroupDeviceMac())) {
                            val setChList: List<SoldafenDevice> =
                                DBDeviceData.getInfityDevicesByGroupId2(AppKV.getCurrentGroupId())
                            setGroupCH(setChList, 0)
                        } else if (AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
                            LogUtils.e("通知设备去固件升级222")
                            FlowBus.with<Unit>("bus_elmetor_notification_upgrade").post(viewModelScope, Unit)
                        }
                    } else if (AppKV.getCurrentControlModel() == "control_device") {
                        LogUtils.e("通知设备去固件升级111")
                        FlowBus.with<Unit>("bus_elmetor_notification_upgrade")
                            .post(viewModelScope, Unit)
                    }
                }
            }

            // An add timed out, and the failure count goes up first. A pending device change is
            // then abandoned with a toast and mask 2. Otherwise the add queue moves on exactly as
            // a 0x9F reply would move it.
            3 -> {//添加设备超时
                BaseTimer.getInstance().killTimer()
                val value = deviceAddFailLiveData.value

                if (value != null) {
                    deviceAddFailLiveData.postValue(value + 1)
                }
                Log.e("TAG_BleDeviceControl", "callback: 9F超时************")
                if (changeDeviceLiveData.value != null && !changeDeviceLiveData.value!!.isCanChange) {
                    if (changeDeviceLiveData.value?.deviceMac != "") {
                        changeDeviceLiveData.value = ChangeDeviceBean(true, "")
                        ToastUtils.showShort(com.elmetor.libres.R.string.device_set_wifi_status_connect_fail)
                        containerFragmentMask.value = 2
                    }
                } else {

                    if (curNum < totalNum - 1) {
                        curNum++
                        LogUtil.e("syncDevice9F---->33333")
                        syncDevice9F(curNum)
                    } else {
                        LogUtil.e("蓝牙开关查询---->bbbbb")
                        Log.e("TAG_BleDeviceControl", "callback: 0x9F指令发送完成")
                        syncDevice9FEnd()
                    }
                }
            }

            0 -> {//群组通道号
                Log.e(TAG, "callback: 通道号8C---------")
                BaseTimer.getInstance().killTimer()
                if (curNum < totalNum - 1) {
                    curNum++
                    sendGroupCH(curNum)
                } else {
                    curNum = 0
                    totalNum = 0
                    Log.e(TAG, "callback: 群组通道号CH设置完成---")
                    groupChSetEndLiveData.value = true
                }
            }

            // The reconnect check started by backScan. When devices are stored and no upgrade is
            // running, it may start a background scan.
            7 -> {//蓝牙获取状态
                BaseTimer.getInstance().killTimer()
                LogUtil.e("SEND_CONNECT_DEVICE---->")
                if (devices.isNotEmpty() && !isDeviceUpgrading.get()) {
                    connectDisOnlineInfityevice()
                }
            }

            // Timeout for deleting the master. If no 0x9B reply stopped this timer first, the
            // master is disconnected anyway and the scene is synced.
            2 -> {//删除主灯
                ladingLiveData.postValue(0)
                BaseTimer.getInstance().killTimer()
                BleConnections.disconnectDevice(AppKV.getMasterDeviceMac())
                DataSyncUtils.syncSceneSilently()
            }
        }
    }

    /**
     * 自动连接所有没连接的蓝牙设备
     */
    private fun connectDisOnlineBluDevice() {
        for (soldafenDevice in devices) {
            val deviceByMac = DBDeviceData.getDeviceByMac(soldafenDevice.deviceMac)
            if (!deviceByMac.isCollect && DeviceConfigInfoUtil.getConnectionType(deviceByMac.deviceType) == 2) {
                BleConnections.addDeviceConnect(viewModelScope, deviceByMac.deviceMac)
            }
        }
    }

    /**
     * 有未连接的设备时启动后台扫描
     */
    private fun connectDisOnlineInfityevice() {
        // Starts one background scan when any stored device is not collected. No scan starts while
        // closeScan is set, while isBackScan is set or while a device is being added. The method
        // returns at the first uncollected device either way, so at most one scan is started.
        if (!closeScan) {
            for (soldafenDevice in devices) {
                val deviceByMac = DBDeviceData.getDeviceByMac(soldafenDevice.deviceMac)
                LogUtil.e("")
                if (!deviceByMac.isCollect) {
                    if (!isBackScan && !this@MainViewModel.isAddDevice) {
                        // Scan mode 0 is stored before the scan, because later connect handling
                        // reads it from AppKV.
                        AppKV.setScanMode(0)
                        stopScanning()
                        launchScanningScanBack()
                    }
                    return
                }
            }
        }
    }

    /**
     * True only for a MAC that is in the list and whose type is wireless; a Bluetooth match
     * returns false.
     */
    fun isInTheList(thisMac: String, deviceList: List<SoldafenDevice>): Boolean {
        if (deviceList.isEmpty()) {
            return false
        } else {
            for (soldafenDevice in deviceList) {
                if (thisMac == soldafenDevice.deviceMac && infinity(soldafenDevice.deviceType)) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Rebuilds addDevices from stored rows. An empty input leaves the previous addDevices in
     * place, so its old entries stay matchable by getSoldafenBleDevice.
     */
    fun changDeviceInfo(soldafenDeviceList: List<SoldafenDevice>) {
        val soldafenDevices = mutableListOf<SoldafenBleDevice>()
        if (soldafenDeviceList.isNotEmpty()) {
            for (soldafenDevice in soldafenDeviceList) {
                val soldafenDeviceNew = SoldafenBleDevice(
                    soldafenDevice.deviceMac,
                    soldafenDevice.deviceNickName,
                    soldafenDevice.subDeviceStyle,
                    soldafenDevice.deviceStyle,
                    infinity(soldafenDevice.deviceType),
                    soldafenDevice.deviceType
                )
                soldafenDevices.add(soldafenDeviceNew)
            }
            addDevices = soldafenDevices
        }
    }

    /**
     * Keeps, in scan order, the scanned devices that are in devices and whose database row is not
     * collected. Each scanned device is added at most once.
     */
    fun isMyDevice(deviceScanList: List<SoldafenBleDevice>): MutableList<SoldafenBleDevice> {
        val join = mutableListOf<SoldafenBleDevice>()
        if (devices.isNotEmpty()) {
            for (soldafenDevice in deviceScanList) {
                for (soldafenDeviceNew in devices) {
                    val deviceByMac = DBDeviceData.getDeviceByMac(soldafenDeviceNew.deviceMac)
                    if (soldafenDeviceNew.deviceMac == soldafenDevice.deviceMac) {
                        if (!deviceByMac.isCollect) {
                            join.add(soldafenDevice)
                            break
                        }
                    }
                }
            }
        }
        return join
    }

    /**
     * Returns true when a row with this MAC exists and has its MAC set.
     */
    fun isMyNotDevice(deviceScanDevice: SoldafenBleDevice): Boolean {
        val byDeviceMac = DBDeviceData.getDeviceByMac(deviceScanDevice.deviceMac)
        if (byDeviceMac != null && byDeviceMac.deviceMac != null) {
            return true
        }
        return false
    }


    /**
     * Deletes a device in the way its link needs. A collected wireless device is also removed from
     * the master's list. Deleting the master itself sends that command, starts a mode-2 timeout
     * with interval 500 and posts loading 2. A collected Bluetooth device is disconnected. In
     * every case, a row still in ADD state is deleted, and any other row is kept with DELETED
     * status. Selections that point at the MAC are cleared, and the scene is synced.
     */
    fun deleteDevice(delDeviceMac: String) {
        val deviceByMac = DBDeviceData.getDeviceByMac(delDeviceMac)
        LogUtil.e("delDeviceMac---->2222" + delDeviceMac + "----deleteDevice------->" + deviceByMac)
        if (infinity(deviceByMac.deviceType)) {
            if (deviceByMac.isCollect) {
                //删除
                if (AppKV.getMasterDeviceMac() == "master_is_empty") {
                    //删除本地数据库
                    if (deviceByMac.realStatus == DataSyncStatus.ADD.code) {
                        deviceByMac.delete()
                    } else {
                        deviceByMac.realStatus = DataSyncStatus.DELETED.code
                        deviceByMac.update()
                    }
                } else {
                    if (AppKV.getMasterDeviceMac() == delDeviceMac) {
                        //这台设备就是主灯
                        viewModelScope.launch(Dispatchers.IO) {
                            write(
                                AppKV.getMasterDeviceMac(),
                                BleDeviceControl.getInstance()
                                    .syncRGB1LightListDel(deviceByMac.deviceMac)
                            )
                        }
                        //超时后断开主灯
                        BaseTimer.getInstance()
                            .startInterval(
                                500,
                                this,
                                2
                            )
                        ladingLiveData.postValue(2)
                        isDeleteMaster = true
                        devices.remove(DBDeviceData.getDeviceByMac(delDeviceMac))
                        LogUtil.e("delDeviceMac---->333--" + deviceByMac.realStatus)
                        if (deviceByMac.realStatus == DataSyncStatus.ADD.code) {
                            deviceByMac.delete()
                        } else {
                            deviceByMac.realStatus = DataSyncStatus.DELETED.code
                            deviceByMac.update()
                        }
                        LogUtil.e("delDeviceMac---->444--" + deviceByMac.realStatus)
                    } else {
                        write(
                            AppKV.getMasterDeviceMac(),
                            BleDeviceControl.getInstance()
                                .syncRGB1LightListDel(deviceByMac.deviceMac)
                        )
                        if (deviceByMac.realStatus == DataSyncStatus.ADD.code) {
                            deviceByMac.delete()
                        } else {
                            deviceByMac.realStatus = DataSyncStatus.DELETED.code
                            deviceByMac.update()
                        }
                    }
                }
            } else {
                //直接删除
                if (deviceByMac.realStatus == DataSyncStatus.ADD.code) {
                    deviceByMac.delete()
                } else {
                    deviceByMac.realStatus = DataSyncStatus.DELETED.code
                    deviceByMac.update()
                }
            }
        } else {
            if (deviceByMac.isCollect) {
                BleConnections.disconnectDevice(delDeviceMac)
            }
            if (deviceByMac.realStatus == DataSyncStatus.ADD.code) {
                deviceByMac.delete()
            } else {
                deviceByMac.realStatus = DataSyncStatus.DELETED.code
                deviceByMac.update()
            }
        }

        // Each selection in AppKV that still points at the deleted MAC is reset to "".
        if (AppKV.getCurrentDeviceMac() == delDeviceMac) {
            AppKV.setCurrentDeviceMac("")
        }
        if (AppKV.getCurrentGroupDeviceMac().isNotEmpty() && AppKV.getCurrentGroupDeviceMac() == delDeviceMac) {
            AppKV.setCurrentGroupDeviceMac("")
        }
        if (AppKV.getCurrentMapDeviceMac().isNotEmpty() && AppKV.getCurrentMapDeviceMac() == delDeviceMac) {
            AppKV.setCurrentMapDeviceMac("")
        }

        DataSyncUtils.syncSceneSilently()
        editLiveData.value = true
    }

    /**
     * Switches to scan mode 0. When no master is set, it scans for one. Otherwise it posts loading
     * 3 and connects the chosen device directly, and bluDeviceConntctSuccess makes that device the
     * master if it is wireless and in addDevices.
     */
    fun changeMaster(masterDeviceMac: String, needChangeDeviceMac: String) {
        LogUtil.e("changeMaster----->masterDeviceMac:-->" + masterDeviceMac + "--needChangeDeviceMac:-->" + needChangeDeviceMac)
        AppKV.setScanMode(0)
        if (masterDeviceMac == "master_is_empty") {
            launchScanning()
        } else {
            ladingLiveData.postValue(3)
            BleConnections.addDeviceConnect(viewModelScope, needChangeDeviceMac)
        }
    }

    /**
     * Stores the new state only for a collected row, but sends the command either way. Wireless
     * types go through the master, with the target MAC inside the command. Other types, and types
     * with no config, are written to directly.
     */
    fun setDeviceSwitch(isOpen: Boolean, deviceMac: String) {
        LogUtil.e("setDeviceSwitch------>setDeviceSwitch")
        val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
        if (deviceByMac.isCollect) {
            deviceByMac.isSwitchPower = isOpen
            deviceByMac.update()
        }
        val deviceConfigInfo = DeviceConfigInfoUtil.getConfig(deviceByMac.deviceType)
        if (deviceConfigInfo != null) {
            if (deviceConfigInfo.connectionType == 1) {
                //无线设备
                if (isOpen) {
                    write(
                        AppKV.getMasterDeviceMac(),
                        BleDeviceControl.getInstance().RGB1powerOn(deviceMac)
                    )
                } else {
                    write(
                        AppKV.getMasterDeviceMac(),
                        BleDeviceControl.getInstance().RGB1powerOff(deviceMac)
                    )
                }
            } else {
                if (isOpen) {
                    write(deviceMac, BleDeviceControl.getInstance().powerOn())
                } else {
                    write(deviceMac, BleDeviceControl.getInstance().powerOff())
                }
            }
        } else {
            if (isOpen) {
                write(deviceMac, BleDeviceControl.getInstance().powerOn())
            } else {
                write(deviceMac, BleDeviceControl.getInstance().powerOff())
            }
        }
    }

    /**
     * 查询温度：温度与风扇模式由同一条查询命令返回，应答在 syncInfinityDevice 里解析
     */
    fun queryDeviceTemp(isQuery: Boolean, deviceMac: String) {
        if (isQuery) write(deviceMac, BleDeviceControl.getInstance().getDeviceTemperatureAndFanMode(deviceMac))
    }

    fun queryDeviceFan(isQuery: Boolean, deviceMac: String) = queryDeviceTemp(isQuery, deviceMac)

    /**
     * Uses the same routing as setDeviceSwitch. The command always carries the target MAC, and
     * only a collected row keeps the new mode.
     */
    fun setFanModel(fanMode: Int, deviceMac: String) {
        val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac)
        if (deviceByMac.isCollect) {
            deviceByMac.fanMode = fanMode
            deviceByMac.update()
        }
        val deviceConfigInfo = DeviceConfigInfoUtil.getConfig(deviceByMac.deviceType)
        write(
            if (deviceConfigInfo != null && deviceConfigInfo.connectionType == 1) AppKV.getMasterDeviceMac()
            else deviceByMac.deviceMac,
            BleDeviceControl.getInstance().getFanModeCommand(deviceMac, fanMode)
        )
    }

    /**
     * Does nothing for an unknown or unconnected device. The reply is matched in
     * syncInfinityDevice, and it leads to getFirmwareInfo only for the device currently selected.
     */
    fun getDeviceVersionInfo(deviceMac: String) {
        val deviceByMac = DBDeviceData.getDeviceByMac(deviceMac) ?: return
        if (!deviceByMac.isCollect) return
        if (DeviceConfigInfoUtil.getConnectionType(deviceByMac.deviceType) == 1) {
            write(
                AppKV.getMasterDeviceMac(),
                BleDeviceControl.getInstance().getDeviceInfoByMac(deviceMac)
            )
        } else {
            write(deviceMac, BleDeviceControl.getInstance().getDeviceInfo())
        }
        LogUtils.e("查询设备版本信息" + deviceMac)
    }

    @SuppressLint("LongLogTag")
    private fun getFirmwareInfo(deviceMac: String, subVer1: Int, subVer2: Int, subVer3: Int) {
        val device = DBDeviceData.getDeviceByMac(deviceMac)
        val updateType = FirmwareNetControl.getUpdateType(device?.deviceType ?: -1)
        if (StringUtils.isTrimEmpty(updateType)) return
        val subDeviceStyle = DeviceSetName.getSubDeviceStyle(
            device?.deviceType ?: 0, device?.subDeviceStyle
        )
        FirmwareNetControl.getFirmwareInfo(
            subDeviceStyle ?: "", updateType ?: "", object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        try {
                            val body = response.body()
                            val responseString = body?.string()
                            mFirmwareJsonObject = GsonUtils.fromJson(
                                responseString, FirmwareJsonObject::class.java
                            )
                            val firmwareResultData = mFirmwareJsonObject?.resultData
                            LogUtil.e("有新的固件版本更新 $firmwareResultData")
                            if (firmwareResultData != null) {
                                val versionCode = firmwareResultData.versionCode?.split(".")
                                    ?: listOf("0", "0", "0")
                                val versionCodeFormat = if (versionCode.size < 3) {
                                    versionCode.plus(
                                        List(3 - versionCode.size) { "0" }
                                    )
                                } else versionCode
                                // The parts are compared in order, major first, and a later
                                // part only counts when all earlier parts are equal. Server 1.0.5
                                // against device 2.0.0 is not flagged. A part that is not a
                                // number throws and is only logged.
                                val serverVer1 = versionCodeFormat[0].toInt()
                                val serverVer2 = versionCodeFormat[1].toInt()
                                val serverVer3 = versionCodeFormat[2].toInt()
                                if (serverVer1 > subVer1 || (serverVer1 == subVer1 && (serverVer2 > subVer2 || (serverVer2 == subVer2 && serverVer3 > subVer3)))) {
                                    isNewVersionUpdate.postValue(true)
                                } else {
                                    isNewVersionUpdate.postValue(false)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.e(e.toString())
                            e.printStackTrace()
                        }
                    } else {
                        LogUtils.e("获取固件信息失败 $response")
                    }
                }

                // A network failure posts nothing, so observers keep the previous value.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })

    }

    /**
     * With a single device selected (group -1 and a MAC set), this acts like setDeviceSwitch. With
     * a group selected (id above -1 and no MAC), each Bluetooth member gets its own power command,
     * while all wireless members share one command on the current channel through the master.
     * Every member's row is updated, collected or not. Any other combination does nothing.
     */
    fun setGroupSwitch(isOpen: Boolean) {
        LogUtil.e("setDeviceSwitch------>setGroupSwitch")
        if (AppKV.getCurrentGroupId() == -1 && AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
            setDeviceSwitch(isOpen, AppKV.getCurrentGroupDeviceMac())
        } else if (AppKV.getCurrentGroupId() > -1 && AppKV.getCurrentGroupDeviceMac().isEmpty()) {
            val infinityDevices = DBDeviceData.getInfityDevicesByGroupId2(AppKV.getCurrentGroupId())
            val bluDevices = DBDeviceData.getBlueDevicesByGroupId2(AppKV.getCurrentGroupId())
            if (!bluDevices.isEmpty()) {
                for (soldafenDevice in bluDevices) {
                    if (isOpen) {
                        write(
                            soldafenDevice.deviceMac, BleDeviceControl.getInstance().powerOn()
                        )
                    } else {
                        write(
                            soldafenDevice.deviceMac, BleDeviceControl.getInstance().powerOff()
                        )
                    }
                    soldafenDevice.isSwitchPower = isOpen
                    soldafenDevice.update()
                }
            }
            if (!infinityDevices.isEmpty()) {
                if (isOpen) {
                    write(
                        AppKV.getMasterDeviceMac(), BleDeviceControl.getInstance()
                            .powerOnInfinity(AppKV.getCurrentCH())
                    )
                } else {
                    write(
                        AppKV.getMasterDeviceMac(), BleDeviceControl.getInstance()
                            .powerOffInfinity(AppKV.getCurrentCH())
                    )
                }
                for (soldafenDevice in infinityDevices) {
                    soldafenDevice.isSwitchPower = isOpen
                    soldafenDevice.update()
                }
            }
        }
    }

    /**
     * Works like setGroupSwitch for the map selection. Every case other than a single selected
     * device takes the group path, using the current map group id.
     */
    fun setMapSwitch(isOpen: Boolean) {
        LogUtil.e("setDeviceSwitch------>setMapSwitch")
        if (AppKV.getCurrentMapGroupId() == -1 && AppKV.getCurrentMapDeviceMac().isNotEmpty()) {
            setDeviceSwitch(isOpen, AppKV.getCurrentMapDeviceMac())
        } else {
            val infinityDevices =
                DBDeviceData.getInfityDevicesByGroupId2(AppKV.getCurrentMapGroupId())
            val bluDevices = DBDeviceData.getBlueDevicesByGroupId2(AppKV.getCurrentMapGroupId())
            if (!bluDevices.isEmpty()) {
                for (soldafenDevice in bluDevices) {
                    if (isOpen) {
                        write(
                            soldafenDevice.deviceMac, BleDeviceControl.getInstance().powerOn()
                        )
                    } else {
                        write(
                            soldafenDevice.deviceMac, BleDeviceControl.getInstance().powerOff()
                        )
                    }
                    soldafenDevice.isSwitchPower = isOpen
                    soldafenDevice.update()
                }
            }
            if (!infinityDevices.isEmpty()) {
                if (isOpen) {
                    write(
                        AppKV.getMasterDeviceMac(), BleDeviceControl.getInstance()
                            .powerOnInfinity(AppKV.getCurrentCH())
                    )
                } else {
                    write(
                        AppKV.getMasterDeviceMac(), BleDeviceControl.getInstance()
                            .powerOffInfinity(AppKV.getCurrentCH())
                    )
                }
                for (soldafenDevice in infinityDevices) {
                    soldafenDevice.isSwitchPower = isOpen
                    soldafenDevice.update()
                }
            }
        }
    }

    /**
     * Builds SoldafenBleDevice copies from devices. The infinity flag comes from the stored 2.4G
     * flag, not from the device config.
     */
    fun isDeviceToBleDevice(): List<SoldafenBleDevice> {
        val soldafenBleDeviceList = ArrayList<SoldafenBleDevice>()
        if (devices.isNotEmpty()) {
            for (soldafenDevice in devices) {
                val bleDevice = SoldafenBleDevice()
                bleDevice.nickName = (soldafenDevice.deviceNickName)
                bleDevice.deviceMac = (soldafenDevice.deviceMac)
                bleDevice.deviceStyle = (soldafenDevice.deviceStyle)
                bleDevice.isInfinity = soldafenDevice.is24GDevice()
                bleDevice.deviceType = soldafenDevice.deviceType
                soldafenBleDeviceList.add(bleDevice)
            }
        }
        return soldafenBleDeviceList
    }

    /**
     * 同步后读到的设备替换当前列表（在主线程，列表由适配器共用）
     */
    fun updateData(activity: MainActivity, devices: List<SoldafenDevice>) {
        // clear and addAll run together on the UI thread, and the adapter is notified after both.
        activity.runOnUiThread {
            this.devices.clear()
            this.devices.addAll(devices)
            activity.newerDeviceAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("LongLogTag")
    fun getAppVersionFromServer() {
        // Checks the network on an IO thread. ThreadUtils delivers onSuccess on the main thread,
        // so setValue is allowed there. With a network, it posts loading 1 and asks the server;
        // without one, it sets 3.
        ThreadUtils.executeByIo(object : ThreadUtils.Task<Boolean?>() {
            override fun doInBackground(): Boolean {
                return NetworkUtils.isAvailable()
            }

            override fun onSuccess(result: Boolean?) {
                if (result == true) {
                    ladingLiveData.postValue(1)
                    getAppUpdateVersion()
                } else {
                    Log.e(TAG, "getAppVersionFromServer 无网络--")
                    appUpdateLiveData.value = 3
                }
            }

            override fun onCancel() {
                appUpdateLiveData.value = 0
            }

            override fun onFail(t: Throwable) {
                appUpdateLiveData.value = 0
            }
        })
    }

    @SuppressLint("LongLogTag")
    fun getAppUpdateVersion() {
        AppUpdateControl.getAppUpdate(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {}

            // The server info is stored in AppKV whenever the response is valid. An update exists
            // only when AppVersionTools.hasUpdate finds the server version ahead of the installed
            // one.
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val responseString = responseBody.string()
                    val appUpdateObject = GsonUtils.fromJson(
                        responseString, AppUpdateObject::class.java
                    )

                    Log.e(TAG, "getAppUpdateVersion AppUpdateObject-->$appUpdateObject")
                    if (appUpdateObject != null && appUpdateObject.isResultStatus) {
                        AppKV.setAppUpdateFromServerInfo(appUpdateObject.resultData)
                        if (AppVersionTools.hasUpdate(
                                appUpdateObject.resultData.versionCode, AppHelper.getVerionName()
                            )
                        ) {

                            if (appUpdateObject.resultData.isSellitemmenuStatus) {
                                appUpdateLiveData.value = 1
                            } else {
                                appUpdateLiveData.value = 2
                            }
                        } else {
                            appUpdateLiveData.value =0
                        }
                    } else {
                        appUpdateLiveData.value = 0
                    }
                } catch (e: Exception) {
                    Log.e(
                        TAG, "onNext: getAppUpdateVersion 异常-->$e"
                    )
                }
            }

            override fun onError(e: Throwable) {
                appUpdateLiveData.value = 0
            }

            override fun onComplete() {}
        })
    }

    /**
     * False when the name contains any listed model string anywhere; for example, "NW-Q200"
     * contains "Q200". True otherwise. The name must not be null.
     */
    fun getScanDevices(deviceName: String?): Boolean {
        LogUtil.e("getScanDevices--->" + deviceName)
        val isScanDevice = !(deviceName!!.contains("ER1") || deviceName.contains("DL") || deviceName.contains("PS") || deviceName.contains(
            "ER1"
        ) || deviceName.contains("GM16") || deviceName.contains("Q200") || deviceName.contains("Q6") || deviceName.contains(
            "R360"
        ) || deviceName.contains(
            "NW023"
        ))
        LogUtil.e("getScanDevices--->" + isScanDevice)
        return isScanDevice
    }

    fun removeDevice(list: MutableList<SoldafenDevice>): List<SoldafenDevice> {
        for (item in list) {
            getScanDevices(item.subDeviceStyle)
        }
        return list
    }

    /**
     * Switches every device of the current control model. Device mode covers all devices in the
     * list, and group mode covers all members of every group in the current scene; other modes
     * send nothing. Unlike setGroupSwitch, each wireless device gets its own command through the
     * master. Rows change only when collected.
     */
    fun openLight(isOpen: Boolean) {
        LogUtil.e("setDeviceSwitch------>openLight--all")
        val infinityDevices: ArrayList<SoldafenDevice> = ArrayList()
        val bluDevices: ArrayList<SoldafenDevice> = ArrayList()
        if (AppKV.getCurrentControlModel() == "control_device") {
            for (soldafenDevice in devices) {
                if (DeviceConfigInfoUtil.getCommandType(soldafenDevice.deviceType) == 2) {
                    infinityDevices.add(soldafenDevice)
                } else {
                    bluDevices.add(soldafenDevice)
                }
            }
        } else if (AppKV.getCurrentControlModel() == "control_group") {
            val groupBySceneId = DBDeviceData.getGroupBySceneId(AppKV.getRemoutScencId())
            for (group in groupBySceneId) {
                // A device that is in two groups of the scene is added to the list twice.
                infinityDevices.addAll(
                    DBDeviceData.getInfityDevicesByGroupId2(
                        group.groupId
                    )
                )
                bluDevices.addAll(
                    DBDeviceData.getBlueDevicesByGroupId2(
                        group.groupId
                    )
                )
            }
        }
        if (!infinityDevices.isEmpty()) {
            for (soldafenDevice in infinityDevices) {
                val deviceByMac = DBDeviceData.getDeviceByMac(soldafenDevice.deviceMac)
                if (deviceByMac.isCollect) {
                    deviceByMac.isSwitchPower = isOpen
                    deviceByMac.update()
                }
                viewModelScope.launch {
                    if (isOpen) {
                        write(
                            AppKV.getMasterDeviceMac(),
                            BleDeviceControl.getInstance().RGB1powerOn(soldafenDevice.deviceMac)
                        )
                    } else {
                        write(
                            AppKV.getMasterDeviceMac(),
                            BleDeviceControl.getInstance().RGB1powerOff(soldafenDevice.deviceMac)
                        )
                    }
                }
            }
        }

        if (!bluDevices.isEmpty()) {
            for (soldafenDevice in bluDevices) {
                val deviceByMac = DBDeviceData.getDeviceByMac(soldafenDevice.deviceMac)
                if (deviceByMac.isCollect) {
                    deviceByMac.isSwitchPower = isOpen
                    deviceByMac.update()
                }
                if (isOpen) {
                    write(soldafenDevice.deviceMac, BleDeviceControl.getInstance().powerOn())
                } else {
                    write(soldafenDevice.deviceMac, BleDeviceControl.getInstance().powerOff())
                }
            }
        }
    }

    /**
     * True for any MAC in devices, whether wireless or Bluetooth.
     */
    fun isAlreadyAddBlu(deviceMac: String): Boolean {
        if (devices.isEmpty()) {
            return false
        } else {
            for (soldafenDevice in devices) {
                if (deviceMac == soldafenDevice.deviceMac) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Checks whether the group's saved modeType is one the group can show. A group with no devices
     * is never supported. CCT (1) is always allowed, and the other modes depend on the group's
     * combined capabilities. For example, a group whose CCT range has equal lower and upper bounds
     * gets no 14, 15 or 16. RGB (17) and the picker (18) also need HSI.
     */
    fun isGroupSupportModeType(tempGroup: SoldafenGroup): Boolean {
        if (DBDeviceData.getDevicesByGroup2(tempGroup).isEmpty()) {
            return false
        } else {
            val groupModelType = tempGroup.modeType
            val modelList = mutableListOf<Int>()
            //CCT
            modelList.add(1)
            val groupCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(tempGroup.groupId)
            if (groupCCTRange.lower != groupCCTRange.upper && !DeviceConfigInfoUtil.getGroupHaveRing(
                    tempGroup.groupId
                )
            ) {
                //光源库、光源拾色器、CTO/CTB
                modelList.add(14)
                modelList.add(15)
                modelList.add(16)
            }
            //HSI
            val groupSupportHSI = DeviceConfigInfoUtil.getGroupSupportHSI(tempGroup.groupId)
            if (groupSupportHSI) {
                modelList.add(2)
            }
            //RGB
            val groupNotSupportRGB = DeviceConfigInfoUtil.getGroupNotSupportRGB(tempGroup.groupId)
            if (groupSupportHSI && !groupNotSupportRGB) {
                modelList.add(17)
            }
            //Gels
            val groupGELSClassify = DeviceConfigInfoUtil.getGroupGELSClassify(tempGroup.groupId)
            if (groupGELSClassify == 1) {
                modelList.add(5)
            }
            //xy
            val groupSupportXY = DeviceConfigInfoUtil.getGroupSupportXY(tempGroup.groupId)
            if (groupSupportXY) {
                modelList.add(30)
            }
            //拾色器
            val notSupportPicker = DeviceConfigInfoUtil.getGroupNotSupportPicker(tempGroup.groupId)
            if (groupSupportHSI && !notSupportPicker) {
                modelList.add(18)
            }
            //RGBCW
            val groupSupportRGBCW = DeviceConfigInfoUtil.getGroupSupportRGBCW(tempGroup.groupId)
            if (groupSupportRGBCW) {
                modelList.add(4)
            }
            //系统类特效
            val groupSceneClassify = DeviceConfigInfoUtil.getGroupSceneClassify(tempGroup.groupId)
            if (groupSceneClassify != 0) {
                modelList.add(3)
            }
            //像素效果
            val groupPixelEffectClassify =
                DeviceConfigInfoUtil.getGroupPixelEffectClassify(tempGroup.groupId)
            if (groupPixelEffectClassify == 1) {
                modelList.add(6)
            }
            //音乐类效果
            val groupSupportMusicFx = DeviceConfigInfoUtil.getGroupSupportMusicFx(tempGroup.groupId)
            if (groupSupportMusicFx) {
                modelList.add(24)
            }
            if (modelList.contains(groupModelType)) {
                return true
            } else {
                return false
            }
        }
    }

    @SuppressLint("LongLogTag")
    fun getHeartbeatAndCheckNet() {
        ThreadUtils.executeByIo(object : ThreadUtils.Task<Boolean?>() {
            override fun doInBackground(): Boolean {
                return NetworkUtils.isAvailable()
            }

            override fun onSuccess(result: Boolean?) {
                if (result == true) {
                    if (UserKV.getLoginMode() == LoginMode.UserLogin) {
                        getHeartbeat()
                    } else {
                        Log.e(TAG, "未登录 游客登录--")
                    }
                } else {
                    Log.e(TAG, "获取心跳包时 无网络--")
                }
            }

            override fun onCancel() {}

            override fun onFail(t: Throwable) {}
        })
    }

    @SuppressLint("LongLogTag")
    fun getHeartbeat() {
        HeartbeatNetControl.getHeartbeat(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(responseBody: ResponseBody) {
                // The body is read before the login check, and it is read only once.
                val responseString = responseBody.string()
                Log.e(TAG, "onNext: 心跳返回-->$responseString")
                try {
                    if (UserKV.getLoginMode() == LoginMode.UserLogin) {
                        val heartbeatObject =
                            GsonUtils.fromJson(responseString, HeartbeatBean::class.java)
                        // Code 10011 stops whatever step the shared timer was running and blocks
                        // further background scans through closeScan. It then posts the offline
                        // event from Dispatchers.IO.
                        if (heartbeatObject.code == "10011") {
                            // 被踢下线
                            BaseTimer.getInstance().killTimer()  //结束蓝牙连接查询
                            closeScan = true
                            viewModelScope.launch(Dispatchers.IO) {
                                postAccountOfflineEvent()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "onNext: 心跳返回解析异常-->$e")
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }


    /**
     * Keeps the results that pass every configured filter. With an empty config, all() is true, so
     * every result is kept.
     */
    private fun applyFilters(
        scanResults: List<BleScanResults>, config: List<ScanFilterState>
    ): List<BleScanResults> {

        return scanResults.filter { result ->
            config.all { filter ->
                filter.predicate(result)
            }
        }
    }

    /**
     * Stops the current timer and, outside demo mode, starts the mode-7 check with an interval of
     * 5000. The new timer starts inside a coroutine, after the kill.
     */
    fun backScan() {
        LogUtil.e("backScan-------->进入后台扫描---->" + isBackScan)

        BaseTimer.getInstance().killTimer()

        if (!AppKV.isDemoMode()) {
            viewModelScope.launch {
                BaseTimer.getInstance().startInterval(5000, this@MainViewModel, 7)
            }
        }
    }


    /**
     * Same as launchScanning, but without the demo check or the loading state. It uses a timeout
     * of 20000 in scan mode 0 and leaves out the NH prefix.
     */
    fun launchScanningBack() {
        isBackScan = true
        scanDevMacs.clear()
        scanSoldafenDevices.clear()
        currentJob?.cancel()
        Log.e(TAG, "state====launchScanningBack====>" + AppKV.getScanMode())
        currentJob = mBleScanRepository.getScannerState(settings = BleScannerSettings(
            includeStoredBondedDevices = false
        ), scanTimeOut = (if (AppKV.getScanMode() == 0) 20000 else 30000).toLong()).onStart {
            _scanState.value = ScanningState.Loading
        }.cancellable().onEach { result ->
            val device = result.device
            if (device.hasName) {
                val deviceName = device.name!!
                if (deviceName.startsWith("NW") || deviceName.startsWith("SOLDAFEN") || deviceName.startsWith(
                        "NWR"
                    )
                ) {
                    _scanState.value = ScanningState.DevicesDiscovered(result)
                }
            }
        }.catch { throwable ->
            if (throwable is ScanningFailedException) {
                _scanState.value = ScanningState.Error(throwable.errorCode.value)
            } else if (throwable is ScanningTimeoutException) {
                _scanState.value = ScanningState.End
            } else {
                _scanState.value = ScanningState.Error(ScanFailedError.UNKNOWN.value)
            }
        }.launchIn(scanScope)
    }

    /**
     * False when no master is stored or the list is empty. Otherwise true if any wireless device
     * in the list is connected, not only the stored master.
     */
    private fun haveInfityConnect(): Boolean {
        var haveInfityConnect = false
        if (AppKV.getMasterDeviceMac() != "master_is_empty" && devices.isNotEmpty()) {
            for (soldafenDevice in devices) {
                if (DeviceConfigInfoUtil.getConnectionType(soldafenDevice.deviceType) == 1) {
                    haveInfityConnect = BleConnections.isConnect(soldafenDevice.deviceMac)
                    LogUtil.e("haveInfityConnect------>" + haveInfityConnect + "---" + soldafenDevice)
                    if (haveInfityConnect) {
                        break
                    }
                }
            }
        }
        return haveInfityConnect
    }

}
