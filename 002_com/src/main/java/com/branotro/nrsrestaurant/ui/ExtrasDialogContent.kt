/*
 * Builds the two interactive parts of the extras dialog: a confirm button that turns the current
 * selections into a new OrderItem, and a text field for the order note. Both share the note state.
 * ExtrasTextFieldContent writes every edit into it in uppercase, and the button reads its text
 * only when clicked. The selection maps and lists and the running total come from the caller. The
 * button reads them at click time, so the built OrderItem holds whatever they contain at that
 * moment.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.graphics.Color as l
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.comment
import org.jetbrains.compose.resources.stringResource
import java.util.Locale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.OrderItem
import java.math.BigDecimal

/**
 * Confirm button of the extras dialog. It is enabled while selectedExtras is empty or holds no
 * null value, and its label comes from ExtrasItemLabel built with the same item and total.
 */
internal class ExtrasDialogContent(
    private val selectedExtras: SnapshotStateMap<String, Components>,
    private val onConfirm: (OrderItem) -> Unit,
    private val item: OrderItem,
    private val selectedText: MutableState<TextFieldValue>,
    private val selectedList: SnapshotStateList<Components>,
    private val optionMap: SnapshotStateMap<String, Components>,
    private val optionList: SnapshotStateList<Components>,
    private val total: State<BigDecimal>
) : @Composable
() -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // The click lambda is remembered with onConfirm, item and selectedText as keys. Total and
        // the selection collections are snapshot state read inside the lambda when it runs, so
        // later changes to them still reach the OrderItem without a new lambda.
        Button(
            onClick = remember(onConfirm, item, selectedText) {
                {
                    val product = item.unit
                    val price = item.price
                    // setScale(2) is given no rounding mode, so a total with more than two
                    // decimals throws ArithmeticException; a total of 12.5 becomes 12.50.
                    val totalPrice = total.value.setScale(2)
                    val quantity = item.quantity
                    val note = selectedText.value.text
                    // price is set to the scaled per-unit total, and totalPrice multiplies it by
                    // quantity: a total of 3.50 with quantity 2 gives 7.00. The item's id is
                    // reused for the new OrderItem.
                    onConfirm(
                        OrderItem(
                            product,
                            price = totalPrice,
                            totalPrice = totalPrice.multiply(quantity),
                            quantity = quantity,
                            // A blank note is stored as null
                            comments = if (note.isNotBlank()) note else null,
                            id = item.id,
                            selectedRequired = optionMap,
                            selectedRecipe = optionList,
                            selectedGroupExtras = selectedExtras,
                            selectedExtras = selectedList
                        )
                    )
                }
            },
            enabled = selectedExtras.isEmpty() || selectedExtras.values.none { it == null },
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.primary,
                contentColor = l.White
            ),
            shape = RoundedCornerShape(4.dp),
            content = { ExtrasItemLabel(item, total)(this) }
        )
    }
}

// Campo de texto del diálogo de extras; el texto introducido se guarda siempre en mayúsculas.
internal class ExtrasTextFieldContent(
    private val dialogState: MutableState<TextFieldValue>,
    private val modifier: FocusRequester
) : @Composable (LazyItemScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    /**
     * Draws a full-width text field with 16 dp vertical padding. It is bound to dialogState and
     * attached to the given FocusRequester, so code holding that requester can move focus into it.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Skips only when the composer reports it can skip and the changed bits say the parameters
        // are unchanged; otherwise the field is recomposed.
            // Reads the current field value from the state, so recomposition follows every change
            // written back by the callback.
            val dialogStateValue = dialogState.value
            // Keying remember on dialogState keeps one callback per state object. Every edit
            // passes through uppercaseValue before it is stored, so typed lowercase letters appear
            // in uppercase.
            val onStateChange = remember(dialogState) { { newValue: TextFieldValue -> uppercaseValue(dialogState, newValue) } }
            val fieldModifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).focusRequester(
                modifier
            )
            TextField(
                dialogStateValue, onStateChange, fieldModifier,
                placeholder = RetailTextC.preview
            )
    }

    private companion object {
        /**
         * Locale.ROOT keeps the case mapping independent of the device language; in a Turkish
         * locale, i would otherwise become a dotted capital I. copy keeps the new value's
         * selection and composition and replaces only its text.
         */
        fun uppercaseValue(state: MutableState<TextFieldValue>, newValue: TextFieldValue) {
            val text = newValue.text.uppercase(Locale.ROOT)
            state.value = newValue.copy(text = text)
        }
    }
}

/** The text-field form of the extras dialog content, under the same name for its caller. */
internal fun ExtrasDialogContent(dialogState: MutableState<TextFieldValue>, modifier: FocusRequester): @Composable (LazyItemScope) -> Unit =
    ExtrasTextFieldContent(dialogState, modifier)
