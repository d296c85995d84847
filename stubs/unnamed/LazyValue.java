// Stands in for protobuf-lite's LazyFieldLite (com.google.protobuf): a message kept parsed or as its bytes, parsed on first read.
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class LazyValue<T> {
    public volatile MessageLite value;
    public volatile ByteString cachedBytes;

    public MessageLite getValue(MessageLite defaultInstance) {
        if (value == null && cachedBytes != null && defaultInstance != null) {
            try {
                value = defaultInstance.getParserForType().parseFrom(cachedBytes);
            } catch (InvalidProtocolBufferException e) {
                value = defaultInstance;
            }
        }
        return value != null ? value : defaultInstance;
    }
}
