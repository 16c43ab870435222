package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.graphics.Color as l
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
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
 * Confirm button of the extras dialog; it builds a new OrderItem from the current selections and
 * passes it to onConfirm.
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
() -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = remember(onConfirm, item, selectedText) {
                {
                    val product = item.unit
                    val price = item.price
                    // setScale(2) without a rounding mode throws ArithmeticException if the total
                    // has more than two significant decimals.
                    val totalPrice = total.value.setScale(2)
                    val quantity = item.quantity
                    val note = selectedText.value.text
                    // The order item receives the live snapshot collections themselves, so later
                    // edits to them are visible through it.
                    onConfirm(
                        OrderItem(
                            product,
                            price = price,
                            totalPrice = totalPrice,
                            quantity = quantity,
                            // A blank note is stored as null
                            comments = if (note.isNotBlank()) note else null,
                            id = item.id,
                            selectedRequired = selectedExtras,
                            selectedRecipe = selectedList,
                            selectedGroupExtras = optionMap,
                            selectedExtras = optionList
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
            content = ExtrasItemLabel(item, total)
        )
    }
}
