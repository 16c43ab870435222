/*
 * Draws real menu, drawer, app and queue composables in an off-screen ImageComposeScene, using the
 * Koin graph that ApplicationStarter builds. It clicks their semantics nodes and checks the
 * effects on the view models. The scene is built, rendered, clicked and closed on the Swing
 * thread. render moves a virtual clock forward 200 ms per frame, and waitForText and snackbarText
 * poll frame by frame. Coroutine failures in the scene are collected, and each test ends by
 * asserting there were none.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.nio.file.Files
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.operation_in_progress
import nrsrestaurant.composeapp.generated.resources.reportTable
import nrsrestaurant.composeapp.generated.resources.reportX
import nrsrestaurant.composeapp.generated.resources.reports
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The window's rail, drawer, body and queue rows drawn with the first commit's classes: the rail's
 * report menu (NavigationRailItems), the drawer's reports (NavigationDrawerMenuContent), the Drawer
 * mode body (DrawerMenuBody → drawerBody) with its snackbar host (MainScreenTitle), and a queue
 * row's restore button (QueueDialogLaunchAction).
 */
class AppMenuJoinsTest {
    /**
     * Saved at construction and restored in tearDown, since setUp replaces the JVM-wide user.home.
     */
    private val previous = System.getProperty("user.home")
    private val owner = object : LifecycleOwner, ViewModelStoreOwner {
        // createUnsafe skips the main-thread check. The RESUMED state lets lifecycle-aware
        // collection inside the composables run.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()
    }
    private lateinit var viewModel: MainViewModel
    private lateinit var scene: ImageComposeScene
    /**
     * The scene's CoroutineExceptionHandler fills this list, so errors thrown in scene coroutines
     * fail the test at its final check instead of being lost.
     */
    private val failures = mutableListOf<Throwable>()
    /**
     * A virtual frame counter: render passes ++time x 200,000,000 ns, so the first frame falls at
     * 0.2 s and the fifth at 1.0 s.
     */
    private var time = 0L
    private val reporter = User(id = 1, name = "admin", accessToXReport = true, accessToZReport = true)

    @Before
    fun setUp() {
        // Points user.home at a fresh temp folder before start-up, so anything start-up reads or
        // writes under home uses an empty folder.
        System.setProperty("user.home", Files.createTempDirectory("home").toFile().path)
        ApplicationStarter().start()
        KoinPlatform.getKoin().get<RestaurantViewModel>().getCheckoutStateFlow().value = ScreenState.Homepage
        viewModel = KoinPlatform.getKoin().get()
    }

    @After
    fun tearDown() {
        if (::scene.isInitialized) javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        stopKoin()
        System.setProperty("user.home", previous)
    }

    private fun show(content: @Composable () -> Unit) = javax.swing.SwingUtilities.invokeAndWait {
        // The Unconfined dispatcher runs scene coroutines at once on the calling thread.
        scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
            CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides owner) { content() }
        }
    }
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Unmerged trees give a button's text child a node of its own. all() walks each tree
     * depth-first, visiting a parent before its children.
     */
    private fun nodes(): List<SemanticsNode> = scene.semanticsOwners.flatMap { it.unmergedRootSemanticsNode.all() }
    /**
     * Joins multiple text parts with the default ", " separator. Returns null when a node has no
     * Text.
     */
    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    private fun render(frames: Int = 5) = repeat(frames) {
        Thread.sleep(30)
        javax.swing.SwingUtilities.invokeAndWait { scene.render(++time * 200_000_000L) }
    }
    private fun waitForText(text: String): SemanticsNode {
        // Makes up to 50 tries with one frame between each, which is at least 1.5 s of real sleep.
        // The error then lists every text that was drawn.
        repeat(50) { nodes().firstOrNull { it.text() == text }?.let { return it }; render(1) }
        error("no \"$text\" in ${nodes().mapNotNull { it.text() }}")
    }
    private fun click(node: SemanticsNode) {
        // Text nodes sit inside their clickable, so this walks up from the node through its
        // parents to the first one with OnClick. first fails if no ancestor has one.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        javax.swing.SwingUtilities.invokeAndWait { clickable.config[SemanticsActions.OnClick].action!!() }
        // Five frames let the click's effects recompose before the caller checks them.
        render()
    }
    private fun snackbarText(expected: String): String? {
        repeat(50) {
            val message = viewModel.snackbarHostState.currentSnackbarData?.visuals?.message
            if (message == expected) return message
            render(1)
        }
        // Returns whatever message is showing after the 50 frames, so a mismatch reports the
        // actual text.
        return viewModel.snackbarHostState.currentSnackbarData?.visuals?.message
    }
    private fun text(resource: org.jetbrains.compose.resources.StringResource) = runBlocking { getString(resource) }

    /** The rail's report menu: the table report opens the sales dialog; while busy a report only tells so. */
    @Test
    fun railReportMenuRunsNavigationRailItems() {
        show { NavigationRailMenu(rememberNavController(), reporter, 0, viewModel) {} }
        render()
        click(waitForText(text(Res.string.reports)))
        click(waitForText(text(Res.string.reportTable)))
        assertTrue(viewModel.isDialogVisible)
        viewModel.isDialogVisible = false
        // paymentPending marks the model busy. The same clicks must then leave the dialog closed
        // and show the in-progress snackbar.
        viewModel.paymentPending.value = true
        render()
        click(waitForText(text(Res.string.reports)))
        click(waitForText(text(Res.string.reportTable)))
        assertFalse(viewModel.isDialogVisible)
        assertEquals(text(Res.string.operation_in_progress), snackbarText(text(Res.string.operation_in_progress)))
        viewModel.paymentPending.value = false
        assertEquals(emptyList<Throwable>(), failures)
    }

    /** The open drawer lists the reports: the table report opens the sales dialog; while busy a report only tells so. */
    @Test
    fun drawerReportsRunNavigationDrawerMenuContent() {
        show {
            DrawerMenuContent({}, reporter, true, viewModel, ScreenState.Homepage, "Tables", rememberNavController(), 0)()
        }
        render()
        click(waitForText(text(Res.string.reportTable)))
        assertTrue(viewModel.isDialogVisible)
        viewModel.isDialogVisible = false
        viewModel.paymentPending.value = true
        render()
        // While busy, the test clicks the X report rather than the table report. The expected
        // snackbar is then snackbarMessage.
        click(waitForText(text(Res.string.reportX)))
        assertFalse(viewModel.isDialogVisible)
        assertEquals(text(Res.string.snackbarMessage), snackbarText(text(Res.string.snackbarMessage)))
        viewModel.paymentPending.value = false
        assertEquals(emptyList<Throwable>(), failures)
    }

    /** In Drawer mode the body (drawerBody) has no rail and shows the window's snackbars. */
    @Test
    fun drawerModeBodyShowsScreensAndSnackbars() {
        // The current user holds report rights, so the absence check below is made with a user who
        // has access to reports.
        KoinPlatform.getKoin().get<RestaurantViewModel>().run { runBlocking { setCurrentUser(reporter) } }
        show { App(DisplayMode.Drawer, viewModel) }
        render()
        assertTrue(nodes().none { it.text() == text(Res.string.reports) })
        // Finding the snackbar text in the semantics tree shows that the Drawer-mode body draws
        // the host.
        viewModel.launchTask { showSnackbar("ΔΟΚΙΜΗ") }
        waitForText("ΔΟΚΙΜΗ")
        assertEquals(emptyList<Throwable>(), failures)
    }

    /** A queue row's restore button puts the queue's lines back on the sale screen. */
    @Test
    fun queueRowRestoreButtonRunsQueueDialogLaunchAction() {
        val unit = PluWithDepartment(
            7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
            BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyMap(),
        )
        val vm = OrderViewModel(KoinPlatform.getKoin().get())
        // One queue holds two units of PLU 7. Its retailDisplays is the expected result of the
        // restore.
        val queue = Queues(1, listOf(OrderItem(unit, BigDecimal("2"))), ClientsPrinter(1, "ΠΑΠΑΔΟΠΟΥΛΟΣ"), System.currentTimeMillis(), "")
        show { QueueDialogContent2(listOf(queue), vm)() }
        render()
        // The restore button: the enabled icon button of the row (the row's own button has text).
        val restore = nodes().single {
            // single() fails unless exactly one node is clickable, not disabled, and has no text
            // anywhere beneath it.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                it.all().none { node -> node.text() != null }
        }
        click(restore)
        assertEquals(queue.retailDisplays, vm.lineItems.toList())
        assertEquals(emptyList<Throwable>(), failures)
    }
}
