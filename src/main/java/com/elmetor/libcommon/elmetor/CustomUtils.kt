package com.elmetor.libcommon.elmetor

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in an app store, for the app update.
 */
object CustomUtils {

    /**
     * Opens the page in whichever market app answers (China builds).
     */
    fun launchApp(context: Context?) {
        context ?: return
        openMarket(context, null)
    }

    /**
     * Opens the page in Google Play, or in the browser when Play is not installed.
     */
    fun launchAppToGooglePlay(context: Context?) {
        context ?: return
        openMarket(context, "com.android.vending")
    }

    private fun openMarket(context: Context, marketPackage: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        marketPackage?.let { intent.setPackage(it) }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
