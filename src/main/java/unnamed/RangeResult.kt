package unnamed

/**
 * The estimated range left, in the tables' unit, and whether the nominal (auto) table gave it.
 */
data class RangeResult(val range: Double, val isNominal: Boolean)

/**
 * Motor counts the range tables hold: 1 to 3.
 */
class IntChecker {
    /**
     * Inclusive range: 1, 2 and 3 pass; 0 and 4 do not.
     */
    fun isValid(value: Int): Boolean = value in 1..3
}
