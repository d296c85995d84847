/*
 * Holder for a fixed width and height plus mutable edge and offset coordinates, which stay 0 until
 * assigned.
 */
package unnamed;

public final class Size {
    public final float width;
    public final float height;
    public float bottom;
    public float left;
    public float right;
    public float offsetX;
    public float offsetY;
    public float top;

    public Size(final float width, final float height) {
        this.width = width;
        this.height = height;
    }
}
