/*
 * Wraps a protobuf ByteString as a value type. Equality and hash follow the bytes, while ordering
 * and the string form are delegated to TaskErrorMapper.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class Blob implements Comparable {
    public final ByteString data;

    public Blob(ByteString data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a Blob throws ClassCastException here.
        Blob blob = (Blob) obj;
        return TaskErrorMapper.compare(this.data, blob.data);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Blob) && this.data.equals(((Blob) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Blob { bytes=" + TaskErrorMapper.toDisplayString(this.data) + " }";
    }
}
