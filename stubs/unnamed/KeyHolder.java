// Stands in for protobuf-lite's FieldSet (package-private in com.google.protobuf): Key is its field descriptor type.
package unnamed;

public final class KeyHolder {
    private KeyHolder() {
    }

    public interface Key {
    }
}
