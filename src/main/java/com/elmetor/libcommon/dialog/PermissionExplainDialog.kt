/*
 * Explains pending permission requests before PermissionX asks for them, as a RationaleDialog
 * subclass. onCreate sizes the window, inflates the layout and shows the message. It then adds one
 * row per permission group, so the binding exists before any row is inflated into it. PermissionX
 * reads the buttons and the permission list through the three overrides, and the list it gets is
 * the same mutable list passed to the constructor.
 */
package com.elmetor.libcommon.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.elmetor.libcommon.databinding.DialogPermissiomExplainBinding
import com.elmetor.libres.R
import com.permissionx.guolindev.databinding.PermissionxPermissionItemBinding
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.permissionx.guolindev.dialog.permissionMapOnT
import kotlin.math.min

class PermissionExplainDialog(context: Context,
                              val message: String,
                              val permissions: MutableList<String>
) : RationaleDialog(context) {

    /**
     * Null until onCreate inflates it.
     */
    private var mBinding : DialogPermissiomExplainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowAttributes()
        mBinding = DialogPermissiomExplainBinding.inflate(layoutInflater)
        mBinding?.root?.let { setContentView(it) }
        mBinding?.messageText?.text = message
        buildPermissionsLayout()
    }

    private fun setupWindowAttributes() {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowWidth = context.resources.displayMetrics.widthPixels
            // Width is the smaller of the dp_172 dimension and 30 % of the display width, so a
            // 1000 px wide display caps it at 300 px; height wraps the content.
            val dialogWidth = min(context.resources.getDimensionPixelSize(R.dimen.dp_172), (windowWidth * 0.3).toInt())
            val layoutParams = attributes
            layoutParams.width = dialogWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Returns null before onCreate, since it reads the nullable binding.
     */
    override fun getNegativeButton(): View? {
        return mBinding?.negativeBtn
    }

    /**
     * Uses a non-null assertion, so it must only be called after onCreate has set mBinding.
     */
    override fun getPositiveButton(): View {
        return mBinding!!.positiveBtn
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }

    private fun buildPermissionsLayout() {
        // Holds the group names already shown, plus the names of special permissions shown without
        // a group, so each group yields one row.
        val permissionsWithGroup = mutableSetOf<String>()
        val sdkInt = Build.VERSION.SDK_INT
        permissions.forEach { permission ->
            var permissionGroup: String? = null
            when {
                // Below Android Q the group comes from PackageManager, and an unknown permission
                // is logged and leaves the group null; from Q on, PermissionX's per-version maps
                // are used, and versions after TIRAMISU reuse the TIRAMISU map.
                sdkInt < Build.VERSION_CODES.Q -> {
                    try {
                        val permissionInfo = context.packageManager.getPermissionInfo(permission, 0)
                        permissionGroup = permissionInfo.group
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
                sdkInt == Build.VERSION_CODES.Q -> permissionGroup = permissionMapOnQ[permission]
                sdkInt == Build.VERSION_CODES.R -> permissionGroup = permissionMapOnR[permission]
                sdkInt == Build.VERSION_CODES.S -> permissionGroup = permissionMapOnS[permission]
                sdkInt == Build.VERSION_CODES.TIRAMISU -> permissionGroup = permissionMapOnT[permission]
                else -> permissionGroup = permissionMapOnT[permission]
            }
            // && binds tighter than ||: a row is added for a special permission not yet shown, or
            // for a permission whose group is known and not yet shown. So two permissions mapped
            // to the same group give one row, and a non-special permission with no group gives
            // none.
            if (allSpecialPermissions.contains(permission) && !permissionsWithGroup.contains(permission) || permissionGroup != null && !permissionsWithGroup.contains(permissionGroup)) {
                val permissionBinding = PermissionxPermissionItemBinding.inflate(layoutInflater, mBinding?.permissionsLayout, false)
                // Special permissions without a group get a null label.
                val permissionTextLabel = if (permissionGroup != null) {
                    context.packageManager.getPermissionGroupInfo(permissionGroup, 0).loadLabel(context.packageManager)
                } else {
                    null
                }
                permissionBinding.permissionText.text = permissionTextLabel
                permissionBinding.permissionText.setTextColor(Color.parseColor("#FFFFFF"))

                // Alert window, write settings, install packages, and notifications below TIRAMISU
                // use PermissionX's own drawables; every other branch loads the group icon and so
                // relies on permissionGroup being non-null.
                when (permission) {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                        permissionBinding.permissionIcon.setImageResource(context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon)
                    }
                    Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                        permissionBinding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_alert)
                    }
                    Manifest.permission.WRITE_SETTINGS -> {
                        permissionBinding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_setting)
                    }
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                        permissionBinding.permissionIcon.setImageResource(context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon)
                    }
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                        permissionBinding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_install)
                    }
                    Manifest.permission.POST_NOTIFICATIONS -> {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            permissionBinding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_notification)
                        } else {
                            permissionBinding.permissionIcon.setImageResource(context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon)
                        }
                    }
                    Manifest.permission.BODY_SENSORS_BACKGROUND -> {
                        permissionBinding.permissionIcon.setImageResource(context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon)
                    }
                    else -> {
                        permissionBinding.permissionIcon.setImageResource(context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon)
                    }
                }
                mBinding?.permissionsLayout?.addView(permissionBinding.root)
                // Records the group, or the permission name when there is no group, matching the
                // check above.
                permissionsWithGroup.add(permissionGroup ?: permission)
            }
        }
    }



}
