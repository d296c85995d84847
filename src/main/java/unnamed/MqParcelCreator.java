/*
 * Parcelable creator that writes and reads a ServiceRequest as a tagged record of numbered fields.
 * writeToParcel opens a header, writes each field under its number, and closes the header.
 * createFromParcel reads tagged entries until it reaches the record's end and dispatches on each
 * field number. Both sides use the same numbering, 1 to 8 and 10 to 15, so adding or renumbering a
 * field requires changing both methods together.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;

public final class MqParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(ServiceRequest options, Parcel parcel, int flags) {
        // The returned value marks where the header began and must be handed to finishHeader once
        // the last field is written.
        int beginObjectHeader = FragmentUtils.writeHeader(20293, parcel);
        int versionCode = options.versionCode;
        // Int fields are written as a writeTagAndShort call with the field number and 4, followed
        // by the int itself. Booleans use the same form with 1 or 0.
        FragmentUtils.writeTagAndShort(parcel, 1, 4);
        parcel.writeInt(versionCode);
        FragmentUtils.writeTagAndShort(parcel, 2, 4);
        parcel.writeInt(options.serviceId);
        FragmentUtils.writeTagAndShort(parcel, 3, 4);
        parcel.writeInt(options.clientVersion);
        FragmentUtils.writeString(parcel, 4, options.packageName);
        FragmentUtils.writeBinder(parcel, 5, options.binder);
        FragmentUtils.writeParcelableArray(parcel, 6, options.scopes, flags);
        FragmentUtils.writeBundle(parcel, 7, options.extras);
        FragmentUtils.writeParcelable(parcel, 8, options.account, flags);
        // No field 9 is written. A reader that meets a 9 from another writer skips it through the
        // default branch.
        FragmentUtils.writeParcelableArray(parcel, 10, options.defaultFeatures, flags);
        FragmentUtils.writeParcelableArray(parcel, 11, options.apiFeatures, flags);

        boolean requireAuthentication = options.requireAuthentication;
        FragmentUtils.writeTagAndShort(parcel, 12, 4);
        parcel.writeInt(requireAuthentication ? 1 : 0);
        FragmentUtils.writeTagAndShort(parcel, 13, 4);
        parcel.writeInt(options.requestCode);
        boolean secondaryFlag = options.secondaryFlag;
        FragmentUtils.writeTagAndShort(parcel, 14, 4);
        parcel.writeInt(secondaryFlag ? 1 : 0);
        FragmentUtils.writeString(parcel, 15, options.tag);
        FragmentUtils.finishHeader(beginObjectHeader, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // Each local starts with the value the request gets when its field is absent: the default
        // scopes, an empty Bundle, the default feature arrays, zero, false or null. A parcel that
        // carries only field 2 yields a request with serviceId set and everything else at these
        // defaults.
        Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
        Bundle bundle = new Bundle();
        Feature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
        Feature[] apiFeatures = defaultFeatures;
        int versionCode = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean requireAuthentication = false;
        int requestCode = 0;
        boolean secondaryFlag = false;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String tag = null;
        // readHeader returns the record's end position, and the loop reads entries until the
        // parcel position reaches it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the entry header as the field number. For
            // example, a header of 0x0004000C selects case 12, requireAuthentication.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(header, parcel);
                    continue;
                case 2:
                    serviceId = ParcelReader.readInt(header, parcel);
                    continue;
                case 3:
                    clientVersion = ParcelReader.readInt(header, parcel);
                    continue;
                case 4:
                    packageName = ParcelReader.readString(header, parcel);
                    continue;
                case 5:
                    binder = ParcelReader.readStrongBinder(header, parcel);
                    continue;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 7:
                    bundle = ParcelReader.readBundle(header, parcel);
                    continue;
                // The char literals here and below are field numbers 8, 10, 12 and 13.
                case '\b':
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                case '\n':
                    defaultFeatures = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 11:
                    apiFeatures = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case '\f':
                    requireAuthentication = ParcelReader.readBoolean(header, parcel);
                    continue;
                case '\r':
                    requestCode = ParcelReader.readInt(header, parcel);
                    continue;
                case 14:
                    secondaryFlag = ParcelReader.readBoolean(header, parcel);
                    continue;
                case 15:
                    tag = ParcelReader.readString(header, parcel);
                    continue;
                default:
                    ParcelReader.skipUnknown(header, parcel);
                    continue;
            }
        }
        ParcelReader.finishReading(validateObjectHeader, parcel);
        // The constructor arguments follow field-number order, matching the order in
        // writeToParcel.
        return new ServiceRequest(versionCode, serviceId, clientVersion, packageName, binder, scopes, bundle, account, defaultFeatures, apiFeatures, requireAuthentication, requestCode, secondaryFlag, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
