package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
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
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.core.viewmodel.TablesViewModel
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.settings.TablesLayout
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

/** Slips of the tables screen and the navigation around it. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class TablesSlipsTest {
    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun ImageComposeScene.texts(): List<String> = nodes().mapNotNull { it.text() }

    /** A room's tab badge counts its tables that have an order (a waiter), as the 002 copy does. */
    @Test
    fun roomBadgeCountsTheTablesWithAWaiter() = withTablesScreen({ driver, repository ->
        listOf(3, 4, 5).forEach { driver.execute(null, "INSERT INTO Tables (id) VALUES ($it)", 0) }
        repository.dispatchList(
            listOf(TableCategory(1, "ΣΑΛΑ")),
            listOf(Tables(3, categories = listOf(1)), Tables(4, categories = listOf(1)), Tables(5, categories = listOf(1)))
        )
        // Tables 3 and 5 are open (their waiter is set), table 4 is free.
        repository.saveTable(Tables(3, cashier = 2))
        repository.saveTable(Tables(5, cashier = 1))
    }) { texts ->
        val shown = texts { "ΣΑΛΑ" in it && "2" in it }
        assertEquals("$shown", 1, shown.count { it == "ΣΑΛΑ" })
        assertEquals("$shown", listOf("2"), shown.filter { it == "2" || it == "3" })
    }

    /**
     * The tables screen and /events/tables (both read tablesListFlow) list the tables within the
     * count stored by the categories card, and open ones past it; on entry the grid shows the first
     * room, whose tab is the marked one (it showed every table).
     */
    @Test
    fun tablesFollowTheStoredCountAndTheFirstRoom() = withTablesScreen({ driver, repository ->
        (1..6).forEach { driver.execute(null, "INSERT INTO Tables (id) VALUES ($it)", 0) }
        repository.setCodeB("4")
        repository.saveTable(Tables(6, cashier = 1))
        repository.dispatchList(
            listOf(TableCategory(1, "ΣΑΛΑ"), TableCategory(2, "ΑΥΛΗ")),
            listOf(Tables(1, categories = listOf(1)), Tables(2, categories = listOf(1)), Tables(5, categories = listOf(1)), Tables(3, categories = listOf(2)))
        )
        assertEquals(listOf(1, 2, 3, 4, 6), runBlocking { repository.tablesListFlow().first() }.map { it.id })
    }) { texts ->
        val shown = texts { "ΣΑΛΑ" in it && "Τραπέζι 1" in it && "Τραπέζι 3" !in it }.filter { it.startsWith("Τραπέζι") }
        assertEquals(listOf("Τραπέζι 1", "Τραπέζι 2"), shown)
    }

    /**
     * [TablesLayout] over a new in-memory database that [setup] fills; [check] reads the scene's
     * texts through the function it gets, which renders until its condition holds (5 s at most).
     */
    private fun withTablesScreen(
        setup: (JdbcSqliteDriver, RestaurantRepository) -> Unit,
        check: (((List<String>) -> Boolean) -> List<String>) -> Unit
    ) {
        val dir = Files.createTempDirectory("tablesslips").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
        try {
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            // The settings row of the first start (its table count).
            driver.execute(null, "INSERT INTO Settings (id) VALUES (1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "s.preferences_pb") })
            val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
            setup(driver, repository)
            val owner = resumedOwner()
            val viewModel = TablesViewModel(repository)
            val failures = mutableListOf<Throwable>()
            lateinit var scene: ImageComposeScene
            var time = 0L
            javax.swing.SwingUtilities.invokeAndWait {
                scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                        TablesLayout(viewModel = viewModel, onTableClick = {})
                    }
                }
            }
            try {
                check { done ->
                    var texts = emptyList<String>()
                    repeat(100) {
                        if (!done(texts)) {
                            Thread.sleep(50)
                            javax.swing.SwingUtilities.invokeAndWait { scene.render(++time * 100_000_000L); texts = scene.texts() }
                        }
                    }
                    // A few more frames, for the grid's crossfade to settle.
                    repeat(10) { javax.swing.SwingUtilities.invokeAndWait { scene.render(++time * 100_000_000L); texts = scene.texts() } }
                    texts
                }
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        } finally {
            stopKoin()
            dir.deleteRecursively()
        }
    }

    /**
     * A click on a table of the tables screen opens that table's sale screen and the table stays
     * selected there (the top bar's table print reads it); back on the tables screen it is dropped.
     */
    @Test
    fun clickedTableOpensAndStaysSelected() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                koin.get<RestaurantViewModel>().getCheckoutStateFlow().value = ScreenState.Homepage
                val viewModel = koin.get<MainViewModel>()
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                val failures = mutableListOf<Throwable>()
                lateinit var navController: NavHostController
                lateinit var scene: ImageComposeScene
                var time = 0L
                fun render(frames: Int = 4) = javax.swing.SwingUtilities.invokeAndWait { repeat(frames) { scene.render(++time * 200_000_000L) } }
                javax.swing.SwingUtilities.invokeAndWait {
                    scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                            navController = rememberNavController()
                            mainScreenContent(
                                navController, viewModel, ScreenState.Homepage, remember { mutableStateOf(false) },
                                emptyList(), User(), DisplayMode.Rail
                            )(PaddingValues())
                        }
                    }
                }
                try {
                    repeat(50) { if (scene.nodes().none { it.text() == "Τραπέζι 3" }) { Thread.sleep(50); render(1) } }
                    val card = scene.nodes().first { it.text() == "Τραπέζι 3" }
                    val clickable = generateSequence(card) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    javax.swing.SwingUtilities.invokeAndWait { clickable.config[SemanticsActions.OnClick].action!!() }
                    render(10)
                    assertEquals(3, navController.currentBackStackEntry?.toRoute<Destinations.Table>()?.tableNumber)
                    assertEquals(3, viewModel.selectedTableId)
                    javax.swing.SwingUtilities.invokeAndWait { navController.popBackStack() }
                    render(10)
                    assertEquals(null, viewModel.selectedTableId)
                    assertEquals(emptyList<Throwable>(), failures)
                } finally {
                    javax.swing.SwingUtilities.invokeAndWait { scene.close() }
                }
            } finally {
                stopKoin()
            }
        }
    }
}
