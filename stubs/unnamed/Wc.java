// Stands in for the unidentified interface (R8 name Wc) that SocketPlatform extends; it declares nothing that is called.
package unnamed;

public interface Wc {
}
