package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.veltania.scooters.R
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.ui.main.forgetPhone
import com.veltania.scooters.ui.main.startPhone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The dashboard's scooter card: its link, and for a connected scooter the subscription's days left. */
@RunWith(RobolectricTestRunner::class)
class ScooterCardTest {
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startMainActivity() {
        startPhone()
        val app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        activity = controller.get()
    }

    /** The activity leaves with its cards' receivers and its view model's document listener. */
    @After
    fun forgetState() {
        controller.pause().stop().destroy()
        forgetPhone()
    }

    @Test
    fun aConnectedScooterShowsTheDaysItsPlanHasLeft() {
        val connected = RegistrationStatus.CONNECTED
        assertEquals("Connected" to "Next check-in", card(connected, "ENABLING_ALLOWED", inDays(30)))
        // The title changes somewhere between 30 and 3 days left; these cases fix no exact
        // boundary.
        assertEquals("Connected, subscription ending soon" to "Next check-in", card(connected, "ENABLING_ALLOWED", inDays(3)))
        // A negative count is an end already passed, and the message then looks back.
        assertEquals("Connected, subscription ended" to "Last check-in",
            card(connected, "ENABLED_BY_CUSTOMER_CONFIRMED", inDays(-2)))
        // An UNLIMITED end has no check-in, so the message is returned whole.
        assertEquals("Connected" to "Enjoy your ride", card(connected, "ENABLED_BY_CUSTOMER_CONFIRMED", "UNLIMITED"))
        // A plan that is not (yet) enabled, whatever its end.
        assertEquals("Scooter not enabled" to "This scooter is not enabled yet. Enjoy your ride",
            card(connected, null, "UNLIMITED"))
    }

    @Test
    fun theCardFollowsTheLinkAndBluetooth() {
        assertEquals("Connecting…", card(RegistrationStatus.PAIRING, "ENABLING_ALLOWED", inDays(30)).first)
        assertEquals("Connection failed", card(RegistrationStatus.FAILED, "ENABLING_ALLOWED", inDays(30)).first)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // Bluetooth being off wins over a CONNECTED link.
        assertEquals("Bluetooth is off", card(RegistrationStatus.CONNECTED, "ENABLING_ALLOWED", inDays(30)).first)
    }

    /** The card's title and the start of its message, as it shows this scooter. */
    private fun card(registration: RegistrationStatus, activation: String?, expiry: String): Pair<String, String> {
        // expiry fills both of the scooter's date fields.
        val scooter = ScooterData("DC:0D:30:80:78:05", 0f, ScooterColor.WHITE, "", "Veltania S1", registration,
            activation, false, expiry, "VS8078000005", "MONTHLY", "SUCCESS", expiry, "Veltania S1", 0)
        val card = ScooterCardFragment().apply { arguments = Bundle().apply { putParcelable("scooter", scooter) } }
        // commitNow builds the card's view at once, so its texts can be read on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val title = card.requireView().findViewById<TextView>(R.id.tv_scooter_status_title).text.toString()
        val message = card.requireView().findViewById<TextView>(R.id.tv_scooter_status_message).text.toString()
        // Removed so the next card is the only one in the activity.
        activity.supportFragmentManager.beginTransaction().remove(card).commitNow()
        // "Next check-in" and "Last check-in" are 13 characters each; the varying rest is cut off.
        return title to if (message.contains("check-in")) message.take(13) else message
    }

    private fun inDays(days: Int): String {
        // yyMMddHHmm in UTC, the form these cases pass as a plan's end.
        val format = SimpleDateFormat("yyMMddHHmm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // 24L keeps the product in Long: 30 days is 2,592,000,000 ms, beyond the Int limit of
        // 2,147,483,647.
        return format.format(Date(System.currentTimeMillis() + days * 24L * 3600 * 1000))
    }
}
