package unnamed;

import android.content.res.Configuration;

/**
 * Lets a listener register for configuration changes and later unregister.
 */
public interface ConfigurationListenerHost {

    void addOnConfigurationChangedListener(ConfigurationListener<Configuration> listener);

    void removeOnConfigurationChangedListener(ConfigurationListener<Configuration> listener);
}
