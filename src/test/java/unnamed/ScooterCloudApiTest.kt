package unnamed

import androidx.lifecycle.liveData
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScooterCloudApiTest {
    /** What UtilsFileProvider does when the app starts; Robolectric creates providers only on first use. */
    @Before
    fun startUtilCode() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun aFreeSerialIsAssignedAndOneHeldByAnotherUserIsRefused() {
        signIn("+15550100011")
        val assigned = await { ScooterCloudApi.assignScooter("VS-1001", "AA:BB:CC:00:00:01", "Veltania S1") }
        assertEquals(Status.SUCCESS, assigned.status)
        assertEquals("AA:BB:CC:00:00:01", assigned.data!!["bleId"])

        // Another phone number signs in as another account.
        signIn("+15550100012")
        val refused = await { ScooterCloudApi.assignScooter("VS-1001", "AA:BB:CC:00:00:01", "Veltania S1") }
        // The whole Resource is compared: ERROR, no data and this exact message.
        assertEquals(Resource(Status.ERROR, null, "Scooter VS-1001 is registered to another account."), refused)
    }

    @Test
    fun aNewFriendlyNameReachesTheRegisteredScootersListener() {
        signIn("+15550100013")
        await { ScooterCloudApi.assignScooter("VS-1002", "AA:BB:CC:00:00:02", "Veltania S1") }
        val snapshots = mutableListOf<List<Map<String, Any?>>>()
        listenToRegisteredScooters { snapshots += it }

        assertEquals(Status.SUCCESS, result(liveData(Dispatchers.IO, block = SetNewNameCoroutine("VS-1002", "Blue", null))).status)
        // single() holds because only VS-1002 is registered to this account; the first snapshot
        // precedes the new name.
        assertNull(snapshots.first().single()["friendlyName"])
        assertEquals("Blue", snapshots.last().single()["friendlyName"])
        // Removed so the listener does not outlive this test.
        registeredScootersListener.remove()
    }

    @Test
    fun enablingAndTheSubscriptionWaitForAPaidPlan() {
        signIn("+15550100014")
        val unpaid = await { ScooterCloudApi.assignScooter("VS-1003", "AA:BB:CC:00:00:03", "Veltania S1") }
        assertEquals("FAIL", unpaid.data!!["lockStatus"])
        assertEquals(Status.ERROR, await { ScooterCloudApi.confirmScooterEnabled("VS-1003") }.status)
        assertNull(await { refreshSubscriptionStatus() })

        // A MONTHLY plan with this end still gives null; only the UNLIMITED plan below gives
        // ACTIVE.
        CloudBackend.INSTANCE.givePlan("VS-1003", "MONTHLY", "2001010000")
        assertNull(await { refreshSubscriptionStatus() })

        CloudBackend.INSTANCE.givePlan("VS-1003", "UNLIMITED", "UNLIMITED")
        assertEquals("ACTIVE", await { refreshSubscriptionStatus() })
        val enabled = await { ScooterCloudApi.confirmScooterEnabled("VS-1003") }
        assertEquals("ENABLED_BY_CUSTOMER_CONFIRMED", enabled.data!!["activation"])
    }
}
