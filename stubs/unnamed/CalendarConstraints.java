// Stands in for Material's CalendarConstraints, whose fields are private: the first month that may be shown (start).
package unnamed;

public class CalendarConstraints {
    public final CalendarMonth start;

    public CalendarConstraints(CalendarMonth start) {
        this.start = start;
    }
}
