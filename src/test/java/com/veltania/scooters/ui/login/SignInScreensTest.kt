package com.veltania.scooters.ui.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.ui.login.phoneNumber.PhoneNumberFragment
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.ui.main.assertTheBindingFollowsTheViewMadeAgain
import com.veltania.scooters.ui.main.webView.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LoaderHolder
import unnamed.NetworkCallbackImpl
import unnamed.SmsSignInService
import unnamed.issuedCode

@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What UtilsFileProvider does when the app starts; Robolectric creates providers only on first use. */
    @Before
    fun startUtilCode() = Utils.init(app)

    @After
    fun forgetDatabase() {
        Application.database.close()
        DatabaseBuilder.instance = null
    }

    /** Idles the main looper until the condition holds, while the sign-in's background work runs. */
    private fun until(condition: () -> Boolean) {
        // Fails with an IllegalStateException after 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the background threads time to run between idles.
            Thread.sleep(2)
        }
    }

    /** LoginActivity, started as the splash's sign-in button starts it. */
    private fun openLogin(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The container holds a navigation host; its primary navigation fragment is the screen shown.
     * Throws if either is absent.
     */
    private fun LoginActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    /** Types a US number on the phone-number screen and asks for a code; gives the code screen. */
    private fun LoginActivity.askCode(number: String): VerifyCodeFragment {
        val phone = (screen() as PhoneNumberFragment).binding
        // The country is set before the number, so the number is judged as a US one.
        phone.countryCodePicker.setCountryForNameCode("US")
        phone.editTextPhone.setText(number)
        phone.buttonSubmit.performClick()
        until { screen() is VerifyCodeFragment }
        return screen() as VerifyCodeFragment
    }

    private fun VerifyCodeFragment.enter(code: String) {
        // One digit goes in each box; a code longer than the boxes throws.
        code.forEachIndexed { index, digit -> inputsMultipleCode[index].setText(digit.toString()) }
        binding.nextButton.performClick()
    }

    @Test
    fun theTextedCodeSignsInAndOpensTheMainScreen() {
        val login = openLogin()
        val verify = login.askCode("2015550123")
        assertEquals("+12015550123", verify.requireArguments().getString("phoneNumber"))

        // issuedCode is looked up by the full number, with its +1.
        verify.enter(issuedCode("+12015550123"))
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in started instead of
        // being asked for again.
        until { shadowOf(login).nextStartedActivity?.also { started = it } != null }

        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // The default of true means the assertion only passes if the extra is present and false.
        assertFalse(started!!.getBooleanExtra("has_scooters", true))
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheWrongCodeDialogAndLetsTheRiderTryAgain() {
        val verify = openLogin().askCode("2015550124")
        // Whatever code was issued, this enters a different one.
        verify.enter(if (issuedCode("+12015550124") == "000000") "111111" else "000000")
        // Waits for a dialog that has the title view, not just any dialog.
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_text_dialog) != null }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_wrong_passcode), dialog.findViewById<TextView>(R.id.title_text_dialog).text)
        assertEquals("Wrong phone number or verification code.", dialog.findViewById<TextView>(R.id.body_text_dialog).text)
        // The next button is enabled again so the rider can enter another code.
        assertTrue(verify.binding.nextButton.isEnabled)
    }

    @Test
    fun theSubscriptionPageOpensInTheWebViewAndBackLeavesIt() {
        val login = openLogin()
        // The action link on the phone-number screen opens this page.
        val url = "https://www.vendor.example/pages/subscription/"
        (login.screen() as PhoneNumberFragment).binding.actionLink.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val web = login.screen() as WebViewFragment
        assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)
        web.assertTheBindingFollowsTheViewMadeAgain()
        web.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val phone = login.screen() as PhoneNumberFragment
        // The phone number's view was made again, and the web view's network callback went with its view.
        assertSame(phone.viewLifecycleOwner, phone.binding.lifecycleOwner)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No network callback of this type is still registered once the web view is gone.
        assertTrue(shadowOf(connectivity).networkCallbacks.none { it is NetworkCallbackImpl })
    }

    @Test
    fun theLoaderGoesWithTheViewWhileTheCodeIsAskedFor() {
        val phone = openLogin().screen() as PhoneNumberFragment
        phone.binding.countryCodePicker.setCountryForNameCode("US")
        phone.binding.editTextPhone.setText("2015550127")
        // The sign-in service answers only once the view has gone, so the request is still loading.
        synchronized(SmsSignInService.INSTANCE) {
            // The click happens while the lock on SmsSignInService.INSTANCE is held, so the loader
            // is still up when it's checked.
            phone.binding.buttonSubmit.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val loader = LoaderHolder.dialog!!
            assertTrue(loader.isShowing)

            // commitNow detaches at once, destroying the fragment's view before the lock is
            // released.
            phone.parentFragmentManager.beginTransaction().detach(phone).commitNow()
            assertFalse(loader.isShowing)
            assertNull(LoaderHolder.dialog)
        }
    }

    @Test
    fun withoutAConnectionNoCodeIsAskedForAndTheNoConnectionDialogShows() {
        val login = openLogin()
        // Taking the network away after the screen has opened makes the submit see no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val phone = (login.screen() as PhoneNumberFragment).binding
        phone.countryCodePicker.setCountryForNameCode("US")
        phone.editTextPhone.setText("2015550126")
        phone.buttonSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_no_data_connection), dialog.findViewById<TextView>(R.id.title_text_dialog).text)
        assertEquals(app.getString(R.string.error_network_connection), dialog.findViewById<TextView>(R.id.body_text_dialog).text)
        // The rider stays on the phone-number screen.
        assertTrue(login.screen() is PhoneNumberFragment)
    }

    @Test
    fun theContinueButtonFollowsTheNumbersValidity() {
        val phone = (openLogin().screen() as PhoneNumberFragment).binding
        phone.countryCodePicker.setCountryForNameCode("US")
        // Five digits aren't a valid US number.
        phone.editTextPhone.setText("20155")
        assertFalse(phone.buttonSubmit.isEnabled)
        phone.editTextPhone.setText("2015550123")
        assertTrue(phone.buttonSubmit.isEnabled)
        assertEquals("+12015550123", phone.countryCodePicker.fullNumberWithPlus)
    }

    @Test
    fun aPastedSixDigitCodeFillsTheSixBoxes() {
        val verify = openLogin().askCode("2015550125")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The space in the clip is not a digit, so six digits fill six boxes.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "482 913"))

        // Pasting into the first box spreads the code over all six.
        verify.binding.phoneCode1.onTextContextMenuItem(android.R.id.paste)

        assertEquals(listOf("4", "8", "2", "9", "1", "3"), verify.inputsMultipleCode.map { it.text.toString() })
    }
}
