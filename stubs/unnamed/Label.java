// Stands in for the unidentified label that SignedLabel signs and SortComparator orders: its text.
package unnamed;

public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Label && text.equals(((Label) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
