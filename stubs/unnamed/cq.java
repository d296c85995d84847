// Stands in for an R8-named Firebase callback that is handed a CK.
package unnamed;

public interface cq {
    void e(CK ck);
}
