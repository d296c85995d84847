// Stands in for protobuf-lite's Internal.LongList as ShadedLongArrayList, the second copy of LongArrayList, implements it.
package unnamed;

public interface PrimitiveCollection extends Internal.ProtoList {
    Internal.ProtoList copyWithCapacity(int capacity);
}
