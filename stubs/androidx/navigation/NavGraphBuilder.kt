// Stands in for navigation's NavGraphBuilder: the destinations of a nav host, each a route and its content.
package androidx.navigation

class NavGraphBuilder {
    internal val destinations = LinkedHashMap<String, (NavBackStackEntry) -> Unit>()
}
