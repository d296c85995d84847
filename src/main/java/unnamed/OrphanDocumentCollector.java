/*
 * Handles one cursor row per call, deleting a document's row with target_id 0 from
 * target_documents when the document is in neither the local store's document index nor
 * document_mutations. Results go back through caller-owned single-element arrays and a list, so
 * one collector can gather results across many rows. removedCount[0] counts deletions, removedKeys
 * collects the removed entries, and lastKey[0] holds the last key seen, whether or not it was
 * removed.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class OrphanDocumentCollector implements RowConsumer {
    public final LocalStoreTargets localStore;
    public final DocumentPath[] lastKey;
    public final int[] removedCount;
    public final List removedKeys;

    public OrphanDocumentCollector(LocalStoreTargets localStore, int[] removedCount, ArrayList removedKeys, DocumentPath[] lastKey) {
        this.localStore = localStore;
        this.removedCount = removedCount;
        this.removedKeys = removedKeys;
        this.lastKey = lastKey;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        LocalStoreTargets localStore = this.localStore;
        // Column 0 must hold an encoded document path.
        DocumentPath key = ValueParsers.documentKeyFromPath(cursor.getString(0));
        DocumentEntry ref = new DocumentEntry(key);
        if (!localStore.documentIndex.contains(ref)) {
            SqliteDatabase sqliteDatabase = localStore.database;
            SqliteDatabase.Statement statement = sqliteDatabase.compileStatement("SELECT 1 FROM document_mutations WHERE path = ?");
            statement.bind(new Object[] {ValueParsers.encodePath(ref.key)});
            Cursor mutationCursor = statement.query();
            boolean hasMutations;
            // If moveToFirst throws, the cursor is closed before the error is rethrown, and any
            // failure while closing is attached as suppressed. On success the cursor is closed
            // just after.
            try {
                hasMutations = mutationCursor.moveToFirst();
            } catch (Throwable e) {
                if (mutationCursor != null) {
                    try {
                        mutationCursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            mutationCursor.close();
            // Documents without pending mutations are no longer referenced and get removed.
            if (!hasMutations) {
                this.removedCount[0]++;
                this.removedKeys.add(ref);
                sqliteDatabase.execSql("DELETE FROM target_documents WHERE path = ? AND target_id = 0", ValueParsers.encodePath(ref.key));
            }
        }
        // Set for every row, removed or kept, so it ends as the key of the last row processed.
        this.lastKey[0] = key;
    }
}
