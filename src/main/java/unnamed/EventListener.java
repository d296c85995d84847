/*
 * Callback interface that receives each Event passed to onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
