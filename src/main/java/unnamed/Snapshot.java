/*
 * Abstract read-only model split into three nested groups, each reached through its own getter;
 * subclasses supply every value.
 */
package unnamed;

public abstract class Snapshot {

    /**
     * Stats combines text fields, a duration, counts, an active flag and a timestamp.
     */
    public abstract static class Stats {

        public abstract String getSource();

        public abstract String getOrigin();

        public abstract String getName();

        public abstract long getDuration();

        public abstract int getPriority();

        public abstract int getLimit();

        public abstract int getCount();

        public abstract boolean isActive();

        public abstract long getTimestamp();

    }

    /**
     * Flags carries an id, a label and a validity flag.
     */
    public abstract static class Flags {

        public abstract String getId();

        public abstract String getLabel();

        public abstract boolean isValid();

    }

    /**
     * Credentials mixes strings with a CredentialDetails object and an int code.
     */
    public abstract static class Credentials {

        public abstract String getSecret();

        public abstract String getToken();

        public abstract String getRegion();

        public abstract CredentialDetails getDetails();

        public abstract int getCode();

        public abstract String getSource();

    }


    public abstract Flags getFlags();

    public abstract Stats getStats();

    public abstract Credentials getCredentials();



}
