// Stands in for Material's MonthsPagerAdapter (package-private): the calendar constraints it pages through.
package unnamed;

public class MonthsPagerAdapter {
    public final CalendarConstraints constraints;

    public MonthsPagerAdapter(CalendarConstraints constraints) {
        this.constraints = constraints;
    }
}
