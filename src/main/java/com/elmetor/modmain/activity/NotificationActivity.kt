/*
 * Activity that only runs the base onCreate and sets no layout or state of its own.
 */
package com.elmetor.modmain.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class NotificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
