// Stands in for Lottie's ShapeGroup as its decompiled container layer builds it: a group's name, layer id and hidden flag.
package unnamed;

public final class LayerInfo {
    public final String name;
    public final long id;
    public final boolean hidden;

    public LayerInfo(String name, long id, boolean hidden) {
        this.name = name;
        this.id = id;
        this.hidden = hidden;
    }
}
