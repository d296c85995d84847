// Stands in for a Firebase component and its Factory, which makes the component from the creation arguments.
package unnamed;

public class Component {
    public interface Factory {
        Component create(CreationArgs args);
    }
}
