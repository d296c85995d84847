// Stands in for Guava's MoreObjects.toStringHelper under the names ServiceConfig calls; the work is Guava's.
package unnamed;

import com.google.common.base.MoreObjects;

public final class ToStrings {
    private ToStrings() {
    }

    public static Helper helper(Object self) {
        return new Helper(MoreObjects.toStringHelper(self));
    }

    public static final class Helper {
        private final MoreObjects.ToStringHelper helper;

        Helper(MoreObjects.ToStringHelper helper) {
            this.helper = helper;
        }

        public Helper add(Object value, String name) {
            helper.add(name, value);
            return this;
        }

        public Helper addValue(Object value, String name) {
            helper.add(name, value);
            return this;
        }

        public Helper addFlag(String name, boolean value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
