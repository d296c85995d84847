/*
 * Immutable pair of an int sign and a Label, compared by value: equals and hashCode both combine
 * the sign with the label.
 */
package unnamed;

/**
 * A {@link Label} with a sign; a sign of 1 is printed without a minus.
 */
public final class SignedLabel {

    public final int sign;
    public final Label label;

    public SignedLabel(int sign, Label label) {
        this.sign = sign;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SignedLabel)) return false;
        final SignedLabel other = (SignedLabel) obj;
        // label must be non-null here, or this call throws NullPointerException.
        return this.sign == other.sign && this.label.equals(other.label);
    }

    @Override
    public final int hashCode() {
        int hashCode = 29;
        hashCode = 31 * hashCode + EnumHashing.hashOf(sign);
        hashCode = 31 * hashCode + label.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        // Any sign other than 1 gets the minus, so 0 and -1 both print as "-" followed by the
        // text.
        return (sign == 1 ? "" : "-") + label.getText();
    }
}
