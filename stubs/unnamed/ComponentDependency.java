// Stands in for the Firebase library-version component that the user-agent aggregate collects.
package unnamed;

public final class ComponentDependency {
}
