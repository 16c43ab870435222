/*
 * Composes the whole App on a freshly started program and logs in through the password dialog by
 * keyboard alone. Before composing, it checks that the current-user flow starts at null. It then
 * types a wrong password, waits, and checks that the user is still null. Next it clears the field
 * with four Backspaces and types user 1's password followed by Enter. Every scene call runs on the
 * event thread through invokeAndWait, while the test thread reads the user flow with runBlocking
 * between those calls.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The main window (App) started on a new database has nobody logged in, so it shows the login
 * dialog: a wrong password is refused, user 1's password ("1", then Enter) logs user 1 in.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class LoginUserDialogTest {
    @Test
    fun windowLogsInWithAPassword() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                val repository = koin.get<RestaurantViewModel>()
                val viewModel = koin.get<MainViewModel>()
                // A new database has no current user, which is what makes App open the login
                // dialog.
                assertEquals(null, runBlocking { repository.getCurrentUserFlow().first() })
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    // createUnsafe skips the registry's main-thread check because this runs on the
                    // test thread; RESUMED lets lifecycle-aware collection in App run.
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                // Filled by the scene's exception handler and asserted empty only after the login
                // has succeeded.
                val failures = mutableListOf<Throwable>()
                lateinit var scene: ImageComposeScene
                var time = 0L
                // Each call draws three frames 100 ms apart on the event thread and advances the
                // shared clock, so recomposition after a key or a login can settle.
                fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
                // The focused password field gets the keys: typed characters, Backspace and Enter (its Done action).
                val source = javax.swing.JPanel()
                // Sends a key down and then a key up, wrapping AWT KEY_PRESSED and KEY_RELEASED
                // events with the key code and character. It is used for Backspace and Enter,
                // which the field treats as commands rather than text.
                fun press(key: Key, code: Int, char: Char) = listOf(KeyEventType.KeyDown, KeyEventType.KeyUp).forEach {
                    val id = if (it == KeyEventType.KeyDown) java.awt.event.KeyEvent.KEY_PRESSED else java.awt.event.KeyEvent.KEY_RELEASED
                    scene.sendKeyEvent(KeyEvent(key, it, nativeEvent = java.awt.event.KeyEvent(source, id, 0L, 0, code, char)))
                }
                // The backspaces are sent first, then each character as text, then Enter. After
                // type("7777") the field holds four characters, so backspaces = 4 later empties
                // it.
                fun type(text: String, backspaces: Int = 0) = javax.swing.SwingUtilities.invokeAndWait {
                    repeat(backspaces) { press(Key.Backspace, java.awt.event.KeyEvent.VK_BACK_SPACE, '\b') }
                    for (c in text) {
                        val typed = java.awt.event.KeyEvent(source, java.awt.event.KeyEvent.KEY_TYPED, 0L, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)
                        // Typed characters reach the field through the AWT KEY_TYPED event they
                        // wrap, with Key.Unknown and the character's code.
                        scene.sendKeyEvent(KeyEvent(Key.Unknown, KeyEventType.Unknown, c.code, nativeEvent = typed))
                    }
                    press(Key.Enter, java.awt.event.KeyEvent.VK_ENTER, '\n')
                }
                javax.swing.SwingUtilities.invokeAndWait {
                    // Unconfined runs the scene's coroutines on the thread that resumes them;
                    // uncaught errors are collected instead of thrown.
                    scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            // App chooses the login dialog by itself from the current-user state;
                            // only the view model is passed.
                            App(viewModel = viewModel)
                        }
                    }
                }
                try {
                    // The first frames compose App and let the password field take focus before
                    // keys are sent.
                    render()
                    type("7777")
                    render()
                    // Frames on both sides of a half-second pause give the refused login time to
                    // run, so the null check below follows the attempt.
                    Thread.sleep(500)
                    render()
                    assertEquals(null, runBlocking { repository.getCurrentUserFlow().first() })
                    // The wrong password is cleared and user 1's password given.
                    type("1", backspaces = 4)
                    // Suspends until the flow emits a non-null user, and fails with a timeout if
                    // the login has not happened within 10 s.
                    val user = runBlocking { withTimeout(10_000) { repository.getCurrentUserFlow().first { it != null } } }
                    assertEquals(1, user?.id)
                    render()
                    assertEquals(emptyList<Throwable>(), failures)
                } finally {
                    // The scene is closed in finally on the event thread, so it is released even
                    // when an assertion fails.
                    javax.swing.SwingUtilities.invokeAndWait { scene.close() }
                }
            } finally {
                // Stopping Koin lets later tests start the program again.
                stopKoin()
            }
        }
    }
}
