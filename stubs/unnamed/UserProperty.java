// Stands in for Play measurement's user property parcel: a name and its value.
package unnamed;

public final class UserProperty {
    public final String name;
    public final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
