// Stands in for Firebase components' Qualified: the key a dependency is looked up by.
package unnamed;

public final class DependencyKey {
    public final Class<?> type;

    private DependencyKey(Class<?> type) {
        this.type = type;
    }

    public static DependencyKey of(Class<?> type) {
        return new DependencyKey(type);
    }

    @Override
    public boolean equals(Object obj) {
        // Only the type is compared; Firebase's Qualified also compares the qualifier annotation.
        return obj instanceof DependencyKey && type.equals(((DependencyKey) obj).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
