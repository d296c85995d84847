/*
 * Value record for one thread, holding its name, importance and stack frames and exposing them
 * through the ThreadInfo getters. Equality accepts any ThreadInfo with the same three values, and
 * the hash mixes them with the multiplier 1000003.
 */
package unnamed;

import java.util.List;

public final class ThreadRecord extends CharsetHolder.Session.Event.App.Execution.ThreadInfo {
    public final List<CharsetHolder.Session.Event.App.Execution.ThreadInfo.Frame> frames;
    public final int importance;
    public final String name;

    public ThreadRecord(String str, int i, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    public ThreadRecord() {
        // Throwing null raises a NullPointerException, so instances only come from the
        // three-argument constructor.
        throw null;
    }

    @Override
    public final List<CharsetHolder.Session.Event.App.Execution.ThreadInfo.Frame> getFrames() {
        return this.frames;
    }

    @Override
    public final int getImportance() {
        return this.importance;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CharsetHolder.Session.Event.App.Execution.ThreadInfo) {
            CharsetHolder.Session.Event.App.Execution.ThreadInfo other = (CharsetHolder.Session.Event.App.Execution.ThreadInfo) obj;
            // The comparison goes through the getters, so an equal instance of another ThreadInfo
            // subclass also matches; a null name or frames here throws NullPointerException.
            if (this.name.equals(other.getName()) && this.importance == other.getImportance() && this.frames.equals(other.getFrames())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
