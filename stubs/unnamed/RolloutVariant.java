// Stands in for Firebase Crashlytics' RolloutAssignment.RolloutVariant.
package unnamed;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
