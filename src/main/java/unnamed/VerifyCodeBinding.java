/*
 * Data binding for a verification-code layout with six OtpEditText fields. The only bound
 * expression is descriptionText, which shows sent_to_phone_number formatted with phoneNumber.
 * Dirty flags drive updates: setPhoneNumber ORs in bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then sets the text when either bit is
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.customViews.OtpEditText;

public final class VerifyCodeBinding extends PhoneVerificationBindingBase {
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1 are left out and found by
     * mapBindings through their layout tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a new binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.veltania.scooters.R.id.txt_verify_code_back, 2);
        sViewsWithIds.put(com.veltania.scooters.R.id.textView, 3);
        sViewsWithIds.put(com.veltania.scooters.R.id.phoneCode1, 4);
        sViewsWithIds.put(com.veltania.scooters.R.id.phoneCode2, 5);
        sViewsWithIds.put(com.veltania.scooters.R.id.phoneCode3, 6);
        sViewsWithIds.put(com.veltania.scooters.R.id.phoneCode4, 7);
        sViewsWithIds.put(com.veltania.scooters.R.id.phoneCode5, 8);
        sViewsWithIds.put(com.veltania.scooters.R.id.phoneCode6, 9);
        sViewsWithIds.put(com.veltania.scooters.R.id.txt_resend_code, 10);
        sViewsWithIds.put(com.veltania.scooters.R.id.textView7, 11);
        sViewsWithIds.put(com.veltania.scooters.R.id.btnVerifyCode, 12);
        sViewsWithIds.put(com.veltania.scooters.R.id.guideline, 13);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Cleared inside the lock, so a setter running meanwhile marks bits for the next pass
            // instead of being lost.
            this.mDirtyFlags = 0L;
        }
        String str2 = this.phoneNumber;
        // Mask 3 covers bit 1 from setPhoneNumber and bit 2 from invalidateAll.
        if ((j & 3) != 0) {
            str = this.descriptionText.getResources().getString(com.veltania.scooters.R.string.sent_to_phone_number, str2);
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            TextBindings.setText(this.descriptionText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits; bit 2 alone still triggers the text
            // update.
            this.mDirtyFlags = 2L;
        }
        Z();
    }

    @Override
    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        A();
        Z();
    }

    public VerifyCodeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots, indices 0 to 13, as used by the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[12], (OtpEditText) objArr[4], (OtpEditText) objArr[5], (OtpEditText) objArr[6], (OtpEditText) objArr[7], (OtpEditText) objArr[8], (OtpEditText) objArr[9], (TextView) objArr[1], (Button) objArr[10], (TextView) objArr[2]);
        Guideline guideline = (Guideline) objArr[13];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[11];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        ((TextView) objArr[1]).setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings writes the description text.
        invalidateAll();
    }
}
