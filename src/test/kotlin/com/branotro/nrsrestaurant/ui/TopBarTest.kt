package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import com.branotro.nrsrestaurant.node
import com.branotro.nrsrestaurant.nodes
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
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The main window's top bar (App.kt AppScreen, as ui/AppScreenContent calls it): on a table and
 * elsewhere, with a search history, it composes its title, navigation icon, search, history menu
 * and action buttons; text typed into its search (as ui/AppContent passes it) becomes the query.
 */
class TopBarTest {
    /** A resumed lifecycle and view model store for the composables that ask for them. */
    private fun resumedOwner() = object : LifecycleOwner, ViewModelStoreOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun topBarComposesOnTableAndElsewhere() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val viewModel = KoinPlatform.getKoin().get<MainViewModel>()
                val owner = resumedOwner()
                for (isTable in listOf(true, false)) {
                    javax.swing.SwingUtilities.invokeAndWait {
                        val failures = mutableListOf<Throwable>()
                        val scene = ImageComposeScene(1280, 200, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                            CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                                AppScreen(
                                    {}, {}, {}, {}, isTable, false, emptyList(), null, ScreenState.Homepage, "",
                                    {}, listOf("pizza", "salad"), {}, {}, viewModel
                                )
                            }
                        }
                        try {
                            repeat(3) { scene.render(it * 500_000_000L) }
                        } finally {
                            scene.close()
                        }
                        assertEquals("table=$isTable: $failures", emptyList<Throwable>(), failures)
                    }
                }
            } finally {
                stopKoin()
            }
        }
    }

    /** Text typed into the bar's search (ui/AppContent, on a table) becomes the view model's query. */
    @Test
    fun searchTypedInTheBarBecomesTheQuery() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val viewModel = KoinPlatform.getKoin().get<MainViewModel>()
                val owner = resumedOwner()
                val failures = mutableListOf<Throwable>()
                lateinit var scene: ImageComposeScene
                var time = 0L
                val render = { javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 500_000_000L) } } }
                javax.swing.SwingUtilities.invokeAndWait {
                    scene = ImageComposeScene(1280, 200, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            AppContent(
                                viewModel, remember { mutableStateOf("Table") }, rememberNavController(),
                                remember { mutableStateOf(emptyList()) }, remember { mutableStateOf<NavBackStackEntry?>(null) },
                                remember { mutableStateOf(ScreenState.Homepage) }, viewModel.searchQuery.collectAsState(),
                                remember { mutableStateOf(emptyList()) }
                            )()
                        }
                    }
                }
                try {
                    render()
                    // The search opens from its toggle, then takes the text.
                    val toggle = generateSequence(scene.node("▼")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    javax.swing.SwingUtilities.invokeAndWait { toggle.config[SemanticsActions.OnClick].action!!() }
                    render()
                    val field = scene.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
                    javax.swing.SwingUtilities.invokeAndWait { field.config[SemanticsActions.SetText].action!!(AnnotatedString("pizza")) }
                    render()
                    assertEquals("pizza", viewModel.searchQuery.value)
                } finally {
                    javax.swing.SwingUtilities.invokeAndWait { scene.close() }
                }
                assertEquals("$failures", emptyList<Throwable>(), failures)
            } finally {
                stopKoin()
            }
        }
    }

    /** A report without a register command opens the receipt-cancel dialog (MainScreenContent SalesDialog). */
    @Test
    fun reportDialogComposesTheReceiptCancelDialog() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val viewModel = KoinPlatform.getKoin().get<MainViewModel>()
                val owner = resumedOwner()
                viewModel.runReport(com.branotro.nrsrestaurant.shared.domain.model.ReportType.TableReport)
                assertEquals(true, viewModel.isDialogVisible)
                javax.swing.SwingUtilities.invokeAndWait {
                    val failures = mutableListOf<Throwable>()
                    val scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            mainScreenContent(
                                rememberNavController(), viewModel, ScreenState.Homepage, remember { mutableStateOf(false) },
                                emptyList(), User(), DisplayMode.Rail
                            )(PaddingValues())
                        }
                    }
                    try {
                        repeat(3) { scene.render(it * 500_000_000L) }
                    } finally {
                        scene.close()
                    }
                    assertEquals("$failures", emptyList<Throwable>(), failures)
                }
            } finally {
                stopKoin()
            }
        }
    }
}
