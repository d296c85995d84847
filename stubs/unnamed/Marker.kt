// Stands in for kotlinx.coroutines' internal Symbol as the decompiled code makes it, Marker(name, kind): a marker
// object that is told apart by identity.
package unnamed

class Marker(val symbol: String, val kind: Int) {
    override fun toString() = "<$symbol>"
}
