package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

/**
 * The signed-in user's Firestore document: the profile (phoneNumber, superAdmin) and
 * registeredScooters, each with serial, bleId, bleName, friendlyName, plan, expiry, activation,
 * terminationTime, lockStatus and odometer.
 */
fun userDocument() = FirebaseFirestore.getInstance().document("users/" + FirebaseAuth.getInstance().currentUser!!.uid)

/** Set by listenToRegisteredScooters; the verify-code screen removes it when it is destroyed. */
lateinit var registeredScootersListener: ListenerRegistration

/** Tells onChange, on the main thread, of the user's registered scooters now and after each change. */
fun listenToRegisteredScooters(onChange: (List<Map<String, Any?>>) -> Unit) {
    // userDocument() throws when no user is signed in. A null snapshot or a missing or non-list
    // field gives onChange an empty list.
    registeredScootersListener = userDocument().addSnapshotListener { snapshot, _ ->
        @Suppress("UNCHECKED_CAST")
        onChange(snapshot?.get("registeredScooters") as? List<Map<String, Any?>> ?: emptyList())
    }
}
