// Stands in for the unidentified value holder that ResultBox extends.
package unnamed;

public class ValueHolder<T> {
}
