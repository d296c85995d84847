// Stand-in for the Firebase Kotlin entry object (Firebase), the receiver of Firebase.remoteConfig.
package unnamed;

public final class FirebaseEntry {
}
