package unnamed

/**
 * Reads a firmware image header (16 bytes): bytes 4 and 5 hold the version (minor, major),
 * bytes 6 and 7 the image length (low byte first), bytes 8 to 11 the checksum and bytes 14 and
 * 15 the OTA version. The scooter's identify reply carries the version the same way in bytes 0
 * and 1.
 */
object FirmwareUtils {
    const val HEADER_SIZE = 16

    /** A header names a version and an image longer than the header itself. */
    fun isValidHeader(header: ByteArray): Boolean {
        if (header.size < HEADER_SIZE) return false
        // Low byte first: bytes 0x20 and 0x01 give 0x0120, which is 288.
        val length = (header[6].toInt() and 0xFF) or ((header[7].toInt() and 0xFF) shl 8)
        // Byte 5 is major and byte 4 minor. Version 0.00 fails, and the length must exceed 16.
        return versionCode(header[5], header[4]) != 0L && length > HEADER_SIZE
    }

    /** Major 1 and minor 33 give 133. */
    fun versionCode(major: Byte, minor: Byte): Long = (major.toLong() and 0xFF) * 100 + (minor.toLong() and 0xFF)

    /** Major 1 and minor 33 give "1.33". */
    fun versionName(major: Byte, minor: Byte): String = "%d.%02d".format(major.toInt() and 0xFF, minor.toInt() and 0xFF)
}
