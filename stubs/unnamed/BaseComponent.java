// Stands in for the unidentified library base class that EmptyBase extends; nothing of it is called.
package unnamed;

public class BaseComponent {
}
