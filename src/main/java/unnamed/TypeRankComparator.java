/*
 * Orders objects by the ranker's rank, then by runtime class name.
 */
package unnamed;

import java.util.Comparator;

public final class TypeRankComparator implements Comparator<Object> {
    public final TypeOrdering.TypeRanker ranker;

    public TypeRankComparator(TypeOrdering.TypeRanker ranker) {
        this.ranker = ranker;
    }

    @Override
    public final int compare(Object first, Object second) {
        int difference = this.ranker.rank(first) - ranker.rank(second);
        // Ranks 2 and 5 give -3; equal ranks fall back to class names, so two objects of one class
        // compare as 0.
        return difference != 0 ? difference : first.getClass().getName().compareTo(second.getClass().getName());
    }
}
