/*
 * Builds the navigation drawer's list: one header row with the stored user info, followed by menu
 * rows, joined in a ConcatAdapter on the given RecyclerView. The constructor wires both adapters
 * and submits the first data, leaving out DEMO when the user is not logged in. Every row click
 * first closes the drawer, then routes. The header opens the user center or logs out to the
 * launcher. Menu rows open an activity path, or hand MY and DEMO to a listener registered from
 * outside. addItem and removeItem change the shared itemList, resubmit a copy of it and refresh
 * the header.
 */
package com.elmetor.modmain

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.libcommon.adapter.ViewBindingHolder
import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.ext.color
import com.elmetor.libframework.ext.compoundDrawableRelative
import com.elmetor.libframework.ext.dimenPx
import com.elmetor.libframework.ext.drawable
import com.elmetor.libframework.ext.string
import com.elmetor.libimageprocessing.setUrlCircle
import com.elmetor.modmain.databinding.ItemUserHeadBinding
import kotlinx.coroutines.launch

class NavigationViewHelper(
    private val activity: MainActivity,
    private val recycler: RecyclerView,
    private val drawerLayout: DrawerLayout,
) {

    /**
     * A menu row's start icon and title resource; the entry order here is unrelated to display
     * order, which itemList sets.
     */
    enum class Item(
        @DrawableRes val left: Int,
        @StringRes val title: Int,
    ) {
        MY(com.elmetor.libres.R.mipmap.app_elmetor_my_scene, com.elmetor.libres.R.string.item_scene_my),
        DEMO(com.elmetor.libres.R.mipmap.app_elmetor_my_demo_scene, com.elmetor.libres.R.string.item_scene_demo),
        CLOUD(com.elmetor.libres.R.mipmap.app_elmetor_my_cloud_service, com.elmetor.libres.R.string.item_cloud_service),
        SETTINGS(com.elmetor.libres.R.mipmap.app_elmetor_personal_setting, com.elmetor.libres.R.string.item_settings),
        HELP(com.elmetor.libres.R.mipmap.app_elmetor_use_help, com.elmetor.libres.R.string.item_help),
    }

    private val concatAdapter: ConcatAdapter = ConcatAdapter()
    private var headAdapter: HeadAdapter = headAdapter()
    private var itemAdapterImpl: ItemAdapter = itemAdapter()
    /**
     * This is the order rows are shown in, and the list addItem and removeItem change; at
     * construction DEMO sits at index 1.
     */
    private val itemList: MutableList<Item> = mutableListOf(Item.MY, Item.DEMO, Item.CLOUD, Item.SETTINGS, Item.HELP)
    /**
     * Stays null until setItemAdapterOnItemClickListener is called, so earlier MY and DEMO clicks
     * reach no listener.
     */
    private var itemAdapterOnItemClickListener: BaseQuickAdapter.OnItemChildClickListener<Item>? = null

    val adapter: ConcatAdapter get() = concatAdapter

    val itemAdapter: BaseQuickAdapter<Item, QuickViewHolder> get() = itemAdapterImpl

    /**
     * Runs after the property initializers above, so both adapters and itemList already exist when
     * initAdapter uses them.
     */
    init {
        initAdapter()
    }

    private fun initAdapter() {
        recycler.layoutManager = LinearLayoutManager(activity)
        concatAdapter.addAdapter(headAdapter)
        concatAdapter.addAdapter(itemAdapterImpl)
        recycler.adapter = concatAdapter
        // The header always holds exactly one row, the current UserKV.userInfo.
        headAdapter.submitList(listOf(UserKV.userInfo))
        if (!UserKV.isLogin) {
            // Index 1 is the DEMO item
            itemList.removeAt(1)
        }
        itemAdapterImpl.submitList(itemList)
    }

    private fun headAdapter(): HeadAdapter {
        return HeadAdapter().apply {
            addOnItemChildClickListener(R.id.close) { adapter, view, position ->
                drawerLayout.close()
            }
            setOnDebouncedItemClick { adapter, view, position ->
                drawerLayout.close()
                // A logged-out user never opens the start-up path as an activity; instead login
                // mode is reset and the task restarts from the launcher.
                val path = when (UserKV.isLogin) {
                    true -> "/user/activity/center"
                    false -> "/user/activity/startUp"
                }
                if (path == "/user/activity/startUp") {
                    UserKV.loginMode = LoginMode.UnLogin
                    // All activities are finished before the launcher starts, so the restarted app
                    // has nothing left on its back stack.
                    ActivityUtils.finishAllActivities()
                    ActivityUtils.startLauncherActivity()
                } else {
                    activity.startActivity(path)
                }
            }
        }
    }

    private fun itemAdapter(): ItemAdapter {
        return ItemAdapter().apply {
            setOnDebouncedItemClick { adapter, view, position ->
                drawerLayout.close()
                // MY and DEMO go to the outside listener, and the other items map to an activity
                // path. MY returns early, so nothing else happens. DEMO yields null, which sends
                // control into the elvis branch.
                when (items[position]) {
                    Item.MY -> {
                        itemAdapterOnItemClickListener?.onItemClick(adapter, view, position)
                        return@setOnDebouncedItemClick
                    }
                    Item.DEMO -> {
                        itemAdapterOnItemClickListener?.onItemClick(adapter, view, position)
                        null
                    }
                    Item.SETTINGS -> "/user/activity/settings"
                    Item.CLOUD -> "/user/activity/center"
                    Item.HELP -> "/user/activity/help"
                }?.let {
                    // The path is opened with an extra named "data" set to true.
                    activity.startActivity(it, "data", true)
                } ?: activity.lifecycleScope.launch {
                    AppKV.demoMode = true
                    FlowBus.with<Unit>("control_data_change_scene").post(Unit)
                }
            }
        }
    }

    fun setItemAdapterOnItemClickListener(listener: BaseQuickAdapter.OnItemChildClickListener<Item>) {
        this.itemAdapterOnItemClickListener = listener
    }

    /**
     * Re-adds a menu item if it is missing. The default index 1 puts DEMO back in its original
     * slot. For example, [MY, CLOUD, SETTINGS, HELP] becomes [MY, DEMO, CLOUD, SETTINGS, HELP]. An
     * index past the list size makes MutableList.add throw.
     */
    fun addItem(
        item: Item,
        index: Int = 1,
    ) {
        // The header is refreshed from UserKV on every call, even when the item is already present
        // and the menu stays unchanged.
        headAdapter.submitList(listOf(UserKV.userInfo))
        headAdapter.notifyDataSetChanged()
        if (!itemList.contains(item)) {
            itemList.add(index, item)
            // A copy of the mutated list is submitted so the adapter sees a new list and
            // updates its row count.
            itemAdapterImpl.submitList(itemList.toMutableList())
            concatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes an item if it is present; removing an absent item only refreshes the header.
     */
    fun removeItem(
        item: Item,
    ) {
        headAdapter.submitList(listOf(UserKV.userInfo))
        headAdapter.notifyDataSetChanged()
        if (itemList.contains(item)) {
            itemList.remove(item)
            itemAdapterImpl.submitList(itemList.toMutableList())
            concatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * An inner class, because binding needs the outer activity for the visitor string.
     */
    inner class HeadAdapter : BaseQuickAdapter<UserInfo, ViewBindingHolder<ItemUserHeadBinding>>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingHolder<ItemUserHeadBinding> {
            return ViewBindingHolder(parent, ItemUserHeadBinding::inflate)
        }

        override fun onBindViewHolder(
            holder: ViewBindingHolder<ItemUserHeadBinding>,
            position: Int,
            item: UserInfo?,
        ) {
            // When logged in, the row shows the nickname, the avatar only if headIcon is
            // non-empty, and a gender icon only for "man" or "woman". When logged out, it shows
            // the visitor text and hides the gender icon.
            item ?: return
            val binding = holder.binding
            val isLogin = UserKV.isLogin
            val sex = when (item.gender) {
                "man" -> R.mipmap.ic_man
                "woman" -> R.mipmap.ic_woman
                else -> null
            }
            binding.name.text = when (isLogin) {
                true -> item.nickName
                false -> activity.getString(com.elmetor.libres.R.string.start_visitor)
            }
            if (isLogin && item.headIcon.isNotEmpty()) {
                binding.head.setUrlCircle(item.headIcon)
            }
            when (isLogin && sex != null) {
                true -> {
                    binding.sex.visibility = View.VISIBLE
                    binding.sex.setImageResource(sex)
                }
                false -> binding.sex.visibility = View.GONE
            }
            // The trailing arrow is only added for a logged-in user.
            if (isLogin) binding.name.compoundDrawableRelative(end = com.elmetor.libres.R.mipmap.app_elmetor_next)
        }
    }

    open class ItemAdapter : BaseQuickAdapter<Item, QuickViewHolder>() {

        /**
         * These lazies read the adapter's context on first use. They are computed once, when the
         * first row is created, and then reused for every later row.
         */
        private val bgDrawable by lazy { context.drawable(com.elmetor.libres.R.drawable.shape_solid_141414) }
        private val textColor by lazy { context.color(com.elmetor.libres.R.color.white) }
        private val height56 by lazy { context.dimenPx(com.elmetor.libres.R.dimen.dp_56) }
        private val padding by lazy { context.dimenPx(com.elmetor.libres.R.dimen.dp_15) }
        private val margin by lazy { context.dimenPx(com.elmetor.libres.R.dimen.dp_6) }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            // Rows are built in code rather than inflated: full width, a fixed 56dp height and 6dp
            // top and bottom margins, so adjacent rows are separated by 12dp.
            val textView = AppCompatTextView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height56).apply {
                    setMargins(0, margin, 0, margin)
                }
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(16f)
                background = bgDrawable
                setTextColor(textColor)
                setPadding(padding, 0, padding, 0)
            }
            return QuickViewHolder(textView)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: Item?,
        ) {
            item ?: return
            // The cast holds because onCreateViewHolder always wraps an AppCompatTextView.
            val view = holder.itemView as AppCompatTextView
            view.text = view.context.string(item.title)
            // Each row gets its item's icon at the start and the same arrow at the end.
            view.compoundDrawableRelative(start = item.left, end = com.elmetor.libres.R.mipmap.app_elmetor_next)
        }
    }
}
