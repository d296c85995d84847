/*
 * Rebuilds a GroupRequest from a parcel written as tagged fields. Each field is read in whatever
 * order it appears until the end recorded in the header. Field 1 is a typed list, 2 an int, 3 the
 * package name and 4 the rationale; any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzdh;

import java.util.ArrayList;

public final class GroupRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String packageName = "";
        ArrayList zzdhList = null;
        int accuracy = 0;

        // Returns the parcel position where this object's data ends, and the loop reads up to it.
        int start = ParcelReader.readHeaderEnd(parcel);
        String rationale = null;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number.
            char tag = (char) header;
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        if (tag != 4) {
                            // Unknown fields are skipped by their encoded length, so fields added
                            // later do not break reading.
                            ParcelReader.skipField(header, parcel);
                        } else {
                            rationale = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        packageName = ParcelReader.readString(header, parcel);
                    }
                } else {
                    accuracy = ParcelReader.readInt(header, parcel);
                }
            } else {
                zzdhList = ParcelReader.readTypedList(parcel, header, zzdh.CREATOR);
            }
        }
        // Verifies that the loop stopped exactly at the recorded end.
        ParcelReader.checkEnd(start, parcel);
        // Fields missing from the parcel keep the initial values set above.
        return new GroupRequest(zzdhList, accuracy, packageName, rationale);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupRequest[size];
    }
}
