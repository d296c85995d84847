/*
 * Stores a growable list of primitive longs in a backing array plus a separate size count, and
 * boxes values only at the List interface. Mutators first call ensureIsMutable from the base
 * class, then shift or grow the array. Reads check indices against size, not array length. The
 * LongArrayList fast paths in addAll and equals read the other list's array directly instead of
 * iterating boxed values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList {
    /**
     * Only indices below size hold elements; the slots from size to array.length are spare
     * capacity.
     */
    public long[] array;
    public int size;

    static {
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        longArrayList.isMutable = false;
    }

    /**
     * Starts with room for ten elements before the first grow.
     */
    public LongArrayList() {
        this(new long[10], 0);
    }

    @Override
    public final boolean add(Object obj) {
        // Casts to Long, so a non-Long argument throws ClassCastException and null throws
        // NullPointerException on unboxing.
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final void add(int i10, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        // Allows i10 == size, which appends at the end.
        if (i10 >= 0) {
            int i11 = this.size;
            if (i10 <= i11) {
                long[] jArr = this.array;
                // When capacity remains, the elements from i10 onward shift right by one in place;
                // e.g. size 3 with an insert at 1 moves slots 1..2 to 2..3.
                if (i11 < jArr.length) {
                    System.arraycopy(jArr, i10, jArr, i10 + 1, i11 - i10);
                } else {
                    // Otherwise a larger array sized by MathUtil.growSize is allocated, and the
                    // two halves are copied around the gap at i10.
                    long[] jArr2 = new long[MathUtil.growSize(i11, 3, 2, 1)];
                    System.arraycopy(jArr, 0, jArr2, 0, i10);
                    System.arraycopy(this.array, i10, jArr2, i10 + 1, this.size - i10);
                    this.array = jArr2;
                }
                this.array[i10] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(StringBuilderFactory.create("Index:", i10, ", Size:").append(this.size).toString());
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = Internal.UTF_8;
        // getClass() acts as a null check and throws NullPointerException for a null collection.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            // Other collection types go through the base class addAll.
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i10 = longArrayList.size;
        // Adding an empty LongArrayList changes nothing and reports false.
        if (i10 == 0) {
            return false;
        }
        int i11 = this.size;
        // Rejects a combined size past Integer.MAX_VALUE before the sum can overflow.
        if (Integer.MAX_VALUE - i11 < i10) {
            throw new OutOfMemoryError();
        }
        int i12 = i11 + i10;
        long[] jArr = this.array;
        if (i12 > jArr.length) {
            // Grows to exactly the combined size with no headroom; e.g. 8 elements plus 5 gives a
            // 13-slot array.
            this.array = Arrays.copyOf(jArr, i12);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = i12;
        this.modCount++;
        return true;
    }

    @Override
    public final Internal.ProtoList mutableCopyWithCapacity(int i10) {
        // The new capacity must hold every current element. The copy gets its own array and keeps
        // the same size.
        if (i10 < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.array, i10), this.size);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types fall back to the base class equals.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.array;
        // Compares only the first size slots and ignores spare capacity.
        for (int i10 = 0; i10 < this.size; i10++) {
            if (this.array[i10] != jArr[i10]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i10) {
        ensureIndexInRange(i10);
        return Long.valueOf(this.array[i10]);
    }

    public final void addLong(long j) {
        ensureIsMutable();
        int i10 = this.size;
        long[] jArr = this.array;
        // Grows only when the array is full, copying the existing elements into a new array sized
        // by growSize(size, 3, 2, 1).
        if (i10 == jArr.length) {
            long[] jArr2 = new long[MathUtil.growSize(i10, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i10);
            this.array = jArr2;
        }
        long[] jArr3 = this.array;
        int i11 = this.size;
        // Post-increment stores the value at the old size, then the new size covers it.
        this.size = i11 + 1;
        jArr3[i11] = j;
    }

    @Override
    public final int hashCode() {
        // Mixes each element's hash in order with multiplier 31, so equal element sequences hash
        // alike whatever their capacity; an empty list hashes to 1.
        int i10 = 1;
        for (int i11 = 0; i11 < this.size; i11++) {
            i10 = (i10 * 31) + Internal.hashLong(this.array[i11]);
        }
        return i10;
    }

    public final void ensureIndexInRange(int i10) {
        // Checks against size, not array length, so callers never read spare capacity slots.
        if (i10 < 0 || i10 >= this.size) {
            throw new IndexOutOfBoundsException(StringBuilderFactory.create("Index:", i10, ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final int indexOf(Object obj) {
        // Only a Long can match; an Integer of the same numeric value, or null, gives -1.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i10 = this.size;
        for (int i11 = 0; i11 < i10; i11++) {
            if (this.array[i11] == longValue) {
                return i11;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i10) {
        ensureIsMutable();
        ensureIndexInRange(i10);
        long[] jArr = this.array;
        long j = jArr[i10];
        int i11 = this.size;
        // Shifting is skipped when the last element is removed; e.g. with size 4, removing index 1
        // moves the elements at 2..3 left one slot.
        if (i10 < i11 - 1) {
            System.arraycopy(jArr, i10 + 1, jArr, i10, (i11 - i10) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i10, int i11) {
        ensureIsMutable();
        // Moves the tail starting at i11 down to i10 and shrinks size by the range length; e.g.
        // with size 6, range [1,3) copies the elements at 3..5 to 1..3 and leaves size 4.
        if (i11 >= i10) {
            long[] jArr = this.array;
            System.arraycopy(jArr, i11, jArr, i10, this.size - i11);
            this.size -= i11 - i10;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i10, Object obj) {
        // Unboxes before the mutability and index checks, so a null value fails first.
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        ensureIndexInRange(i10);
        long[] jArr = this.array;
        long j = jArr[i10];
        jArr[i10] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Keeps the given array without copying it; size must not exceed array.length.
     */
    public LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }
}
