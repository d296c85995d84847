// Stands in for Lottie's LottieDrawable (R8 name Nz): its composition (b_3), the updates that wait for one (g, each
// an Nz.l) and the frame it shows (k).
package unnamed;

import java.util.ArrayList;

public class Nz {
    public interface l {
        void run();
    }

    public Fz b_3;
    public final ArrayList<l> g = new ArrayList<>();
    public int frame;

    public void k(int frame) {
        if (b_3 == null) {
            g.add(() -> k(frame));
        } else {
            this.frame = (int) Math.max(b_3.k, Math.min(b_3.l, frame));
        }
    }
}
