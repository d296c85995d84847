/*
 * Provides one shared instance, created when the class is first initialized.
 */
package unnamed;

public final class SingletonHolder extends AbstractSingleton {

    public static final SingletonHolder instance = new SingletonHolder();
}
