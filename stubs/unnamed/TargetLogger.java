// Stands in for the unidentified logger that a logging platform makes for one target.
package unnamed;

public final class TargetLogger {
    public final String target;

    public TargetLogger(String target) {
        this.target = target;
    }
}
