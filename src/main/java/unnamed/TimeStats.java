/*
 * Mutable holder for a start value, an end value and a total.
 */
package unnamed;

public final class TimeStats {
    public long start;
    public long end;
    public long total;
}
