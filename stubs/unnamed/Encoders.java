// Stands in for Firebase encoders' default encoder: a value written to the stream as UTF-8 JSON.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Encoders {
    public static final StreamEncoder DEFAULT = (value, stream) -> stream.write(JsonCodec.ENCODER.encode(value).getBytes(StandardCharsets.UTF_8));

    private Encoders() {
    }
}
