// Stands in for the Firebase record that SortComparator orders by time, then by name.
package unnamed;

public class TimedRecord {
    public static final class Time {
        private final long value;

        public Time(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }

    private final String name;
    private final Time time;

    public TimedRecord(String name, Time time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public Time getTime() {
        return time;
    }
}
