// Stands in for Firebase encoders' JSON DataEncoder; the work is Gson's.
package unnamed;

import com.google.gson.Gson;

public final class JsonDataEncoder {
    private final Gson gson = new Gson();

    public String encode(Object value) {
        return gson.toJson(value);
    }
}
