package unnamed;

/** Factory for creating new {@link Component} instances. */
public interface ComponentFactory {

  /** Create a new {@link Component}. */
  Component create(DeferredRunner runner, AnimationHost host);
}
