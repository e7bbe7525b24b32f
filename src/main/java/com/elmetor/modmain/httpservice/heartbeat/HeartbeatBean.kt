/*
 * Parcelable heartbeat reply that holds a code and a message.
 */
package com.elmetor.modmain.httpservice.heartbeat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeartbeatBean(var code: String, var message: String) : Parcelable
