package com.elmetor.modmain

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.elmetor.control.controlpage.contorlunit.EffectBean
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
import com.elmetor.libcommon.elmetor.TitleTagBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.group.streamercontrol.StreamerControlFragment
import com.elmetor.modmain.lightingmap.MainMapFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

  private val listTitle: MutableList<TitleTagBean> = ArrayList()
  private var effectBean: EffectBean? = null
  private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener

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
    // When this device is the effect-change master, the requested tag is overridden: the stored
    // device is switched to mode 19 and the effect picker is shown instead, whatever tag the
    // caller passed.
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
    // Every call first resets the shared chrome to its default state, so the branches below only
    // need to change what differs from that default.
    mBinding.tabLayoutChild.visibility = View.VISIBLE
    mBinding.rlMenu.visibility = View.VISIBLE
    mBinding.viewMapSpaceRight.visibility = View.GONE
    mBinding.ivRebackZoom.visibility = View.GONE
    mBinding.flContainer.setBackgroundColor(Color.TRANSPARENT)
    mBinding.llUnifiedStreamer.visibility = View.GONE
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
        // A group id above -1 with an empty device MAC means a whole group is selected; the
        // unified streamer bar is shown only then, and an empty group also hides the tabs and
        // menu.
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
    // Each branch records its mode number in AppKV.currentModeType before swapping the fragment,
    // so that value always matches the fragment on screen. The streamer-control branch leaves it
    // unchanged.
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
        // Clears the master state set for this device so the redirect above happens only once;
        // later calls with other tags then open their own fragments.
        if (getMViewModel().isFxChangMaster && AppKV.currentDeviceMac == getMViewModel().fxChangMasterMac) {
          getMViewModel().fxChangMasterMac = ""
          getMViewModel().isFxChangMaster = false
        }

        val effectCameraPickFragment = EffectCameraPickFragment(effectBean)
        effectCameraPickFragment.strJson = strJson
        replaceFragment(effectCameraPickFragment)
      }

      "tag_effect_system" -> {
        AppKV.currentModeType = 3
        // The scene classification is read from the single device or the group in focus. A group
        // id of -1 together with a MAC means one device in that context, and a group id above -1
        // with no MAC means a whole group. Any other combination leaves the value at 0, which
        // selects EffectSystemFragment1.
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
        // Only classification 1 uses the older effect-system screen.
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
        AppKV.currentModeType = 60
        // With neither a map group nor a map device selected, the map overview is shown without
        // tabs or menu. Otherwise the stored group or device is loaded and its control page is
        // refreshed. The non-null assertions throw if that record no longer exists in the
        // database.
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
      // The lookup uses the requested tag, not AppKV.currentFragmentTag, so when the effect-picker
      // redirect applies, the tab for the original tag is still the one highlighted; a tag with no
      // matching title leaves the tab selection unchanged.
      val index = this@MainActivity.listTitle.indexOfFirst { titleTagBean -> titleTagBean.tag == tag }
      if (index > -1) {
        mBinding.tabLayoutChild.removeOnTabSelectedListener(onTabSelectedListener) // 临时移除监听器
        mBinding.tabLayoutChild.selectTab(mBinding.tabLayoutChild.getTabAt(index))
        mBinding.tabLayoutChild.addOnTabSelectedListener(onTabSelectedListener) // 重新添加监听器
      }
    }
  }

  private fun replaceFragment(fragment: Fragment) {
    val fm = supportFragmentManager
    val fragTransaction = fm.beginTransaction()
    val currentFragment = fm.findFragmentById(R.id.fl_container)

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

    // Committing after the state has been saved throws IllegalStateException, so the swap is
    // silently skipped while finishing or after onSaveInstanceState. In that case the caller's
    // mode type has already been changed even though the fragment was not replaced.
    if (!this.isFinishing && !fm.isStateSaved) {
      fragTransaction.replace(R.id.fl_container, fragment)
      fragTransaction.commit()
    }
  }

  /**
   * Same flow as the single-argument version, but it commits into containerViewId. The current
   * fragment is still looked up in fl_container, so the map and streamer checks only apply when
   * containerViewId is that container.
   */
  private fun replaceFragment(fragment: Fragment, containerViewId: Int) {
    val fm = supportFragmentManager
    val fragTransaction = fm.beginTransaction()
    val currentFragment = fm.findFragmentById(R.id.fl_container)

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
}
