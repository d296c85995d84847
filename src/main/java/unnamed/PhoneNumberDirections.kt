package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.veltania.scooters.R

/**
 * Phone number → verify code, with the number in full and as the rider reads it.
 */
data class PhoneNumberDirections(val phoneNumber: String, val phoneNumberFormatted: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_login_phone_number_to_verifyCode

    override val arguments: Bundle
        get() = bundleOf("phoneNumber" to phoneNumber, "phoneNumberFormatted" to phoneNumberFormatted)
}
