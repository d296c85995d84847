package unnamed

/**
 * What the scooter protocol's cipher gives back. Encrypting fills hex, chars and bytes (the bytes
 * to write); decrypting fills plainHex and text (the scooter's reply).
 */
class DecodeResult(
    val hex: String? = null,
    val chars: String? = null,
    val bytes: ByteArray? = null,
    val plainHex: String? = null,
    val text: String = "",
)
