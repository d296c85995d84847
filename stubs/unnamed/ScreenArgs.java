// Stands in for the unidentified arguments that a DefaultScreen is given.
package unnamed;

public class ScreenArgs {
}
