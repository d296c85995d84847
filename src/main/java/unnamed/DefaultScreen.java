/*
 * Screen that adds nothing to ScreenBase beyond passing its arguments up.
 */
package unnamed;

public class DefaultScreen extends ScreenBase {
   public DefaultScreen(ScreenArgs args) {
      super(args);
   }
}
