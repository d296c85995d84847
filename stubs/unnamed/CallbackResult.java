// Stands in for the unidentified result type of ResultCallback's Callback.
package unnamed;

public final class CallbackResult {
}
