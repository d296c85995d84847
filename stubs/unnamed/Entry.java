// Stands in for the Play services parcelable entry that a WeightedEntry holds (the API is unidentified): it carries no fields of its own.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Entry implements Parcelable {
    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel parcel) {
            return new Entry();
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
