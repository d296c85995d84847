package com.veltania.scooters.services

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import unnamed.BleDeviceConnection
import unnamed.DeviceConnector
import java.util.UUID

/**
 * Bound service that owns one BleDeviceConnection per scooter bleId. The activity that binds it
 * hands in the adapter; every write and notification request goes to the GATT client of that id.
 */
@SuppressLint("MissingPermission")
class BluetoothLeService : Service() {

    inner class LocalBinder : Binder() {
        fun getService(): BluetoothLeService = this@BluetoothLeService
    }

    private val binder = LocalBinder()

    var bluetoothAdapter: BluetoothAdapter? = null

    @JvmField
    val connections: MutableMap<String, BleDeviceConnection> = mutableMapOf()

    val gattConnections: Map<String, BleDeviceConnection>
        get() = connections

    override fun onCreate() {
        super.onCreate()
        // Registers this instance for DeviceConnector. onDestroy clears the slot only while it
        // still holds this instance.
        DeviceConnector.service = this
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        // Every link is closed before the map is emptied. A connection dropped from the map
        // without disconnect would stay open after the service is gone.
        connections.values.forEach { it.disconnect() }
        connections.clear()
        // Compared by identity, so a newer service that registered itself before this one is
        // destroyed keeps its slot.
        if (DeviceConnector.service === this) DeviceConnector.service = null
        super.onDestroy()
    }

    /**
     * Returns the live map itself, as gattConnections does, so callers see later connects and
     * disconnects.
     */
    fun getBleDevices(): Map<String, BleDeviceConnection> = connections

    fun isDeviceConnected(address: String): Boolean = connections[address]?.connectionState == BluetoothProfile.STATE_CONNECTED

    fun connect(address: String, autoConnect: Boolean) {
        val adapter = bluetoothAdapter
        if (adapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized")
            return
        }
        // One connection per address: a repeated connect reuses the existing object instead of
        // opening a second GATT client. Without an adapter nothing is created and nothing is
        // reported.
        connections.getOrPut(address) { BleDeviceConnection(this, adapter, address) }.connect(autoConnect)
    }

    fun disconnect(bleId: String) {
        // Removed before disconnecting, so a later connect for the same id builds a fresh
        // connection. An unknown id does nothing.
        connections.remove(bleId)?.disconnect()
    }

    fun enableNotification(bleId: String, characteristic: BluetoothGattCharacteristic) =
        setNotification(bleId, characteristic, true)

    fun disableNotification(bleId: String, characteristic: BluetoothGattCharacteristic) =
        setNotification(bleId, characteristic, false)

    // The scooter sends notifications once its client configuration descriptor is written.
    private fun setNotification(bleId: String, characteristic: BluetoothGattCharacteristic, enable: Boolean) {
        // Does nothing when the id has no connection or its GATT client is not up yet.
        val gatt = connections[bleId]?.gatt ?: return
        gatt.setCharacteristicNotification(characteristic, enable)
        // Without the descriptor only the local notification flag changes, and the scooter is not
        // told.
        characteristic.getDescriptor(CLIENT_CONFIG)?.let {
            it.value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(it)
        }
    }

    /** Writes to the image identify characteristic; the scooter answers with its firmware version. */
    fun writeIdentify(bleId: String, value: ByteArray) {
        imageCharacteristic(bleId, IMAGE_IDENTIFY)?.let { writeCharacteristic(bleId, it, value) }
    }

    fun writeCharacteristic(bleId: String, characteristic: BluetoothGattCharacteristic, value: ByteArray?) =
        send(bleId, characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)

    // Writes without response report their result as a WriteResultEvent (BleDeviceConnection).
    fun write(bleId: String, characteristic: BluetoothGattCharacteristic, value: ByteArray?) =
        send(bleId, characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)

    /** Writes one firmware block to the image block characteristic. */
    fun write(bleId: String, value: ByteArray) {
        imageCharacteristic(bleId, IMAGE_BLOCK)?.let { write(bleId, it, value) }
    }

    /**
     * Returns false when there is no GATT client, otherwise the result of writeCharacteristic. The
     * write type and value are set on the characteristic object itself just before each write.
     */
    private fun send(bleId: String, characteristic: BluetoothGattCharacteristic, value: ByteArray?, writeType: Int): Boolean {
        val connection = connections[bleId]
        val gatt = connection?.gatt
        if (gatt == null) {
            Log.w(connection?.id ?: TAG, "BluetoothGatt not initialized")
            return false
        }
        characteristic.writeType = writeType
        characteristic.value = value
        return gatt.writeCharacteristic(characteristic)
    }

    /**
     * Null when the link, the image service or the characteristic is missing, and then the callers
     * write nothing.
     */
    private fun imageCharacteristic(bleId: String, uuid: UUID): BluetoothGattCharacteristic? =
        connections[bleId]?.gatt?.getService(IMAGE_SERVICE)?.getCharacteristic(uuid)

    companion object {
        private const val TAG = "BluetoothLeService"
        // The standard Bluetooth client characteristic configuration descriptor (0x2902).
        private val CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val IMAGE_SERVICE = UUID.fromString("f000ffc0-0451-4000-b000-000000000000")
        private val IMAGE_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000")
        private val IMAGE_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000")
    }
}
