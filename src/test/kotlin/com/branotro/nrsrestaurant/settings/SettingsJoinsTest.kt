package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.core.viewmodel.TablesViewModel
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

/**
 * Joins of the 001 settings screens:
 * - ServerSettings: Connect with a typed port and number of connections restarts the handhelds'
 *   server there (ServerConnectLambda through PosViewModel.launchWithServer); a port that can't be
 *   bound leaves the server on its default port and is not kept for the next start.
 * - Tables: the table dialog's Save stores the edited name (TableUpdateAction through runAsync).
 * - Customer display: the section titles (ExternalViewKt) are sticky headers, so the tables title
 *   stays on top while the table lines scroll under it.
 * - Components dialog, a group's card: its component grid holds component ids and each cell
 *   (GroupContentLambda) shows the component with that id (the cell took the id for a list index).
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class SettingsJoinsTest {
    @Test
    fun connectRestartsTheServerOnTheTypedPort() = withServer { server ->
        val wanted = freePort()
        withScene(600, 300, { ServerSettings() }) { ui ->
            val (port, connections) = ui.editableFields()
            ui.retype(port, wanted.toString())
            ui.retype(connections, "3")
            ui.clickText("Connect")
            val deadline = System.currentTimeMillis() + 10_000
            while (server.port != wanted && System.currentTimeMillis() < deadline) Thread.sleep(100)
            assertEquals(wanted, server.port)
            assertEquals(3, server.connections)
            // The restart runs on the view model's scope: the new port answers once it is up.
            while (runCatching { Socket("127.0.0.1", wanted).close() }.isFailure && System.currentTimeMillis() < deadline) Thread.sleep(100)
            Socket("127.0.0.1", wanted).close()
        }
    }

    @Test
    fun aPortThatCannotBeBoundLeavesTheServerStartable() = withServer { server ->
        val default = server.port
        server.connect(70000, 3)
        Socket("127.0.0.1", default).close()
        // The next start of the program (it crashed on the kept port).
        server.stop()
        server.start()
        assertEquals(default, server.port)
        Socket("127.0.0.1", default).close()
    }

    /** The program's Koin (ApplicationStarter) in a temporary home, its server started on a free port. */
    private fun withServer(block: (ServerInit) -> Unit) {
        val home = Files.createTempDirectory("home").toFile()
        val previous = System.getProperty("user.home")
        System.setProperty("user.home", home.path)
        System.setProperty("nrs.server.port", freePort().toString())
        ApplicationStarter().start()
        val server = KoinPlatform.getKoin().get<ServerInit>()
        try {
            server.start()
            block(server)
        } finally {
            server.stop()
            stopKoin()
            System.clearProperty("nrs.server.port")
            System.setProperty("user.home", previous)
        }
    }

    @Test
    fun tableDialogSaveStoresTheName() = withRepository { repository, driver ->
        driver.execute(null, "INSERT INTO Tables (id) VALUES (3)", 0)
        val viewModel = TablesViewModel(repository)
        viewModel.editingTable = Tables(3)
        withScene(800, 600, { TablesLayout(viewModel) {} }) { ui ->
            ui.retype(ui.editableFields().first(), "WINDOW")
            ui.clickText("Αποθήκευση")
            val deadline = System.currentTimeMillis() + 10_000
            var stored = runBlocking { repository.tableFlowById(3).first() }
            while (stored.description != "WINDOW" && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                stored = runBlocking { repository.tableFlowById(3).first() }
            }
            assertEquals("WINDOW", stored.description)
        }
    }

    @Test
    fun tablesTitleStaysOnTopOfTheCustomerDisplay() = withRepository { repository, _ ->
        repeat(40) { i ->
            repository.pluTables.add(PLUTable("LINE $i", 1, 1, BigDecimal("1.00"), BigDecimal("1.00"), BigDecimal("1.000"), null))
        }
        withScene(600, 400, { ExternalScreenView(repository) }) { ui ->
            assertNotNull(ui.node("LINE 0"))
            repeat(20) { ui.scroll(300f, 200f) }
            // The first lines have scrolled away; the title (a sticky header) is still shown.
            assertNull(ui.node("LINE 0"))
            assertNotNull(ui.node("Τραπέζια"))
        }
    }

    @Test
    fun groupCardShowsItsComponentsById() {
        val components = mutableStateListOf(Components(1, "FETA"), Components(2, "ELIES"))
        val group = GroupComponent(1, "SALTSES")
        withScene(600, 400, {
            ComponentGroupCard(
                mutableStateListOf(mutableStateListOf(2)), 0, group,
                listOf(GroupWithComponents(group, listOf(components[1]))), mutableStateListOf(group),
                remember { mutableStateOf(GroupWithComponents(group, emptyList())) }, components
            )
        }) { ui ->
            assertNotNull(ui.node("1. ELIES"))
        }
    }
}

/** Clicks, keys and semantics of [scene], each step followed by a few frames. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
private class SceneDriver(val scene: ImageComposeScene) {
    private var time = 0L
    private val source = javax.swing.JPanel()

    fun settle() = repeat(5) { Thread.sleep(100); onMain { scene.render(++time * 100_000_000L) } }

    fun nodes(): List<SemanticsNode> {
        var all = emptyList<SemanticsNode>()
        onMain { all = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = false) } }
        return all
    }

    fun node(text: String): SemanticsNode? = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    /** The text fields, top to bottom. */
    fun editableFields(): List<SemanticsNode> =
        nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }.sortedBy { it.boundsInRoot.top }

    fun click(x: Float, y: Float) {
        onMain {
            scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
            scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
        }
        settle()
    }

    fun clickText(text: String) {
        val bounds = requireNotNull(node(text)) { text }.boundsInRoot
        click(bounds.center.x, bounds.center.y)
    }

    fun scroll(x: Float, y: Float) {
        onMain { scene.sendPointerEvent(PointerEventType.Scroll, Offset(x, y), scrollDelta = Offset(0f, 3f)) }
        settle()
    }

    /** Clicks at the end of [field], erases its text and types [text]. */
    fun retype(field: SemanticsNode, text: String) {
        val bounds = field.boundsInRoot
        click(bounds.right - 8f, bounds.center.y)
        repeat((field.config.getOrNull(SemanticsProperties.EditableText)?.text?.length ?: 0) + 2) {
            onMain { scene.sendKeyEvent(KeyEvent(Key.Backspace, KeyEventType.KeyDown)) }
        }
        text.forEach { c ->
            onMain {
                scene.sendKeyEvent(KeyEvent(Key.Unknown, KeyEventType.KeyDown, c.code, nativeEvent = java.awt.event.KeyEvent(source, java.awt.event.KeyEvent.KEY_TYPED, 0L, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)))
            }
        }
        settle()
    }
}

/** [content] in a scene of [width] x [height] with a resumed lifecycle, driven by [block]. */
private fun withScene(width: Int, height: Int, content: @Composable () -> Unit, block: (SceneDriver) -> Unit) {
    val owner = resumedOwner()
    lateinit var scene: ImageComposeScene
    onMain {
        scene = ImageComposeScene(width, height) {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) { content() }
        }
    }
    try {
        val driver = SceneDriver(scene)
        driver.settle()
        block(driver)
    } finally {
        onMain { scene.close() }
    }
}

/** The program's repository over an empty in-memory database. */
private fun withRepository(block: (RestaurantRepository, JdbcSqliteDriver) -> Unit) {
    val dir = Files.createTempDirectory("settings").toFile()
    startKoin { modules(module { single { AthensTimeSource() } }) }
    try {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "s.preferences_pb") })
        block(RestaurantRepository(createDataRepository(driver), ServerInit(), store), driver)
    } finally {
        stopKoin()
        dir.deleteRecursively()
    }
}

private fun freePort(): Int = ServerSocket(0).use { it.localPort }

private fun onMain(block: () -> Unit) {
    try {
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
