package unnamed;

import com.google.android.material.color.utilities.ColorUtils;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte helpers of the scooter protocol.
 */
public final class ValueParsers {
    /**
     * Holds only static helpers, so it is never created.
     */
    private ValueParsers() {
    }

    /** The text's bytes (UTF-8) as values 0 to 255, as the cipher reads them. */
    public static int[] toByteValues(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns the signed byte into 0 to 255: "é" is the UTF-8 bytes 0xC3 0xA9, read
            // as -61 and -87, stored as 195 and 169.
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    /**
     * The settings command written to fff1: the telemetry frame's settings bytes (7 and 9) sent back,
     * bit 0 of the first carrying the device's units switch (set for miles).
     */
    public static byte[] buildCommand(byte settings, byte extra, BleDevice device) {
        // Only bit 0 changes and every other bit goes back as read: settings 0x06 becomes 0x07
        // with the switch on, and 0x07 becomes 0x06 with it off.
        return new byte[] {(byte) (device.featureEnabled ? settings | 0x01 : settings & ~0x01), extra};
    }

    /** A document path as it is stored, segments joined by '/'. */
    public static String encodePath(DocumentPath path) {
        return String.join("/", path.segments);
    }

    public static DocumentPath documentKeyFromPath(String encoded) {
        // split drops trailing empty segments, so "a/b/" gives [a, b], while an empty string gives
        // one empty segment.
        return new DocumentPath(Arrays.asList(encoded.split("/")));
    }

    /** The D65 white point in XYZ, as the HCT colour model's viewing conditions read it. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to the CAM16 cone responses. */
    public static final float[][] coneMatrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** The luminance Y of a mid-grey (L* 50) background. */
    public static float backgroundLuminance() {
        // yFromLstar(50) is 100 × (66/116)³, about 18.42.
        return (float) ColorUtils.yFromLstar(50.0);
    }
}
