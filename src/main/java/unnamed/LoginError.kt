package unnamed

/** What went wrong in a sign-in step, as the service told it. */
data class LoginError(val message: String?)

/** The sign-in step that failed: the code check, or the sign-in that follows it. */
enum class LoginErrorType { CODE, LOGIN }

typealias LoginStep = LoginErrorType
