/*
 * Platform description that is always supported, creates loggers through LoggerFactory and works
 * out its id by probing for an Android class.
 */
package unnamed;

public final class PlatformInfo extends PlatformBase {
    @Override
    public TargetLogger createLogger(String str) {
        return LoggerFactory.forTarget(str);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    // 8 when running on Android, 3 otherwise
    @Override
    public int getPlatformId() {
        ClassLoader classLoader = PlatformInfo.class.getClassLoader();
        int platformId = 3;
        try {
            // Passing false loads the class without initializing it; any exception, including
            // ClassNotFoundException, leaves the id at 3.
            Class.forName("android.app.Application", false, classLoader);
            platformId = 8;
        } catch (Exception e) {
        }
        return platformId;
    }
}
