package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BleCryptoTest {

    @Test
    public void decryptingAnEncryptedCommandGivesItBackOnlyWithTheSameSerial() {
        String command = "AT+RTC:250102134501";
        byte[] sent = BleCrypto.INSTANCE.encrypt(command, "VS8078000001").getBytes();

        assertNotEquals(command, new String(sent));
        assertEquals(command, BleCrypto.INSTANCE.decrypt("VS8078000001", sent).getText());
        // Another serial gives other text, so the serial takes part in the key.
        assertNotEquals(command, BleCrypto.INSTANCE.decrypt("VS8078000002", sent).getText());
    }
}
