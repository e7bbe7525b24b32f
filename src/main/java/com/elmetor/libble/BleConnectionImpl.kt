/*
 * Connects to one BLE peripheral through the Nordic BleManager and looks up a service with a
 * notify characteristic and a write characteristic. It rebuilds whole frames from notification
 * fragments and writes byte arrays or packets to the write characteristic.
 * isRequiredServiceSupported caches both characteristics, and initialize needs them: it asks for a
 * larger MTU, turns notifications into a flow collected on mScope, and emits finished frames on
 * notifyResult. Connection and write failures are not thrown to the caller; they are emitted on
 * connectException and writeException. release cancels mScope, which stops frame collection and
 * state updates.
 */
package com.elmetor.libble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import com.elmetor.libble.constant.Gatt
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libprotocol.bean.Packet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.DataSplitter
import no.nordicsemi.android.ble.ktx.stateAsFlow
import no.nordicsemi.android.ble.ktx.suspend
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.kotlin.ble.core.RealServerDevice
import no.nordicsemi.android.kotlin.ble.core.ServerDevice
import kotlin.math.min

/**
 * describe： 实际蓝牙连接操作处理
 */
internal class BleConnectionImpl(
    context: Context,
    override val address: String,
    override val device: ServerDevice?,
) : BleConnectionApi, BleManager(context) {

    internal val TAG = "BleConnectionImpl"

    /**
     * Set in isRequiredServiceSupported and cleared in onServicesInvalidated, together with both
     * characteristics.
     */
    private var mGattService: BluetoothGattService? = null

    /**
     * Characteristic for read (notify) operations.
     */
    private var mNotifyCharacteristics: BluetoothGattCharacteristic? = null

    /**
     * Characteristic for write (no response) operations.
     */
    private var mWriteCharacteristics: BluetoothGattCharacteristic? = null

    /**
     * With no replay and no buffer, a frame emitted while nobody collects notifyResult is lost,
     * and emit suspends while a collector is still busy with the previous frame.
     */
    internal val _result = MutableSharedFlow<ByteArray>()

    override val notifyResult: SharedFlow<ByteArray> = _result.asSharedFlow()

    private val _connectException = MutableSharedFlow<Exception>()
    override val connectException: SharedFlow<Exception> = _connectException.asSharedFlow()

    private val _writeException = MutableSharedFlow<Exception>()
    override val writeException: SharedFlow<Exception> = _writeException.asSharedFlow()

    /**
     * Runs the notification collector and the shared state; only release cancels it.
     */
    private val mScope = CoroutineScope(Dispatchers.IO)

    /**
     * Initializing maps to READY and Ready maps to CONNECTED. Because sharing is Lazily, the value
     * stays NOT_AVAILABLE until the first collector subscribes.
     */
    override val state: StateFlow<BleConnectionApi.State> = stateAsFlow()
        .map {
            when (it) {
                is ConnectionState.Connecting -> BleConnectionApi.State.LOADING
                is ConnectionState.Initializing -> BleConnectionApi.State.READY
                is ConnectionState.Ready -> BleConnectionApi.State.CONNECTED
                is ConnectionState.Disconnecting,
                is ConnectionState.Disconnected -> BleConnectionApi.State.NOT_AVAILABLE
            }
        }
        .stateIn(
            mScope,
            SharingStarted.Lazily,
            BleConnectionApi.State.NOT_AVAILABLE
        )

    override fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
    }

    /**
     * VERBOSE lets every message from the library reach log.
     */
    override fun getMinLogPriority(): Int {
        // 设置日志等级
        return Log.VERBOSE
    }

    /**
     * If either characteristic is missing, this returns false and the manager treats the device as
     * unsupported.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        // 检查特征值是否符合设备要求
        //获取服务信息
        val service = gatt.getService(Gatt.Service.UUID_SERVICE_DEVICE)
        mGattService = service
        if (service != null) {
            //获取通知特征值
            mNotifyCharacteristics =
                service.getCharacteristic(Gatt.Characteristics.NOTIFY_CHARACTERISTIC)
            //获取写特征值
            mWriteCharacteristics =
                service.getCharacteristic(Gatt.Characteristics.WRITE_CHARACTERISTIC)
        }
        // Return true if all required characteristics are supported.
        return mNotifyCharacteristics != null && mWriteCharacteristics != null
    }

    @SuppressLint("MissingPermission")
    override fun initialize() {
        // The request goes into the queue ahead of the notification enable below, so the MTU
        // exchange runs first.
        requestMtu(512).enqueue()
        val notifyCharacteristics = mNotifyCharacteristics
        if (notifyCharacteristics != null) {
            /**
             * 存储接收到的蓝牙数据包
             */
            val packetBuffer: MutableList<ByteArray> = mutableListOf()

            // These locals live as long as the collector. Each notification callback reads and
            // updates them, so one frame's state carries across several fragments.
            var expectedLength: Int = -1

            var isCheckComplete = true

            // 设置通知
            // 把通知回调转换为 BlePacket 数据流
            val callback = setNotificationCallback(notifyCharacteristics)
            // The callbackFlow bridges the notification callback into a flow. When the scope is
            // cancelled, awaitClose swaps in a no-op callback.
            callbackFlow {
                callback.setHandler(null)
                callback.with(DataReceivedCallback { device, data ->
                    val packet: BlePacket = BlePacket::class.java
                        .getDeclaredConstructor()
                        .newInstance()
                    // A fresh BlePacket is built through its no-argument constructor for every
                    // notification. trySend drops it without suspending if the channel is full.
                    packet.onDataReceived(device, data)
                    trySend(packet)
                })
                awaitClose {
                    callback.with(DataReceivedCallback { _, _ -> })
                }
            }.onEach {
                //处理接收到的数据，组包
                val value = it.resp?.value
                // A notification with no value is skipped and leaves the buffer as it was.
                value?.let {
                    packetBuffer.add(it)
                    // Only the first fragment of a frame is parsed as a header; later fragments
                    // are just appended.
                    if (packetBuffer.size == 1) {
                        // 这是第一个包
                        // 检查帧头是否是120
                        if (it[0] != 0x78.toByte()) {
                            // 帧头是错误的。
                            handleError("头部不匹配，丢弃数据", packetBuffer)
                            // The bad fragment has already been cleared by handleError, so the
                            // next notification is again read as a first fragment.
                            return@onEach
                        }

                        // 第二个字节决定完整长度的计算方式
                        isCheckComplete = (it[1] != 0x14.toByte())

                        // 获取包的完整大小
                        expectedLength = if (isCheckComplete) {
                            // it[2] is read as an unsigned value, so a length byte of 0x80 or
                            // above gives a length of 128 or more. Example: it[2] = 0x10 gives
                            // 16 + 4 = 20 bytes
                            // expected.
                            (it[2].toInt() and 0xFF) + 4
                        } else {
                            (it[2].toInt() and 0xFF) + 3
                        }
                    }

                    // Example: the header 78 14 10 expects 16 + 3 = 19 bytes. Fragments of 12 and
                    // 7 bytes finish on the second one. Fragments of 12 and 20 bytes give 32, and
                    // all 32 bytes are emitted together.
                    if (isComplete(packetBuffer, expectedLength)) {
                        // 所有包都已收到。
                        val assemblePackets = assemblePackets(packetBuffer, expectedLength)
                        LogUtil.e("组包完成，解析整条数据", tag = TAG)
                        //emit到上一层
                        _result.emit(assemblePackets!!)
                        // Clearing the buffer makes the next notification a new header.
                        packetBuffer.clear() // 清除缓冲区以便于接收下一包数据
                    }
                }
            }.launchIn(mScope)
            // Enabled only after the callback is wired, so early notifications reach the
            // collector.
            enableNotifications(notifyCharacteristics).enqueue()
        }
    }

    /**
     * Sums the fragment sizes. While expectedLength is still -1, any buffer, even an empty one,
     * counts as complete.
     */
    internal fun isComplete(packetBuffer: List<ByteArray>, expectedLength: Int): Boolean {
        val currentLength = packetBuffer.sumOf { it.size } // 计算当前总长度
        return currentLength >= expectedLength // 判断是否达到预期长度
    }


    /**
     * Copies the fragments end to end in arrival order, keeping every byte, even past
     * expectedLength.
     */
    internal fun assemblePackets(packetBuffer: List<ByteArray>, expectedLength: Int): ByteArray? {
        if (isComplete(packetBuffer, expectedLength)) {
            // 计算总长度
            val totalLength = packetBuffer.sumOf { it.size }
            val resultArray = ByteArray(totalLength)
            // 拼接包成一个字节数组
            var currentIndex = 0
            for (packet in packetBuffer) {
                System.arraycopy(packet, 0, resultArray, currentIndex, packet.size)
                currentIndex += packet.size
            }
            return resultArray
        }
        return null // 数据未收齐时返回 null
    }

    /**
     * Drops every buffered fragment, so a partial frame cannot mix with later data.
     */
    internal fun handleError(error: String, packetBuffer: MutableList<ByteArray>) {
        LogUtil.e(error, tag = TAG)
        packetBuffer.clear() // 丢弃所有数据
    }

    /**
     * This method is called when the services has been changed - the services are [BluetoothGatt.getServices] are no longer valid.
     * The [mGattService] is also invalid, as its reference was obtained from [BluetoothGatt.getServices].
     */
    override fun onServicesInvalidated() {
        // A write after this passes a null characteristic, and the request fails into
        // writeException.
        mGattService = null
        mNotifyCharacteristics = null
        mWriteCharacteristics = null
    }

    override suspend fun setMtu(mtu: Int) {
        requestMtu(mtu).suspend()
    }

    override suspend fun connect() {
        try {
            // A RealServerDevice supplies its platform device directly; otherwise the device is
            // looked up by address. getRemoteDevice throws on a malformed address, and the catch
            // below reports it.
            val device = (device as? RealServerDevice)?.device
                ?: (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                    .adapter.getRemoteDevice(address)
            // The request makes up to 3 retries 300 ms apart and gives up after 5 s; direct
            // connection, not auto-connect.
            connect(device)
                .retry(3, 300) /* 连接失败时重试 */
                .useAutoConnect(false)
                .timeout(5000)
                .suspend()
        } catch (e: Exception) {
            _connectException.emit(e)
        }
    }

    /**
     * split() breaks data into chunks that fit the current MTU. The result is true only after all
     * chunks are written.
     */
    override suspend fun write(data: ByteArray): Boolean {
        return try {
            val request = writeCharacteristic(
                mWriteCharacteristics,
                data,
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ).split()
            request.suspend()
            true
        } catch (e: Exception) {
            _writeException.emit(e)
            false
        }
    }

    /**
     * Sends fixed 20-byte chunks whatever the MTU. The splitter's second argument is used as the
     * chunk index.
     */
    override suspend fun writeMutMaxArray(data: ByteArray): Boolean {
        return try {
            val request = writeCharacteristic(
                mWriteCharacteristics,
                data,
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ).split(DataSplitter { data, packetSize, _ ->
                val start = packetSize * 20
                // Example with 45 bytes: index 0 gives 0..20, index 1 gives 20..40, index 2 gives
                // 40..45, and index 3 starts at 60 ≥ 45, so null ends the write.
                if (start >= data.size)
                    null
                else
                    data.copyOfRange(start, min(start + 20, data.size))
            })
            request.suspend()
            true
        } catch (e: Exception) {
            _writeException.emit(e)
            false
        }
    }

    /**
     * Behaves the same as write(ByteArray).
     */
    override suspend fun writeNoResp(data: ByteArray): Boolean {
        return try {
            val request = writeCharacteristic(
                mWriteCharacteristics,
                data,
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ).split()
            request.suspend()
            true
        } catch (e: Exception) {
            _writeException.emit(e)
            false
        }
    }

    /**
     * Without a write characteristic, this returns at once and reports nothing.
     */
    override suspend fun writeArray(datas: List<ByteArray>) {
        val characteristic = mWriteCharacteristics ?: return
        try {
            datas.forEach {
                writeCharacteristic(
                    characteristic,
                    it,
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                ).split().suspend()
                // Waits 80 ms after each array. The first failure skips the rest and is reported
                // once.
                delay(80)
            }
        } catch (e: Exception) {
            _writeException.emit(e)
        }
    }

    /**
     * Same as the byte-array write, but the exception is also logged.
     */
    override suspend fun write(data: Packet): Boolean {
        return try {
            val request = writeCharacteristic(
                mWriteCharacteristics,
                data.toByteArray(),
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ).split()
            request.suspend()
            true
        } catch (e: Exception) {
            LogUtil.e(e)
            _writeException.emit(e)
            false
        }
    }

    /**
     * enqueue returns without waiting for the result. Only exceptions thrown while building the
     * request reach the catch, and they are printed rather than emitted.
     */
    override suspend fun writeNoResp(data: Packet) {
        try {
            val request = writeCharacteristic(
                mWriteCharacteristics,
                data.toByteArray(),
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ).split()
            request.enqueue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suspends until the connected device returns its signal strength in dBm.
     */
    override suspend fun rssi(): Int {
        return readRssi().suspend()
    }

    override fun disconnection() {
        // isReady is read before cancelQueue, so a device that was ready still gets a disconnect
        // request.
        val connected = isReady
        cancelQueue()
        if (connected) {
            disconnect().enqueue()
        }
    }

    /**
     * Cancelling the scope first stops frame collection and freezes state before the disconnect is
     * queued.
     */
    override fun release() {
        mScope.cancel()
        val connected = isReady
        cancelQueue()
        if (connected) {
            disconnect().enqueue()
        }
    }
}
