package unnamed

import com.google.android.gms.tasks.Tasks

/**
 * Only a stored Boolean true counts. A missing field or a value of another type means no.
 */
object SuperAdminRepository {
    /** Whether the signed-in user's profile marks them a super admin; blocks, so not on the main thread. */
    fun isSuperAdmin(): Resource<Boolean> =
        Resource(Status.SUCCESS, Tasks.await(userDocument().get()).get("superAdmin") == true)
}
