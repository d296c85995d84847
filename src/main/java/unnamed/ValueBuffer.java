/*
 * Holds two double slots. Each slot either keeps one plain value in doubles or, when objects holds
 * a double array at that index, that whole array. flatten joins the slots in index order into one
 * array.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public final class ValueBuffer {
    public final Object[] objects;
    public final double[] doubles;
    public int used;

    public ValueBuffer() {
        objects = new Object[2];
        doubles = new double[2];
    }

    public final double[] flatten() {
        // The progression runs from 0 to 1 inclusive, so it visits exactly the two slots.
        IntIterator iterator = new IntProgression(0, 1, 1).iterator();
        int totalSize = 0;
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            // A null object slot adds 1 for its plain double; otherwise it adds its array length.
            totalSize += objects[index] == null ? 1 : ((double[]) objects[index]).length;
        }

        double[] result = new double[totalSize];
        double[] staticDoubles = doubles;
        Intrinsics.checkNotNullParameter(staticDoubles, "values");

        int currentIndex = 0;
        IntIterator objIterator = new IntProgression(0, 1, 1).iterator();
        int offset = 0;
        while (objIterator.hasNext()) {
            int index = objIterator.nextInt();
            if (objects[index] != null) {
                // Copies any plain doubles waiting before this slot, so the order stays by slot
                // index.
                if (currentIndex < index) {
                    int length = index - currentIndex;
                    System.arraycopy(staticDoubles, currentIndex, result, offset, length);
                    offset += length;
                }

                // Moves past this slot, so its plain double is never copied.
                currentIndex = index + 1;
                double[] objDoubles = (double[]) objects[index];
                int length = objDoubles.length;
                System.arraycopy(objDoubles, 0, result, offset, length);
                offset += length;
            }
        }

        // Copies the plain values left after the last array slot. Example: doubles {a, b},
        // objects[1] = {7, 8, 9} gives {a, 7, 8, 9}, with nothing left over.
        if (currentIndex < 2) {
            System.arraycopy(staticDoubles, currentIndex, result, offset, 2 - currentIndex);
        }

        return result;
    }
}
