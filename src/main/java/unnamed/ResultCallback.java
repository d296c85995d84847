package unnamed;

/**
 * Fixes the second type parameter of Callback to Result2, leaving only the value type open.
 */
public interface ResultCallback<T> extends Callback<T, Result2> {
}
