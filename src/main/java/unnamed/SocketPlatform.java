/*
 * Interface joining EventCallback and Wc, adding no members of its own.
 */
package unnamed;

public interface SocketPlatform extends EventCallback, Wc {
}
