package com.veltania.scooters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.veltania.scooters.data.DatabaseBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.DatabaseHolder;
import unnamed.LocationData;
import unnamed.RemoteConfigBackend;
import unnamed.RemoteFlags;
import unnamed.Ride;
import unnamed.RideDao;
import unnamed.RideLocation;
import unnamed.Scooter;
import unnamed.ScooterDao;

/** The start-up work of Application.onCreate: the local database and Remote Config. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @After
    public void forgetDatabase() {
        // Each test gets a new Application. Closing the database and clearing the builder's
        // instance keeps the next test from being handed this closed database.
        Application.database.close();
        DatabaseBuilder.instance = null;
    }

    @Test
    public void freshInstallHasTheFourTablesAndPassesTheSchemaCheck() {
        SupportSQLiteDatabase db = Application.database.getOpenHelper().getWritableDatabase();
        // 7 is the schema version a fresh install is created at.
        assertEquals(7, db.getVersion());
        assertTrue(tables(db).containsAll(Arrays.asList("schedule_lock", "scooter", "ride", "ride_location")));
        // Without its identity row, the database is checked by validateSchema when opened again.
        db.execSQL("DROP TABLE room_master_table");
        Application.database.close();
        db = Application.database.getOpenHelper().getWritableDatabase();
        // On reopening, the identity table is written again.
        assertTrue(tables(db).contains("room_master_table"));
    }

    @Test
    public void versionFiveDatabaseIsUpgradedWithItsRowsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file name must match the one the app opens; otherwise the app creates an empty
        // database and S5 is not found.
        File file = context.getDatabasePath("veltania-db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase v5 = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // These are the tables as they stood at version 5. scooter has no firmwareVersion or
            // hornFrequency column yet.
            v5.execSQL("CREATE TABLE `schedule_lock` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scooter_uid` TEXT, `timestamp_to_lock` INTEGER)");
            v5.execSQL("CREATE TABLE `scooter` (`scooterId` TEXT NOT NULL, `distance` REAL NOT NULL, `battery` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `rideMode` INTEGER NOT NULL, `headlights` INTEGER NOT NULL, `speedLimit` INTEGER NOT NULL, `eLock` INTEGER NOT NULL, `hillClimb` TEXT NOT NULL, `weight` INTEGER NOT NULL, `imperialUnits` INTEGER NOT NULL, PRIMARY KEY(`scooterId`))");
            // The values follow the column order: the final 1 is imperialUnits and reads back as
            // true, and 6 is weight.
            v5.execSQL("INSERT INTO scooter VALUES (?,?,?,?,?,?,?,?,?,?,?)", new Object[] {"S5", 120.5, 80, 0, 1, 0, 1, 0, "Nominal", 6, 1});
            v5.execSQL("INSERT INTO schedule_lock (scooter_uid, timestamp_to_lock) VALUES (?,?)", new Object[] {"S5", 1700000000000L});
            // The version mark is what makes Room migrate the file to 7 when the app first opens
            // it.
            v5.setVersion(5);
        }
        // This first use of Application.database opens the version 5 file and runs the migration.
        Scooter scooter = offMain(() -> Application.database.getScooterDao().getScooter("S5"));
        assertEquals(80, scooter.battery);
        assertEquals(120.5f, scooter.distance, 0f);
        assertTrue(scooter.imperialUnits);
        // Columns added by the migration read back as 0 and "" for rows that existed before it.
        assertEquals(0, scooter.firmwareVersion);
        assertEquals("", scooter.hornFrequency);
        SupportSQLiteDatabase db = Application.database.getOpenHelper().getWritableDatabase();
        assertEquals(7, db.getVersion());
        assertTrue(tables(db).containsAll(Arrays.asList("ride", "ride_location")));
        // The lock row written at version 5 must survive the upgrade unchanged.
        try (Cursor locks = db.query("SELECT scooter_uid FROM schedule_lock")) {
            assertTrue(locks.moveToFirst());
            assertEquals("S5", locks.getString(0));
        }
    }

    @Test
    public void scooterIsWrittenUpdatedAndDeleted() throws Exception {
        ScooterDao scooters = Application.database.getScooterDao();
        Scooter saved = offMain(() -> {
            scooters.insert(new Scooter("S1", 1.5f, 90, 0, false, true, false, false, "Nominal", 6, false, 300, "A"));
            return scooters.getScooter("S1");
        });
        assertEquals(90, saved.battery);
        assertTrue(saved.headlights);
        assertEquals("A", saved.hornFrequency);
        Scooter updated = offMain(() -> {
            scooters.updateDistance(42.5f, "S1");
            scooters.updateELock("S1", true);
            scooters.updateFirmwareVersion("S1", 305);
            scooters.updateHornFrequency("S1", "B");
            return scooters.getScooter("S1");
        });
        assertEquals(42.5f, updated.distance, 0f);
        assertTrue(updated.eLock);
        assertEquals(305, updated.firmwareVersion);
        assertEquals("B", updated.hornFrequency);
        // Battery is untouched by the four updates, so each update changes only its own column.
        assertEquals(90, updated.battery);
        assertNull(offMain(() -> {
            scooters.delete("S1");
            return scooters.getScooter("S1");
        }));
    }

    @Test
    public void rideAndItsLocationsAreWrittenAndReadBack() throws Exception {
        RideDao rides = Application.database.getRideDao();
        // insert returns the new row's id, which both locations refer to.
        long uid = offMain(() -> rides.insert(new Ride(0, "AA:BB:CC:DD:EE:FF", 1000L, 0L, 0L, 0, 0, "")));
        offMain(() -> {
            RideDao locations = DatabaseHolder.builder.database().locationDao();
            locations.saveLocationData(new LocationData(0, uid, 52.37, 4.89, 5.0, 2000L, 2, 1, true, 75, 18.5f));
            locations.saveLocationData(new LocationData(0, uid, 52.38, 4.90, 4.0, 7000L, 3, 1, true, 74, 21f));
            return null;
        });
        Ride ride = offMain(() -> rides.getById(uid));
        assertEquals("AA:BB:CC:DD:EE:FF", ride.bleMac);
        assertEquals(1000L, ride.timestampStart);
        assertEquals(uid, offMain(rides::getUnfinished).uid);
        List<RideLocation> track = offMain(() -> rides.getRideLocations(uid));
        assertEquals(2, track.size());
        // The test expects the track in the order written, so index 1 is the location at 7000.
        RideLocation last = track.get(1);
        assertEquals(uid, last.idRide);
        assertEquals(52.38, last.latitude, 0);
        assertEquals(7000L, last.timestamp);
        assertEquals(74, last.battery);
        assertEquals(3, last.gear);
        assertEquals(1, last.dualMotor);
        assertEquals(21.0, last.speed, 0);
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void flagPublishedBeforeStartIsReadOnceStarted() {
        RemoteConfigBackend.INSTANCE.publish("ff_update_ble_device", "true");
        RuntimeEnvironment.getApplication();
        assertTrue(RemoteFlags.getInstance().getBoolean("ff_update_ble_device"));
    }

    private static List<String> tables(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        // sqlite_master also lists internal tables such as sqlite_sequence; the tests check only
        // for the names they need.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** Room refuses database work on the main thread, which runs the test. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // A new single-thread worker is made per call and shut down after it. A failure inside the
        // work comes back from get() as an ExecutionException.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }
}
