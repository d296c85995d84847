package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.veltania.scooters.R;
import com.veltania.scooters.ui.login.phoneNumber.PhoneNumberFragment;
import com.veltania.scooters.ui.main.recentTrips.RecentTripsFragment;

/**
 * Clicks of the screens' own buttons; the kind picks the button of the screen given.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Split by screen type first, then by kind; other screens ignore the click.
        if (this.fragment instanceof PhoneNumberFragment) {
            PhoneNumberFragment phoneNumber = (PhoneNumberFragment) this.fragment;
            FragmentPhoneNumberBinding binding = phoneNumber.getBinding();
            // On the phone screen kind 0 is the country code and any other kind is Continue.
            if (this.kind == 0) {
                // The country code: the keyboard goes down before the list of countries opens.
                BleUtils.hideKeyboard(binding.editTextPhone, phoneNumber.requireContext());
                binding.countryCodePicker.launchCountrySelectionDialog();
            } else {
                // Continue: off until the request or the dialog ends
                binding.buttonSubmit.setEnabled(false);
                // With no network the dialog explains it and no request is sent.
                if (FragmentUtilsKt.isConnectedToNetwork(phoneNumber)) {
                    phoneNumber.requestVerificationCode(binding.countryCodePicker.getFullNumberWithPlus());
                } else {
                    phoneNumber.showDialog(phoneNumber.getString(R.string.dialog_no_data_connection), phoneNumber.getString(R.string.error_network_connection));
                }
            }
        } else if (this.fragment instanceof RecentTripsFragment) {
            // On the trips list kind 0 goes back.
            if (this.kind == 0) {
                FragmentUtils.findNavController(this.fragment).popBackStack();
            } else {
                // "Record ride" of the empty list: as a tap on the empty state
                new ClickHandler(this.fragment, 10).onClick(view);
            }
        }
    }
}
