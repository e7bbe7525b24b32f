/*
 * Shows a centered dialog with a message and one row per permission group or special permission
 * that is being asked for, as a PermissionX RationaleDialog. onCreate sizes the window, inflates
 * the binding, fills in the message and then builds the rows, so the binding exists before
 * buildPermissionsLayout and the button getters read it. PermissionX gets the buttons and the
 * permission list through the three overrides. Each row's label and icon come from the permission
 * group, which is looked up from the system or from PermissionX's version maps depending on the
 * running SDK.
 */
package com.elmetor.libcommon.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.elmetor.libcommon.databinding.DialogPermissiomRejectBinding
import com.elmetor.libres.R
import com.permissionx.guolindev.databinding.PermissionxPermissionItemBinding
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.permissionx.guolindev.dialog.permissionMapOnT

class PermissionRejectDialog(context: Context, val message: String, val permissions: List<String>) :
    RationaleDialog(context, R.style.BaseDialogStyle) {

    /**
     * Null until onCreate inflates the layout, so getPositiveButton can only be called after
     * onCreate has run.
     */
    private var mBinding: DialogPermissiomRejectBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            val res: Resources = window.context.resources
            // Fixed width from the dimension resource, with height following the content.
            window.setLayout(res.getDimensionPixelSize(R.dimen.dp_172), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
        mBinding = DialogPermissiomRejectBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        mBinding?.messageText?.text = message
        buildPermissionsLayout()
    }

    override fun getPositiveButton(): View {
        // The non-null assertion means this requires the binding from onCreate.
        return mBinding!!.positiveBtn
    }

    override fun getNegativeButton(): View? {
        return mBinding?.negativeBtn
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }

    private fun buildPermissionsLayout() {
        // Keys of rows already shown: a group name, or the permission itself when it has no group,
        // so several permissions in one group produce a single row.
        val permissionsAdded = HashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        permissions.forEach { permission ->
            // Below Q the group comes from the system, from Q on from PermissionX's own maps
            val permissionGroup = if (sdkInt < Build.VERSION_CODES.Q) {
                try {
                    // An unknown permission name throws here and leaves the group null.
                    val permissionInfo = context.packageManager.getPermissionInfo(permission, 0)
                    permissionInfo.group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            } else when (sdkInt) {
                Build.VERSION_CODES.Q -> {
                    permissionMapOnQ[permission]
                }
                Build.VERSION_CODES.R -> {
                    permissionMapOnR[permission]
                }
                Build.VERSION_CODES.S -> {
                    permissionMapOnS[permission]
                }
                Build.VERSION_CODES.TIRAMISU -> {
                    permissionMapOnT[permission]
                }
                else -> {
                    // Any release newer than TIRAMISU reuses the TIRAMISU map.
                    permissionMapOnT[permission]
                }
            }
            // A row is added for a special permission not yet shown, or for a non-null group not
            // yet shown. For example, two permissions mapping to the same group give one row, and
            // a non-special permission with no group gives none.
            if (allSpecialPermissions.contains(permission) && !permissionsAdded.contains(permission)
                || permissionGroup != null && !permissionsAdded.contains(permissionGroup)) {
                // Inflated against the permissions layout for its layout params but not attached,
                // because addView attaches it below.
                val binding = PermissionxPermissionItemBinding.inflate(layoutInflater, mBinding?.permissionsLayout, false)
                // A special permission without a group gets a null label, so its row shows only
                // the icon.
                val label = if (permissionGroup == null) {
                    null
                } else {
                    val permissionGroupInfo = context.packageManager.getPermissionGroupInfo(permissionGroup, 0)
                    permissionGroupInfo.loadLabel(context.packageManager)
                }
                binding.permissionText.text = label
                binding.permissionText.setTextColor(Color.parseColor("#FFFFFF"))
                if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    binding.permissionIcon.setImageResource(
                        context.packageManager
                            .getPermissionGroupInfo(permissionGroup!!, 0).icon
                    )
                } else if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    // These special permissions use PermissionX's own drawables instead of a group
                    // icon.
                    binding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_alert)
                } else if (permission == Manifest.permission.WRITE_SETTINGS) {
                    binding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_setting)
                } else if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                    binding.permissionIcon.setImageResource(
                        context.packageManager
                            .getPermissionGroupInfo(permissionGroup!!, 0).icon
                    )
                } else if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
                    binding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_install)
                } else if (permission == Manifest.permission.POST_NOTIFICATIONS &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Only below TIRAMISU does POST_NOTIFICATIONS get this drawable. From TIRAMISU
                    // on it falls through to the group icon in the last branch.
                    binding.permissionIcon.setImageResource(com.permissionx.guolindev.R.drawable.permissionx_ic_notification)
                } else if (permission == Manifest.permission.BODY_SENSORS_BACKGROUND) {
                    binding.permissionIcon.setImageResource(
                        context.packageManager
                            .getPermissionGroupInfo(permissionGroup!!, 0).icon
                    )
                } else {
                    binding.permissionIcon.setImageResource(
                        context.packageManager
                            .getPermissionGroupInfo(permissionGroup!!, 0).icon
                    )
                }
                mBinding?.permissionsLayout?.addView(binding.root)
                // Records the group, or the permission when the group is null, so later
                // permissions with the same key are skipped.
                permissionsAdded.add(permissionGroup ?: permission)
            }
        }
    }

}
