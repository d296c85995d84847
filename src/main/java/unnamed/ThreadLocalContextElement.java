/*
 * Keeps one ScopedContext per thread in a ThreadLocal. updateContext installs a context and
 * returns the previous one. The caller must later pass the attached context and that previous
 * value to restoreContext, which puts the previous one back. A thread with nothing stored reports
 * ScopedContext.EMPTY.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ThreadLocalContextElement
extends ScopedContext.Element {
    public static final Logger LOGGER;
    public static final ThreadLocal<ScopedContext> CONTEXT_HOLDER;

    @Override
    public final ScopedContext currentContext() {
        ScopedContext context;
        ScopedContext context2 = context = CONTEXT_HOLDER.get();
        if (context2 == null) {
            context2 = ScopedContext.EMPTY;
        }
        return context2;
    }

    @Override
    public final void restoreContext(ScopedContext context, ScopedContext context2) {
        // A mismatch is only logged with a stack trace, and the restore still goes ahead.
        if (this.currentContext() != context) {
            LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // EMPTY is stored as null, so the holder keeps no reference to it and later reads fall
        // back to EMPTY.
        if (context2 != ScopedContext.EMPTY) {
            CONTEXT_HOLDER.set(context2);
            return;
        }
        CONTEXT_HOLDER.set(null);
    }

    @Override
    public final ScopedContext updateContext(ScopedContext context) {
        ScopedContext context2 = this.currentContext();
        CONTEXT_HOLDER.set(context);
        return context2;
    }

    static {
        LOGGER = Logger.getLogger(ThreadLocalContextElement.class.getName());
        CONTEXT_HOLDER = new ThreadLocal<>();
    }
}
