// Stands in for ConstraintLayout's ConstraintWidget as its decompiled solver reads it, by fields: its position,
// visibility and horizontal and vertical runs.
package unnamed;

public class LayoutWidget {
    public int x;
    public int y;
    public int visibility;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;
}
