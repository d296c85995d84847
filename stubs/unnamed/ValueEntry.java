// Stands in for the unidentified entry whose value ItemValueSelector selects.
package unnamed;

public class ValueEntry {
    public final Object value;

    public ValueEntry(Object value) {
        this.value = value;
    }
}
