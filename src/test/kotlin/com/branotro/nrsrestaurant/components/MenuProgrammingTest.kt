package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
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
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.ui.mainScreenContent
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import com.branotro.nrsrestaurant.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * Menu programming from the main window: the add button of Teams (groups) opens the department
 * editor (ProgramDpt) with a new department, the add button of Items opens the PLU editor
 * (ProgramPlu) with a new PLU, whose three prices follow each other as the samePrice setting says.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class MenuProgrammingTest {
    @Test
    fun addButtonsOpenTheDepartmentAndPluEditors() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                koin.get<RestaurantViewModel>().getCheckoutStateFlow().value = ScreenState.Homepage
                // A PLU is added only once a group exists.
                runBlocking { koin.get<RestaurantViewModel>().saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ", available = true)) }
                val viewModel = koin.get<MainViewModel>()
                val owner = object : LifecycleOwner, ViewModelStoreOwner {
                    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                    override val lifecycle: Lifecycle get() = registry
                    override val viewModelStore = ViewModelStore()
                }
                val failures = mutableListOf<Throwable>()
                lateinit var scene: ImageComposeScene
                lateinit var navController: NavHostController
                var time = 0L
                fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 200_000_000L) } }
                // The add button is the lowest floating button at the screen's bottom-right corner.
                fun clickAdd() = javax.swing.SwingUtilities.invokeAndWait {
                    scene.sendPointerEvent(PointerEventType.Press, Offset(1228f, 748f))
                    scene.sendPointerEvent(PointerEventType.Release, Offset(1228f, 748f))
                }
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
                    render()
                    javax.swing.SwingUtilities.invokeAndWait { navController.navigate(Destinations.Teams) }
                    render()
                    clickAdd()
                    render()
                    assertNotNull(viewModel.catalogFlow.value)
                    viewModel.setSelectedDpt(null)
                    javax.swing.SwingUtilities.invokeAndWait { navController.navigate(Destinations.Items) }
                    render()
                    clickAdd()
                    render()
                    assertNotNull(viewModel.settingsFlow.value)
                    // The stored samePrice setting (on in a new database) links the three prices.
                    fun fields() = scene.nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
                    val first = fields().indexOfFirst { it.config[SemanticsProperties.EditableText].text == viewModel.settingsFlow.value!!.price.toPlainString() }
                    javax.swing.SwingUtilities.invokeAndWait { fields()[first].config[SemanticsActions.SetText].action!!(AnnotatedString("4.50")) }
                    render()
                    assertEquals(listOf("4.50", "4.50", "4.50"), fields().subList(first, first + 3).map { it.config[SemanticsProperties.EditableText].text })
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
