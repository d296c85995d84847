package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(SourceBuffer sink, long byteCount);

    SourceTimeout source();
}
