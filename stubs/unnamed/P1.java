// Stands in for Lottie's AnimatableTransform (R8 name P1): a layer's parsed transform parts, any of them null.
package unnamed;

public final class P1 {
    public final bc anchorPoint;
    public final R1 position;
    public final L1 scale;
    public final K1 rotation;
    public final J1 opacity;
    public final K1 startOpacity;
    public final K1 endOpacity;
    public final K1 skew;
    public final K1 skewAngle;

    public P1(bc anchorPoint, R1 position, L1 scale, K1 rotation, J1 opacity, K1 startOpacity, K1 endOpacity, K1 skew, K1 skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
