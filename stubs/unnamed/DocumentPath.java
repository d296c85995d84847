// Stands in for Firestore's DocumentKey: a document's path, segment by segment.
package unnamed;

import java.util.List;

public final class DocumentPath {
    public final List<String> segments;

    public DocumentPath(List<String> segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DocumentPath && segments.equals(((DocumentPath) obj).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
