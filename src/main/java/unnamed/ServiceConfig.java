/*
 * Base load-balancer provider that exposes a policy name, a priority and availability. By default
 * it answers every config with a shared fixed result. Equality is identity-based, and toString
 * shows the three values.
 */
package unnamed;

import java.util.Map;
import io.grpc.LoadBalancer;
import io.grpc.NameResolver;

public abstract class ServiceConfig extends LoadBalancer.Factory {
    public static final NameResolver.ConfigOrError DEFAULT_CONFIG;

    static {
        UnusedConfig unused = new UnusedConfig();
        // Built once and returned for every parse unless a subclass overrides parseConfig.
        DEFAULT_CONFIG = NameResolver.ConfigOrError.fromConfig(unused);
    }

    public abstract String getPolicyName();
    public abstract int getPriority();
    public abstract boolean isAvailable();

    /**
     * The map is ignored, so every call returns the same shared result.
     */
    public NameResolver.ConfigOrError parseConfig(Map<String, ?> config) { return DEFAULT_CONFIG; }

    @Override
    public final boolean equals(Object obj) { return this == obj; }

    @Override
    public final int hashCode() { return super.hashCode(); }

    @Override
    public final String toString() {
        // Queries the three abstract getters each time the string is built.
        ToStrings.Helper helper = ToStrings.helper(this);
        helper.add(getPolicyName(), "policy");
        helper.addValue(String.valueOf(getPriority()), "priority");
        helper.addFlag("available", isAvailable());
        return helper.toString();
    }

    public static final class UnusedConfig {
        @Override
        public final String toString() {
            return "service config is unused";
        }
    }
}
