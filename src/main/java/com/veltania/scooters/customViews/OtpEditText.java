package com.veltania.scooters.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.autofill.AutofillValue;

import androidx.appcompat.widget.AppCompatEditText;
import unnamed.Styleables;

/**
 * An EditText that notifies a callback when its content is autofilled, e.g. with an OTP.
 **/
public final class OtpEditText extends AppCompatEditText {

    /**
     * Public and also exposed by a getter and setter; may be null, in which case autofill only
     * fills the field.
     */
    public AutofillCallback autofillCallback; // to allow to trigger events when autofill an OTP
    public interface AutofillCallback {
        void onAutofill(String otp);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attributes are read and recycled straight away with nothing taken from them; recycle
        // must still follow every obtainStyledAttributes call.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleables.otpEditText, 0, 0);
        attributes.recycle();
    }

    @Override
    public final void autofill(AutofillValue value) {

        // The callback runs before super.autofill, so it sees the value before the field's text
        // changes. A null value or a null text value reaches it as the string "null", not as null.
        if (autofillCallback != null) {
            autofillCallback.onAutofill(String.valueOf(value != null ? value.getTextValue() : null));
        }
        super.autofill(value);
    }

    public final AutofillCallback getAutofillCallback() {
        return autofillCallback;
    }

    public final void setAutofillCallback(AutofillCallback autofillCallback) {
        this.autofillCallback = autofillCallback;
    }

}
