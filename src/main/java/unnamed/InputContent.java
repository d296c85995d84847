/*
 * Wraps a platform InputContentInfo behind a small interface, so that callers hold an
 * InputContentApi.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class InputContent {
    public final InputContentApi impl;

    public InputContent(InputContentImpl impl) { this.impl = impl; }

    public interface InputContentApi {}

    public static final class InputContentImpl implements InputContentApi {
        public final InputContentInfo info;

        public InputContentImpl(Object obj) {
            // The cast throws ClassCastException if obj is not an InputContentInfo.
            info = (InputContentInfo) obj;
        }

        public final void requestPermission() { info.requestPermission(); }
    }
}
