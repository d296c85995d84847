// Stands in for the Kotlin text facade (kotlin.text.StringsKt, final in the served library) that DefaultBase
// extends; its functions are called on StringsKt itself.
package unnamed;

public abstract class AbstractBase {
}
