// Stands in for the unidentified slot table whose SlotTable.Slot NullSlotHolder extends: a slot holds one value.
package unnamed;

public class SlotTable {
    public static class Slot {
        public final Object value;

        protected Slot(Object value) {
            this.value = value;
        }
    }
}
