/*
 * Records the latest int pair and keeps saved copies of it, treating Integer.MIN_VALUE as no
 * value, so such an input never overwrites a saved copy.
 */
package unnamed;

public final class IntPairState {
    public boolean hasInput;
    public boolean swapped;
    public int savedFirst;
    public int savedSecond;
    public int firstOffset;
    public int secondOffset;
    public int inputFirst;
    public int inputSecond;

    public final void update(int first, int second) {
        inputFirst = first;
        inputSecond = second;
        hasInput = true;
        // When swapped, the pair is stored crosswise: update(5, MIN_VALUE) sets savedSecond to 5
        // and leaves savedFirst as it was.
        if (this.swapped) {
            if (second != Integer.MIN_VALUE) {
                this.savedFirst = second;
            }
            if (first != Integer.MIN_VALUE) {
                this.savedSecond = first;
                return;
            }
            return;
        }
        if (first != Integer.MIN_VALUE) {
            this.savedFirst = first;
        }
        if (second != Integer.MIN_VALUE) {
            this.savedSecond = second;
        }
    }
}
