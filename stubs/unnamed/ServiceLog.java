// Stands in for the Play measurement log: one logger per level, each writing to Android's log.
package unnamed;

import android.util.Log;

public final class ServiceLog {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(", ").append(arg);
            }
            Log.println(priority, "FA", text.toString());
        }
    }
}
