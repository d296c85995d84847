// Stands in for the selection listener (R8 name d$c) that Material's date picker adds to its PickerFragment.
package com.google.android.material.datepicker;

public abstract class d$c extends OnSelectionChangedListener {
}
