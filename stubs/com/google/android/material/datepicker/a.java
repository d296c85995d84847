// Stands in for Material's CalendarConstraints (R8 name a): the first month that may be shown (a).
package com.google.android.material.datepicker;

import unnamed.CalendarMonth;

public class a {
    public final CalendarMonth a;

    public a(CalendarMonth start) {
        a = start;
    }
}
