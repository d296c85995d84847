// Stands in for the parts of Lottie's LottieDrawable that its decompiled helpers reach and that are private in the
// served class: the loaded composition, the actions that wait for it, the frame animator and the scale it draws at.
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.LottieValueAnimator;
import java.util.ArrayList;

public class DeferredRunner {
    public interface PendingAction {
        void run();
    }

    public static final class FrameAnimator extends LottieValueAnimator {
        public void setFrameRange(int minFrame, float maxFrame) {
            setMinAndMaxFrames(minFrame, maxFrame);
        }
    }

    public static final class ScaleSource {
        public float scale = 1f;

        public float getScale() {
            return scale;
        }
    }

    public LottieComposition composition;
    public final ArrayList<PendingAction> pendingActions = new ArrayList<>();
    public final FrameAnimator animator = new FrameAnimator();
    public final ScaleSource scaleSource = new ScaleSource();
}
