/*
 * Stand-in for the phone's part at each start of the app (test scope): a phone installs the
 * content providers that the app's manifest declares before it calls Application.onCreate (the
 * libraries' providers initialise them there); Robolectric 4.18.1 does not. Named as the
 * application in src/test/resources/robolectric.properties, it installs them, then runs the app's
 * own Application (com.elmetor.neewerproapp.App) unchanged.
 */
package com.elmetor.stand.host

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.elmetor.neewerproapp.App
import org.robolectric.Robolectric

class PhoneApp : App() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // Providers meant for another process are installed here too; a phone installs each one
        // only in its own process.
        for (info in providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }
        super.onCreate()
    }
}
