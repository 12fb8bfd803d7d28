// Stands in for navigation-compose: NavHost composes the controller's top entry by its route's content, and the
// activity's back press pops the back stack while there is an entry to go back to.
package androidx.navigation.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.composable(route: String, content: (NavBackStackEntry) -> Unit) {
    destinations[route] = content
}

@Composable
fun rememberNavController(): NavController = remember { NavController() }

@Composable
fun NavHost(navController: NavController, startDestination: String, builder: NavGraphBuilder.() -> Unit) {
    val destinations = NavGraphBuilder().apply(builder).destinations
    navController.setGraph(destinations.keys.toList(), startDestination)
    val back = remember(navController) {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                navController.popBackStack()
            }
        }
    }
    back.isEnabled = navController.previousBackStackEntry != null
    // The owner comes only from the context here; navigation-compose reads
    // LocalOnBackPressedDispatcherOwner, so an owner provided that way is not used.
    val owner = LocalContext.current as? OnBackPressedDispatcherOwner
    DisposableEffect(owner) {
        owner?.onBackPressedDispatcher?.addCallback(back)
        onDispose { back.remove() }
    }
    val entry = navController.currentBackStackEntry ?: return
    // Each entry has its own group, so what one remembers is not seen by the next.
    currentComposer.startMovableGroup(NAV_ENTRY_KEY, entry.id)
    destinations.getValue(entry.destinationRoute)(entry)
    currentComposer.endMovableGroup()
}

private const val NAV_ENTRY_KEY = 0x4e6176
