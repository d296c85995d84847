/*
 * Subclass of BaseComponent that declares no members of its own.
 */
package unnamed;

public class EmptyBase extends BaseComponent {}
