// Stands in for Lottie's LottieDrawable: its composition, the tasks that wait for one (each a
// LazyCompositionTask) and the frame it shows (setFrame).
package unnamed;

import java.util.ArrayList;

public class LottieDrawable {
    public interface LazyCompositionTask {
        void run();
    }

    public LottieComposition composition;
    public final ArrayList<LazyCompositionTask> lazyCompositionTasks = new ArrayList<>();
    public int frame;

    public void setFrame(int frame) {
        if (composition == null) {
            lazyCompositionTasks.add(() -> setFrame(frame));
        } else {
            this.frame = (int) Math.max(composition.startFrame, Math.min(composition.endFrame, frame));
        }
    }
}
