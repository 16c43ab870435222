package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.ui.NavigationRailMenu
import com.branotro.nrsrestaurant.ui.mainScreenContent
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The prepayment entry of the main window's navigation rail (the prepayment icon above the
 * reports) opens the prepayment dialog (amount and card terminal) over the screens.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class PrepaymentDialogTest {
    @Test
    fun railEntryOpensThePrepaymentDialog() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val viewModel = KoinPlatform.getKoin().get<MainViewModel>()
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                val failures = mutableListOf<Throwable>()
                lateinit var scene: ImageComposeScene
                var time = 0L
                fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
                javax.swing.SwingUtilities.invokeAndWait {
                    scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            val navController = rememberNavController()
                            Row {
                                NavigationRailMenu(navController, User(), 0, viewModel) {}
                                Box(Modifier.weight(1f)) {
                                    mainScreenContent(
                                        navController, viewModel, ScreenState.Homepage, remember { mutableStateOf(false) },
                                        emptyList(), User(), DisplayMode.Rail
                                    )(PaddingValues())
                                }
                            }
                        }
                    }
                }
                try {
                    render()
                    assertEquals(false, viewModel.isMenuExpanded)
                    // The prepayment entry sits right above the reports entry at the rail's foot.
                    javax.swing.SwingUtilities.invokeAndWait {
                        scene.sendPointerEvent(PointerEventType.Press, Offset(40f, 700f))
                        scene.sendPointerEvent(PointerEventType.Release, Offset(40f, 700f))
                    }
                    render()
                    assertEquals(true, viewModel.isMenuExpanded)
                    assertEquals(emptyList<Throwable>(), failures)
                } finally {
                    javax.swing.SwingUtilities.invokeAndWait { scene.close() }
                }
            } finally {
                stopKoin()
            }
        }
    }

    /** A prepayment the register refuses (nothing open on the ECR stand-in) shows the register's error. */
    @Test
    fun refusedPrepaymentShowsTheRegistersError() {
        withTempHome {
            com.branotro.nrsrestaurant.stubs.StandIn("EcrStub.java", "127.0.0.83").awaitTcp("127.0.0.83", 8000).use {
                try {
                    ApplicationStarter().start()
                    val viewModel = KoinPlatform.getKoin().get<MainViewModel>()
                    KoinPlatform.getKoin().get<com.branotro.nrsrestaurant.sync.SyncManager>().socket =
                        java.net.Socket().apply { connect(java.net.InetSocketAddress("127.0.0.83", 8000), 5000); soTimeout = 300 }
                    viewModel.applyPrepayment(java.math.BigDecimal("5.00"), 1)
                    val shown = (1..100).firstNotNullOfOrNull {
                        viewModel.snackbarHostState.currentSnackbarData?.visuals?.message ?: run { Thread.sleep(100); null }
                    }
                    val expected = kotlinx.coroutines.runBlocking {
                        org.jetbrains.compose.resources.getString(com.branotro.nrsrestaurant.common.parseError("0001/0000/".toByteArray())!!.message)
                    }
                    assertEquals(expected, shown)
                } finally {
                    stopKoin()
                }
            }
        }
    }
}
