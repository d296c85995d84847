// Stands in for Retrofit's ParameterHandler (package-private in retrofit2): applies one argument to the request being built.
package unnamed;

public abstract class ParamHandler {
    public abstract void apply(RequestParts parts, Object value);
}
