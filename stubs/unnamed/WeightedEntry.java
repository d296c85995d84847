// Stands in for the Play services parcelable of an entry and its weight (the API is unidentified).
package unnamed;

public final class WeightedEntry {
    public final Entry entry;
    public final double weight;

    public WeightedEntry(Entry entry, double weight) {
        this.entry = entry;
        this.weight = weight;
    }
}
