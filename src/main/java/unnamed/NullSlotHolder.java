/*
 * SlotTable slot built by passing null to the Slot constructor.
 */
package unnamed;

public final class NullSlotHolder extends SlotTable.Slot {
    protected NullSlotHolder() {
        super(null);
    }
}
