// Stands in for the unidentified ordering whose TypeOrdering.TypeRanker ranks values for TypeRankComparator.
package unnamed;

public final class TypeOrdering {
    public interface TypeRanker {
        int rank(Object value);
    }
}
