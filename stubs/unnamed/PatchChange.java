// Stands in for Firestore's PatchMutation: a change to some fields of a document.
package unnamed;

public class PatchChange extends Mutation {
    public PatchChange(DocKey key) {
        super(key);
    }
}
