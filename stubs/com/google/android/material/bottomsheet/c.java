// Stands in for Material's BottomSheetDialogFragment under its shrunk name (c), whose h() closes
// the sheet; the served library's class does the work.
package com.google.android.material.bottomsheet;

public class c extends BottomSheetDialogFragment {
    public void h() {
        dismiss();
    }
}
