// Stands in for Firebase Crashlytics' CrashlyticsReport: the charset of its JSON and the session's thread record type.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class CharsetHolder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public abstract static class Session {
        public abstract static class Event {
            public abstract static class App {
                public abstract static class Execution {
                    public abstract static class ThreadInfo {
                        public abstract String getName();

                        public abstract int getImportance();

                        public abstract List<Frame> getFrames();

                        public abstract static class Frame {
                        }
                    }
                }
            }
        }
    }
}
