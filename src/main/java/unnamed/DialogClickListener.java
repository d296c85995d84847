/*
 * Click listener that dispatches on an action code to one of four dialog button behaviours across
 * different fragments. The owner and argument are cast according to the code: 0 expects a
 * PhoneNumberFragment and a Dialog, 1 a ChangeNameFragment and its binding, 2 a ScootersFragment
 * and a Dialog, and any other value a TripFragment and a Dialog. If the code and the argument
 * types don't match, the click fails with a ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.veltania.scooters.ui.login.phoneNumber.PhoneNumberFragment;
import com.veltania.scooters.ui.main.changeName.ChangeNameFragment;
import com.veltania.scooters.ui.main.scooters.ScootersFragment;
import com.veltania.scooters.ui.main.tripDetail.TripFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener implements View.OnClickListener{
    public final Fragment owner;
    public final Object argument;
    public final int action;

    /**
     * Shortcut constructor for the scooters dialog; it always uses action 2.
     */
    public DialogClickListener(Dialog dialog, ScootersFragment fragment) {
        this.action = 2;
        this.argument = dialog;
        this.owner = fragment;
    }

    public DialogClickListener(Fragment fragment, Object argument, int action) {
        this.action = action;
        this.owner = fragment;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        Object argument = this.argument;
        Fragment fragment = this.owner;
        switch (action) {
            // Action 0 re-enables the submit button before closing the dialog.
            case 0:
                PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) fragment;
                Dialog dialog = (Dialog) argument;
                Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                phoneNumberFragment.getBinding().buttonSubmit.setEnabled(true);
                dialog.dismiss();
                return;
            case 1:
                ChangeNameFragment changeNameFragment = (ChangeNameFragment) fragment;
                FragmentChangeNameBinding dialogChangeNameBinding = (FragmentChangeNameBinding) argument;
                Intrinsics.checkNotNullParameter(changeNameFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogChangeNameBinding, "$this_apply");
                // If scooter was never set, control falls through to the uninitialized-property
                // exception below. A null id skips the rename request, but focus is still cleared.
                ScooterData scooterData = changeNameFragment.scooter;
                if (scooterData != null) {
                    String scooterId = scooterData.id;
                    EditText editText = dialogChangeNameBinding.nameInput;
                    if (scooterId != null) {
                        Context requireContext = changeNameFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // A shared LoaderDialog is created on first use; after that it is reused
                        // and its message text is reset to empty.
                        LoaderDialog loadingDialog = DialogHolder.dialog;
                        if (loadingDialog == null) {
                            DialogHolder.dialog = new LoaderDialog(requireContext, "");
                        } else {
                            loadingDialog.getBinding().messageText.setText("");
                        }
                        // Surrounding whitespace is removed, so "  Bob " is sent as "Bob".
                        String name = StringsKt.trim(editText.getText().toString()).toString();
                        ChangeNameViewModel changeNameState = (ChangeNameViewModel) changeNameFragment.viewModel.getValue();
                        Intrinsics.checkNotNullParameter(name, "name");
                        // The rename runs in a liveData builder on the IO dispatcher and starts
                        // only once observed. The observer is bound to the view lifecycle, so
                        // results stop being delivered after the view is destroyed.
                        LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT,
                                new SetNewNameCoroutine(scooterId, name, null));
                        LifecycleOwner viewLifecycleOwner = changeNameFragment.getViewLifecycleOwner();
                        liveData.observe(viewLifecycleOwner, new com.veltania.scooters.ui.main.changeName.FunctionObserver(
                                new NameChangeHandler(changeNameFragment, name)));
                    }
                    editText.clearFocus();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scooter");
                throw null;
            // Action 2 closes the dialog first and then runs the registration flow check.
            case 2:
                Dialog dialog2 = (Dialog) argument;
                ScootersFragment scootersFragment = (ScootersFragment) fragment;
                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                Intrinsics.checkNotNullParameter(scootersFragment, "this$0");
                dialog2.dismiss();
                scootersFragment.validateRegistrationFlow();
                return;
            // Any other action launches a TripStateUpdate and a TripCancelUpdate for the trip id
            // from the arguments. It then dismisses the dialog and pops the back stack without
            // waiting for either coroutine.
            default:
                TripFragment tripFragment = (TripFragment) fragment;
                Dialog dialog3 = (Dialog) argument;
                Intrinsics.checkNotNullParameter(tripFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$this_apply");
                TripState tripState = (TripState) tripFragment.stateData.getValue();
                long tripId = tripFragment.getArgs().tripId;
                CoroutineUtils.launch(new TripStateUpdate(tripState, tripId, null));
                TripViewModel tripViewModel = tripFragment.getViewModel();
                CoroutineUtils.launch(new TripCancelUpdate(tripViewModel, tripId, null));
                dialog3.dismiss();
                FragmentUtils.findNavController(tripFragment).popBackStack();
                return;
        }
    }
}
