package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers of the scooter protocol.
 */
public final class ValueParsers {
    private ValueParsers() {
    }

    /** The text's bytes (UTF-8) as values 0 to 255, as the cipher reads them. */
    public static int[] toByteValues(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }
}
