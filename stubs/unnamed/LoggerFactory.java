// Stands in for the unidentified factory of the loggers that PlatformInfo creates.
package unnamed;

public final class LoggerFactory {
    public static TargetLogger forTarget(String target) {
        return new TargetLogger(target);
    }
}
