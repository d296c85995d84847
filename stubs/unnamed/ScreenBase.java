// Stands in for the unidentified screen base that DefaultScreen extends: a screen and the arguments it was given.
package unnamed;

public class ScreenBase {
    public final ScreenArgs args;

    public ScreenBase(ScreenArgs args) {
        this.args = args;
    }
}
