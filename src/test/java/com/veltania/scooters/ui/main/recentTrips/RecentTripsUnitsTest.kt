package com.veltania.scooters.ui.main.recentTrips

import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.veltania.scooters.R
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.ui.main.forgetPhone
import com.veltania.scooters.ui.main.registerWithAPlan
import com.veltania.scooters.ui.main.startPhone
import com.veltania.scooters.ui.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unnamed.BleDevice
import unnamed.DeviceUpdateHandler
import unnamed.Ride
import unnamed.signIn

/**
 * The recent trips' rows: distance (stored in miles) in the scooter's units, duration in hours and
 * minutes; and the rides tab as a signed-in rider opens it with the scooter off or with none.
 */
@RunWith(RobolectricTestRunner::class)
class RecentTripsUnitsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun bluetoothOn() = startPhone()

    @After
    fun forgetState() {
        // The activity goes first, then the database and registries; signing out keeps the next
        // test from starting signed in.
        controller?.pause()?.stop()?.destroy()
        forgetPhone()
        FirebaseAuth.getInstance().signOut()
    }

    /** Holds the list under the recent trips' id, as the trips screen does. */
    class TripsHost : Fragment() {
        /**
         * Without a layout manager the RecyclerView lays out no rows.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply { id = R.id.trips_recycler; layoutManager = LinearLayoutManager(inflater.context) }
    }

    @Test
    fun rowsFollowTheConnectedScootersUnits() {
        // A plain activity hosts the list, so no MainActivity start-up logic runs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val host = TripsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val recycler = host.requireView() as RecyclerView
        // Distances are stored in miles: 10.0 and 1.0. 5,400,000 ms is 90 minutes ("1 h 30");
        // 2,700,000 ms is 45 minutes ("45").
        val rides = listOf(Ride(1, SCOOTER, 0, 5_400_000, 5_400_000, 10.0, 0.0, ""), Ride(2, SCOOTER, 0, 2_700_000, 2_700_000, 1.0, 0.0, ""))
        // Rows start in metric: 10.0 mi × 1.609 ≈ 16.1 km, 1.0 mi ≈ 1.6 km.
        recycler.adapter = TripsAdapter(rides, { }, activity).apply { imperialUnits = false }
        val device = MutableLiveData<BleDevice>()
        // Observed on the view's lifecycle; each new device value sets the rows' units.
        device.observe(host.viewLifecycleOwner, TripsObserver(DeviceUpdateHandler(host)))
        layout(recycler)
        assertEquals(listOf("Distance \n16.1 km", "Distance \n1.6 km"), texts(recycler, R.id.distance_text))
        assertEquals(listOf("Time \n1 h 30", "Time \n45"), texts(recycler, R.id.duration_text))

        // A scooter using imperial units shows the stored miles unchanged.
        device.value = BleDevice(SCOOTER).apply { useUnits(true) }
        layout(recycler)
        assertEquals(listOf("Distance \n10.0 mi", "Distance \n1.0 mi"), texts(recycler, R.id.distance_text))
    }

    @Test
    fun aRowTakenOverByATripWithoutAnImageShowsNone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        // A real 4×4 PNG, so the data URL decodes to a drawable.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = "data:image/png;base64," + Base64.encodeToString(picture.toByteArray(), Base64.NO_WRAP)
        val rides = listOf(Ride(1, SCOOTER, 0, 60_000, 60_000, 1.0, 0.0, image), Ride(2, SCOOTER, 0, 60_000, 60_000, 1.0, 0.0, ""))
        val adapter = TripsAdapter(rides, { }, activity)
        // One holder bound to both rows, as recycling does: the second bind must clear the first
        // row's image.
        val row = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.onBindViewHolder(row, 0)
        assertNotNull(row.itemView.findViewById<ImageView>(R.id.trip_image).drawable)
        adapter.onBindViewHolder(row, 1)
        assertNull(row.itemView.findViewById<ImageView>(R.id.trip_image).drawable)
    }

    @Test
    fun aRegisteredScooterThatIsOffOpensTheRidesTabOnItsEmptyState() {
        val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:61", "VS8078000061")
        registerWithAPlan("+15550500001", scooter)
        // A registered scooter that is off: the start lands on the dashboard.
        assertEmptyStateFromTheRidesTab(Intent(app, MainActivity::class.java))
    }

    @Test
    fun aRiderWithoutAScooterOpensTheRidesTabFromThePairingScreen() {
        signIn("+15550500002")
        // With "has_scooters" false the start lands on the pairing screen, whose tab bar leads to
        // the rides tab too.
        assertEmptyStateFromTheRidesTab(Intent(app, MainActivity::class.java).putExtra("has_scooters", false))
    }

    /** Starts the main screen with the intent, taps the rides tab and finds the recent trips' empty state. */
    private fun assertEmptyStateFromTheRidesTab(intent: Intent) {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
        // The bottom navigation item exists only once the start navigation has run.
        waitFor { activity.findViewById<View>(R.id.ridesFragment) != null }
        activity.findViewById<View>(R.id.ridesFragment).performClick()
        // A null view counts as not shown until the trips screen is inflated.
        waitFor { activity.findViewById<View>(R.id.empty_state_view)?.isShown == true }
        assertEquals(R.id.recentTripsFragment, activity.findNavController(R.id.main_container).currentDestination!!.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scroll_view).visibility)
    }

    private fun layout(recycler: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        // Exact 1080 × 4000 px: tall enough for both rows to be laid out as children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
    }

    /**
     * Texts in child order, which after layout is adapter order.
     */
    private fun texts(recycler: RecyclerView, id: Int) =
        (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(id).text.toString() }

    companion object {
        /**
         * Used only as the rides' scooter and the device's address; no scooter is registered under
         * it.
         */
        const val SCOOTER = "DC:0D:30:80:78:01"
    }
}
