package unnamed;

public interface ScanResultFactory {

    /**
     * Shared instances
     */
    final class Instances {

        public static final PrimaryScanVariant primaryVariant;

        public static final SecondaryScanVariant secondaryVariant;

        static {
            PrimaryScanVariant first = new PrimaryScanVariant();
            primaryVariant = first;
            secondaryVariant = new SecondaryScanVariant();
        }
    }

    /**
     * Make a new request
     *
     * @param callback the callback
     * @return the request
     */
    PendingRequest<ScanReport> createRequest(ValueListener<Integer> callback);
}
