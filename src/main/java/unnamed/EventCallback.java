/*
 * Callback for keyed events and for transitions between graph nodes.
 */
package unnamed;

import java.util.ArrayList;

public interface EventCallback {
   void onEvent(EventKey event, Object context);

   void onTransition(GraphNode node, int transitionIndex, ArrayList ranks, GraphNode fromNode);
}
