/*
 * Draws the action buttons revealed when a cart row is swiped, and keeps one shared record of
 * which row is open so that only one row stays open at a time. When a row reaches End, it closes
 * the previously recorded row and records itself. When it leaves End, it clears the record if that
 * record was this row. Each button calls the cart controller, and the note and remove actions also
 * slide the row back to Center and clear the record.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.viewmodel.CartController
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * pairState holds the drag state and index of the row currently swiped open, and null to null
 * means no row is open.
 */
internal class SaleRowsContent(
    private val display: RetailDisplay,
    private val cart: CartController,
    private val rowIndex: Int,
    private val scope: CoroutineScope,
    private val pairState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>
) {

    @Composable
    operator fun invoke(layoutScope: RowScope, alignment: AnchoredDraggableState<Alignment>) {

        if (alignment.currentValue == Alignment.End) {
            val (current, lastRow) = pairState.value

            // The check skips the row that is already recorded, so recomposing the open row does
            // not launch the close-and-record step again.
            if (lastRow == null || lastRow != rowIndex) {
                scope.launch {
                    // The previous row is animated closed before this one is recorded, since the
                    // record update waits for that animation.
                    current?.let { it.animateTo(Alignment.Center) }
                    pairState.value = alignment to rowIndex
                }
            }
        } else if (pairState.value.second == rowIndex) {
            // Any value other than End clears the record when this row is the recorded open row.
            pairState.value = null to null
        }

        // Buttons are emitted in the order 3, 2, 1, 0: one less, one more, remove, then note.
        for (i in 3 downTo 0) {
            // Rows linked to another item only offer the remove action
            if (!display.itemClosed || i == 1) {
                IconButton(onClick = {
                    when (i) {
                        0 -> {
                            // The note dialog opens only when the item has no comment yet, while
                            // openRow runs either way.
                            if (display.comments.isNullOrBlank()) {
                                cart.selectItem(display)
                                cart.setNoteDialogVisible(true)
                            }
                            cart.openRow(rowIndex, display)
                            scope.launch {
                                alignment.animateTo(Alignment.Center)
                                pairState.value = null to null
                            }
                        }

                        1 -> {
                            scope.launch {
                                alignment.animateTo(Alignment.Center)
                                pairState.value = null to null
                            }
                            // Adding the negated quantity brings the line to zero, so 3 plus -3
                            // gives 0. This call runs at once, while the row closes in the
                            // coroutine.
                            cart.changeQuantity(rowIndex, display.quantity.negate())
                        }

                        2 -> cart.changeQuantity(rowIndex, BigDecimal.ONE)
                        else -> cart.changeQuantity(rowIndex, BigDecimal.ONE.negate())
                    }
                }) {
                    SaleRowsContentLambda(i, display)
                }
            }
        }
    }
}

/** The icon of a row action: 0 note, 1 remove the line, 2 one more, 3 one less. */
@Composable
internal fun SaleRowsContentLambda(action: Int, display: RetailDisplay) {
    // Every action icon uses the item's unit description as its content description.
    Icon(
        imageVector = when (action) {
            0 -> Icons.Default.Edit
            1 -> Icons.Default.Delete
            2 -> Icons.Default.Add
            else -> Icons.Default.Remove
        },
        contentDescription = display.unit.description,
    )
}
