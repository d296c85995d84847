// Stands in for Material's BottomSheetDialogFragment as the merged close-button click names it
// (with the static stable flag that the lambda group reads); the served library's class does the work.
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AppBottomSheetFragment extends BottomSheetDialogFragment {
    public static int stable;
}
