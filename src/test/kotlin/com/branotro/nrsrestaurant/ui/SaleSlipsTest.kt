package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Slips mended on the sale screen: the extras dialog's confirmed line, the card-terminal picker. */
class SaleSlipsTest {
    private val unit = PluWithDepartment(
        7, "ΤΟΣΤ", 1, null, BigDecimal("3.00"), BigDecimal("99.00"), BigDecimal("3.00"),
        BigDecimal("3.00"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    private fun click(scene: ImageComposeScene, x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
        scene.render(2_000_000_000L)
    }

    /** Done of the extras dialog: each choice goes back in its own field, the unit price holds the extras, the total is per quantity. */
    @Test
    fun extrasDoneKeepsEachChoiceInItsFieldAndPricesTheQuantity() {
        val bread = Components(1, "ΨΩΜΙ ΟΛΙΚΗΣ", BigDecimal("0.20"))
        val cheese = Components(2, "ΤΥΡΙ", BigDecimal("0.50"))
        val sauce = Components(3, "ΣΑΛΤΣΑ", BigDecimal("0.30"))
        val tomato = Components(4, "ΝΤΟΜΑΤΑ")
        val groupExtras = mutableStateMapOf<String, Components>("ΣΑΛΤΣΕΣ" to sauce)
        val extras = mutableStateListOf(cheese)
        val required = mutableStateMapOf<String, Components>("ΨΩΜΙ" to bread)
        val recipe = mutableStateListOf(tomato)
        val line = OrderItem(unit, BigDecimal("2"))
        val total = derivedStateOf { BigDecimal("4.00") }
        var confirmed: OrderItem? = null
        val scene = ImageComposeScene(300, 100) {
            ExtrasDialogContent(groupExtras, { confirmed = it }, line, mutableStateOf(TextFieldValue("")), extras, required, recipe, total)()
        }
        try {
            scene.render(1_000_000_000L)
            click(scene, 20f, 20f)
            val item = confirmed!!
            assertEquals(mapOf("ΣΑΛΤΣΕΣ" to sauce), item.selectedGroupExtras.toMap())
            assertEquals(listOf(cheese), item.selectedExtras.toList())
            assertEquals(mapOf("ΨΩΜΙ" to bread), item.selectedRequired.toMap())
            assertEquals(listOf(tomato), item.selectedRecipe.toList())
            assertEquals(BigDecimal("4.00"), item.price)
            assertEquals(BigDecimal("8.00"), item.totalPrice)
        } finally {
            scene.close()
        }
    }

    /** A second tap on a group's chosen extra deselects only that one; the other groups keep theirs. */
    @Test
    fun tappingAChosenExtraAgainDeselectsOnlyThatGroupsChoice() {
        val cheese = Components(2, "ΤΥΡΙ", BigDecimal("0.50"))
        val sauce = Components(3, "ΣΑΛΤΣΑ", BigDecimal("0.30"))
        val sauces = GroupWithComponents(GroupComponent(1, "ΣΑΛΤΣΕΣ"), listOf(sauce))
        val groupExtras = mutableStateMapOf("ΣΑΛΤΣΕΣ" to sauce, "ΤΥΡΙΑ" to cheese)
        ToggleExtraMapValue(groupExtras, sauce, sauces)()
        assertEquals(mapOf("ΤΥΡΙΑ" to cheese), groupExtras.toMap())
        ToggleExtraMapValue(groupExtras, sauce, sauces)()
        assertEquals(mapOf("ΤΥΡΙΑ" to cheese, "ΣΑΛΤΣΕΣ" to sauce), groupExtras.toMap())
    }

    /** The card-terminal dialog lists the terminals; a tap on the second one picks terminal 2. */
    @Test
    fun cardTerminalPickerShowsTheTerminals() {
        withFirstStart {
            val vm = OrderViewModel(newRepository())
            val terminals = listOf(EFT(1, "POS 1", "127.0.0.31"), EFT(2, "POS 2", "127.0.0.32"))
            val picked = mutableIntStateOf(1)
            val owner = resumedOwner()
            val scene = ImageComposeScene(400, 200) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                    CardPaymentContent(terminals, vm, picked, rememberNavController())
                }
            }
            try {
                scene.render(1_000_000_000L)
                click(scene, 300f, 20f)
                assertEquals(2, picked.intValue)
            } finally {
                scene.close()
            }
        }
    }
}
