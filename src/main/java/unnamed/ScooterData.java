package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One registered scooter as the cards and the scooter screens show it: its Bluetooth address, its
 * names, its subscription (plan, expiry, activation) and where its registration with this phone
 * stands. A card gets it as its "scooter" argument.
 */
public final class ScooterData implements Parcelable {
    public final String address;
    public final float odometer;
    public final ScooterColor color;
    /** The name the user gave the scooter, empty for none. */
    public final String customName;
    /** The scooter's Bluetooth name. */
    public final String defaultName;
    /**
     * registration and connecting are mutable so the pager adapter can update a card that is
     * already shown.
     */
    public RegistrationStatus registration;
    public final String activation;
    /** Set while a connection the user asked for is under way. */
    public boolean connecting;
    /** End of the plan: yyMMddHHmm or "UNLIMITED". */
    public final String expiry;
    public final String serialNumber;
    public final String plan;
    public final String lockStatus;
    public final String terminationTime;
    public final String model;

    // The names other screens read the same fields under
    public final String bleMacAddress;
    public final String id;
    public final String name;

    /**
     * Each bit of defaults set (bit 0 for address, bit 13 for model) gives that field its default
     * instead of the value passed: empty texts, white, not registered.
     */
    public ScooterData(String address, float odometer, ScooterColor color, String customName, String defaultName,
            RegistrationStatus registration, String activation, boolean connecting, String expiry, String serialNumber,
            String plan, String lockStatus, String terminationTime, String model, int defaults) {
        // text() turns null into "", so every string field except activation and expiry is
        // non-null. For example, defaults 8193 (bits 0 and 13) blanks address and model.
        this.address = text(address, defaults, 0);
        this.odometer = (defaults & 1 << 1) != 0 ? 0f : odometer;
        this.color = (defaults & 1 << 2) != 0 || color == null ? ScooterColor.WHITE : color;
        this.customName = text(customName, defaults, 3);
        this.defaultName = text(defaultName, defaults, 4);
        // A null registration falls back to UNKNOWN, so writeToParcel's registration.name() never
        // meets null.
        this.registration = (defaults & 1 << 5) != 0 || registration == null ? RegistrationStatus.UNKNOWN : registration;
        // activation and expiry have no text default: the bit, or a null argument, leaves them
        // null.
        this.activation = (defaults & 1 << 6) != 0 ? null : activation;
        this.connecting = (defaults & 1 << 7) == 0 && connecting;
        this.expiry = (defaults & 1 << 8) != 0 ? null : expiry;
        this.serialNumber = text(serialNumber, defaults, 9);
        this.plan = text(plan, defaults, 10);
        this.lockStatus = text(lockStatus, defaults, 11);
        this.terminationTime = text(terminationTime, defaults, 12);
        this.model = text(model, defaults, 13);
        this.bleMacAddress = this.address;
        this.id = this.serialNumber;
        this.name = this.customName;
    }

    /** The card of a registered scooter, registered as far as its link goes. */
    public static ScooterData of(ScooterRecord record) {
        // The Bluetooth name fills both defaultName and model. The colour is always white, since
        // the record carries none.
        String name = record.bleDeviceName;
        // A missing odometer reading counts as 0.
        return new ScooterData(record.getScooterId(), record.odometer != null ? record.odometer : 0f,
                ScooterColor.WHITE, record.friendlyName, name, RegistrationStatus.of(record.connectionState),
                record.activation, false, record.expiry, record.serial, record.subscription, record.lockStatus,
                record.terminationTime, name, 0);
    }

    private static String text(String value, int defaults, int bit) {
        return (defaults & 1 << bit) != 0 || value == null ? "" : value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel's argument order exactly. Add any new field
        // at the same point in both.
        parcel.writeString(address);
        parcel.writeFloat(odometer);
        parcel.writeString(color.name());
        parcel.writeString(customName);
        parcel.writeString(defaultName);
        parcel.writeString(registration.name());
        parcel.writeString(activation);
        parcel.writeInt(connecting ? 1 : 0);
        parcel.writeString(expiry);
        parcel.writeString(serialNumber);
        parcel.writeString(plan);
        parcel.writeString(lockStatus);
        parcel.writeString(terminationTime);
        parcel.writeString(model);
    }

    public static final Creator<ScooterData> CREATOR = new Creator<ScooterData>() {
        @Override
        public ScooterData createFromParcel(Parcel parcel) {
            // defaults 0 keeps every parcelled value. A null text read back becomes "", while
            // activation and expiry stay null.
            return new ScooterData(parcel.readString(), parcel.readFloat(), ScooterColor.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), RegistrationStatus.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), 0);
        }

        @Override
        public ScooterData[] newArray(int size) {
            return new ScooterData[size];
        }
    };
}
