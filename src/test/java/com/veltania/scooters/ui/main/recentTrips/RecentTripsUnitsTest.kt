package com.veltania.scooters.ui.main.recentTrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltania.scooters.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unnamed.BleDevice
import unnamed.DeviceUpdateHandler
import unnamed.Ride

/** The recent trips' rows: distance (stored in miles) in the scooter's units, duration in hours and minutes. */
@RunWith(RobolectricTestRunner::class)
class RecentTripsUnitsTest {
    /** Holds the list under the recent trips' id, as the trips screen does. */
    class TripsHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply { id = R.id.trips_recycler; layoutManager = LinearLayoutManager(inflater.context) }
    }

    @Test
    fun rowsFollowTheConnectedScootersUnits() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val host = TripsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val recycler = host.requireView() as RecyclerView
        val rides = listOf(Ride(1, SCOOTER, 0, 5_400_000, 5_400_000, 10.0, 0.0, ""), Ride(2, SCOOTER, 0, 2_700_000, 2_700_000, 1.0, 0.0, ""))
        recycler.adapter = TripsAdapter(rides, { }, activity).apply { imperialUnits = false }
        val device = MutableLiveData<BleDevice>()
        device.observe(host.viewLifecycleOwner, TripsObserver(DeviceUpdateHandler(host)))
        layout(recycler)
        assertEquals(listOf("Distance \n16.1 km", "Distance \n1.6 km"), texts(recycler, R.id.distance_text))
        assertEquals(listOf("Time \n1 h 30", "Time \n45"), texts(recycler, R.id.duration_text))

        device.value = BleDevice(SCOOTER).apply { useUnits(true) }
        layout(recycler)
        assertEquals(listOf("Distance \n10.0 mi", "Distance \n1.0 mi"), texts(recycler, R.id.distance_text))
    }

    private fun layout(recycler: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
    }

    private fun texts(recycler: RecyclerView, id: Int) =
        (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(id).text.toString() }

    companion object {
        const val SCOOTER = "DC:0D:30:80:78:01"
    }
}
