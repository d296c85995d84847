// Stands in for Material's MaterialCalendar (R8 name c): its list of months (i) and the month shown (e_3).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.CalendarMonth;

public class c {
    public RecyclerView i;
    public CalendarMonth e_3;
}
