// Stands in for a Play measurement flag source: config is the flag's current value.
package unnamed

interface ComponentSource {
    val config: Any?
}
