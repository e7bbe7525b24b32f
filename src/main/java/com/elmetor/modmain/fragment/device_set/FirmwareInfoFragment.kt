/*
 * Shows the firmware package held in the parent-scoped view model (version, size, update log) and
 * downloads it when the update button is tapped. When progress reaches 100 it opens an update
 * screen. initView wires the back and update buttons, and initData fills the text and starts the
 * observers. downloadFirmwareFile checks and stores filePath, which the progress observer later
 * passes on in the navigation bundle.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elmetor.control.databinding.FragmentFirmwareInfoBinding
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.MainViewModel
import com.elmetor.modmain.R
import com.elmetor.modmain.httpservice.firmware.FirmwareResultData
import com.elmetor.modmain.viewModel.DeviceSetViewModel
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Job

/**
 * 固件详情页
 */
class FirmwareInfoFragment : BaseDataBindFragment<FragmentFirmwareInfoBinding>() {

    /**
     * Scoped to the parent fragment, so the firmware data and the download progress are shared
     * with sibling screens under that parent.
     */
    private val mViewModel: DeviceSetViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val mMainViewModel: MainViewModel by activityViewModels()

    private var deviceStateJob: Job?=null

    private var navController: NavController? = null

    private var isSwitchNodes: Boolean = false
    /**
     * Set only after the target path passes the directory check, and read when progress reaches
     * 100 to build the navigation bundle.
     */
    private var filePath = ""
    override fun initView(view: View, savedInstanceState: Bundle?) {

        navController =requireParentFragment().findNavController()
        binding.backImage.setOnClickListener {
            navController?.popBackStack()
        }
        binding.tvUpdate.setOnClickListener {
            downloadFirmwareFile()
            LogUtil.e("tvUpdate---"+ AppKV.getMasterDeviceMac()+"AppKV.currentDeviceMac--->"+AppKV.currentDeviceMac)
        }
    }

    private fun downloadFirmwareFile() {
        val firmwareResultData = mViewModel.mFirmwareResultLiveData.value
        if (firmwareResultData != null) {
            // The file name is the text after the last slash of the URL, so ".../fw%20v2.bin"
            // gives "fw%20v2.bin", which decodes to "fw v2.bin". If the URL has no slash,
            // lastIndexOf gives -1 and the whole URL is used.
            val fileName = firmwareResultData.downloadUrl.substring(
                firmwareResultData.downloadUrl.lastIndexOf("/") + 1
            )
            val decodeName = URLDecoder.decode(fileName)
            val basePath = context?.getExternalFilesDir(null)?.absolutePath
            val targetPath = basePath + File.separator + decodeName
            // A decoded name can contain ".." segments, so the resolved path must still lie under
            // basePath before any download starts.
            if (!isInsideDir(basePath.toString(), targetPath)) {
                LogUtil.e("firmware file name rejected: $decodeName")
                return
            }
            filePath = targetPath
            mViewModel.downloadFirmwareFile(firmwareResultData.packageSize,firmwareResultData.downloadUrl,filePath)
        }
    }

    private fun isInsideDir(basePath: String, targetPath: String): Boolean {
        return try {
            val base = File(basePath).canonicalPath
            val target = File(targetPath).canonicalPath
            // Appending the separator stops a sibling such as "/files2/x" from matching the base
            // "/files", and it rejects the base directory itself. Any exception from canonicalPath
            // counts as outside.
            target.startsWith(base + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    override fun initData() {
        super.initData()
        initObserve()
        val firmwareResultData = mViewModel.mFirmwareResultLiveData.value
        if (firmwareResultData != null) {
            val name = firmwareResultData?.packageName?.substringAfter("/")
            name?.substringBefore(".bin")
        }


        mBinding?.tvFirmwareName?.text = "V${firmwareResultData?.versionCode}"

        // packageSize is divided by 1024*1024 and by 1024. For example, 2621440 gives "2.5 MB",
        // and 512000 gives s≈0.49, so it shows "500.0 KB". Exactly 1048576 gives s=1, which is not
        // >1, so it shows "1024.0 KB".
        val s: Float = (firmwareResultData?.packageSize ?: 0)/ 1048576f
        val f: Float = (firmwareResultData?.packageSize ?: 0)/ 1024.toFloat()
        if (s > 1) {
            //文件大小大于 1 MB
            mBinding?.tvFirmwareSize?.text = String.format("%.1f MB", s)
        } else {
            //文件大小小于 1 MB
            mBinding?.tvFirmwareSize?.text = String.format("%.1f KB", f)
        }

        //更新日志
        mBinding?.tvUpdateLog?.text = firmwareResultData?.updateLog
    }

    /**
     * 初始化 vm 监听
     */
    private fun initObserve() {
        //当前版本信息变更
        mViewModel.refreshDeviceVersionInfoLiveData.observe(this,{
            // Builds text such as "V1.2.3" from the three version parts.
            val versionBuild = StringBuilder().append("V").append(it.firstCode).append(".").append(it.secondCode).append(".").append(it.thirdCode)
            mBinding?.tvCurrentVersionInfo1?.text = getString(
                com.elmetor.libres.R.string.device_set_current_version_value,
                versionBuild
            )
        })
        //当前下载固件包进度
        mViewModel.downloadProgressLiveData.observe(this,{
            val progress = it
            // A negative value means no download is running, so the bar is hidden.
            if (progress < 0) {
                mBinding?.progressBar?.visibility = View.GONE
            } else {
                if (progress == 100) {
                    //更新固件
                    LogUtil.e("跳转更新 -->>>>>>>>>>>>>>>>")
                    // Pops this screen first, so the update screen takes its place on the back
                    // stack.
                    navController?.popBackStack()
                    val bundle = bundleOf("filePath" to filePath)
                    // With no current device, the observer returns without navigating and without
                    // resetting progress.
                    val bleDeviceInfo = mViewModel.getCurrentSoldafenDevice() ?: return@observe
                    // Update mode 1 selects the DFU route, and any other mode selects the BLE
                    // route.
                    if (DeviceConfigInfoUtil.getFirmwareUpdateMode(bleDeviceInfo.deviceType) == 1) {
                        navController?.navigate(R.id.action_to_firmware_dfu_update,bundle)
                    } else {
                        navController?.navigate(R.id.action_to_firmware_ble_update,bundle)
                    }
                    // Resetting to -1 stops a redelivered 100 from navigating again when an
                    // observer attaches later.
                    mViewModel.downloadProgressLiveData.value = -1
                } else {
                    mBinding?.progressBar?.visibility = View.VISIBLE
                    mBinding?.progressBar?.progress = progress
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deviceStateJob?.cancel()
    }
}
