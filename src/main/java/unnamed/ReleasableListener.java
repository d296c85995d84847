/*
 * Listener contract with a release hook and an int state-change callback.
 */
package unnamed;

public interface ReleasableListener {
    void release();

    void onStateChanged(int state);
}
