// Stands in for Material's Month (package-private): a month, held as the UTC calendar of its first day (a).
package unnamed;

import java.util.Calendar;

public final class CalendarMonth {
    public final Calendar a;

    public CalendarMonth(Calendar rawCalendar) {
        a = Calendars.copy(rawCalendar);
        a.set(Calendar.DAY_OF_MONTH, 1);
    }
}
