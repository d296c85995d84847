// Stands in for Firestore's util.Util: comparing two values that may be null, the natural order, byte-string ordering and display, and the continuation that maps a task's failure.
package unnamed;

import com.google.protobuf.ByteString;

import kotlin.comparisons.ComparisonsKt;

public final class TaskErrorMapper {
    public static final NaturalOrdering naturalOrder = NaturalOrdering.INSTANCE;
    public static final MultiCallback CONTINUATION = new MultiCallback(20);

    private TaskErrorMapper() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Unsigned byte-by-byte order; a prefix sorts first. */
    public static int compare(ByteString left, ByteString right) {
        return ByteString.unsignedLexicographicalComparator().compare(left, right);
    }

    /** The bytes as lower-case hex. */
    public static String toDisplayString(ByteString bytes) {
        StringBuilder text = new StringBuilder(bytes.size() * 2);
        for (int i = 0; i < bytes.size(); i++) {
            text.append(String.format("%02x", bytes.byteAt(i) & 0xFF));
        }
        return text.toString();
    }

    public static Exception map(Throwable cause) {
        return cause instanceof Exception ? (Exception) cause : new Exception(cause);
    }
}
