// Stands in for protobuf-lite's MessageInfo (package-private in com.google.protobuf): a message type's schema.
package unnamed;

public interface MessageSchemaInfo {
}
