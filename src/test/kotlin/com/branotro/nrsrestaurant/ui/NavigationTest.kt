/*
 * Starts the program and composes mainScreenContent in an ImageComposeScene on the event thread.
 * It then navigates to each MenuDestination's destination in enum order, followed by
 * Destinations.Table(3). After each navigate it renders three frames and checks that the current
 * route names the destination's class and that no composition failure has been gathered. The table
 * is the last entry, so it is still on top of the back stack when its tableNumber is read back as
 * 3. The scene is closed in finally on the event thread, and Koin is stopped in the outer finally.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The main window's NavHost (ui/MainScreenContent.kt) started as the program starts it: every menu
 * destination of the rail and drawer, and a table's sale screen, opens and composes its screen.
 */
class NavigationTest {
    @Test
    fun everyDestinationOpensItsScreen() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                // The screens open once the program is past its busy (Idle) state.
                koin.get<RestaurantViewModel>().getCheckoutStateFlow().value = ScreenState.Homepage
                val viewModel = koin.get<MainViewModel>()
                // One object serves as lifecycle owner and view-model store owner for the scene.
                // createUnsafe avoids the registry's thread check on the test thread, and RESUMED
                // lets lifecycle-aware collection run.
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                // Assigned inside the composition so the loop below can navigate from outside it.
                lateinit var navController: NavHostController
                // Lifecycle and navigation run on the main (event dispatch) thread, as in the window.
                onMainThread {
                // A screen that fails while composing reports here instead of stopping the render.
                val failures = mutableListOf<Throwable>()
                // Unconfined runs the scene's coroutines on the thread that resumes them, and the
                // handler keeps uncaught errors from escaping render.
                val scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                        navController = rememberNavController()
                        mainScreenContent(
                            navController, viewModel, ScreenState.Homepage, remember { mutableStateOf(false) },
                            emptyList(), User(), DisplayMode.Rail
                        )(PaddingValues())
                    }
                }
                try {
                    var time = 0L
                    // The first frame builds the NavHost graph, which navigate needs.
                    scene.render(time)
                    // Table(3) is added after the menu entries, so the screen that needs an
                    // argument is covered too.
                    for (destination in MenuDestination.entries.map { it.destination } + Destinations.Table(3)) {
                        navController.navigate(destination)
                        // Three frames of 0.5 s each let the transition end and the new screen
                        // compose.
                        repeat(3) { scene.render(++time * 500_000_000) }
                        // A route with arguments reads like the class name, a slash and then its
                        // arguments, so the part before the first slash is compared with the
                        // qualified class name; a route without arguments is the name itself.
                        val route = navController.currentDestination?.route.orEmpty().substringBefore('/')
                        assertEquals(destination::class.qualifiedName, route)
                        // The message names the destination, so a failure shows which screen threw
                        // while composing.
                        assertEquals("$destination: $failures", emptyList<Throwable>(), failures)
                    }
                    assertEquals(3, navController.currentBackStackEntry?.toRoute<Destinations.Table>()?.tableNumber)
                } finally {
                    // Closing happens on the event thread in finally, so the scene is released
                    // even when an assertion fails.
                    scene.close()
                }
                }
            } finally {
                // Stopping Koin lets a later test start the program again.
                stopKoin()
            }
        }
    }
}

/** Runs [block] on the AWT event dispatch thread and rethrows what it throws. */
private fun onMainThread(block: () -> Unit) {
    try {
        // invokeAndWait blocks until the block has run on the event thread and wraps anything it
        // throws.
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // The cause is rethrown so the test reports the block's own error, such as a failed
        // assertion; the wrapper is thrown only when it has no cause.
        throw e.cause ?: e
    }
}
