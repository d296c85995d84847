// Stands in for Firestore's IndexOffset factory: the offset just at a document.
package unnamed;

public final class OffsetFactory {
    public static final OffsetFactory INSTANCE = new OffsetFactory();

    public Offset fromDocument(Document document) {
        long readTime = document instanceof MutableDoc ? ((MutableDoc) document).readTime : 0;
        return new Offset(readTime, document.getKey(), -1);
    }
}
