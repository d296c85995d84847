/*
 * Prebuilt JsonReader.Options for five keys, so names are matched by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
