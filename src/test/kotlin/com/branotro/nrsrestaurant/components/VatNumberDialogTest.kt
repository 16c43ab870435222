/*
 * Builds an OrderViewModel on a fresh repository inside withFirstStart and renders
 * RetailScreenContent for it in an ImageComposeScene under a resumed lifecycle owner. The test
 * calls flushPendingOrder and checks that isConfirmLoading turns true. It then taps near the
 * scene's top-left corner and checks that the flag falls back to false. It also asserts that no
 * coroutine failure reached the scene's handler.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.ui.RetailScreenContent
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The receipt's VAT-number dialog on the sale screen (RetailScreenContent): once the payments
 * cover the sale (flushPendingOrder) it asks for the VAT number, and closing it (a click outside) ends the
 * confirmation so the sale screen's buttons work again.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class VatNumberDialogTest {
    @Test
    fun paidSaleAsksForTheVatNumber() {
        withFirstStart {
            // The view model is built directly on the repository, not taken from Koin.
            val vm = OrderViewModel(newRepository())
            // The selected index is set to 0 before the screen is composed.
            vm.setSelectedIndex(0)
            val owner = resumedOwner()
            val failures = mutableListOf<Throwable>()
            lateinit var scene: ImageComposeScene
            var time = 0L
            fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
            javax.swing.SwingUtilities.invokeAndWait {
                scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                        RetailScreenContent(KeyPresser(), vm, rememberNavController())
                    }
                }
            }
            try {
                render()
                // Called from the test thread between renders; the following render shows the
                // dialog that its state change brings up.
                vm.flushPendingOrder()
                render()
                assertEquals(true, vm.isConfirmLoading.value)
                // A click outside the dialog is its dismiss request.
                javax.swing.SwingUtilities.invokeAndWait {
                    // The point is 5 px from the top and left edges of the 1280 by 800 scene.
                    scene.sendPointerEvent(PointerEventType.Press, Offset(5f, 5f))
                    scene.sendPointerEvent(PointerEventType.Release, Offset(5f, 5f))
                }
                render()
                // False again after the tap, the state the sale screen's buttons depend on.
                assertEquals(false, vm.isConfirmLoading.value)
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        }
    }
}
