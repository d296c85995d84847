// Stands in for protobuf-lite's MessageInfoFactory (package-private in com.google.protobuf).
package unnamed;

public interface MessageInfoProvider {
    boolean isSupported(Class<?> messageType);

    MessageSchemaInfo messageInfoFor(Class<?> messageType);
}
