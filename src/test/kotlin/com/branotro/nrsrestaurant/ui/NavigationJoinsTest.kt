/*
 * Two tests share one fixture. setUp points user.home at a new temporary directory, starts the
 * program and moves the checkout state to Homepage; tearDown closes any scene, stops Koin and
 * restores the old home. Helpers walk the scene's unmerged semantics trees to find nodes by exact
 * text. A click invokes the OnClick action of the nearest clickable ancestor on the event thread
 * and then renders. The first test composes mainScreenContent with the table dialog already raised
 * and fills its field through SetText. The second redefines the OrderViewModel factory so it can
 * tell which instance received the picked caller.
 */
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
import androidx.compose.ui.text.AnnotatedString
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
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.nio.file.Files
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

/**
 * Parts of the main window that nothing opened or read: the Tables "+" dialog asks for a table
 * number (OpenOrTransferDialogContent) and opens that table; a caller id the window's watcher
 * collects shows in the top bar's caller-id menu, and picking it opens the delivery with that
 * caller as its client (QueueIdCollector).
 */
class NavigationJoinsTest {
    /**
     * JUnit builds a new instance for each test, so this holds the home directory from before that
     * test's setUp replaces it.
     */
    private val previous = System.getProperty("user.home")
    /**
     * A single object acts as lifecycle owner and view-model store owner for the composition
     * locals. It is created on the test thread, hence createUnsafe, and it starts RESUMED.
     */
    private val owner = object : LifecycleOwner, ViewModelStoreOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()
    }
    private lateinit var viewModel: MainViewModel
    private lateinit var scene: ImageComposeScene
    /**
     * Filled by the scene's exception handler and asserted empty at the end of each test.
     */
    private val failures = mutableListOf<Throwable>()
    /**
     * Frame clock in nanoseconds, shared by every render of one test.
     */
    private var time = 0L

    @Before
    fun setUp() {
        // Each test gets its own new directory as user.home before the program starts.
        System.setProperty("user.home", Files.createTempDirectory("home").toFile().path)
        ApplicationStarter().start()
        KoinPlatform.getKoin().get<RestaurantViewModel>().getCheckoutStateFlow().value = ScreenState.Homepage
        // Resolved from Koin through the declared type of viewModel, MainViewModel.
        viewModel = KoinPlatform.getKoin().get()
    }

    @After
    fun tearDown() {
        // The isInitialized check skips closing when a test failed before creating its scene.
        if (::scene.isInitialized) javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        stopKoin()
        System.setProperty("user.home", previous)
    }

    /**
     * Lists a node and all its descendants depth-first, with each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Every semantics owner the scene holds is searched, not only the first, so nodes outside the
     * main tree are found too.
     */
    private fun nodes(): List<SemanticsNode> = scene.semanticsOwners.flatMap { it.unmergedRootSemanticsNode.all() }
    /**
     * Joins a node's Text values with ", " and gives null for nodes without text, so those never
     * match a search.
     */
    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    /**
     * Each frame first sleeps 30 ms so work on other threads can progress, then renders 200 ms of
     * clock on the event thread; the default five frames advance one second.
     */
    private fun render(frames: Int = 5) = repeat(frames) {
        Thread.sleep(30)
        javax.swing.SwingUtilities.invokeAndWait { scene.render(++time * 200_000_000L) }
    }
    private fun waitForText(text: String): SemanticsNode {
        // Polls up to 50 single frames, with about 1.5 s of sleeping, and returns the first exact
        // match. Otherwise it fails and lists every text it saw.
        repeat(50) { nodes().firstOrNull { it.text() == text }?.let { return it }; render(1) }
        error("no \"$text\" in ${nodes().mapNotNull { it.text() }}")
    }
    private fun click(node: SemanticsNode) {
        // Text nodes usually sit inside the clickable node, so the walk climbs through parents to
        // the first node with OnClick. It throws NoSuchElementException if none has one.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invoking the action directly skips hit testing, so the click does not depend on layout
        // coordinates.
        javax.swing.SwingUtilities.invokeAndWait { clickable.config[SemanticsActions.OnClick].action!!() }
        render()
    }

    @Test
    fun tablesPlusDialogOpensTheTypedTable() {
        lateinit var navController: NavHostController
        // Starting at true shows the dialog from the first frame; the test later checks that the
        // dialog set it back to false.
        val dialogState = mutableStateOf(true) // the Tables screen's "+" (onTableClick(null)) raises it
        javax.swing.SwingUtilities.invokeAndWait {
            scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                    navController = rememberNavController()
                    mainScreenContent(navController, viewModel, ScreenState.Homepage, dialogState, emptyList(), User(), DisplayMode.Rail)(PaddingValues())
                }
            }
        }
        // Waiting for the OK text also waits for the dialog to compose.
        val ok = waitForText("OK")
        // The number field is taken to be the first node that offers SetText.
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // SetText passes through the field's change handler as typing would, so the field's input
        // check still applies to "12".
        javax.swing.SwingUtilities.invokeAndWait { field.config[SemanticsActions.SetText].action!!(AnnotatedString("12")) }
        render()
        click(ok)
        // The back-stack top is decoded as a Destinations.Table route, and its tableNumber is the
        // 12 that was typed.
        assertEquals(12, navController.currentBackStackEntry?.toRoute<Destinations.Table>()?.tableNumber)
        assertFalse(dialogState.value)
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun pickedCallerOpensTheDeliveryWithThatClient() {
        val orderViewModels = mutableListOf<OrderViewModel>()
        // Replaces the OrderViewModel definition so that every instance the screens create is
        // recorded in orderViewModels.
        KoinPlatform.getKoin().loadModules(listOf(module { viewModel { OrderViewModel(get()).also { orderViewModels += it } } }))
        // What the window's caller-id watcher (008 CallIdWatcher) adds when CallId.txt arrives.
        val callers = KoinPlatform.getKoin().get<RestaurantRepository>().errors
        // The list is set before composing, so the menu has one caller to offer from the first
        // frame.
        callers.value = listOf("6912345678")
        javax.swing.SwingUtilities.invokeAndWait {
            scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) {
                    // The whole App is composed here, unlike in the first test, because the
                    // caller-id menu is in its top bar.
                    App(DisplayMode.Rail, viewModel)
                }
            }
        }
        render()
        // The top bar's caller-id menu button: its enabled icon button at the right of the bar.
        val menuButton = nodes().filter {
            // Keeps clickable, enabled nodes whose bounds end within the top 64 px and start in
            // the right half of the 1280-px scene, then takes the one furthest right. maxBy throws
            // if none match.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                it.boundsInRoot.bottom <= 64f && it.boundsInRoot.left > 640f
        }.maxBy { it.boundsInRoot.left }
        click(menuButton)
        // The opened menu lists the caller's number as text; clicking it starts the delivery.
        click(waitForText("6912345678"))
        // Renders single frames, at most 50, until some recorded OrderViewModel has a delivery
        // client; after that, each remaining iteration does nothing.
        repeat(50) { if (orderViewModels.none { it.deliveryClient.value != null }) render(1) }
        // single fails when zero or several view models got a client, so exactly one delivery
        // opened, with phone1 set to the number.
        assertEquals("6912345678", orderViewModels.single { it.deliveryClient.value != null }.deliveryClient.value?.phone1)
        // Picking the caller also removes it from the list the menu reads.
        assertEquals(emptyList<String>(), callers.value)
        assertEquals(emptyList<Throwable>(), failures)
    }
}
