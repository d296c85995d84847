// Stand-in for the app's cloud back end (its Firebase project: the Cloud Functions callables, the users'
// Firestore documents and the custom tokens that Firebase Authentication signs in with), which is not
// served. It keeps, in memory for the process, each user and each registered scooter, and computes every
// answer from what it was sent and what it holds. A scooter's subscription is a billing check: a scooter
// is unpaid (no plan, not enabled, locked) until a test's own call to givePlan gives it one.
package unnamed;

import com.google.firebase.functions.FirebaseFunctionsException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class CloudBackend {
    public static final CloudBackend INSTANCE = new CloudBackend();

    /** Each user's profile by user id: phone number and super-admin flag. */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> uidByPhoneNumber = new HashMap<>();
    private final Map<String, String> uidByCustomToken = new HashMap<>();
    /** Each registered scooter by serial, with the user id of its owner. */
    private final Map<String, Map<String, Object>> scooters = new LinkedHashMap<>();
    /** The snapshot listeners of each document path. */
    private final Map<String, List<Runnable>> listeners = new HashMap<>();

    private CloudBackend() {
    }

    /** The token exchange: a custom token for the user of this phone number, made on first sign-in. */
    public synchronized String customTokenFor(String phoneNumber) {
        String uid = uidByPhoneNumber.get(phoneNumber);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            uidByPhoneNumber.put(phoneNumber, uid);
            Map<String, Object> profile = new HashMap<>();
            profile.put("phoneNumber", phoneNumber);
            profile.put("superAdmin", false);
            users.put(uid, profile);
        }
        String token = UUID.randomUUID().toString();
        uidByCustomToken.put(token, uid);
        return token;
    }

    public synchronized String uidForCustomToken(String token) {
        return uidByCustomToken.get(token);
    }

    /** The data of the document at this path, or null when there is none: users/{uid} only. */
    public synchronized Map<String, Object> document(String path) {
        Map<String, Object> profile = path.startsWith("users/") ? users.get(path.substring(6)) : null;
        if (profile == null) {
            return null;
        }
        Map<String, Object> data = new HashMap<>(profile);
        List<Map<String, Object>> registered = new ArrayList<>();
        for (Map<String, Object> scooter : scooters.values()) {
            if (scooter.get("owner").equals(path.substring(6))) {
                registered.add(view(scooter));
            }
        }
        data.put("registeredScooters", registered);
        return data;
    }

    public synchronized void addListener(String path, Runnable listener) {
        listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
    }

    public synchronized void removeListener(String path, Runnable listener) {
        List<Runnable> pathListeners = listeners.get(path);
        if (pathListeners != null) {
            pathListeners.remove(listener);
        }
    }

    /** Test API: gives a registered scooter a paid plan until expiry (yyMMddHHmm, UTC, or "UNLIMITED"). */
    public synchronized void givePlan(String serial, String plan, String expiry) {
        Map<String, Object> scooter = scooters.get(serial);
        scooter.put("plan", plan);
        scooter.put("expiry", expiry);
        scooter.put("terminationTime", expiry);
        scooter.put("lockStatus", "SUCCESS");
        if (!"ENABLED_BY_CUSTOMER_CONFIRMED".equals(scooter.get("activation"))) {
            scooter.put("activation", "ENABLING_ALLOWED");
        }
        checkPlan(scooter);
        changed((String) scooter.get("owner"));
    }

    /** Runs the callable of this name for the signed-in user and gives its answer. */
    public synchronized Object call(String name, Map<?, ?> data, String uid) throws FirebaseFunctionsException {
        if (uid == null) {
            throw new FirebaseFunctionsException("UNAUTHENTICATED: the function must be called while signed in.");
        }
        if (name.equals("cRefreshSubscriptionStatus")) {
            return refreshSubscriptionStatus(uid);
        }
        Object serial = data == null ? null : data.get("serial");
        Map<String, Object> scooter = scooters.get(serial);
        switch (name) {
            case "cAssignScooter":
                if (serial == null) {
                    return fail("No serial number was sent.");
                }
                if (scooter != null && !scooter.get("owner").equals(uid)) {
                    return fail("Scooter " + serial + " is registered to another account.");
                }
                if (scooter == null) {
                    scooter = new HashMap<>();
                    scooter.put("serial", serial);
                    scooter.put("owner", uid);
                    scooter.put("lockStatus", "FAIL");
                    scooter.put("terminationTime", dateFormat().format(new Date()));
                    scooters.put((String) serial, scooter);
                }
                scooter.put("bleId", data.get("bleId"));
                scooter.put("bleName", data.get("bleName"));
                break;
            case "cTestPushNotifications":
                Object token = data == null ? null : data.get("FBPNToken");
                return token == null || token.toString().isEmpty() ? fail("No push token was sent.") : success(new HashMap<>());
            default:
                if (scooter == null || !scooter.get("owner").equals(uid)) {
                    return fail("Scooter " + serial + " is not registered to this account.");
                }
                checkPlan(scooter);
                if (name.equals("cUnassignScooter")) {
                    scooters.remove(serial);
                } else if (name.equals("cSetScooterFriendlyName")) {
                    scooter.put("friendlyName", data.get("friendlyName"));
                } else if (name.equals("cUpdateTelemetry")) {
                    if (data.containsKey("odometer")) {
                        scooter.put("odometer", data.get("odometer"));
                    }
                } else if (name.equals("cConfirmScooterEnabled")) {
                    if (scooter.get("plan") == null) {
                        return fail("Scooter " + serial + " has no active subscription.");
                    }
                    scooter.put("activation", "ENABLED_BY_CUSTOMER_CONFIRMED");
                } else {
                    throw new FirebaseFunctionsException("NOT_FOUND: no function " + name + ".");
                }
        }
        changed(uid);
        return success(view(scooter));
    }

    /** Checks the plans of the user's scooters; answers ACTIVE when one is in force, else fails. */
    private Object refreshSubscriptionStatus(String uid) throws FirebaseFunctionsException {
        boolean active = false;
        for (Map<String, Object> scooter : scooters.values()) {
            if (scooter.get("owner").equals(uid)) {
                checkPlan(scooter);
                active |= scooter.get("plan") != null;
            }
        }
        changed(uid);
        if (!active) {
            throw new FirebaseFunctionsException("FAILED_PRECONDITION: no active subscription.");
        }
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("status", "ACTIVE");
        return answer;
    }

    /** A plan whose expiry has passed ends: the scooter is unpaid and locked from its expiry on. */
    private void checkPlan(Map<String, Object> scooter) {
        Object expiry = scooter.get("expiry");
        if (expiry == null || expiry.equals("UNLIMITED")) {
            return;
        }
        try {
            if (dateFormat().parse((String) expiry).getTime() < System.currentTimeMillis()) {
                scooter.remove("plan");
                scooter.remove("expiry");
                scooter.remove("activation");
                scooter.put("lockStatus", "FAIL");
            }
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private void changed(String uid) {
        List<Runnable> pathListeners = listeners.get("users/" + uid);
        if (pathListeners != null) {
            for (Runnable listener : new ArrayList<>(pathListeners)) {
                listener.run();
            }
        }
    }

    private static Map<String, Object> view(Map<String, Object> scooter) {
        Map<String, Object> view = new HashMap<>(scooter);
        view.remove("owner");
        return view;
    }

    private static HashMap<String, Object> success(Map<String, Object> data) {
        HashMap<String, Object> answer = new HashMap<>(data);
        answer.put("status", "SUCCESS");
        return answer;
    }

    private static HashMap<String, Object> fail(String message) {
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("status", "FAIL");
        answer.put("message", message);
        return answer;
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
