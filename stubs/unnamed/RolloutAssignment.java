// Stands in for Firebase Crashlytics' RolloutAssignment: a Remote Config rollout a report carries.
package unnamed;

public final class RolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public static final class Builder {
        public RolloutVariant rolloutVariant;
        public String parameterKey;
        public String parameterValue;
        public Long templateVersion;

        /** Every field is required; the absent ones are named in one error. */
        public RolloutAssignment build() {
            String missing = rolloutVariant == null ? " rolloutVariant" : "";
            if (parameterKey == null) {
                missing = missing.concat(" parameterKey");
            }
            if (parameterValue == null) {
                missing = missing.concat(" parameterValue");
            }
            if (templateVersion == null) {
                missing = missing.concat(" templateVersion");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
    }
}
