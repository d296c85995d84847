package unnamed;

/**
 * Fixes the second type parameter of Callback to CallbackResult, leaving only the value type open.
 */
public interface ResultCallback<T> extends Callback<T, CallbackResult> {
}
