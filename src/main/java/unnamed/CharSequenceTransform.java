/*
 * Kotlin one-argument function that takes an IntRange and returns the part of the captured
 * character sequence covered by that range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class CharSequenceTransform extends Lambda implements Function1 {
    public final CharSequence source;

    public CharSequenceTransform(CharSequence charSequence) {
        super(1);
        this.source = charSequence;
    }

    @Override
    public final Object invoke(Object object) {
        IntRange entry = (IntRange)object;
        Intrinsics.checkNotNullParameter(entry, "it");
        // Both ends of the range are inclusive, so the range 1..3 over "abcde" yields "bcd".
        return StringsKt.slice(this.source, entry);
    }
}
