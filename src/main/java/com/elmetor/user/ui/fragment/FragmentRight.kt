/*
 * Shows a titled list of settings rows, and the PagerSet given to newInstance supplies the title,
 * the row labels and each row's click action. initView binds the title, the recycler and a
 * debounced row-click handler. firstLoadData fills the title and the list, so it needs the views
 * from initView already assigned. A click reads the row's clickType: account types open an
 * activity, permission types open a system settings screen, and null or other types do nothing.
 */
package com.elmetor.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.user.R
import com.elmetor.user.argument
import com.elmetor.user.constant.ClickType
import com.elmetor.user.constant.PagerSet
import com.elmetor.user.model.SetInfo
import com.elmetor.user.ui.activity.DestroyActivity
import com.elmetor.user.ui.activity.PwdEmailActivity
import com.elmetor.user.ui.adapter.SetAdapter

/**
 * Create instances through newInstance so pagerType is always set before the fragment is
 * shown.
 */
class FragmentRight : BaseFragment() {

    /**
     * Stored through the argument() delegate and set by newInstance before the fragment is
     * attached.
     */
    private var pagerType: PagerSet by argument()
    private lateinit var title: AppCompatTextView
    private val setAdapter = SetAdapter()
    private lateinit var recycler: RecyclerView

    override fun getLayoutResId(): Int = R.layout.user_fragment_list

    override fun initView(view: View, savedInstanceState: Bundle?) {

        title = view.findViewById(R.id.tv_title)
        recycler = view.findViewById(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = setAdapter

        // position indexes setAdapter.items, so the row's clickType is taken from the list that
        // firstLoadData submitted.
        setAdapter.setOnDebouncedItemClick { adapter, view, position ->
            when (val clickType = setAdapter.items[position].clickType) {
                null -> {}
                is ClickType.Account -> {
                    // This when is an expression with no else branch, so it compiles only while it
                    // covers every ClickType.Account value. A new value needs its own activity
                    // here.
                    val clazz = when (clickType) {
                        ClickType.Account.SET_PWD -> {
                            PwdEmailActivity::class.java
                        }

                        ClickType.Account.USE_DESTROY -> {
                            DestroyActivity::class.java
                        }
                    }
                    toActivity(
                        Intent(
                            requireActivity(),
                            clazz
                        )
                    )
                }

                is ClickType.Permissions -> {
                    when (clickType) {
                        // BLE opens the system Bluetooth settings screen by its action string, and
                        // any other Permissions value opens this app's details settings page.
                        ClickType.Permissions.BLE ->
                            startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))

                        else -> {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }
                }

                else -> {}
            }
        }

    }

    override fun firstLoadData() {
        // If the title resource can't be resolved, the title becomes an empty string instead of
        // throwing.
        title.text = runCatching {
            getString(pagerType.title)
        }.getOrDefault("")

        // Each label from the content array is paired with the click entry at the same index. For
        // example, a three-label array uses click[0] to click[2], so click needs at least as many
        // entries as the array. A failed array lookup gives an empty list.
        setAdapter.submitList(
            runCatching { resources.getStringArray(pagerType.content) }
                .getOrDefault(arrayOf())
                .mapIndexed { index, s ->
                    val res = pagerType.click[index]
                    SetInfo(clickType = res, name = s)
                })
    }


    private fun toActivity(intent: Intent) {
        startActivity(intent)
    }

    companion object {

        /**
         * Assigns pagerType before the instance is returned, so it is set before any lifecycle
         * callback reads it.
         */
        fun newInstance(pagerType: PagerSet) = FragmentRight().let {
            it.pagerType = pagerType
            it
        }

    }
}
