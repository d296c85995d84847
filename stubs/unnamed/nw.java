// Stands in for Lottie's JSON reader (R8 name nw), reading through Android's JsonReader.
package unnamed;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class nw extends jw {
    private interface Step<T> {
        T run() throws IOException;
    }

    private final JsonReader reader;
    /** A name read by m0 that matched no option, until n0 skips it. */
    private String pendingName;

    public nw(Reader in) {
        reader = new JsonReader(in);
    }

    private static <T> T io(Step<T> step) throws gw {
        try {
            return step.run();
        } catch (IOException e) {
            // This stub turns every IOException, a plain read failure too, into gw, while Lottie's
            // reader lets plain read failures through unwrapped.
            throw new gw(e);
        }
    }

    /** The next token. */
    public jw.b V() throws gw {
        return pendingName != null ? jw.b.NAME : jw.b.valueOf(io(reader::peek).name());
    }

    /** Whether the current object or array has another element. */
    public boolean D() throws gw {
        return pendingName != null || io(reader::hasNext);
    }

    /** Begins an object. */
    public void i() throws gw {
        io(() -> { reader.beginObject(); return null; });
    }

    /** Ends an object. */
    public void r() throws gw {
        io(() -> { reader.endObject(); return null; });
    }

    public void beginArray() throws gw {
        io(() -> { reader.beginArray(); return null; });
    }

    public void endArray() throws gw {
        io(() -> { reader.endArray(); return null; });
    }

    public double nextDouble() throws gw {
        return io(reader::nextDouble);
    }

    /** Reads the next name and gives its index in options, or -1 (the name then waits for n0). */
    public int m0(jw.a options) throws gw {
        if (pendingName == null) {
            pendingName = io(reader::nextName);
        }
        int index = options.indexOf(pendingName);
        if (index != -1) {
            pendingName = null;
        }
        return index;
    }

    /** Skips the next name. */
    public void n0() throws gw {
        if (pendingName != null) {
            pendingName = null;
        } else {
            io(reader::nextName);
        }
    }

    /** Skips the next value. */
    public void s0() throws gw {
        io(() -> { reader.skipValue(); return null; });
    }
}
