package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.veltania.scooters.ui.login.phoneNumber.PhoneNumberFragment;

/**
 * Keeps the continue button enabled only while the number typed, with the picked country code,
 * is a valid phone number.
 */
public final class PhoneTextWatcher implements TextWatcher {
    /**
     * Detached fragments are skipped below, so this reference is only used while the fragment is
     * added.
     */
    public final PhoneNumberFragment fragment;
    public final FragmentPhoneNumberBinding binding;

    public PhoneTextWatcher(PhoneNumberFragment fragment, FragmentPhoneNumberBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text changes can still arrive while the fragment is not added to its activity; the
        // button is only touched while it is.
        if (fragment.isAdded()) {
            binding.buttonSubmit.setEnabled(binding.countryCodePicker.isValidFullNumber());
        }
    }
}
