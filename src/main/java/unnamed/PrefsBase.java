package unnamed;

/**
 * Base of the helpers that keep one value each in the app's shared preferences (PrefsHolder).
 */
public abstract class PrefsBase {
}
