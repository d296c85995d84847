/*
 * Keeps each code box to one character and moves focus on after input: a paste of six or more
 * characters is handed to the fragment to fill every box, shorter extra input is trimmed, and the
 * last box hides the keyboard instead of moving on. It relies on the fragment's inputsMultipleCode
 * array being set before any text arrives.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltania.scooters.customViews.OtpEditText;
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves focus between one-character OTP boxes; index is this box's index in the fragment's inputs.
 */
public final class OtpTextWatcher implements TextWatcher {

    public final VerifyCodeFragment fragment;
    public final int index;
    public final OtpEditText input;

    public OtpTextWatcher(int index, OtpEditText input, VerifyCodeFragment fragment) {
        this.fragment = fragment;
        this.index = index;
        this.input = input;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null or blank text, such as after the digit is deleted, leaves focus where it is.
        if (editable != null && !StringsKt.isBlank(editable)) {
            boolean lastBox = true;
            if (editable.length() > 1) {
                // a pasted full code fills all inputs at once
                if (editable.length() >= 6) {
                    VerifyCodeFragment.fillInputs(this.fragment, editable.toString());
                    return;
                }
                // Two to five characters are cut to the first one, e.g. "47" becomes "4"; changing
                // the Editable here calls this watcher again with the single character.
                editable.delete(1, editable.length());
            }
            OtpEditText[] otpEditTextArr = this.fragment.inputsMultipleCode;
            if (otpEditTextArr != null) {
                // With six boxes, indices 0 to 4 focus the next box, while index 5, the last,
                // hides the keyboard instead.
                if (this.index < otpEditTextArr.length - 1) {
                    lastBox = false;
                }
                if (!lastBox) {
                    otpEditTextArr[this.index + 1].requestFocus();
                    return;
                }
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                BleUtils.hideKeyboard(this.input, requireContext);
                return;
            }
            // Reached only when the inputs array is still unset, and it throws.
            Intrinsics.throwUninitializedPropertyAccessException("inputsMultipleCode");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
