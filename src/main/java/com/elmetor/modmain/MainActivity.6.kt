package com.elmetor.modmain

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libres.R
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.fragment.device_set.DeviceSetFragment
import com.elmetor.modmain.group.adapter.DeviceAdapter
import com.elmetor.modmain.group.adapter.GroupAdapter
import com.elmetor.modmain.lightingmap.adapter.LightingMapGroupAdapter

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {
    var groupAdapter: GroupAdapter? = null
    var mapGroupAdapter: LightingMapGroupAdapter? = null
    lateinit var newerDeviceAdapter: DeviceAdapter
    private val mapGroups: MutableList<SoldafenGroup> = ArrayList()
    private val groups: MutableList<SoldafenGroup> = ArrayList()

    // Rebuilds the side list (groups, devices or lighting map) for the given tab tag.
    private fun refreshRV(tag: String) {
        mBinding.viewRedDotTip.isSelected = false
        // Tags other than the three handled here leave the list and views unchanged apart from
        // clearing the red-dot tip above.
        when (tag) {
            "control_group" -> {
                mBinding.ivRebackZoom.visibility = View.GONE
                mBinding.llBottomAddAndPower.visibility = View.VISIBLE
                mBinding.ivSetting.visibility = View.VISIBLE
                if (groups.isNotEmpty()) {
                    // A group id of -1 means no group is selected; a non-empty
                    // currentGroupDeviceMac then means a single device from a group is selected
                    // instead.
                    if (AppKV.currentGroupId == -1) {
                        if (AppKV.currentGroupDeviceMac.isEmpty()) {
                            AppKV.currentGroupId = groups[0].groupId
                            AppKV.currentFanMode.set(0)
                        } else {
                            // The stored device MAC is kept only while its group can still be
                            // found; otherwise the selection falls back to the first group and the
                            // fan mode is reset to 0.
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
                    // With no groups, both selection keys are cleared so a later refresh does not
                    // try to load a group or device that no longer exists.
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

                // The adapter is rebuilt on every refresh and takes the selection as it stands
                // after the fallback logic above, so it must be created after those AppKV writes.
                groupAdapter = GroupAdapter(
                    this,
                    groups,
                    AppKV.currentGroupDeviceMac,
                    AppKV.currentGroupId
                )
                // The group and device selections are treated as exclusive: a group is loaded only
                // when no device MAC is set, and a device only when the group id is -1. If both or
                // neither are set, no fragment data is refreshed here.
                if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.isEmpty()) {
                    val tempGroup = DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                    initChildTitleBar()
                    // The lookup result is force-unwrapped, so a currentGroupId that no longer
                    // exists in the database throws here.
                    dealWithGroup(tempGroup!!)
                    refreshGroupFragmentData(tempGroup.groupId)
                } else if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.isNotEmpty()) {
                    val tempDevice = DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                    initChildTitleBar()
                    // Passing false here, unlike the click handlers below which pass true,
                    // distinguishes restoring the saved selection from a user choice.
                    dealWithDevice(tempDevice!!, false)
                    refreshDeviceFragmentData(tempDevice.deviceMac)
                }
                mBinding.rvGroupDevice.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mBinding.rvGroupDevice.adapter = groupAdapter
                groupAdapter?.setOnItemClickListener(object : GroupAdapter.OnItemClickListener {
                    override fun onGroupItemClick(group: SoldafenGroup) {
                        Log.e(TAG, "onGroupItemClick: 群组点击的id-->" + group.groupId)
                        mBinding.viewRedDotTip.isSelected = false
                        // Selection is written to AppKV only after permissions are granted; a
                        // denied request leaves the previous selection untouched.
                        permissionsJudge { granted ->
                            if (granted) {
                                AppKV.currentGroupId = group.groupId
                                AppKV.currentGroupDeviceMac = ""
                                dealWithGroup(group)
                                refreshGroupFragmentData(group.groupId)
                            }
                        }
                    }

                    override fun onDeviceItemClick(groupId: Int, deviceMac: String) {
                        mBinding.viewRedDotTip.isSelected = false
                        permissionsJudge { granted ->
                            if (granted) {
                                // The device may have been removed since the list was built, so a
                                // missing MAC ends the callback without changing the selection.
                                val tempDevice = DBDeviceData.getDeviceByMac(deviceMac)
                                    ?: return@permissionsJudge
                                dealWithDevice(tempDevice, true)
                                refreshDeviceFragmentData(deviceMac)
                            }
                        }
                    }

                    override fun onGroupExpand(
                        groupId: Int,
                        isExpand: Boolean
                    ) {
                        if (isExpand) {
                            // The expanded-group ids are persisted in AppKV; removeIf clears every
                            // copy of the id, so repeated expand events cannot leave a stale entry
                            // behind.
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
                dealWithScenePower()
            }

            "control_device" -> {
                mBinding.ivRebackZoom.visibility = View.GONE
                mBinding.llBottomAddAndPower.visibility = View.VISIBLE
                mBinding.ivSetting.visibility = View.VISIBLE
                mBinding.tabLayoutChild.visibility = View.VISIBLE
                if (mViewModel.devices.isNotEmpty()) {
                    // When devices exist but none is selected, the first device becomes the
                    // selection so the fragment always has a device to show.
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
                    // With no devices, 0 is posted to ladingLiveData as part of showing the
                    // empty-device state.
                    mViewModel.ladingLiveData.postValue(0)
                    mBinding.ivSetting.visibility = View.GONE
                    mBinding.rlMenu.visibility = View.GONE
                }
                // The adapter is created after currentDeviceMac may have been set or cleared
                // above, so it starts with the resolved selection.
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
                    // The stored MAC is force-unwrapped, so a MAC no longer present in the
                    // database throws here.
                    dealWithDevice(tempDevice!!, false)
                    refreshDeviceFragmentData(tempDevice.deviceMac)
                }
                newerDeviceAdapter.setOnChoiceItemClick { device ->
                    mBinding.viewRedDotTip.isSelected = false
                    permissionsJudge { granted ->
                        if (granted) {
                            dealWithDevice(device, true)
                            refreshDeviceFragmentData(device.deviceMac)
                        }
                    }
                }
                newerDeviceAdapter.setOnMoreItemClick { device ->
                    DeviceSetFragment(device.deviceMac).show(
                        supportFragmentManager,
                        "DeviceSetFragment"
                    )
                }
                // setSelectMac is applied after the full refresh so the highlighted row matches
                // currentDeviceMac even if the adapter's initial value was changed.
                newerDeviceAdapter.notifyDataSetChanged()
                newerDeviceAdapter.setSelectMac(AppKV.currentDeviceMac)
                dealWithScenePower()
            }

            "control_map" -> {
                if (mViewModel.devices.isEmpty()) {
                    // The empty-state view is updated inside post, so it runs after the
                    // synchronous GONE assignment further down, and the empty message ends up
                    // visible.
                    mBinding.rlNoDeviceGroup.post {
                        mBinding.rlNoDeviceGroup.visibility = View.VISIBLE
                        mBinding.tvNoDeviceGroup.text =
                            getString(R.string.app_elmetor_no_map_device)
                    }
                    // Map groups are cleared only when there are no devices; otherwise the
                    // existing list is kept and handed to the new adapter.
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

                // The lighting-map fragment is set up before the adapter is attached to the list.
                dealWithFragment("tag_lighting_map")

                mBinding.rvGroupDevice.adapter = mapGroupAdapter
                mapGroupAdapter?.setOnItemClickListener(object :
                    LightingMapGroupAdapter.OnItemClickListener {
                    override fun onGroupItemClick(gId: Int) {
                        permissionsJudge { granted ->
                            if (granted) {
                                // Choosing a map group clears the map device MAC, so a map group
                                // and a map device are not selected at the same time.
                                AppKV.currentMapGroupId = gId
                                AppKV.currentMapDeviceMac = ""
                                mapGroupAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onDeviceItemClick(gId: Int, deviceMac: String) {
                        Log.e(TAG, "onDeviceItemClick: gId-->" + gId)
                        Log.e(TAG, "onDeviceItemClick: deviceMac-->" + deviceMac)
                        mBinding.viewRedDotTip.isSelected = false
                        permissionsJudge { granted ->
                            if (granted) {
                                // Selecting a map device leaves currentMapGroupId unchanged,
                                // unlike the group handler which clears the device MAC.
                                AppKV.currentMapDeviceMac = deviceMac
                                mapGroupAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onGroupExpand(groupId: Int, isExpand: Boolean) {
                        if (isExpand) {
                            // Map expansion state is kept in its own list, separate from
                            // groupExpandList, so the two tabs do not share expanded groups.
                            AppKV.mapExpandList.add(groupId)
                        } else {
                            AppKV.mapExpandList.removeIf { it == groupId }
                        }
                    }
                })
            }
        }
    }


}
