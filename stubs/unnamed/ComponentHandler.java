// Stands in for Firebase components' ComponentFactory as the second lambda group implements it.
package unnamed;

public interface ComponentHandler {
    Object createComponent(MapThemeVariantProvider container);
}
