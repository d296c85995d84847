// Stands in for Material's MaterialCalendar, whose fields are private: its list of months (recyclerView) and the
// month shown (current).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class MonthCalendar {
    public RecyclerView recyclerView;
    public CalendarMonth current;
}
