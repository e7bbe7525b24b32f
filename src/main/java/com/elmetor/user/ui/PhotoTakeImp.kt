/*
 * Wraps two activity-result launchers, gallery pick and camera capture, behind photo() and take().
 * Either result goes to the single callback set through resultCall. Setting a callback replaces
 * the earlier one, and a result that arrives with no callback set is dropped. The camera result
 * only says whether the shot was saved, so the target Uri is kept in takeUri.
 */
package com.elmetor.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * 相册选图 / 拍照：两种结果都以 Uri 交给 resultCall。须在 fragment 的 onCreate 中创建
 */
class PhotoTakeImp(private val fragment: Fragment) {

    private var resultCall: ((Uri) -> Unit)? = null
    private var takeUri: Uri? = null

    private val photoLauncher = fragment.registerForActivityResult(PickImageContract()) { uri ->
        uri?.let { resultCall?.invoke(it) }
    }

    /**
     * Only a true result forwards the Uri; a cancelled shot calls nothing.
     */
    private val takeLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        if (ok) takeUri?.let { resultCall?.invoke(it) }
    }

    fun resultCall(call: (Uri) -> Unit) {
        resultCall = call
    }

    fun photo() = photoLauncher.launch("image/*")

    /**
     * The camera writes into a cache file shared through the app's FileProvider.
     */
    fun take() {
        val context = fragment.requireContext()
        // The millisecond timestamp in the name gives each shot its own file in the cache
        // directory.
        val file = File(context.cacheDir, "take_${System.currentTimeMillis()}.jpg")
        // getUriForFile throws unless a FileProvider with this authority is declared and its paths
        // cover the cache directory.
        takeUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        takeLauncher.launch(takeUri)
    }

    /**
     * Picks one image of the given MIME type from the gallery; null when cancelled.
     */
    class PickImageContract : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
