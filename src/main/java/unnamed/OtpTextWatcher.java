package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltania.scooters.customViews.OtpEditText;
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves focus between one-character OTP boxes; b is this box's index in the fragment's inputs.
 */
public final class OtpTextWatcher implements TextWatcher {

    public final VerifyCodeFragment fragment;
    public final int b;
    public final OtpEditText c;

    public OtpTextWatcher(int i, OtpEditText otpEditText, VerifyCodeFragment verifyCodeFragment) {
        this.fragment = verifyCodeFragment;
        this.b = i;
        this.c = otpEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Blank edits such as deletions do nothing, so focus stays put.
        if (editable != null && !StringsKt.isBlank(editable)) {
            boolean z = true;
            if (editable.length() > 1) {
                // a pasted full code fills all inputs at once
                if (editable.length() >= 6) {
                    VerifyCodeFragment.fillInputs(this.fragment, editable.toString());
                    return;
                }
                // Shorter multi-character input keeps only the first character.
                editable.delete(1, editable.length());
            }
            OtpEditText[] otpEditTextArr = this.fragment.inputsMultipleCode;
            if (otpEditTextArr != null) {
                // Last box hides the keyboard; any earlier box moves focus to the next one.
                if (this.b < otpEditTextArr.length - 1) {
                    z = false;
                }
                if (!z) {
                    otpEditTextArr[this.b + 1].requestFocus();
                    return;
                }
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                BleUtils.hideKeyboard(this.c, requireContext);
                return;
            }
            // Inputs not yet set means the view was never bound; this throws.
            Intrinsics.throwUninitializedPropertyAccessException("inputsMultipleCode");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
