// Stands in for Firebase Crashlytics' CrashlyticsReportJsonTransform under its R8 name we: reading report parts from JSON and writing a report as JSON; the work is JsonCodec's.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class we {
    private we() {
    }

    /** Reads one part of a report; a(report) writes a whole report as JSON. */
    public interface a {
        Object b(JsonReader reader) throws IOException;

        static String a(CharsetHolder report) {
            return JsonCodec.ENCODER.encode(report);
        }
    }

    public static Object a(JsonReader reader) throws IOException {
        return JsonCodec.read(reader);
    }

    public static Object b(JsonReader reader) throws IOException {
        return JsonCodec.read(reader);
    }

    public static Object g(JsonReader reader) throws IOException {
        return JsonCodec.read(reader);
    }

    /** Reads a JSON array, each element with the given reader. */
    public static List d(JsonReader reader, a parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.b(reader));
        }
        reader.endArray();
        return list;
    }
}
