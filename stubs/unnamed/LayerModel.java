// Stands in for Lottie's Layer model as its decompiled layers read it: a layer's name and id.
package unnamed;

public class LayerModel {
    public final String name;
    public final long id;

    public LayerModel(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
