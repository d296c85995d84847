// Stands in for Firestore's Mutation: a change to the document of a key.
package unnamed;

public class Mutation {
    public final DocKey key;

    public Mutation(DocKey key) {
        this.key = key;
    }
}
