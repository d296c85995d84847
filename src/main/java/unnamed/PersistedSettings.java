/*
 * Externalizable settings record whose readExternal consumes fields in exactly the order
 * writeExternal produces them. That order is name, tag, a count-prefixed list of entry strings, an
 * optional label and an optional note each guarded by a presence boolean, then the enabled flag.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class PersistedSettings implements Externalizable {
    public String name = "";
    public String tag = "";
    public final ArrayList entries = new ArrayList();
    public String label = "";
    public boolean enabled = false;
    public String note = "";
    public boolean hasLabel;
    public boolean hasNote;

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput input) throws IOException {
        this.name = input.readUTF();
        this.tag = input.readUTF();

        // The entries list is appended to, not cleared, so reading into a used instance keeps the
        // earlier entries.
        int entryCount = input.readInt();
        for (int i = 0; i < entryCount; i++) {
            this.entries.add(input.readUTF());
        }

        // An absent label or note leaves that field's current value and its has-flag untouched.
        if (input.readBoolean()) {
            String value = input.readUTF();
            this.hasLabel = true;
            this.label = value;
        }

        if (input.readBoolean()) {
            String value = input.readUTF();
            this.hasNote = true;
            this.note = value;
        }

        this.enabled = input.readBoolean();
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput output) throws IOException {
        output.writeUTF(this.name);
        output.writeUTF(this.tag);

        int entryCount = this.entries.size();
        output.writeInt(entryCount);
        // For entries a and b this writes the int 2, then a, then b; a non-String element fails
        // the cast.
        for (int i = 0; i < entryCount; i++) {
            output.writeUTF((String) this.entries.get(i));
        }

        output.writeBoolean(this.hasLabel);
        if (this.hasLabel) {
            output.writeUTF(this.label);
        }

        output.writeBoolean(this.hasNote);
        if (this.hasNote) {
            output.writeUTF(this.note);
        }

        output.writeBoolean(this.enabled);
    }
}
