// Stands in for Material's MonthsPagerAdapter (R8 name g): the calendar constraints it pages through (a).
package com.google.android.material.datepicker;

public class g {
    public final a a;

    public g(a constraints) {
        a = constraints;
    }
}
