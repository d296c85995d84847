// Stands in for the creation arguments a Firebase Component.Factory receives.
package unnamed;

public class CreationArgs {
}
