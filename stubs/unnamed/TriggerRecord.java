// Stands in for a Play measurement trigger record: the trigger's uri.
package unnamed;

public final class TriggerRecord {
    public final String uri;

    public TriggerRecord(String uri) {
        this.uri = uri;
    }
}
