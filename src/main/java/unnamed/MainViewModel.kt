package unnamed

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.veltania.scooters.Application
import com.veltania.scooters.ui.main.dashboard.ScooterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The main screen's state: the user's registered scooters as the back end lists them, each
 * scooter's Bluetooth link, the bundled firmware's version and what the GATT broadcasts told.
 */
class MainViewModel : ViewModel() {
    /** The bundled image's version, read by the firmware update screen as sequence and token. */
    @JvmField var sequence = 0L
    @JvmField var token = ""
    var firmwareVersionCode by ::sequence
    var firmwareVersionName by ::token

    /** Set once the Bluetooth scan that MainActivity starts has ended. */
    val scanCompleted = MutableLiveData(false)
    /** The last two characters of the scooter's OK+BUZZER reply. */
    val buzzerState = MutableLiveData<String>()
    /** Every GATT broadcast MainActivity received, after its own handling. */
    val gattUpdate = MutableLiveData<Intent>()
    @JvmField val statusLiveData = gattUpdate

    val registeredScooters = MutableLiveData<Resource<List<ScooterRecord>>>(Resource(Status.LOADING))
    /** The dashboard's pages: the registered scooters and the add-scooter page. */
    var scooters: MutableList<ScooterRecord> = mutableListOf()
    /** The lock state a user set on a scooter, by bleId. */
    val lockOverrides: MutableMap<String, Boolean> = mutableMapOf()
    /** The lock status the back end gives the selected scooter ("FAIL" while it is locked). */
    @JvmField
    val lockStatus = MutableLiveData<String?>()
    val subscriptionState = SubscriptionState()

    private var selectedBleId = ""
    private var listener: ListenerRegistration? = null

    init {
        if (FirebaseAuth.getInstance().currentUser != null) {
            val document = userDocument()
            // A document the client already holds is shown at once, before the listener's first call.
            document.get().takeIf { it.isComplete && it.isSuccessful }?.let { show(it.result) }
            listener = document.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    registeredScooters.value = Resource(Status.ERROR, message = error.localizedMessage)
                } else {
                    show(snapshot)
                }
            }
        } else {
            registeredScooters.value = Resource(Status.ERROR, message = "Not signed in")
        }
    }

    private fun show(snapshot: DocumentSnapshot?) {
        @Suppress("UNCHECKED_CAST")
        val list = snapshot?.get("registeredScooters") as? List<Map<String, Any?>> ?: emptyList()
        val records = ScooterRecord.update(list)
        // Each registered scooter has its stored row, with the settings' defaults, from the time the app learns of it.
        runBlocking {
            withContext(Dispatchers.IO) {
                val repository = ScooterRepository(Application.database!!.getScooterDao())
                records.forEach { repository.addScooter(it.scooterId) }
            }
        }
        registeredScooters.value = Resource(Status.SUCCESS, records)
        select(selectedBleId)
    }

    val bleIds: List<String>
        get() = ScooterRecord.all().map { it.scooterId }

    fun getDevice(bleId: String): ScooterConnection = ScooterConnection.of(bleId)

    fun getConnection(bleId: String): ScooterConnection = getDevice(bleId)

    fun getScooter(bleId: String): ScooterRecord? = ScooterRecord.find(bleId)

    fun getStatus(address: String): ScooterConnection = getDevice(address)

    /** The scooter is offered the bundled image while its version is unknown or older. */
    fun isRegistered(address: String) = getDevice(address).firmwareVersion < firmwareVersionCode

    fun findScooter(bleId: String): ScooterRecord? = getScooter(bleId)

    /** The dashboard's selection: the lock status shown is this scooter's. */
    fun select(bleId: String) {
        selectedBleId = bleId
        lockStatus.value = findScooter(bleId)?.lockStatus
    }

    fun isScooterPaired() = ScooterRecord.all().isNotEmpty()

    fun hasNotificationPermission() =
        PrefsHolder.sharedPreferences?.getBoolean("NotificationPermission", false) ?: false

    /** Asks the back end to check the user's subscription again, until it is in force. */
    suspend fun refresh() {
        if (FirebaseAuth.getInstance().currentUser != null && isScooterPaired()) {
            RefreshSubscriptionStatusSuspend(subscriptionState)()
        }
    }

    /** Sends the back end the scooter's odometer as stored on the phone, once it is connected. */
    fun updateTelemetry(serial: String) {
        val scooterId = ScooterRecord.all().firstOrNull { it.serial == serial }?.scooterId ?: return
        GlobalScope.launch(Dispatchers.IO) {
            val odometer = Application.database?.getScooterDao()?.getScooter(scooterId)?.distance
            ScooterCloudApi.updateTelemetry(serial, odometer?.takeIf { it > 0f })
        }
    }

    /** Tells the back end the Bluetooth name the scooter now has. */
    suspend fun updateBleDevice(serial: String, bleDeviceName: String?, scooterId: String) {
        withContext(Dispatchers.IO) {
            ScooterCloudApi.assignScooter(serial, scooterId, bleDeviceName ?: "")
        }
    }

    /** The scooter took the termination time it was sent. */
    fun rtcConfirm(serial: String) {
        ScooterRecord.all().filter { it.serial == serial }.forEach { it.terminationTimeConfirmed = true }
    }

    override fun onCleared() {
        listener?.remove()
    }

    // The settings' names for the same state
    fun getScooterStatus(bleId: String) = getConnection(bleId)

    fun findDevice(address: String) = getConnection(address)

    fun getBleDevice(bleId: String) = getConnection(bleId)

    fun getScooterData(bleId: String): ScooterData? = getScooter(bleId)?.let { ScooterData.of(it) }

    /** The scooter's replies to the settings' AT commands: the horn code of OK+BUZZER. */
    @JvmField
    val responses: LiveData<String> = buzzerState

    /** Each registered scooter's link state as it changes, as (bleId, state), while observed. */
    @JvmField
    val connectionStates = object : MediatorLiveData<Pair<String, ConnectionState>>() {
        private val followed = mutableSetOf<String>()

        override fun onActive() {
            ScooterRecord.all().map { it.scooterId }.filter { followed.add(it) }.forEach { bleId ->
                addSource(ScooterConnection.of(bleId).connectionState) { value = bleId to it }
            }
            super.onActive()
        }
    }
}
