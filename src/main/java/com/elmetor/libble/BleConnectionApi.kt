/*
 * Contract for one BLE device connection. It connects and disconnects, exposes connection state
 * and failures as flows, and writes either Packet objects or raw bytes. Incoming notifications
 * arrive on notifyResult, and the MTU and RSSI can be queried. Connection and write failures are
 * published on connectException and writeException, while setMtu and rssi declare the Nordic
 * request exceptions they may throw.
 */
package com.elmetor.libble

import com.elmetor.libprotocol.bean.Packet
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.kotlin.ble.core.ServerDevice

interface BleConnectionApi {
    /**
     * 设备句柄
     *
     * @return 设备句柄
     */
    val device: ServerDevice?

    val address: String
    /**
     * 连接到设备
     */
    suspend fun connect()

    /**
     * 断开连接
     */
    fun disconnection()

    /**
     * 释放
     */
    fun release()

    /**
     * 状态
     *
     * @return 连接状态
     */
    val state: StateFlow<State>

    /**
     * 连接异常
     *
     * @return 链接异常
     */
    val connectException: SharedFlow<Exception>

    /**
     * 写异常
     *
     * @return 写异常
     */
    val writeException: SharedFlow<Exception>

    /**
     * 写数据
     *
     * @param data 数据包
     * @return 是否写入成功
     */
    suspend fun write(data: Packet): Boolean

    /**
     * 写数据
     *
     * @param data 数据包
     * @return 是否写入成功
     */
    suspend fun write(data: ByteArray): Boolean

    suspend fun writeMutMaxArray(data: ByteArray): Boolean

    /**
     * Returns Unit, so unlike write it gives the caller no success flag for the list.
     */
    suspend fun writeArray(datas: List<ByteArray>)

    /**
     * 通知过来的数据
     *
     * @return 返回flow结果
     */
    val notifyResult: SharedFlow<ByteArray>

    /**
     * 设置mtu
     *
     * @param mtu mtu
     */
    @Throws(BluetoothDisabledException::class, DeviceDisconnectedException::class,
        InvalidRequestException::class, RequestFailedException::class)
    suspend fun setMtu(mtu: Int)

    /**
     * rssi
     *
     * @return rssi数值
     */
    @Throws(BluetoothDisabledException::class, DeviceDisconnectedException::class,
        InvalidRequestException::class, RequestFailedException::class)
    suspend fun rssi(): Int

    /**
     * Connection states observed through the state flow.
     */
    enum class State() {
        LOADING,
        READY,
        CONNECTED,
        NOT_AVAILABLE
    }
    /**
     * The Packet overload returns Unit, while the ByteArray overload below returns a Boolean.
     */
    suspend fun writeNoResp(data: Packet)
    suspend fun writeNoResp(data:ByteArray):Boolean

}
