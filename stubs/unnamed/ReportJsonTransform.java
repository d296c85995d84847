// Stands in for Firebase Crashlytics' CrashlyticsReportJsonTransform as the first group of merged callbacks names it
// (the second names it JsonCodec): reading report parts from JSON and writing a report as JSON; the work is JsonCodec's.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReportJsonTransform {
    private ReportJsonTransform() {
    }

    /** Reads one part of a report. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** Writes a whole report as JSON. */
    public static String reportToJson(CharsetHolder report) {
        return JsonCodec.ENCODER.encode(report);
    }

    /** Reads a stack frame. */
    public static Object parseFrame(JsonReader reader) throws IOException {
        return JsonCodec.read(reader);
    }

    public static Object b(JsonReader reader) throws IOException {
        return JsonCodec.read(reader);
    }

    public static Object g(JsonReader reader) throws IOException {
        return JsonCodec.read(reader);
    }

    /** Reads a JSON array, each element with the given parser. */
    public static List parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }
}
