/*
 * Sends flowing-light bytes to a BLE device by MAC address: the one static method writes on the IO
 * dispatcher in the ViewModel's scope, so the work is cancelled when that ViewModel is cleared,
 * then logs the result and a hex dump.
 */
package com.elmetor.modmain.group.streamercontrol

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.elmetor.libble.BleConnections
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StreamerControlUtil {

   companion object {

       private const val TAG = "StreamerControlUtil"

       /**
        * 流光数据发送
        */
       @JvmStatic
       fun sendDataToBle(mViewModel: BaseViewModel, deviceMac: String, arrayData: ByteArray) {
           mViewModel.viewModelScope.launch(Dispatchers.IO) {
               val connection = BleConnections.getConnection(deviceMac)
               // write is null when BleConnections has no connection for deviceMac, and the log
               // then prints null.
               val write = connection?.write(arrayData)
               val bytes2HexString = ConvertUtils.bytes2HexString(arrayData)
               Log.e(TAG, "sendDataToBle: 流光数据发送-->$write , 发送数据->$bytes2HexString")
           }
       }
   }
}
