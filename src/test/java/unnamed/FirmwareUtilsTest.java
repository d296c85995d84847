package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltania.scooters.Application;
import com.veltania.scooters.data.DatabaseBuilder;

import java.io.InputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirmwareUtilsTest {

    // Application.onCreate built the shared database for this test's application only.
    @After
    public void forgetDatabase() {
        Application.database.close();
        // Cleared so the next test's Application builds a new database instead of getting this
        // closed one.
        DatabaseBuilder.instance = null;
    }

    @Test
    public void readsTheBundledImagesVersion() throws Exception {
        byte[] header = new byte[16];
        try (InputStream stream = RuntimeEnvironment.getApplication().getAssets().open("HW8078_V1_33_20240902.bin")) {
            assertTrue(stream.available() > 16);
            assertEquals(16, stream.read(header, 0, 16));
        }
        assertTrue(FirmwareUtils.INSTANCE.isValidHeader(header));
        // Byte 5 is passed before byte 4; for this image they give 133, shown as "1.33".
        assertEquals(133L, FirmwareUtils.INSTANCE.versionCode(header[5], header[4]));
        assertEquals("1.33", FirmwareUtils.INSTANCE.versionName(header[5], header[4]));

        // A header without an image behind it is refused.
        header[6] = 16;
        // Only bytes 6 and 7 change, so the refusal comes from them.
        header[7] = 0;
        assertFalse(FirmwareUtils.INSTANCE.isValidHeader(header));
    }
}
