// Stands in for the unidentified details that a Snapshot's credentials carry.
package unnamed;

public class CredentialDetails {
}
