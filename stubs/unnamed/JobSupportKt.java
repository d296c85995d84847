// Stands in for the results of completing a job in kotlinx.coroutines' JobSupport (private in the served class).
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class JobSupportKt {
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
}
