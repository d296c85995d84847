/*
 * Binds the phone verification layout. The constructor maps the view tree into a slot array using
 * VIEWS_WITH_IDS, hands the views to the base class and marks everything dirty. dirtyFlags records
 * pending work: setPhoneNumber sets bit 1 and invalidateAll sets bit 2. executeBindings clears
 * both under the lock and, if either was set, formats the sent_to_phone_number string with the
 * current number into descriptionText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.customViews.OtpEditText;
import com.veltania.scooters.R;

public final class PhoneVerificationBinding extends PhoneVerificationBindingBase {
    /**
     * Maps view ids to slot indices in the mapBindings array; slots 0 and 1 are not in this table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each set bit marks pending binding work. The field starts with every bit set, then the
     * constructor's invalidateAll replaces that with 2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.txt_verify_code_back, 2);
        sparseIntArray.put(R.id.textView, 3);
        sparseIntArray.put(R.id.phoneCode1, 4);
        sparseIntArray.put(R.id.phoneCode2, 5);
        sparseIntArray.put(R.id.phoneCode3, 6);
        sparseIntArray.put(R.id.phoneCode4, 7);
        sparseIntArray.put(R.id.phoneCode5, 8);
        sparseIntArray.put(R.id.phoneCode6, 9);
        sparseIntArray.put(R.id.txt_resend_code, 10);
        sparseIntArray.put(R.id.textView7, 11);
        sparseIntArray.put(R.id.btnVerifyCode, 12);
        sparseIntArray.put(R.id.guideline, 13);
    }

    public PhoneVerificationBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the slot count, one more than the highest index used in the table, 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, VIEWS_WITH_IDS));
    }

    private PhoneVerificationBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Casts each slot to the view type the base constructor expects; slots 3, 11 and 13 are
        // mapped but not passed on.
        super(dataBindingComponent, view, (Button) mapBindings[12], (OtpEditText) mapBindings[4], (OtpEditText) mapBindings[5], (OtpEditText) mapBindings[6], (OtpEditText) mapBindings[7], (OtpEditText) mapBindings[8], (OtpEditText) mapBindings[9], (TextView) mapBindings[1], (Button) mapBindings[10], (TextView) mapBindings[2]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        // Ties the root view to this binding after the mapping tags on the root and
        // descriptionText are cleared.
        setRootTag(view);
        // Marks everything dirty so the first pass sets descriptionText.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j10;
        synchronized (this) {
            // Reads and clears the flags together, so a change that arrives during the pass sets
            // fresh bits for another pass instead of being lost.
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.phoneNumber;
        // Mask 3 covers bit 1 from setPhoneNumber and bit 2 from invalidateAll; e.g. flags 1 gives
        // 1 & 3 = 1, so the text is rebuilt.
        String string = (3 & j10) != 0 ? this.descriptionText.getResources().getString(R.string.sent_to_phone_number, str) : null;
        if ((j10 & 3) != 0) {
            ViewTextUtils.setText(this.descriptionText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs and leaves only bit 2, which executeBindings treats the
            // same as bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPhoneNumber(String str) {
        // Stores the number first, then sets bit 1 so the next executeBindings rebuilds the
        // description from it.
        this.phoneNumber = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        A();
        requestRebind();
    }
}
