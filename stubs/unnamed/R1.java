// Stands in for Lottie's AnimatableValue (R8 name R1): an animated value's keyframes (b) and whether it never changes (c).
package unnamed;

import java.util.List;

public abstract class R1 {
    public final List b;

    protected R1(List keyframes) {
        b = keyframes;
    }

    public List b() {
        return b;
    }

    public boolean c() {
        return b.isEmpty() || (b.size() == 1 && ((Qw) b.get(0)).isStatic());
    }
}
