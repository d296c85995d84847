package unnamed;

import com.airbnb.lottie.animation.content.Content;

/** Factory for creating new {@link Component} instances. */
public interface ComponentFactory {

  /** Create a new {@link Component}. */
  Content create(DeferredRunner runner, BaseLayer host);
}
