/*
 * A read-only List over an array of enum constants. Membership and index lookups read the array at
 * the element's ordinal instead of scanning it. These lookups assume each constant sits at the
 * index equal to its ordinal.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractList;

public final class EnumEntries<T extends Enum<T>> extends AbstractList implements kotlin.enums.EnumEntries, Serializable {
    public final T[] entries;

    public EnumEntries(T[] entries) {
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumElement = (Enum) element;
        Intrinsics.checkNotNullParameter(enumElement, "element");
        int i = enumElement.ordinal();
        T[] values = this.entries;
        Intrinsics.checkNotNullParameter(values, "<this>");
        if (!(i < 0 || i > values.length - 1 ? false : true)) {
            return false;
        }
        return values[i] == enumElement;
    }

    @Override
    public final Object get(int i) {
        T[] values = this.entries;
        int length = values.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(MathUtil.concat("index: ", i, ", size: ", length));
        }
        return values[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        Intrinsics.checkNotNullParameter(enumElement, "element");
        int ordinal = enumElement.ordinal();
        T[] values = this.entries;
        Intrinsics.checkNotNullParameter(values, "<this>");
        if (!(ordinal >= 0 && ordinal <= values.length - 1)) {
            return -1;
        }
        if (values[ordinal] == enumElement) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        Intrinsics.checkNotNullParameter(enumElement, "element");
        return indexOf(enumElement);
    }
}
