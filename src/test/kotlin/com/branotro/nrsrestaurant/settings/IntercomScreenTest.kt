/*
 * Starts the whole program, puts two unread intercom messages into the MainViewModel and draws the
 * main screen content off-screen in an ImageComposeScene on the Swing event thread. The first
 * frame sets up navigation, and only then does the test navigate to the Intercom destination. Four
 * more frames, each half a second later, give the chat list time to lay out and report what it
 * showed. Exceptions from composition effects go into a list through a coroutine exception
 * handler, and the test checks that list before the seen flags. Koin is stopped in every case, so
 * a later test can start it again.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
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
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.ui.mainScreenContent
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import java.time.Instant
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * Intercom chat in the window: the Intercom destination shows a handheld's messages of the day,
 * and the ones it has shown on screen are marked as read.
 */
class IntercomScreenTest {
    @Test
    fun shownMessagesAreRead() {
        withTempHome {
            try {
                // Startup fills Koin, so the view model can be fetched from KoinPlatform on the
                // next line. The stopKoin in the finally block undoes this.
                ApplicationStarter().start()
                val viewModel = KoinPlatform.getKoin().get<MainViewModel>()
                val waiter = User(2, "ΓΙΩΡΓΟΣ")
                // Both messages start with the flag false, and it is read back as `seen` at the
                // end. The last assertion passes only if the screen turned each of them to true.
                viewModel.intercom.value = listOf(
                    IntercomView(waiter, Instant.now(), "Τραπέζι 4 έτοιμο", false),
                    IntercomView(waiter, Instant.now(), "Δύο καφέδες", false),
                )
                // The composition needs a lifecycle owner and a view model store owner, and this
                // one object gives both. createUnsafe drops the main-thread check, so the registry
                // can be set to RESUMED here, off the event thread.
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                // This is only assigned inside the composition, so it cannot be used before the
                // first scene.render.
                lateinit var navController: NavHostController
                val failures = mutableListOf<Throwable>()
                onMainThread {
                    // With Dispatchers.Unconfined, effects run inside the render calls that resume
                    // them, and the handler gathers anything they throw.
                    val scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            navController = rememberNavController()
                            // mainScreenContent returns a lambda that takes the padding. It starts
                            // on Homepage, with the ADMIN user and the rail layout.
                            mainScreenContent(
                                navController, viewModel, ScreenState.Homepage, remember { mutableStateOf(false) },
                                viewModel.intercom.collectAsState().value, User(1, "ADMIN"), DisplayMode.Rail
                            )(PaddingValues())
                        }
                    }
                    try {
                        scene.render(0)
                        // The navigation graph exists only after the first frame has composed the
                        // NavHost, so navigating before render(0) would fail.
                        navController.navigate(Destinations.Intercom)
                        // Frames fall at 0.5, 1.0, 1.5 and 2.0 seconds ((it + 1) × 500_000_000
                        // ns).
                        repeat(4) { scene.render((it + 1) * 500_000_000L) }
                    } finally {
                        scene.close()
                    }
                }
                // This is checked first, so a crash in composition is reported as itself and not
                // as unread messages.
                assertEquals(emptyList<Throwable>(), failures)
                assertEquals(listOf(true, true), viewModel.intercom.value.map { it.seen })
            } finally {
                stopKoin()
            }
        }
    }
}

/** Runs [block] on the AWT event dispatch thread and rethrows what it throws. */
private fun onMainThread(block: () -> Unit) {
    try {
        // invokeAndWait wraps what the block throws in an InvocationTargetException. Unwrapping it
        // lets a failed assertion surface unchanged.
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
