// Stands in for the unidentified helper that hashes an enum held as its int value (SignedLabel's sign).
package unnamed;

public final class EnumHashing {
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
