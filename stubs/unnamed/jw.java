// Stands in for Lottie's JSON reader base (R8 name jw): the name options a reader selects from (jw.a) and its tokens (jw.b).
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class jw {
    public static final class a {
        private final List<String> names;

        private a(String... names) {
            this.names = Arrays.asList(names);
        }

        public static a a(String... names) {
            return new a(names);
        }

        int indexOf(String name) {
            return names.indexOf(name);
        }
    }

    public enum b { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }
}
