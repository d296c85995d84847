package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.veltania.scooters.Application;
import com.veltania.scooters.data.DatabaseBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The range table the estimate reads, and the range a scooter has stored. */
@RunWith(RobolectricTestRunner.class)
public class RangeTest {

    @After
    public void forgetDatabase() {
        Application.database.close();
        // Cleared so the next test's Application builds a new database.
        DatabaseBuilder.instance = null;
    }

    @Test
    public void estimateReadsTheTableForModeMotorLevelAndWeight() {
        // Auto table, flat, single motor, level 1, 100: the full battery gives the table's value.
        assertEquals(new RangeResult(17.5, true), FragmentUtils.Companion.estimateRange(true, "Flat", false, 1, 100, 100));
        // Manual table: 80% of 26.7 is 21.36, and values of 20 and above are whole numbers.
        assertEquals(new RangeResult(21.0, false), FragmentUtils.Companion.estimateRange(false, "Nominal", true, 3, 50, 80));
        // Below 20 one decimal stays: 50% of 17.5.
        assertEquals(8.8, FragmentUtils.Companion.estimateRange(null, "Flat", false, 1, 100, 50).getRange(), 0.0);
        // An unknown mode reads as Nominal, a level outside 1..3 as level 2, a missing motor as dual.
        assertEquals(18.7, FragmentUtils.Companion.estimateRange(true, "Hills", null, 7, 100, 100).getRange(), 0.0);
        // A weight between the table's steps has no range.
        assertEquals(0.0, FragmentUtils.Companion.estimateRange(true, "Flat", false, 1, 105, 100).getRange(), 0.0);
    }

    @Test
    public void storedRangeFollowsTheScooterTable() throws Exception {
        String id = "DC:0D:30:80:78:01";
        run(() -> Application.database.getScooterDao().insert(new Scooter(id, 0f, 80, 0, false, false, false, false,
                "Nominal", 3, false, 133, "")));
        LiveData<Integer> range = new RangeViewModel().rangeFor(id).rangeLiveData;
        List<Integer> shown = new ArrayList<>();
        range.observeForever(shown::add);
        await(shown, 1);
        // 3 is the value after "Nominal" in the inserted row.
        assertEquals(Integer.valueOf(3), shown.get(0));

        RangeRepository.INSTANCE.saveRange(9, id);
        await(shown, 2);
        assertEquals(Integer.valueOf(9), shown.get(1));
        // saveRange writes the scooter's weight field, and the observed range follows that field.
        assertEquals(9, run(() -> Application.database.getScooterDao().getScooter(id)).weight);

        List<Integer> none = new ArrayList<>();
        new RangeViewModel().rangeFor("AA:BB:CC:DD:EE:FF").rangeLiveData.observeForever(none::add);
        await(none, 1);
        // An unknown id still emits once, with null.
        assertNull(none.get(0));
    }

    /**
     * Runs the query on a pool thread and waits, keeping database work off the test's main thread.
     */
    private static <T> T run(java.util.function.Supplier<T> query) throws Exception {
        return CompletableFuture.supplyAsync(query).get();
    }

    private static void run(Runnable write) throws Exception {
        CompletableFuture.runAsync(write).get();
    }

    /**
     * Up to 2000 rounds of 2 ms, about four seconds; then exactly size values, no more, must have
     * arrived.
     */
    private static void await(List<?> values, int size) throws InterruptedException {
        for (int i = 0; i < 2000 && values.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        assertEquals(size, values.size());
    }
}
