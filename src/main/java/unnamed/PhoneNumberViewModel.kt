package unnamed

import androidx.lifecycle.ViewModel

/**
 * The phone-number screen's view model, scoped to the fragment; the code request itself runs in a
 * SendCodeBlock that the screen starts for each request.
 */
class PhoneNumberViewModel : ViewModel()
