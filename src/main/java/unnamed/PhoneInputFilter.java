package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only digits and the characters the number formatting inserts (spaces, dashes, brackets)
 * into the phone field.
 */
public final class PhoneInputFilter implements InputFilter {
    private static final String ALLOWED = "0123456789 -()";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            if (ALLOWED.indexOf(source.charAt(i)) >= 0) {
                kept.append(source.charAt(i));
            }
        }
        // null keeps the source as it is
        return kept.length() == end - start ? null : kept;
    }
}
