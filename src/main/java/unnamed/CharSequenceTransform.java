package unnamed;

/**
 * Maps an Entry to the matching slice of the source sequence.
 */
public final class CharSequenceTransform extends FunctionBase implements Function1 {
    public final CharSequence source;

    public CharSequenceTransform(CharSequence charSequence) {
        super(1);
        this.source = charSequence;
    }

    @Override
    public final Object invoke(Object object) {
        Entry entry = (Entry)object;
        // A null entry is rejected before slicing.
        Intrinsics.checkNotNullParameter(entry, "it");
        return AbstractBase.slice(this.source, entry);
    }
}
