// Stands in for protobuf-lite's AbstractProtobufList (package-private in com.google.protobuf) under the names a second, shaded copy uses.
package unnamed;

public abstract class ProtoListBase<E> extends AbstractProtobufList<E> {
    public boolean mutable = true;

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
