// Stands in for Material's BottomSheetDialogFragment as the merged close-button click names it
// (with the static stable flag that the lambda group reads).
package unnamed;

public class AppBottomSheetFragment extends com.google.android.material.bottomsheet.c {
    public static int stable;
}
