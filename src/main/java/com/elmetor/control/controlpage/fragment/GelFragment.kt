/*
 * Shows a grid of lighting gels for two brands, LEE and ROSCO, plus a vertical intensity slider
 * for one device or one group, and applies the chosen gel and brightness. initView picks the
 * target from AppKV, loads the passed-in or stored gel JSON, wires the tabs, grid, slider and step
 * buttons, then seeds the brightness LiveData. Each edit writes into the view model's gelJson and
 * posts UPDATA_UI to mUiHandler. The handler redraws and, while the fragment is visible and
 * TimeTimerUtil.running is true, clears that flag and calls saveData and setDataToMcu. Brightness
 * is whole percent 0–100, or tenths 0–1000 when isUnit1000 is set.
 */
package com.elmetor.control.controlpage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.control.controlpage.dapter.GelAdapter
import com.elmetor.control.controlpage.dialog.GelSearchDialog
import com.elmetor.control.controlpage.viewmodel.GelViewModel
import com.elmetor.control.databinding.FragmentGelBinding
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.provider.MainServiceProvider
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.photoselect.view.GridItemDecoration
import com.elmetor.libcommon.view.proview.VerticalSeekBar
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseMvvmFragment
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.ext.color
import com.elmetor.libframework.ext.dimenPx
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.BaseTimer
import com.elmetor.libframework.utils.TimeTimerUtil
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.libres.R

class GelFragment : BaseMvvmFragment<FragmentGelBinding, GelViewModel>() {

    private val gelAdapter = GelAdapter()

    private val viewModel by viewModels<GelViewModel>()

    /**
     * True when the target reports intensity in tenths. The slider then runs 0–1000 and is split
     * into brightness (progress / 10) and decimalBrightness (progress % 10).
     */
    var isUnit1000: Boolean = false

    /**
     * Groups always clear this in initView. saveEffect stores the current fan mode only when it is
     * true, and 0 otherwise.
     */
    var isSupportFanMode: Boolean = false
    /**
     * Set by onFragmentVisible. While it is false, mUiHandler ignores UPDATA_UI, so no redraw and
     * no send happen.
     */
    var isVisiable: Boolean = false
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // In group and map modes the MAC and the group id decide the target. A group id of -1 with
        // a MAC means one device, and a group id above -1 with no MAC means the whole group. Any
        // other combination leaves both targets unset and isGroup unchanged.
        if (AppKV.currentControlModel == "control_device") {
            viewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
            viewModel.isGroup = false
        } else if (AppKV.currentControlModel == "control_group") {
            if (AppKV.currentGroupId == -1 && !StringUtils.isEmpty(AppKV.currentGroupDeviceMac)) {
                viewModel.currentDevice =
                    DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                viewModel.isGroup = false
            } else if (AppKV.currentGroupId > -1 && StringUtils.isEmpty(AppKV.currentGroupDeviceMac)) {
                viewModel.currentGroup =
                    DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                viewModel.isGroup = true
            }
        } else if (AppKV.currentControlModel == "control_map") {
            if (StringUtils.isEmpty(AppKV.currentMapDeviceMac) && AppKV.currentMapGroupId > -1) {
                viewModel.currentGroup =
                    DBDeviceData.getGroupByGroupId(AppKV.currentMapGroupId)
                viewModel.isGroup = true
            } else if (!StringUtils.isEmpty(AppKV.currentMapDeviceMac) && AppKV.currentMapGroupId == -1) {
                viewModel.currentDevice =
                    DBDeviceData.getDeviceByMac(AppKV.currentMapDeviceMac)
                viewModel.isGroup = false
            }
        }
        if (viewModel.isGroup) {
            isSupportFanMode = false
            // A non-null strJson takes priority over the stored gels field. A missing gels value
            // falls back to "{}", which parses to a GELSJson with default fields.
            if (mViewModel.currentDevice == null && mViewModel.currentGroup != null) {

                if (strJson != null) {
                    mViewModel.setGelJson(GsonUtils.fromJson(strJson, GELSJson::class.java))
                } else {
                    mViewModel.setGelJson(
                        GsonUtils.fromJson(
                            mViewModel.currentGroup?.gels ?: "{}", GELSJson::class.java
                        )
                    )
                }
            } else {
                if (strJson != null) {
                    mViewModel.setGelJson(GsonUtils.fromJson(strJson, GELSJson::class.java))
                } else {
                    mViewModel.setGelJson(
                        GsonUtils.fromJson(
                            mViewModel.currentDevice?.gels ?: "{}", GELSJson::class.java
                        )
                    )
                }
            }

            // currentGroup is asserted non-null, so group mode needs the group lookup above to
            // have succeeded.
            isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(mViewModel.currentGroup!!.groupId)
            updateSeekBar()
        } else {
            // An unknown device type is looked up as type 0.
            isSupportFanMode = DeviceConfigInfoUtil.supportFanMode(viewModel.currentDevice?.deviceType?:0)
            if (strJson != null) {
                mViewModel.setGelJson(GsonUtils.fromJson(strJson, GELSJson::class.java))
            } else {
                mViewModel.setGelJson(
                    GsonUtils.fromJson(
                        mViewModel.currentDevice?.gels ?: "{}", GELSJson::class.java
                    )
                )
            }
            // Tenths mode applies only when intTypeNum returns 1 for the device type.
            // currentDevice must be non-null here.
            isUnit1000 = DeviceConfigInfoUtil.intTypeNum(mViewModel.currentDevice!!.deviceType) == 1
            updateSeekBar()
        }
        val unSelect = requireContext().color(R.color.white)
        val select = requireContext().color(R.color.color_5a5a5a)
        // Any brand other than ROSCO, including null, opens on the LEE tab.
        if (mViewModel.gelJson.brand.equals("ROSCO")) {
            viewState(false, true, select, unSelect)
            checkTypeScroll("ROSCO")
        } else {
            viewState(true, false, unSelect, select)
            checkTypeScroll("LEE")
        }
        StateObserveImp(this, viewModel.netState)
        with(binding) {
            lee.onClick {
                // Tapping the tab that is already selected does nothing, so the list is not
                // reloaded.
                if (lee.isSelected) return@onClick
                viewState(true, false, unSelect, select)
                checkTypeScroll("LEE")
            }
            rosco.onClick {
                if (rosco.isSelected) return@onClick
                viewState(false, true, select, unSelect)
                checkTypeScroll("ROSCO")
            }
            search.onClick {
                // The dialog searches gelAdapter.items, which holds only the list of the active
                // brand.
                showSearchDialog { checkSearchScroll(it) }
            }
            with(recycler) {
                setHasFixedSize(true)
                val s = context.dimenPx(R.dimen.dp_15)
                addItemDecoration(GridItemDecoration(3, s, true))
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = gelAdapter
                // A tap kills the base timer, raises running and posts the item to gelLiveData.
                // The observer in initObv then sends UPDATA_UI, which redraws, saves and sends the
                // gel.
                gelAdapter.setOnDebouncedItemClick { _, _, position ->
                    gelAdapter.upSelect(position)
                    LogUtil.e("viewModel.setOnDebouncedItemClick----->111$position")
                    BaseTimer.getInstance().killTimer()
                    TimeTimerUtil.running = true
                    viewModel.gelJson = gelAdapter.items[position] as GELSJson
                    viewModel.gelLiveData.value = gelAdapter.items[position] as GELSJson
                }

            }
            seekbar.setOnSeekBarChangeListener(object :
                VerticalSeekBar.OnVerticalSeekbarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                    // Changes with fromUser false are skipped, such as the progress set in
                    // updateShowData, so only drags edit the model.
                    if (fromUser) {
                        if (isUnit1000) {
                            // Example: progress 537 gives brightness 53 and decimalBrightness 7,
                            // shown as 53.7%.
                            mViewModel.gelJson.brightness = seekBar.progress / 10
                            mViewModel.gelJson.decimalBrightness = seekBar.progress % 10
                            viewModel.intLiveData.value = seekBar.progress / 10
                            viewModel.intUnitLiveData.value = seekBar.progress % 10
                            // running is not raised here. Mid-drag messages therefore only redraw,
                            // unless the flag is already true.
                            mUiHandler.sendEmptyMessage(UPDATA_UI)
                        } else {
                            viewModel.intLiveData.value = seekBar.progress
                            mViewModel.gelJson.brightness = seekBar.progress
                            mUiHandler.sendEmptyMessage(UPDATA_UI)
                        }
                    }
                }

                // Restarts the timer at the start of each drag.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    TimeTimerUtil.cancelTimer()
                    TimeTimerUtil.startTimer()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    BaseTimer.getInstance().killTimer()
                    TimeTimerUtil.cancelTimer()
                    // Raising running makes the next UPDATA_UI save and send the released value.
                    TimeTimerUtil.running = true
                    if (isUnit1000) {
                        mViewModel.gelJson.brightness = seekBar.progress / 10
                        mViewModel.gelJson.decimalBrightness = seekBar.progress % 10
                        viewModel.intLiveData.value = seekBar.progress / 10
                        viewModel.intUnitLiveData.value = seekBar.progress % 10
                        mUiHandler.sendEmptyMessage(UPDATA_UI)
                    } else {
                        viewModel.intLiveData.value = seekBar.progress
                        mViewModel.gelJson.brightness = seekBar.progress
                        mUiHandler.sendEmptyMessage(UPDATA_UI)
                    }
                }
            })
            ibtnIntAdd.onClick {
                if (isUnit1000) {
                    // Combines the whole and tenths parts into one tenths count. A null whole part
                    // counts as 50, while a null tenths part throws. Example: 53 and 7 give 537,
                    // which becomes 538 and is stored as 53 and 8.
                    val num = (viewModel.intLiveData.value?.times(10) ?: 50) + viewModel.intUnitLiveData.value!!
                    // The bound 0..999 caps the result at 1000, which is 100.0%.
                    if (num in 0..999) {
                        BaseTimer.getInstance().killTimer()
                        TimeTimerUtil.running = true
                        mViewModel.gelJson.brightness = (num + 1) / 10
                        mViewModel.gelJson.decimalBrightness = (num + 1) % 10
                        viewModel.intLiveData.value = (num + 1) / 10
                        viewModel.intUnitLiveData.value = (num + 1) % 10
                        mUiHandler.sendEmptyMessage(UPDATA_UI)
                    }
                } else if (viewModel.intLiveData.value!! in 0..99) {
                    BaseTimer.getInstance().killTimer()
                    TimeTimerUtil.running = true
                    viewModel.intLiveData.value = viewModel.intLiveData.value!! + 1
                    mViewModel.gelJson.brightness = viewModel.intLiveData.value!!
                    mUiHandler.sendEmptyMessage(UPDATA_UI)
                }
            }
            ibtnIntReduce.onClick {
                if (isUnit1000) {
                    val num = (viewModel.intLiveData.value?.times(10) ?: 50) + viewModel.intUnitLiveData.value!!
                    // The bound 1..1000 keeps the result at 0 or above. Example: a count of 1
                    // becomes 0 and is stored as 0 and 0.
                    if (num in 1..1000) {
                        TimeTimerUtil.running = true
                        mViewModel.gelJson.brightness = (num - 1) / 10
                        mViewModel.gelJson.decimalBrightness = (num - 1) % 10
                        viewModel.intLiveData.value = (num - 1) / 10
                        viewModel.intUnitLiveData.value = (num - 1) % 10
                        mUiHandler.sendEmptyMessage(UPDATA_UI)
                    }
                } else if (viewModel.intLiveData.value!! in 1..100) {
                    TimeTimerUtil.running = true
                    viewModel.intLiveData.value = viewModel.intLiveData.value!! - 1
                    mViewModel.gelJson.brightness = viewModel.intLiveData.value!!
                    mUiHandler.sendEmptyMessage(UPDATA_UI)
                }
            }
        }
        initObv()
        // Seeds the brightness LiveData from the loaded gel, so the step buttons and
        // updateShowData start from the stored value.
        viewModel.intLiveData.value = mViewModel.gelJson.brightness
        viewModel.intUnitLiveData.value = mViewModel.gelJson.decimalBrightness

        // Group mode schedules a redraw-and-send half a second later.
        if (mViewModel.isGroup) {
            sendDataDelay(500)
        }

    }

    private fun sendDataDelay(delayTime: Long) {
        // Stop the idle timer and push the current state to the UI after the delay
        com.elmetor.libcommon.util.TimeTimerUtil.cancelTimer()
        // The delayed message goes through mUiHandler, so it is dropped if the fragment is not
        // visible when it fires.
        mUiHandler.postDelayed({
            com.elmetor.libcommon.util.TimeTimerUtil.running = true
            mUiHandler.sendEmptyMessage(UPDATA_UI)
        }, delayTime)
    }

    /**
     * Copies the brightness LiveData into the label and the slider, then restyles the brand tabs
     * from gelJson.brand. Example: in tenths mode, 53 and 7 show "53.7%" and set progress 537. In
     * whole mode, 53 shows "53%" and sets progress 53.
     */
    private fun updateShowData() {
        if (isUnit1000) {
            mBinding?.appElmetorControlVsbCctIntNum?.apply {
                val intData = viewModel.intLiveData.value
                val unitData = viewModel.intUnitLiveData.value
                text = "$intData.$unitData%"
            }

            mBinding?.seekbar?.apply {
                // A null whole part counts as 50 here too. A null tenths part throws.
                progress = (viewModel.intLiveData.value?.times(10) ?: 50) + viewModel.intUnitLiveData.value!!
            }
        } else {
            mBinding?.appElmetorControlVsbCctIntNum?.apply {
                val intData = viewModel.intLiveData.value
                text = "$intData%"
            }
            mBinding?.seekbar?.apply {
                progress = viewModel.intLiveData.value ?: 0
            }
        }
        LogUtil.e("-----------brand--->" + mViewModel.gelJson.brand)
        val unSelect = requireContext().color(R.color.white)
        val select = requireContext().color(R.color.color_5a5a5a)
        if (mViewModel.gelJson.brand.equals("ROSCO")) {
            viewState(false, true, select, unSelect)
        } else {
            viewState(true, false, unSelect, select)
        }
    }

    /**
     * Sets the slider range before its progress, so a tenths value above 100 is not clamped by an
     * old max of 100. Example: brightness 53 with decimal 7 gives 537 out of 1000.
     */
    fun updateSeekBar(){
        if (isUnit1000) {
            binding?.seekbar?.max = 1000
            binding?.seekbar?.progress = (mViewModel.gelJson.brightness * 10) + mViewModel.gelJson.decimalBrightness
        } else {
            binding?.seekbar?.max = 100
            binding?.seekbar?.progress = mViewModel.gelJson.brightness
        }
    }

    val UPDATA_DATA_UI = 10000
    /**
     * The only message code that mUiHandler acts on.
     */
    val UPDATA_UI = 10001
    private val mUiHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == UPDATA_UI && isVisiable) {
                    updateShowData()
                    // running works as a one-shot send request. It is cleared before saving, so
                    // later redraws don't send again until an action raises it.
                    if (TimeTimerUtil.running) {
                        TimeTimerUtil.running = false
                        viewModel.saveData()
                        viewModel.setDataToMcu()
                    }
                }
            }
        }

    private fun initObv() {
        // Any gel posted to gelLiveData, whether from a grid tap or a search pick, is treated as a
        // change to save and send.
        viewModel.gelLiveData.observe(this) {
            TimeTimerUtil.running = true
            LogUtil.e("viewModel.gelLiveData----->$it")
            mUiHandler.sendEmptyMessage(UPDATA_UI)
        }
        viewModel.typeLiveData.observe(viewLifecycleOwner) {
            // When the brand map arrives, the list is reloaded for whichever tab is selected at
            // that moment.
            loadTypeData(if (binding.rosco.isSelected) "ROSCO" else "LEE")
        }
        // Starts the fetch whose result fills typeLiveData.
        viewModel.getTypeData()
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        // Becoming visible raises running, so the next UPDATA_UI also sends. Hiding the fragment
        // clears it.
        isVisiable = isVisibleToUser
        TimeTimerUtil.running = isVisibleToUser
    }

    override fun initData() {
        super.initData()
        // Saves the current gel as a favourite each time this bus event arrives while the fragment
        // is registered.
        FlowBus.with<Boolean>(
            "bus_elmetor_save_effect_gels"
        )
            .register(this) {
                saveEffect()
            }
    }

    override fun firstLoadData() {
        super.firstLoadData()
    }

    /**
     * Does nothing until typeLiveData holds the brand map. The list for type goes to both the view
     * model and the adapter. Every item whose number equals the current gel's number is then
     * selected and scrolled to, but only when the current brand is LEE or ROSCO.
     */
    private fun loadTypeData(type: String) {

        viewModel.typeLiveData.value?.let {
            gelAdapter.type = type
            mViewModel.setGelList(it[type])
            gelAdapter.submitList(it[type])
            if (mViewModel.gelJson.brand.equals("LEE")) {
                for ((index, colorPaper) in gelAdapter.items.withIndex()) {
                    if (mViewModel.gelJson.number == colorPaper.number) {
                        gelAdapter.upSelect(index)
                        binding.recycler.smoothScrollToPosition(index)
                    }
                }
            } else if (mViewModel.gelJson.brand.equals("ROSCO")) {
                for ((index, colorPaper) in gelAdapter.items.withIndex()) {
                    if (mViewModel.gelJson.number == colorPaper.number) {
                        gelAdapter.upSelect(index)
                        binding.recycler.smoothScrollToPosition(index)
                    }
                }
            }
        }
    }

    /**
     * The tab flags are set before loadTypeData because the typeLiveData observer also reads
     * rosco.isSelected. Afterwards the grid scrolls to the adapter's selection, or stays put when
     * getCurSelect returns -1.
     */
    private fun checkTypeScroll(type: String) {
        if (type == "ROSCO") {
            binding.lee.isSelected = false
            binding.rosco.isSelected = true
        } else {
            binding.lee.isSelected = true
            binding.rosco.isSelected = false
        }
        mViewModel.setGelType(type)
        loadTypeData(type)
        val curSelect = gelAdapter.getCurSelect()
        if (curSelect == -1) return
        binding.recycler.smoothScrollToPosition(curSelect)
    }

    private fun checkSearchScroll(colorPaper: GELSJson) {
        // indexOf depends on GELSJson equality. A pick that is not in the current list is ignored.
        val index = gelAdapter.items.indexOf(colorPaper)
        if (index == -1) return
        // Once the selection is applied, the callback scrolls to the item and follows the same
        // save-and-send path as a grid tap.
        gelAdapter.upSelect(index) {
            LogUtil.e("viewModel.setOnDebouncedItemClick----->222$it")
            binding.recycler.smoothScrollToPosition(it)
            BaseTimer.getInstance().killTimer()
            TimeTimerUtil.running = true
            viewModel.gelJson = gelAdapter.items[index] as GELSJson
            viewModel.gelLiveData.value = gelAdapter.items[index] as GELSJson
        }

    }

    /**
     * Callers pass white for the selected tab and color_5a5a5a for the other. lee gets color1 and
     * rosco gets color2.
     */
    private fun viewState(state1: Boolean, state2: Boolean, color1: Int, color2: Int) {
        binding.lee.isSelected = state1
        binding.lee.setBackgroundColor(color1)
        binding.rosco.isSelected = state2
        binding.rosco.setBackgroundColor(color2)
    }

    private fun showSearchDialog(block: (GELSJson) -> Unit) {
        // The dialog gets the items of the active brand, and block receives the gel the user
        // picks.
        GelSearchDialog.Builder(requireActivity()).setData(gelAdapter.items).select(block).create()
            .show()
    }


    /**
     * Stamps the demo flag and the fan mode onto gelJson, stores it as a new user light effect
     * under a fresh GELS name, then starts a sync.
     */
    fun saveEffect() {
        viewModel.gelJson.isFromDemo = AppKV.isDemoMode
        mViewModel.gelJson.fanMode = if (isSupportFanMode) AppKV.getCurrentFanMode().get() else 0
        val s =
            UserLightEffect().apply {
                effectName = DBDeviceData.getEffectUsefulName("GELS")
                effectType = 5
                userEmail = UserKV.getUserEmail()
                addTime = System.currentTimeMillis()
                effectString = GsonUtils.toJson(viewModel.gelJson)
                isFromDemo = AppKV.isDemoMode
            }.save()
        // The sync runs only after the effect has been saved.
        MainServiceProvider.toSyncDataNoNotify()
        LogUtils.e("saveEffect: 色纸--光效收藏--》$s")

    }

}
