/*
 * Binds SoldafenScene rows to scene cards, looking up each scene's devices and groups through
 * DBDeviceData on every full bind to pick the card background and the count text. Demo scenes get
 * a fixed background and label, while other scenes show their own name plus group and device
 * counts formatted into a string resource. A bind that carries a payload only rewrites the name
 * text, which suits in-place renames through upName. Backgrounds and strings are read from the
 * adapter context once and reused.
 */
package com.elmetor.modmain.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.adapter.ViewBindingHolder
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.ext.drawable
import com.elmetor.libframework.ext.string
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.modmain.databinding.ItemSceneBinding

class SceneAdapter : BaseQuickAdapter<SoldafenScene, ViewBindingHolder<ItemSceneBinding>>() {

    /**
     * Each drawable and string below is resolved on first use and then shared by every card this
     * adapter binds.
     */
    private val firstBg by lazy { drawable(context, R.drawable.shape_scene_demo) }
    private val secondBg by lazy { drawable(context, R.drawable.shape_scene_have_device) }
    private val normalBg by lazy { drawable(context, com.elmetor.modmain.R.drawable.shape_solid_1a1a1a_10) }
    /**
     * Holds the lookups of whichever scene was bound last, since every full bind replaces both
     * lists.
     */
    var deviceList: MutableList<SoldafenDevice>? = null
    var groupList: MutableList<SoldafenGroup>? = null

    private val scene by lazy {
        string(context, R.string.scene)
    }

    private val exhibit by lazy {
        string(context, R.string.scene_exhibit)
    }

    private val groupDevice by lazy {
        string(context, R.string.scene_group_device)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSceneBinding>,
        position: Int,
        item: SoldafenScene?
    ) {
        item?.let {
            deviceList?.clear()
            groupList?.clear()
            // Devices and groups are fetched per scene id, so the counts always come from the
            // database at bind time.
            deviceList = DBDeviceData.getDeviceBySceneId(it.sceneId)
            groupList = DBDeviceData.getGroupBySceneId(it.sceneId)
            val deviceNum = deviceList?.size
            val groupNum = groupList?.size
            LogUtil.e("device--->" + deviceList + "-----groupNum--->" + groupList + "----" + it.sceneId)
            LogUtil.e("deviceNum--->" + deviceNum + "-----groupNum--->" + groupNum + "--------" + it.sceneId)
            holder.binding.apply {
                // Demo status wins over counts: a demo scene gets firstBg, a normal scene with 3
                // devices gets secondBg, and one with 0 devices gets normalBg.
                root.background = when {
                    it.isDemoScene -> firstBg
                    deviceNum!! > 0 -> secondBg
                    else -> normalBg
                }


                if (it.isDemoScene) {
                    tvTop.text = "Demo$scene"
                    tvBottom.text = exhibit
                } else {
                    tvTop.text = it.sceneName
                    // Groups fill the first placeholder and devices the second, so 2 groups and 5
                    // devices are passed to the format in that order.
                    tvBottom.text = String.format(groupDevice, groupNum, deviceNum)
                }

            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSceneBinding>,
        position: Int,
        item: SoldafenScene?,
        payloads: List<Any>
    ) {
        // With no payload there is nothing partial to apply here, and the full bind above does the
        // work.
        if (payloads.isEmpty()) return
        item?.let {
            holder.binding.tvTop.text = it.sceneName
        }
    }

    /**
     * Counts only user scenes, e.g. items of one demo scene and two normal scenes give 2.
     */
    fun normalMax() = items.filterNot { it.isDemoScene }.size

    /**
     * Replaces the item at position with the renamed scene; position must be a valid index into
     * items.
     */
    fun upName(scene: SoldafenScene, position: Int) {
        set(position, scene)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemSceneBinding> {
        // Each card view is inflated from ItemSceneBinding and wrapped so binds reach its views
        // through holder.binding.
        return ViewBindingHolder(parent, ItemSceneBinding::inflate)
    }
}
