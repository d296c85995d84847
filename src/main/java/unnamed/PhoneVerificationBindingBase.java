package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;
import com.veltania.scooters.customViews.OtpEditText;

/**
 * Binding of layout/fragment_verify_code: VerifyCodeBinding, or PhoneVerificationBinding on
 * sw600dp screens. The variable phoneNumber fills the description text.
 */
public abstract class PhoneVerificationBindingBase extends ViewDataBinding {
    public final Button nextButton;
    /** The continue button under the name the code check's handlers use. */
    public final Button verifyButton;
    /**
     * One OtpEditText per code digit, six in all.
     */
    public final OtpEditText phoneCode1;
    public final OtpEditText phoneCode2;
    public final OtpEditText phoneCode3;
    public final OtpEditText phoneCode4;
    public final OtpEditText phoneCode5;
    public final OtpEditText phoneCode6;
    public final TextView descriptionText;
    public final Button resendButton;
    public final TextView closeButton;
    protected String phoneNumber;

    protected PhoneVerificationBindingBase(Object component, View root, Button nextButton, OtpEditText phoneCode1, OtpEditText phoneCode2, OtpEditText phoneCode3, OtpEditText phoneCode4, OtpEditText phoneCode5, OtpEditText phoneCode6, TextView descriptionText, Button resendButton, TextView closeButton) {
        // No observable fields are tracked, so the count of local field observers is 0.
        super(component, root, 0);
        this.nextButton = nextButton;
        // verifyButton and nextButton are the same Button, so a listener or enabled state set
        // through one shows on the other.
        this.verifyButton = nextButton;
        this.phoneCode1 = phoneCode1;
        this.phoneCode2 = phoneCode2;
        this.phoneCode3 = phoneCode3;
        this.phoneCode4 = phoneCode4;
        this.phoneCode5 = phoneCode5;
        this.phoneCode6 = phoneCode6;
        this.descriptionText = descriptionText;
        this.resendButton = resendButton;
        this.closeButton = closeButton;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Each layout variant implements this; getPhoneNumber only reads back the stored value.
     */
    public abstract void setPhoneNumber(String phoneNumber);

    public static PhoneVerificationBindingBase inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller places the root view itself.
        return (PhoneVerificationBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_code, null, null);
    }
}
