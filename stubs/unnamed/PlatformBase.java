// Stands in for the unidentified logging platform that PlatformInfo extends: whether it is supported, its id and its loggers.
package unnamed;

public abstract class PlatformBase {
    public abstract TargetLogger createLogger(String target);

    public abstract boolean isSupported();

    public abstract int getPlatformId();
}
