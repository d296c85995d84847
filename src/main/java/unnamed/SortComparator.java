/*
 * Comparator whose ordering rule is picked by kind. Each kind expects its own element type and
 * casts both arguments, so a mismatched type throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Fixed at construction; kind 5 and any value not listed fall to the natural-order default.
     */
    public final int kind;

    public SortComparator(int kind) { this.kind = kind; }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:  // by file name, descending
                // The arguments are swapped to sort descending: "b.txt" sorts before "a.txt".
                return ((File) o2)
                        .getName()
                        .compareTo(((File) o1).getName());

            case 1: {
                // by priority, then by name
                SortItem item1 = (SortItem) o1;
                SortItem item2 = (SortItem) o2;
                // Name breaks ties only when the priorities compare equal.
                int priority = TaskErrorMapper.compareValues(item1.priority, item2.priority);
                if (priority == 0) {
                    return item1.name.compareTo(item2.name);
                }
                return priority;
            }

            case 2: {
                // by value, descending
                Long l1 = (Long) o1;
                Long l2 = (Long) o2;
                // Reversed comparison puts larger values first: 9 comes before 3.
                return l2.compareTo(l1);
            }

            case 3: {
                // by time, then by name
                TimedRecord r1 = (TimedRecord) o1;
                TimedRecord r2 = (TimedRecord) o2;

                // Uses the numeric time values; equal times fall back to name order.
                int timeCmp = Long.compare(
                        r1.getTime().getValue(),
                        r2.getTime().getValue());
                if (timeCmp == 0) {
                    return r1.getName().compareTo(r2.getName());
                }
                return timeCmp;
            }

            case 4: {
                // natural order of versions
                Version v1 = (Version) o1;
                Version v2 = (Version) o2;
                return v1.compareTo(v2);
            }

            case 6: {
                // by label text
                Label l1 = (Label) o1;
                Label l2 = (Label) o2;
                return l1.text.compareTo(l2.text);
            }

            default: {
                // natural order
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                NaturalOrdering naturalOrder = TaskErrorMapper.naturalOrder;
                // Uses each element's own compareTo, so the elements must be mutually comparable.
                return c1.compareTo(c2);
            }
        }
    }
}
