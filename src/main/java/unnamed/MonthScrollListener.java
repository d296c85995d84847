/*
 * Scroll listener for a month-paging RecyclerView that keeps the picker's current month and the
 * toggle button's label in step with the month scrolled to. onScrolled turns a visible adapter
 * position into a month offset from the constraints' start month, stores it as the picker's
 * current CalendarMonth and writes a formatted label to the button. onScrollStateChanged reads
 * that label out once scrolling stops.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final MonthCalendar calendar;
    public final MonthsPagerAdapter adapter;
    public final MaterialButton toggleButton;

    public MonthScrollListener(MonthCalendar calendar,
                               MonthsPagerAdapter adapter,
                               MaterialButton toggleButton) {
        this.calendar = calendar;
        this.adapter = adapter;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        // The new month label is announced once scrolling stops rather than on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            view.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        MonthCalendar picker = this.calendar;
        int monthOffset;
        // Scrolling back takes the first visible position and scrolling forward the last, so the
        // month coming into view wins; with positions 4 and 5 partly visible, dx below 0 gives 4
        // and any other dx, zero included, gives 5.
        if (dx < 0) {
            monthOffset = ((LinearLayoutManager) picker.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            monthOffset = ((LinearLayoutManager) picker.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }

        MonthsPagerAdapter monthAdapter = this.adapter;
        Calendar shifted = Calendars.copy(monthAdapter.constraints.start.a);
        // Shifts the base month by the adapter position, for example base January plus offset 3
        // gives April.
        shifted.add(Calendar.MONTH, monthOffset);
        picker.current = new CalendarMonth(shifted);

        Calendar firstDay = Calendars.copy(monthAdapter.constraints.start.a);
        firstDay.add(Calendar.MONTH, monthOffset);
        // Pinning the day to 1 avoids overflow when the base day does not exist in the target
        // month.
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        Calendar firstDayCopy = Calendars.copy(firstDay);
        firstDayCopy.get(Calendar.MONTH);
        firstDayCopy.get(Calendar.YEAR);
        firstDayCopy.getMaximum(Calendar.DAY_OF_WEEK);
        firstDayCopy.getActualMaximum(Calendar.DAY_OF_MONTH);
        firstDayCopy.getTimeInMillis();

        // The label is built from the first day of the target month, not from the day carried over
        // from the start date.
        String label = DateUtils.formatDateTime(null, firstDayCopy.getTimeInMillis(), 8228);
        this.toggleButton.setText(label);
    }
}
