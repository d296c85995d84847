// Stands in for a Firebase Sessions/datatransport event as it is encoded.
package unnamed;

public final class EncodedRecord {
}
