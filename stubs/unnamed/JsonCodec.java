// Stands in for Firebase Crashlytics' CrashlyticsReportJsonTransform: JSON values read as maps, lists, strings, numbers and booleans, and the encoder that writes reports.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonCodec {
    public static final JsonDataEncoder ENCODER = new JsonDataEncoder();

    private JsonCodec() {
    }

    public interface ParserRegistry {
        Object readJson(JsonReader reader) throws IOException;
    }

    public static List readItems(JsonReader reader) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(read(reader));
        }
        reader.endArray();
        return items;
    }

    public static Map readMap(JsonReader reader) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), read(reader));
        }
        reader.endObject();
        return map;
    }

    public static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return readItems(reader);
            case BEGIN_OBJECT:
                return readMap(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                return Double.parseDouble(reader.nextString());
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
