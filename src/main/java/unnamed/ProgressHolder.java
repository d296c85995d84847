package unnamed;

/**
 * The update screen's OTA progress, made by its lazy StateFactory.
 */
public final class ProgressHolder extends OtaProgress {
}
