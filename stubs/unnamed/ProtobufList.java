// Stands in for protobuf-lite's Internal.LongList as LongArrayList implements it.
package unnamed;

public interface ProtobufList extends Internal.ProtoList {
    Internal.ProtoList mutableCopyWithCapacity(int capacity);
}
