package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WeightedEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double weight = 0.0;
        int end = ParcelReader.readHeader(parcel);
        Entry entry = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    entry = ParcelReader.readParcelable(parcel, header, Entry.CREATOR);
                    break;
                case '\u0003':
                    ParcelReader.checkSize(parcel, header, 8);
                    weight = parcel.readDouble();
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }

        ParcelReader.checkEnd(end, parcel);
        return new WeightedEntry(entry, weight);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeightedEntry[size];
    }
}
