package unnamed

/**
 * What a request gives a screen: its status, the data on success and the message of an error.
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
)

/**
 * The screens branch on the ordinal: 0 success, 1 error, 2 loading.
 */
enum class Status { SUCCESS, ERROR, LOADING }

/**
 * Another name for Status, not a separate type.
 */
typealias ResourceStatus = Status
