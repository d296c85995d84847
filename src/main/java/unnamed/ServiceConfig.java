package unnamed;

import java.util.Map;

public abstract class ServiceConfig extends LoadBalancing.Factory {
    /**
     * The shared result returned whenever a subclass does not override parseConfig.
     */
    public static final Resolver.ConfigResult DEFAULT_CONFIG;

    static {
        UnusedConfig unused = new UnusedConfig();
        DEFAULT_CONFIG = new Resolver.ConfigResult(unused);
    }

    public abstract String getPolicyName();
    public abstract int getPriority();
    public abstract boolean isAvailable();

    /**
     * Ignores the map and always returns DEFAULT_CONFIG.
     */
    public Resolver.ConfigResult parseConfig(Map<String, ?> config) { return DEFAULT_CONFIG; }

    @Override
    public final boolean equals(Object obj) { return this == obj; }

    @Override
    public final int hashCode() { return super.hashCode(); }

    @Override
    public final String toString() {
        ToStrings.Helper helper = ToStrings.helper(this);
        helper.add(getPolicyName(), "policy");
        helper.addValue(String.valueOf(getPriority()), "priority");
        helper.addFlag("available", isAvailable());
        return helper.toString();
    }

    /**
     * Placeholder held by DEFAULT_CONFIG.
     */
    public static final class UnusedConfig {
        @Override
        public final String toString() {
            return "service config is unused";
        }
    }
}
