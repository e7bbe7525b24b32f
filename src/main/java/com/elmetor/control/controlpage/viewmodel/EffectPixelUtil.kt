/*
 * Sends a batch of byte packets to one device's BLE connection inside a caller-supplied view
 * model's IO coroutine, then logs every packet as hex.
 */
package com.elmetor.control.controlpage.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.elmetor.libble.BleConnections
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//特效-像素灯分发数据的方法类
class EffectPixelUtil {
     companion object {
        private const val TAG = "EffectPixelUtil"
        /**
         * Lets Java callers invoke this as a static method.
         */
        @JvmStatic
        fun sendDataToBle(
            mViewModel: BaseViewModel,
            deviceMac: String,
            datas: List<ByteArray>
        ) {

           mViewModel.viewModelScope.launch(Dispatchers.IO) {
               val connection = BleConnections.getConnection(deviceMac)
                connection?.writeArray(datas)
                // Packets are logged even when no connection was found and nothing was sent.
                for (data in datas){
                    Log.e(TAG, "sendDataToBle: 像素特效控制页蓝牙发送数据-->${ConvertUtils.bytes2HexString(data)}")
                }
           }
        }

    }
}
