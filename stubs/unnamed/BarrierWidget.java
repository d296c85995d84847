// Stands in for ConstraintLayout's Barrier as its decompiled solver reads it, by fields: the side it stands on, its
// margin, whether gone widgets shape it and the widgets it references.
package unnamed;

public class BarrierWidget extends LayoutWidget {
    public int barrierType;
    public boolean allowsGoneWidget = true;
    public int margin;
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;
}
