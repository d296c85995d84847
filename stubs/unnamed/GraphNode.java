// Stands in for the unidentified graph node of the transitions that an EventCallback receives.
package unnamed;

public class GraphNode {
}
