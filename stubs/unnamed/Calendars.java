// Stands in for Material's UtcDates (package-private): copy gives a UTC calendar of the same day.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class Calendars {
    public static Calendar copy(Calendar rawCalendar) {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(rawCalendar.get(Calendar.YEAR), rawCalendar.get(Calendar.MONTH), rawCalendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
