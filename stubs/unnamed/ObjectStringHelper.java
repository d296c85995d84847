// Stands in for Guava's MoreObjects.ToStringHelper under the names the decompiled code uses: a chain of values rendered as ClassName{name=value, ...}.
package unnamed;

public final class ObjectStringHelper {
    private ObjectStringHelper() {
    }

    public static Builder of(Object self) {
        return new Builder(self.getClass().getSimpleName());
    }

    public static final class Builder {
        public final String className;
        public final ValueHolder head = new ValueHolder();
        public ValueHolder tail = head;

        public Builder(String className) {
            this.className = className;
        }

        private Builder add(String name, Object value) {
            ValueHolder holder = new ValueHolder();
            holder.name = name;
            holder.value = value;
            tail.next = holder;
            tail = holder;
            return this;
        }

        public Builder addField(String value, String name) {
            return add(name, value);
        }

        public Builder addLong(String name, long value) {
            return add(name, value);
        }

        public Builder addObject(Object value, String name) {
            return add(name, value);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(className).append('{');
            String separator = "";
            for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
                builder.append(separator);
                separator = ", ";
                if (holder.name != null) {
                    builder.append(holder.name).append('=');
                }
                // Arrays print as type and hash here; Guava prints their elements.
                builder.append(holder.value);
            }
            return builder.append('}').toString();
        }

        public static final class ValueHolder {
            public String name;
            public Object value;
            public ValueHolder next;
        }
    }
}
