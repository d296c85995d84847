// Stands in for Firebase components' ComponentFactory under its R8 name Nb.
package unnamed;

public interface Nb {
    Object c(YN container);
}
