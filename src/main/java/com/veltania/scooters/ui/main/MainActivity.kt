/*
 * Hosts the bottom-navigation screen and links the bound BLE service to the view model's device
 * and scooter records. onCreate registers gattUpdateReceiver and binds BluetoothLeService, which
 * fills bluetoothService once the binding completes. It also reads the bundled firmware header and
 * starts a scan; once scanCompleted turns true, it connects each known id. Broadcasts then flow
 * through the receiver: connection actions update the records, service discovery runs
 * discoverCharacteristics to cache characteristics and enable notifications, and data packets
 * become telemetry or drive an encrypted clock and time-limit exchange. The service is always
 * reached through the nullable bluetoothService, so calls made before binding or after
 * disconnection do nothing.
 */
package com.veltania.scooters.ui.main

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.veltania.scooters.services.BluetoothLeService
import com.veltania.scooters.services.LocationService
import com.veltania.scooters.ui.main.dashboard.DashboardFragment
import com.veltania.scooters.ui.main.requestNotifications.RequestNotificationsFragment
import com.veltania.scooters.ui.main.scooters.ScootersFragment
import com.veltania.scooters.R
import unnamed.BottomNavBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ActivityState
import unnamed.AlertManager
import unnamed.BleCrypto
import com.veltania.scooters.ui.main.BluetoothServiceConnection
import unnamed.ConnectionState
import unnamed.ControlConnectionsJob
import unnamed.DeviceConnector
import org.greenrobot.eventbus.EventBus as EventHub
import unnamed.FirmwareUtils
import unnamed.MainViewModel
import unnamed.MultiCallback
import unnamed.RemoteFlags
import unnamed.ScooterStatus
import unnamed.ScooterTelemetry
import com.blankj.utilcode.util.ServiceUtils as ServiceChecker
import unnamed.currentFragment
import unnamed.findService
import unnamed.scanDevice
import unnamed.scanSingleDevice
import unnamed.toBitString

class MainActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView(binding.root);
     * the navigation view is later read from the same binding.
     */
    private val binding by lazy { BottomNavBinding.inflate(layoutInflater) }
    private val viewModel: MainViewModel by viewModels()
    /**
     * Null when the system offers no Bluetooth service; every use below goes through safe calls.
     */
    private val bluetoothManager: BluetoothManager? by lazy {
        getSystemService(
            BluetoothManager::class.java)
    }
    /**
     * Recomputed on each read rather than cached, so it reflects the adapter at that moment;
     * Android returns a null scanner while Bluetooth is off.
     */
    val bluetoothLeScanner: BluetoothLeScanner?
        get() = bluetoothManager?.adapter?.bluetoothLeScanner

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while null, broadcasts,
     * notification toggles and writes that go through it are silently skipped.
     */
    @JvmField var bluetoothService: BluetoothLeService? = null
    var state: ActivityState? = null

    /**
     * Turns notifications on the device's main notify characteristic on or off; does nothing if
     * discoverCharacteristics has not cached it yet or the service is unbound.
     */
    private fun setPrimaryNotification(bleId: String, enable: Boolean) {
        viewModel.getDevice(bleId).mainNotifyCharacteristic?.let {
            when {
                enable -> bluetoothService?.enableNotification(bleId, it)
                else -> bluetoothService?.disableNotification(bleId, it)
            }
        }
    }

    /**
     * Toggles the two cached image characteristics independently, so a device exposing only one of
     * them still gets that one toggled.
     */
    private fun setExtraNotifications(bleId: String, enable: Boolean) {
        viewModel.getDevice(bleId).imageBlockCharacteristic?.let {
            when {
                enable -> bluetoothService?.enableNotification(bleId, it)
                else -> bluetoothService?.disableNotification(bleId, it)
            }
        }
        viewModel.getDevice(bleId).imageIdentifyCharacteristic?.let {
            when {
                enable -> bluetoothService?.enableNotification(bleId, it)
                else -> bluetoothService?.disableNotification(bleId, it)
            }
        }
    }

    /**
     * Same pattern for the notify characteristic of the secondary service; the three setters are
     * always called together on discovery and on disconnection.
     */
    private fun setSecondaryNotification(bleId: String, enable: Boolean) {
        viewModel.getDevice(bleId).extraNotifyCharacteristic?.let {
            when {
                enable -> bluetoothService?.enableNotification(bleId,it)
                else -> bluetoothService?.disableNotification(bleId, it)
            }
        }
    }

    /**
     * Runs only when the extra write characteristic is cached and the id has a scooter record; the
     * write is posted to the main looper 1000 ms later rather than sent at once.
     */
    @SuppressLint("MissingPermission")
    fun scheduleInitialWrite(bleId: String) {
        viewModel.getDevice(bleId).extraWriteCharacteristic?.let { characteristic ->
            viewModel.getScooter(bleId)?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    writeRtc(bleId, characteristic)
                }, 1000)
            }
        }
    }

    /**
     * Sends a single 0x00 byte through the service's writeIdentify for this id; reached only from
     * the delayed post in scheduleInitialWrite.
     */
    @SuppressLint("MissingPermission")
    private fun writeRtc(bleId: String, characteristic: BluetoothGattCharacteristic) {
        bluetoothService?.apply {
            writeIdentify(bleId, byteArrayOf(0x00))
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to whichever fragment main_container currently shows, after
        // the framework's own handling.
        currentFragment(R.id.main_container).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back handling depends on the visible fragment and its registerFlow argument: in the
     * registration flow the notifications screen closes the activity and the scooters screen
     * ignores back; otherwise normal back navigation runs.
     */
    override fun onBackPressed() {
        when (val fragment = currentFragment(R.id.main_container)) {
            is RequestNotificationsFragment -> {
                val value = fragment.args.registerFlow
                if (value) finish() else super.onBackPressed()
            }
            is ScootersFragment -> {
                val noScooterPaired = fragment.args.registerFlow
                if (!noScooterPaired) {
                    super.onBackPressed()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Registering the receiver and binding the service come before the scan, so broadcasts
     * produced once connections start already have a receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Registered as not exported, so only broadcasts from this app's own package are
        // delivered; the filter covers the actions the receiver's when handles, and onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this@MainActivity,
            gattUpdateReceiver,
            IntentFilter().apply {
                addAction("com.veltania.scooters.ACTION_GATT_FAILURE")
                addAction("com.veltania.scooters.ACTION_GATT_CONNECTED")
                addAction("com.veltania.scooters.ACTION_GATT_CONNECTING")
                addAction("com.veltania.scooters.ACTION_GATT_DISCONNECTED")
                addAction("com.veltania.scooters.ACTION_GATT_SERVICES_DISCOVERED")
                addAction("com.veltania.scooters.ACTION_DATA_AVAILABLE")
                addAction("com.veltania.scooters.ACTION_WRITE_STATUS_SUCCESSFUL")
                addAction("com.veltania.scooters.ACTION_WRITE_STATUS_FAILED")
                addAction("com.veltania.scooters.EXTRA_DATA")
            }, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The token is stored under "FCMToken" once the task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(MultiCallback(1)::onComplete)
        // BIND_AUTO_CREATE creates the service if needed; bluetoothService stays null until
        // serviceConnection.onServiceConnected runs later on the main thread.
        bindService(Intent(applicationContext,
            BluetoothLeService::class.java),
            serviceConnection, BIND_AUTO_CREATE)
        // bottom nav bar
        val navController = findNavController(R.id.main_container)
        val navView = binding.navigation
        navView.setupWithNavController(navController)

        // Replaces the selection listener installed by setupWithNavController, so these rules
        // alone decide how tab taps navigate.
        binding.navigation.setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // The four top-level tabs: tapping the tab already shown returns false and changes
                // nothing.
                R.id.homeFragment,
                R.id.gearFragment,
                R.id.ridesFragment,
                R.id.infoFragment -> {
                    val previous = navController.previousBackStackEntry?.destination?.navigatorName
                    val currentDestination = navController.currentDestination?.id
                    val navBotId = item.itemId

                    if (navBotId == currentDestination) {
                        return@OnNavigationItemSelectedListener false
                    }
                    // When the entry below is a dialog destination and the current screen is
                    // connectedDialogFragment, the tab is reached by popping back to it instead of
                    // navigating.
                    if (previous == "dialog" && currentDestination == R.id.connectedDialogFragment) {
                        navController.popBackStack(navBotId, false)
                    } else {
                        // Otherwise the tab is navigated to after popping up to and including any
                        // existing copy of it, saving its state, so repeated taps do not stack
                        // copies of the same tab.
                        navController.navigate(item.itemId, null,
                            NavOptions.Builder()
                                .setLaunchSingleTop(false)
                                .setPopUpTo(navBotId, true, true)
                                .build())
                    }
                    return@OnNavigationItemSelectedListener true
                }
            }
            // Any other item pops back to that destination if it is on the stack; popBackStack's
            // result is returned, so the item shows as selected only when the pop succeeded.
            navController.popBackStack(item.itemId, false)
        })

        // Read the version of the bundled firmware file
        val firmwareBuffer = ByteArray(16)
        // Only the first 16 bytes of the bundled image are read; an IOException from opening or
        // reading is printed and the view model keeps its default version values.
        try {
            val firmwareStream = assets.open("HW8078_V1_33_20240902.bin")
            // Requires more than 16 bytes reported available, so a file of exactly 16 bytes is not
            // read.
            if(firmwareStream.available() > 16){
                firmwareStream.read(firmwareBuffer, 0, 16)
                firmwareStream.close()
                if(FirmwareUtils.isValidHeader(firmwareBuffer)){
                    // Header bytes 5 and 4 are passed in that order, just as the identify reply's
                    // bytes 1 and 0 are below, so bundled and device versions come from the same
                    // FirmwareUtils calls.
                    viewModel.firmwareVersionCode = FirmwareUtils.versionCode(firmwareBuffer[5], firmwareBuffer[4])
                    viewModel.firmwareVersionName = FirmwareUtils.versionName(firmwareBuffer[5], firmwareBuffer[4])
                }
            }
            firmwareStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The broad scan runs on the IO dispatcher; postValue is used because setValue may only be
        // called on the main thread, and the observer registered below runs on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            bluetoothLeScanner.scanDevice()
            viewModel.scanCompleted.postValue(true)
        }
        // Keeps the scooters' links up while the screen is started
        lifecycleScope.launch { ControlConnectionsJob(this@MainActivity).run() }
        // Start-up routing happens only when the dashboard is shown: an extra has_scooters=false
        // (a missing key counts as true) opens the scooters screen; with no extras, a paired user
        // lacking notification permission goes to the notifications request and an unpaired user
        // to the scooters screen, all with registerFlow=true.
        if(currentFragment(R.id.main_container) is DashboardFragment){
            intent.extras?.let {
                if(!it.getBoolean("has_scooters", true)){
                    val myNavHostFragment = findNavController(R.id.main_container)
                    myNavHostFragment.navigate(R.id.action_dashboardFragment_to_scootersFragment,
                        Bundle().apply { putBoolean("registerFlow", true) }, null)
                }
            } ?: run {
                if(viewModel.isScooterPaired()){
                    if(!viewModel.hasNotificationPermission()){
                        val myNavHostFragment = findNavController(R.id.main_container)
                        myNavHostFragment.navigate(R.id.action_dashboardFragment_to_requestNotificationsFragment,
                            Bundle().apply { putBoolean("registerFlow", true) }, null)
                    }
                }else{
                    val myNavHostFragment = findNavController(R.id.main_container)
                    myNavHostFragment.navigate(R.id.action_dashboardFragment_to_scootersFragment,
                        Bundle().apply { putBoolean("registerFlow", true) }, null)
                }
            }
        }

        // On completion each stored bleId is looked up singly: a hit starts a connection and marks
        // the device found, while a null result or any exception marks it not found. Nothing runs
        // if the service has not bound when the value arrives.
        viewModel.scanCompleted.observe(this) { completed ->
            if (completed) {
                bluetoothService?.let {
                    viewModel.bleIds.forEach {
                        try {
                            val scanResult = bluetoothLeScanner.scanSingleDevice(it)
                            if (scanResult != null) {
                                DeviceConnector.connect(scanResult.device)
                                viewModel.getDevice(it).markFound()
                            } else {
                                viewModel.getDevice(it).markNotFound()
                            }
                        } catch (e: Exception) {
                            viewModel.getDevice(it).markNotFound()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver and the service binding of onCreate go with the activity
        unregisterReceiver(gattUpdateReceiver)
        unbindService(serviceConnection)
    }

    /**
     * Refreshes the view model every time the activity resumes, including right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.refresh()
        }
    }

    /**
     * Receives the binding started in onCreate; the binder is cast to the service's LocalBinder to
     * obtain the instance.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            bluetoothService = (service as BluetoothLeService.LocalBinder).getService()
            bluetoothService?.let { bluetooth ->
                bluetooth.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // Without an adapter the service reference stays set, but the error is logged
                // twice and an alert is shown over this activity.
                if (bluetooth.bluetoothAdapter == null) {
                    Log.e("BluetoothLeService", "Unable to obtain a BluetoothAdapter.")
                    Log.e(javaClass.simpleName, "Unable to initialize Bluetooth")
                    AlertManager.instance.showAlert(
                        title = "Error",
                        message = "Unable to initialize Bluetooth",
                        activity = this@MainActivity
                    )
                }
            }
        }

        // Clearing the reference turns every bluetoothService?. call in this class into a no-op
        // until the service binds again.
        override fun onServiceDisconnected(componentName: ComponentName) {
            bluetoothService = null
        }
    }
    /**
     * Handles the service's GATT broadcasts on the main thread; every intent, handled or not, ends
     * up in viewModel.gattUpdate.
     */
    private val gattUpdateReceiver: BroadcastReceiver = @SuppressLint("MissingPermission")
    object : BroadcastReceiver() {
        @SuppressLint("MissingPermission", "UnsafeIntentLaunch")
        override fun onReceive(context: Context, intent: Intent) {
            // A missing device extra becomes the empty id, which is still passed to getDevice and
            // getScooter below.
            val bleId = intent.getStringExtra("com.veltania.scooters.EXTRA_DEVICE") ?: ""
            when (intent.action) {
                "com.veltania.scooters.ACTION_WRITE_STATUS_SUCCESSFUL" -> {
                    // Only a successful write reported for f2f1, the extra write characteristic
                    // cached in discoverCharacteristics, is logged; other successes are ignored
                    // here.
                    if ((intent.extras?.getString("com.veltania.scooters.EXTRA_DATA") ?: "") == "0000f2f1-0000-1000-8000-00805f9b34fb") {
                        LogUtils.d("Info RTC")
                    }
                }
                "com.veltania.scooters.ACTION_WRITE_STATUS_FAILED" -> {
                    ToastUtils.showShort("Can't write characteristic")
                }
                "com.veltania.scooters.ACTION_GATT_FAILURE" -> {
                    // A failed connection also clears the cached serial, which is the key the f2f2
                    // handler encrypts writes with.
                    viewModel.getDevice(bleId).connectionState.value = ConnectionState.CONNECT_FAILED
                    viewModel.getDevice(bleId).serial = ""
                    viewModel.getScooter(bleId)?.connectionStatus = ScooterStatus.FAILED
                }
                "com.veltania.scooters.ACTION_GATT_DISCONNECTED" -> {
                    // Event-bus subscribers get the (id, state) pair before the device's LiveData
                    // changes.
                    EventHub.getDefault().post(Pair(bleId, ConnectionState.DISCONNECTED))
                    viewModel.getDevice(bleId).connectionState.value = ConnectionState.DISCONNECTED
                    viewModel.getDevice(bleId).serial = ""
                    // reset() runs after the serial is cleared; for ids with a scooter record the
                    // status falls back to PAIRING and all three notification groups are disabled.
                    viewModel.getDevice(bleId)?.let {
                        it.reset()
                    }
                    viewModel.getScooter(bleId)?.let {
                        it.connectionStatus = ScooterStatus.PAIRING
                        setPrimaryNotification(bleId, false)
                        setSecondaryNotification(bleId, false)
                        setExtraNotifications(bleId, false)
                    }
                }
                "com.veltania.scooters.ACTION_GATT_CONNECTING" -> {
                    viewModel.getDevice(bleId).connectionState.value = ConnectionState.CONNECTING
                    viewModel.getScooter(bleId)?.connectionStatus = ScooterStatus.PAIRING
                }
                "com.veltania.scooters.ACTION_GATT_CONNECTED" -> {
                    // This branch also runs when the data branch re-broadcasts CONNECTED for a
                    // link that is up but not yet marked connected.
                    EventHub.getDefault().post(Pair(bleId, ConnectionState.CONNECTED))
                    viewModel.getDevice(bleId).connectionState.value = ConnectionState.CONNECTED
                    viewModel.getScooter(bleId)?.let { scooter ->
                        scooter.connectionStatus = ScooterStatus.CONNECTED
                        // The device serial is copied from the scooter record here, or set to the
                        // empty string when the record has none; the f2f2 handler encrypts its
                        // writes with this value.
                        viewModel.getDevice(bleId).serial = scooter.serial ?: ""
                        scooter.serial?.let { viewModel.updateTelemetry(it) }
                        // The device name is pushed only when the remote flag is on and the
                        // service has a connection entry for this id, and the record has a serial.
                        if(RemoteFlags.getInstance().getBoolean("ff_update_ble_device")){
                            bluetoothService?.let { bService ->
                                bService.connections?.get(bleId)?.let { device->
                                    scooter.bleDeviceName = device.name
                                    GlobalScope.launch {
                                        scooter.serial?.let { viewModel.updateBleDevice(it, scooter.bleDeviceName, scooter.scooterId) }
                                    }
                                }
                            }
                        }
                    }
                }
                "com.veltania.scooters.ACTION_GATT_SERVICES_DISCOVERED" -> {
                    // Discovery is acted on only for ids with a scooter record: an identify
                    // request is sent first, then characteristics are cached and notifications
                    // enabled.
                    viewModel.getScooter(bleId)?.let {
                        bluetoothService?.writeIdentify(bleId, byteArrayOf(0x00))
                        discoverCharacteristics(bleId)
                    }
                }
                "com.veltania.scooters.ACTION_DATA_AVAILABLE" -> {
                    viewModel.getScooter(bleId)?.run {
                        // A packet arriving while the record is not CONNECTED, on a link the
                        // service reports as STATE_CONNECTED, re-sends the CONNECTED broadcast,
                        // which this receiver then handles as a fresh connection.
                        if (connectionStatus != ScooterStatus.CONNECTED) {
                            bluetoothService?.connections?.get(bleId)?.let { connection ->
                                if (connection.connectionState == BluetoothProfile.STATE_CONNECTED) connection.broadcastAction("com.veltania.scooters.ACTION_GATT_CONNECTED")
                            }
                        }
                    }
                    // Missing extras default to empty; the string extra must be non-empty for any
                    // parsing, but the byte array is what gets decoded.
                    val data = intent.extras?.getString("com.veltania.scooters.EXTRA_DATA") ?: ""
                    val dataByte = intent.extras?.getByteArray("com.veltania.scooters.EXTRA_DATA_BYTE") ?: byteArrayOf()
                    val uuid = intent.extras?.getString("com.veltania.scooters.EXTRA_UUID") ?: ""

                    if (data.isNotEmpty()) {
                        when (uuid) {
                            "0000fff2-0000-1000-8000-00805f9b34fb" -> {
                                // Status frames of any length other than 25 bytes are ignored; an
                                // accepted frame is kept whole in rawData before decoding.
                                if (dataByte.size == 25) {
                                    val device = viewModel.getDevice(bleId)
                                    device.rawData = dataByte
                                    // Flags come from bytes 6 and 5, battery from 20, temperature
                                    // from 10, error code from 8, and speed from bytes 11 and 12.
                                    val b0 = dataByte[6]
                                    val b1 = dataByte[5]
                                    val b2 = dataByte[20]
                                    val b3 = dataByte[10]
                                    // Speed example: b4=0x01 and b5=0x2C give (1 shl 8) or 0x2C =
                                    // 300; b4=0x81 gives the same 300 plus 0x8000, i.e. 33068.
                                    // Masking b5 with 0xFF keeps a negative byte such as 0xC8
                                    // (-56) from filling the high bits; it becomes 200.
                                    val b4 = dataByte[11]
                                    val b5 = dataByte[12]
                                    val b6 = dataByte[8]
                                    val telemetry = ScooterTelemetry(device.bleId).apply {
                                        // speedMode reads characters 6 and 7 of b0's bit string as
                                        // a base-2 number, so "10" gives 2 and the range is 0 to
                                        // 3; every other flag tests a single character for '1'.
                                        speedMode = ("${(b0.toBitString())[6]}${(b0.toBitString())[7]}").toInt(2)
                                        cruiseEnabled = b0.toBitString()[2] == '1'
                                        locked = b0.toBitString()[3] == '1'
                                        lockIndicator = b0.toBitString()[3] == '1'
                                        cruiseIndicator = b0.toBitString()[2] == '1'
                                        braking = b0.toBitString()[1] == '1'
                                        charging = b0.toBitString()[0] == '1'
                                        headlightOn = b1.toBitString()[7] == '1'
                                        tailLightOn = b1.toBitString()[6] == '1'
                                        brakeLightOn = b1.toBitString()[5] == '1'
                                        // True when either character 3 or character 2 of b1's bit
                                        // string is '1'.
                                        frontLightOn = (b1.toBitString()[3] == '1') or (b1.toBitString()[2] == '1')
                                        turnSignalOn = b1.toBitString()[4] == '1'
                                        batteryLevel = b2
                                        temperature = b3
                                        // Sign-magnitude value: the high bit of b4 is kept as 0x8000
                                        speed = if ((b4.toInt() and 0x80) == 0) {
                                            (b4.toLong() shl 8) or (b5.toLong() and 0xFFL)
                                        } else {
                                            ((b4.toLong() and 0x7FL) shl 8) or (b5.toLong() and 0xFFL) or 0x8000L
                                        }
                                        errorCode = b6
                                        // Byte 7 bit 0: the units switch the settings write (set for miles)
                                        featureEnabled = (dataByte[7].toInt() and 0x01) != 0
                                        // Called inside apply after featureEnabled is assigned, so
                                        // it receives the bit decoded from this frame.
                                        useUnits(featureEnabled)
                                    }
                                    // A frame is published only when it differs from the current
                                    // status; the imperial value is compared separately as well.
                                    if (telemetry != device.status.value || telemetry.imperial != device.status.value?.imperial) {
                                        // Event-bus delivery happens only while LocationService is
                                        // running; the LiveData update happens either way.
                                        if (ServiceChecker.isServiceRunning(LocationService::class.java.name)) {
                                            EventHub.getDefault().post(telemetry)
                                        }
                                        device.status.value = telemetry
                                    }
                                }
                            }

                            "f000ffc1-0451-4000-b000-000000000000" -> {
                                // Identify firmware
                                if (dataByte.size >= 2) {
                                    // Identify replies need at least two bytes; once the stored
                                    // code is no longer 0L, the check after this when stops
                                    // resending identify requests.
                                    viewModel.getDevice(bleId).firmwareVersionCode = FirmwareUtils.versionCode(dataByte[1], dataByte[0])
                                    viewModel.getDevice(bleId).firmwareVersionName = FirmwareUtils.versionName(dataByte[1], dataByte[0])
                                    Log.e("IDENTIFY_UUID",
                                        "device fw= ${viewModel.getDevice(bleId).firmwareVersionName}")
                                }
                            }

                            "0000f2f2-0000-1000-8000-00805f9b34fb" -> {
                                // Replies here are decrypted with the scooter's serial and drive a
                                // fixed exchange: OK+LIMIT is answered with the current clock,
                                // OK+RTC with the termination time, and OK+RTCSET is confirmed
                                // once.
                                viewModel.getScooter(bleId)?.let { scooter ->
                                    scooter.serial?.let {
                                        val powertrainData = BleCrypto.decrypt(it, dataByte).text
                                        LogUtils.d("Decrypted: $powertrainData")
                                        when {
                                            // Exact matches are tested first; a reply such as
                                            // "OK+RTCSET..." does not equal "OK+RTC", so it falls
                                            // through to the prefix test.
                                            powertrainData == "OK+LIMIT" -> {
                                                viewModel.getDevice(bleId).extraWriteCharacteristic?.let { writeXTic ->
                                                    viewModel.getScooter(bleId)?.let {
                                                        // The clock goes out as 12 digits of local time in
                                                        // yyMMddHHmmss form, encrypted with the device
                                                        // serial copied in the CONNECTED handler.
                                                        val message =
                                                            BleCrypto.encrypt("AT+RTC:${SimpleDateFormat("yyMMddHHmmss",
                                                                Locale.getDefault()).format(Date())}",
                                                                viewModel.getDevice(bleId).serial)
                                                        bluetoothService?.writeCharacteristic(bleId,
                                                            writeXTic,
                                                            message.bytes)
                                                    }
                                                }
                                            }
                                            powertrainData == "OK+RTC" -> {
                                                viewModel.getDevice(bleId).extraWriteCharacteristic?.let { writeXTic ->
                                                    viewModel.getScooter(bleId)?.let { tt ->
                                                        val rtcValue = tt.terminationTime
                                                        val message =
                                                            BleCrypto.encrypt(("AT+RTCSET:${if (rtcValue.isNullOrEmpty() || rtcValue == "UNLIMITED") "9912311200" else rtcValue}"),
                                                                viewModel.getDevice(bleId).serial)
                                                        bluetoothService?.writeCharacteristic(bleId,
                                                            writeXTic,
                                                            message.bytes)
                                                    }
                                                }
                                            }
                                            // rtcConfirm runs only while the record is
                                            // unconfirmed, so OK+RTCSET replies after confirmation
                                            // match no branch.
                                            powertrainData.startsWith("OK+RTCSET") && !scooter.terminationTimeConfirmed -> {
                                                viewModel.rtcConfirm(it)
                                            }
                                            powertrainData.startsWith("OK+BUZZER") -> {
                                                // The prefix guarantees at least nine characters, so
                                                // taking the last two never fails; a reply ending in
                                                // "01" stores "01".
                                                viewModel.buzzerState.value = powertrainData.substring(powertrainData.length - 2)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ask for the firmware version while it is still unknown
                    if (viewModel.getDevice(bleId).firmwareVersionCode == 0L) {
                        // Checked on every data packet with a record, so identify requests keep
                        // going out until a reply sets a nonzero firmware code.
                        viewModel.getScooter(bleId)?.let {
                            bluetoothService?.writeIdentify(bleId, byteArrayOf(0x00))
                        }
                    }
                    // Look up the characteristics if they are not known yet
                    if (viewModel.getDevice(bleId).mainWriteCharacteristic == null) {
                        // Likewise repeated on each packet until mainWriteCharacteristic has been
                        // cached.
                        viewModel.getScooter(bleId)?.let {
                            discoverCharacteristics(bleId)
                        }
                    }
                }
            }
            // Set after the action is handled, so observers see the intent only once the records
            // above are updated.
            viewModel.gattUpdate.value = intent
        }
    }

    /**
     * Fills the device's characteristic fields from the connection's cached GATT services for this
     * id, using an empty list when there is no connection or gatt, then enables notifications for
     * each group.
     */
    private fun discoverCharacteristics(bleId: String) {
        val gattServices = bluetoothService?.connections?.get(bleId)?.gatt?.services ?: ArrayList()
        // Characteristics
        if (findService("0000fff0-0000-1000-8000-00805f9b34fb", gattServices)?.characteristics?.isNotEmpty() == true) {
            viewModel.getDevice(bleId).run {
                mainNotifyCharacteristic = findService("0000fff0-0000-1000-8000-00805f9b34fb", gattServices)?.characteristics?.first { it.uuid == UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb") }
                mainWriteCharacteristic = findService("0000fff0-0000-1000-8000-00805f9b34fb", gattServices)?.characteristics?.first { it.uuid == UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb") }
            }
        }
        // Called whether or not the lookup above succeeded; with nothing cached the setter does
        // nothing.
        setPrimaryNotification(bleId, true)
        // Secondary Characteristic
        if (findService("0000f2f0-0000-1000-8000-00805f9b34fb", gattServices)?.characteristics?.isNotEmpty() == true) {
            viewModel.getDevice(bleId).run {
                extraWriteCharacteristic = findService("0000f2f0-0000-1000-8000-00805f9b34fb", gattServices)?.characteristics?.first { it.uuid == UUID.fromString("0000f2f1-0000-1000-8000-00805f9b34fb") }
                extraNotifyCharacteristic = findService("0000f2f0-0000-1000-8000-00805f9b34fb", gattServices)?.characteristics?.first { it.uuid == UUID.fromString("0000f2f2-0000-1000-8000-00805f9b34fb") }
            }
        }
        setSecondaryNotification(bleId, true)

        // Identify Extras
        if (findService("f000ffc0-0451-4000-b000-000000000000", gattServices)?.characteristics?.isNotEmpty() == true) {
            viewModel.getDevice(bleId).run {
                imageBlockCharacteristic = findService("f000ffc0-0451-4000-b000-000000000000", gattServices)?.characteristics?.first { it.uuid == UUID.fromString("f000ffc2-0451-4000-b000-000000000000") }
                imageIdentifyCharacteristic = findService("f000ffc0-0451-4000-b000-000000000000", gattServices)?.characteristics?.first { it.uuid == UUID.fromString("f000ffc1-0451-4000-b000-000000000000") }
            }
        }

        setExtraNotifications(bleId, true)
        // Queued last, after every notification group is enabled, so the delayed identify write
        // follows the notification setup.
        scheduleInitialWrite(bleId)
        try {
            // Any dialog held in BluetoothServiceConnection.dialog gets dismiss() and the
            // reference is cleared; an exception there is printed and discovery still completes.
            BluetoothServiceConnection.dialog?.let {
                it.dismiss()
                BluetoothServiceConnection.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
