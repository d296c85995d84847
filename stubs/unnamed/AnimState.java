// Stands in for the unidentified receiver of the anim { } lambda that AnimResetLambda runs: a position x, y.
package unnamed;

public final class AnimState {
    public int x;
    public int y;
}
