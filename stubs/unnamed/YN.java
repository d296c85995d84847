// Stands in for Firebase components' ComponentContainer under its R8 name YN.
package unnamed;

public interface YN {
}
