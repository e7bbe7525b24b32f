package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcelable
import com.elmetor.libprotocol.bean.Packet
import kotlinx.parcelize.Parcelize

/**
 * @Description : 请求更新时间
 */
@Parcelize
class NotifyRequestTimeBean() : Packet(0x78, 0x1B), Parcelable
