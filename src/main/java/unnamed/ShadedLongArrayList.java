/*
 * Growable list of primitive longs used as a mutable message list. Elements are stored in array,
 * and size counts how many are in use. Every mutator calls ensureMutable first; the structural
 * ones also bump modCount. Boxed Long values cross the List API, and addLong adds without boxing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class ShadedLongArrayList extends ProtoListBase implements RandomAccess, PrimitiveCollection {
    /**
     * Only indices from 0 to size minus 1 hold elements; slots past size are spare capacity.
     */
    public long[] array;
    public int size;

    static {
        new ShadedLongArrayList(new long[0], 0).mutable = false;
    }

    /**
     * Starts with room for 10 elements and no contents.
     */
    public ShadedLongArrayList() { this(new long[10], 0); }

    public ShadedLongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Internal.ProtoList copyWithCapacity(int newSize) {
        // The new capacity must fit every current element; the contents are copied and the size is
        // kept.
        if (newSize < size) throw new IllegalArgumentException();
        return new ShadedLongArrayList(Arrays.copyOf(array, newSize), size);
    }

    public final void checkIndex(int index) {
        // Valid reads need 0 <= index < size; spare capacity slots are out of range.
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException(StringUtil.builder("Index:", index, ", Size:").append(size).toString());
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before the mutability check, so a null element throws
        // NullPointerException and a non-Long throws ClassCastException.
        long longValue = (Long) element;
        ensureMutable();

        // index may equal size, which appends at the end.
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException(StringUtil.builder("Index:", index, ", Size:").append(size).toString());

        if (size < array.length) {
            // There is room, so the tail moves right by one in place to open a gap at index.
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            int newLen = MathUtil.mulDivAdd(size, 3, 2, 1);
            long[] newArray = new long[newLen];
            // The prefix and the tail are copied into the new array around the gap, in one pass
            // with no separate shift.
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = longValue;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        addLong((Long) element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset utf8 = Internal.UTF_8;
        // Calling getClass on a null collection throws NullPointerException before anything is
        // added.
        collection.getClass();
        // Collections of other types go through the element-by-element path of the base class.
        if (!(collection instanceof ShadedLongArrayList)) return super.addAll(collection);

        ShadedLongArrayList other = (ShadedLongArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) return false;

        // Example: with size at Integer.MAX_VALUE minus 5 and 10 incoming elements, the sum would
        // overflow int, so the call throws instead.
        if (Integer.MAX_VALUE - size < otherSize) throw new OutOfMemoryError();

        int newSize = size + otherSize;
        if (newSize > array.length) {
            // Grows to exactly the combined size; there is no extra headroom here.
            array = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.array, 0, array, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();

        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException(StringUtil.builder("Index:", index, ", Size:").append(size).toString());

        long value = array[index];
        // Removing the last element needs no shift; lowering size drops it.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) throw new IndexOutOfBoundsException("toIndex < fromIndex");
        // Moves the tail down over the removed span. Example: size 8, from 2 to 5: elements 5, 6
        // and 7 move to 2, 3 and 4, and size becomes 5.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // Compares with the boxed Long, so an Integer with the same number does not match; a
            // null obj throws once the list has any element.
            if (obj.equals(array[i])) {
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object set(int index, Object element) {
        // set leaves size and modCount unchanged, because the list structure stays the same.
        long longValue = (Long) element;
        ensureMutable();
        checkIndex(index);
        long old = array[index];
        array[index] = longValue;
        return old;
    }

    @Override
    public final int size() { return size; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Other list types fall back to element-wise equality in the base class.
        if (!(obj instanceof ShadedLongArrayList)) return super.equals(obj);
        ShadedLongArrayList other = (ShadedLongArrayList) obj;
        if (size != other.size) return false;
        long[] otherArray = other.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != otherArray[i]) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Combines elements as result times 31 plus each element's hash, in order, so equal
            // contents give equal hashes.
            result = 31 * result + Internal.hashLong(array[i]);
        }
        return result;
    }

    public final void addLong(long value) {
        ensureMutable();
        // Grows only when full; the new array keeps all size elements before the append.
        if (size == array.length) {
            int newLen = MathUtil.mulDivAdd(size, 3, 2, 1);
            long[] newArray = new long[newLen];
            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }
        array[size++] = value;
    }
}
