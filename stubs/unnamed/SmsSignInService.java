// Stand-in for the phone-number sign-in service (passwordless SMS, Auth0), a sign-in service that is not
// rebuilt: it "texts" a one-time code per phone number by writing it to the log (tag SmsSignIn), accepts
// only that code, once, and gives a session token for it; every other code is refused.
package unnamed;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class SmsSignInService {
    public static final SmsSignInService INSTANCE = new SmsSignInService();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codeByPhoneNumber = new HashMap<>();
    private final Map<String, String> phoneNumberBySession = new HashMap<>();

    private SmsSignInService() {
    }

    public synchronized void sendCode(String phoneNumber) {
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            throw new IllegalArgumentException("The phone number is not valid.");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        // A code here never expires until used or replaced, unlike Auth0's, which expire.
        codeByPhoneNumber.put(phoneNumber, code);
        Log.i("SmsSignIn", "Code for " + phoneNumber + ": " + code);
    }

    /** The session token for a phone number and the code sent to it. */
    public synchronized String login(String phoneNumber, String code) {
        String sent = codeByPhoneNumber.get(phoneNumber);
        if (sent == null || !sent.equals(code)) {
            throw new IllegalArgumentException("Wrong phone number or verification code.");
        }
        codeByPhoneNumber.remove(phoneNumber);
        String session = UUID.randomUUID().toString();
        phoneNumberBySession.put(session, phoneNumber);
        return session;
    }

    /** The phone number a session token was given for, or null for a token this service never gave. */
    public synchronized String phoneNumberOf(String session) {
        return phoneNumberBySession.get(session);
    }
}
