package unnamed;

/**
 * Contract for turning a stack trace into a filtered one.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] trace);
}
