/*
 * Rebuilds LocationParams from a parcel of tagged fields, read until the end position recorded in
 * the header. Field 1 is a long, 2 an int, 3 a boolean, 4 a string and 5 a nested parcelable; any
 * other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzd;

public final class LocationParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays at Long.MAX_VALUE when field 1 is absent from the parcel.
        long minSpeed = Long.MAX_VALUE;
        zzd level = null;
        boolean preservePriorityForIncreaseSpeed = false;
        int mode = 0;

        int start = ParcelReader.readHeaderEnd(parcel);
        String rationale = null;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field number; the full header is still passed
            // to each reader.
            char tag = (char) header;
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        if (tag != 4) {
                            if (tag != 5) {
                                // An unknown field is skipped as a whole, so the loop stays
                                // aligned on the next header.
                                ParcelReader.skipField(header, parcel);
                            } else {
                                // Reads the nested object with its own creator; it stays null if
                                // field 5 is absent.
                                level = ParcelReader.readParcelable(parcel, header, zzd.CREATOR);
                            }
                        } else {
                            rationale = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        preservePriorityForIncreaseSpeed = ParcelReader.readBoolean(header, parcel);
                    }
                } else {
                    mode = ParcelReader.readInt(header, parcel);
                }
            } else {
                minSpeed = ParcelReader.readLong(header, parcel);
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        ParcelReader.checkEnd(start, parcel);
        // The argument order differs from the field numbers: the int from field 2 goes second, and
        // the parcelable from field 5 goes last.
        return new LocationParams(
                minSpeed, mode, preservePriorityForIncreaseSpeed, rationale, level);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationParams[size];
    }
}
