/*
 * Drives the Intercom screen headlessly. The program is started through its Koin startup, the main
 * view model's intercom list is seeded with two messages a day apart, and mainScreenContent is
 * composed into an ImageComposeScene on the AWT event thread. The test navigates to
 * Destinations.Intercom, taps the send box, types four characters and taps the send button. It
 * then polls SyncManager.intercomOutbox from the test thread for about five seconds. Errors raised
 * in the scene's coroutines are gathered and asserted empty, and Koin is stopped in finally so a
 * later test can start it again.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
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
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The Intercom destination: the messages (grouped by day) compose, and a message typed in the send
 * box and sent with its send button joins the chat and goes to SyncManager's outbox for the handhelds.
 */
class IntercomSendTest {
    /**
     * The opt-in allows the scene's internal Compose UI calls used below, such as sending pointer
     * and key events straight to the scene.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    @Test
    fun typedMessageIsSent() {
        withTempHome {
            try {
                // Starting the program starts Koin, so the view models and SyncManager fetched
                // below come from the same container the composed screens use.
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                // The checkout state is moved past Idle before composing, or the destinations
                // would not show their screens.
                koin.get<RestaurantViewModel>().getCheckoutStateFlow().value = ScreenState.Homepage
                val viewModel = koin.get<MainViewModel>()
                // The seeded messages come from user 2, while the screen is composed for user 1,
                // so the sent message can be told apart by its cashier id.
                val waiter = User(2, "ΧΕΙΡ. 02")
                val now = Instant.now()
                // One message is from a day ago and one from now, so the day grouping has two days
                // to lay out.
                viewModel.intercom.value = listOf(
                    IntercomView(waiter, now.minus(1, ChronoUnit.DAYS), "ΚΑΛΗΜΕΡΑ", true),
                    IntercomView(waiter, now, "ΤΡΑΠΕΖΙ 5 ΛΟΓΑΡΙΑΣΜΟΣ", false),
                )
                // One object serves as both lifecycle owner and view-model store owner for the
                // composition locals, because the scene has no window to supply them.
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    // createUnsafe skips LifecycleRegistry's main-thread check, since the owner is
                    // built on the test thread; it is set to RESUMED at once so lifecycle-aware
                    // collection runs.
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                // Written by the scene's exception handler during renders and read after
                // invokeAndWait has returned, so every write comes before the reads.
                val failures = mutableListOf<Throwable>()
                lateinit var navController: NavHostController
                lateinit var scene: ImageComposeScene
                // Frame clock in nanoseconds: each render advances it by 500 ms (1 gives
                // 500_000_000, 2 gives 1_000_000_000), so transitions progress between frames.
                var time = 0L
                onMainThread {
                    // Dispatchers.Unconfined runs the scene's coroutines on the thread that
                    // resumes them, here the event thread inside render. Uncaught errors go to
                    // failures instead of escaping the render.
                    scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            // Captured inside the composition so the test can navigate from
                            // outside it.
                            navController = rememberNavController()
                            // Collecting the flow makes the chat recompose when the sent message
                            // is appended to viewModel.intercom.
                            val messages = viewModel.intercom.collectAsState()
                            // mainScreenContent returns a lambda that takes the scaffold padding;
                            // it is invoked with no padding, the seeded messages, logged-in user 1
                            // and the rail layout.
                            mainScreenContent(
                                navController, viewModel, ScreenState.Homepage, remember { mutableStateOf(false) },
                                messages.value, User(1, "ΧΕΙΡ. 01"), DisplayMode.Rail
                            )(PaddingValues())
                        }
                    }
                    // The first frame composes the NavHost, so navController has a graph before
                    // navigate is called.
                    scene.render(time)
                    navController.navigate(Destinations.Intercom)
                    // Frames at 0.5, 1.0 and 1.5 s let the navigation transition finish before any
                    // input is sent.
                    repeat(3) { scene.render(++time * 500_000_000) }
                    // The send box is the last row of the screen.
                    scene.sendPointerEvent(PointerEventType.Press, Offset(400f, 770f))
                    // A press and release at the same point form a tap that focuses the field; the
                    // coordinates assume the 1280 by 800 scene.
                    scene.sendPointerEvent(PointerEventType.Release, Offset(400f, 770f))
                    // This frame lets focus reach the field before the keys arrive.
                    scene.render(++time * 500_000_000)
                    // The AWT events need a source component, and an unattached panel is enough.
                    // Each character goes as a KeyDown wrapping an AWT KEY_TYPED event that
                    // carries the character.
                    val source = javax.swing.JPanel()
                    "ΓΕΙΑ".forEach { c ->
                        scene.sendKeyEvent(KeyEvent(Key.Unknown, KeyEventType.KeyDown, c.code, nativeEvent = java.awt.event.KeyEvent(source, java.awt.event.KeyEvent.KEY_TYPED, 0L, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)))
                    }
                    // Renders the typed text into the field before the send button is tapped.
                    scene.render(++time * 500_000_000)
                    // The box is multi-line (Enter adds a line), so the message goes with its send button at the row's end.
                    scene.sendPointerEvent(PointerEventType.Press, Offset(1252f, 770f))
                    // x 1252 is 28 px from the right edge of the 1280-px scene, at the end of the
                    // send row.
                    scene.sendPointerEvent(PointerEventType.Release, Offset(1252f, 770f))
                    scene.render(++time * 500_000_000)
                }
                // The outbox is read from the test thread after the event-thread block returns,
                // because the send may finish later on another coroutine.
                val outbox = koin.get<SyncManager>().intercomOutbox
                // Allows up to 50 waits of 100 ms, about 5 s; once the outbox holds a value, the
                // remaining iterations return without sleeping.
                repeat(50) { if (outbox.value == null) Thread.sleep(100) }
                // Two more frames let the chat recompose with the new message, and the scene is
                // then closed on the event thread that created it.
                onMainThread { repeat(2) { scene.render(++time * 500_000_000) }; scene.close() }
                // Failures are checked first, so a composition error is reported rather than a
                // missing message.
                assertEquals(emptyList<Throwable>(), failures)
                assertEquals("ΓΕΙΑ", outbox.value?.message)
                // The outgoing message carries the logged-in user passed to mainScreenContent (id
                // 1), not the waiter who wrote the seeded messages.
                assertEquals(1, outbox.value?.cashier?.id)
                // The sent message is appended after the two seeded ones, keeping their order.
                assertEquals(listOf("ΚΑΛΗΜΕΡΑ", "ΤΡΑΠΕΖΙ 5 ΛΟΓΑΡΙΑΣΜΟΣ", "ΓΕΙΑ"), viewModel.intercom.value.map { it.message })
            } finally {
                // Stopping Koin in finally lets the next test start it again even when an
                // assertion here fails.
                stopKoin()
            }
        }
    }
}

/** Runs [block] on the AWT event dispatch thread and rethrows what it throws. */
private fun onMainThread(block: () -> Unit) {
    try {
        // invokeAndWait blocks the test thread until the block has run on the event thread, and it
        // wraps any exception from the block in InvocationTargetException.
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Rethrowing the cause surfaces the block's own error, such as a failed assertion; the
        // wrapper itself is thrown only when it has no cause.
        throw e.cause ?: e
    }
}
