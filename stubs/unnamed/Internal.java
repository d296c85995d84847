// Stands in for protobuf-lite's Internal (com.google.protobuf.Internal; UTF_8 and ProtobufList are package-private or shaped otherwise there).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Internal() {
    }

    public static int hashLong(long value) {
        return com.google.protobuf.Internal.hashLong(value);
    }

    public interface ProtoList<E> extends List<E> {
    }
}
