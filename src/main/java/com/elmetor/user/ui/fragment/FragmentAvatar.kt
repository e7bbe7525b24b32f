/*
 * Shows the user's avatar as a circle and lets them replace it with a gallery photo or a camera
 * shot. The camera path runs only once camera permission is granted. Both paths hand the resulting
 * Uri to uploadImg, which turns it into a circular bitmap and passes it to the view model. The
 * avatar LiveData then redraws the image. PhotoTakeImp must exist before initView wires the
 * buttons and the result callback.
 */
package com.elmetor.user.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmetor.libcommon.dialog.PermissionExplainDialog
import com.elmetor.libcommon.dialog.PermissionRejectDialog
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libimageprocessing.setUrlCircle
import com.elmetor.libimageprocessing.uri2CircleBitmap
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.user.databinding.UserFragmentAvatarBinding
import com.elmetor.user.ui.PhotoTakeImp
import com.elmetor.user.viewmodel.CenterViewModel
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.launch

class FragmentAvatar : BaseDataBindFragment<UserFragmentAvatarBinding>() {


    private val viewmodel: CenterViewModel by viewModels()
    private var photoTakeImp: PhotoTakeImp? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StateObserveImp(this, viewmodel.netState)
        // Created here so initView finds it ready. Every later use goes through ?., so if this is
        // null the buttons and callback quietly do nothing.
        photoTakeImp = PhotoTakeImp(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Shows the stored headIcon right away, before any new avatar arrives from the view model.
        binding.ivAvatar.setUrlCircle(UserKV.userInfo.headIcon, com.elmetor.libres.R.mipmap.app_elmetor_deft_icon)
        binding.tvPhoto.onClick { photoTakeImp?.photo() }
        binding.tvTake.onClick {
            // Explains the need before asking and points to settings after a denial. The camera
            // opens only when every requested permission is granted; any other outcome does
            // nothing.
            PermissionX.init(requireActivity())
                .permissions(android.Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        PermissionExplainDialog(
                            requireContext(),
                            getString(com.elmetor.libres.R.string.soldafen_master_permission_camera_count),
                            deniedList
                        )
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        PermissionRejectDialog(
                            requireContext(), getString(
                                com.elmetor.libres.R.string.default_permission_denied_guide
                            ), deniedList
                        )
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        photoTakeImp?.take()
                    }
                }
        }
        // Each photo Uri, picked or taken, goes straight to upload.
        photoTakeImp?.resultCall { uploadImg(it) }
    }


    override fun firstLoadData() {
        // Bound to viewLifecycleOwner, so updates stop reaching the binding once the view is
        // destroyed.
        viewmodel.avatarLiveData.observe(viewLifecycleOwner) {
            binding.ivAvatar.setUrlCircle(it)
        }
    }

    private fun uploadImg(uri: Uri) {
        lifecycleScope.launch {
            val bitmap = binding.ivAvatar.uri2CircleBitmap(uri)
            // A null bitmap skips the upload, and the current avatar stays as it is.
            if (bitmap != null) {
                viewmodel.uploadAvatar(bitmap)
            }
        }
    }

}
