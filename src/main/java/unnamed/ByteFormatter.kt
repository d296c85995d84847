package unnamed

/** Formats one byte of a characteristic value as two hex digits. */
object ByteFormatter {
    /**
     * Always two uppercase digits: 10 gives "0A", -1 gives "FF".
     */
    fun invoke(value: Byte): CharSequence = "%02X".format(value)
}
