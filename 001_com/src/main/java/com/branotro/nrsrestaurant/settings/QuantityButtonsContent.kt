/*
 * Draws the action buttons of one sale line into a row: decrement, increment, delete and note.
 * Each is an icon button that cannot take focus. The loop index picks both the click action, which
 * calls into PaymentViewModel, and the icon with its tint. Click lambdas are remembered per
 * button, so recomposition reuses them until the line, view model or index changes. Lines that
 * have a parent show only the delete button.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.Remove
import androidx.compose.ui.focus.focusProperties
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.ui.AppColors as ScreenColors
import java.math.BigDecimal

class QuantityButtonsContent(
    private val display: RetailDisplay,
    private val saleState: PaymentViewModel,
    private val index: Int
) {
    @Composable
    operator fun invoke(row: RowScope) {
        // Counting down places the buttons left to right as 3 (remove one), 2 (add one), 1
        // (delete), 0 (note).
        for (longPress in 3 downTo 0) {
            // Lines that belong to a parent only get the remove button (index 1)
            if (display.parent != null && longPress != 1) continue
            val shape = remember(longPress, display, saleState, index) {
                {
                    when (longPress) {
                        0 -> {
                            // The note dialog opens only for a line with no note or a blank one. A
                            // line that already has a note is just selected.
                            if (display.note.isNullOrBlank()) {
                                saleState.setNoteTarget(display)
                                saleState.setNoteDialogVisible(true)
                            }
                            // Selection happens in both cases, after the dialog state has been
                            // set.
                            saleState.selectLine(index, display)
                            Unit
                        }

                        1 -> {
                            // swipedItem is cleared before the line is removed.
                            saleState.swipedItem = null
                            // Deletion is a quantity change by minus the current quantity; a line
                            // of 3 gets a change of -3, which brings it to 0.
                            saleState.changeQuantity(index, display.quantity.negate())
                            Unit
                        }

                        2 -> {
                            saleState.changeQuantity(index, BigDecimal.ONE)
                            Unit
                        }

                        else -> {
                            // Only index 3 reaches this branch, taking one off the quantity.
                            saleState.changeQuantity(index, BigDecimal.ONE.negate())
                            Unit
                        }
                    }
                }
            }
            IconButton(
                shape,
                Modifier.focusProperties(DisableFocusAction)
            ) {
                // lock is true when there is no note, which picks the Comment icon on the
                // secondary-container tint. An existing note gives EditNote in the tertiary tint.
                val lock = display.note.isNullOrBlank()
                // extent pairs the tint (first) with the icon (second) used below.
                val extent = when (longPress) {
                    0 -> if (lock) {
                        ScreenColors.lightSecondaryContainer to Icons.AutoMirrored.Filled.Comment
                    } else {
                        ScreenColors.lightTertiary to Icons.Filled.EditNote
                    }

                    1 -> ScreenColors.lightTertiary to Icons.Filled.Delete
                    2 -> ScreenColors.lightOnSecondaryContainer to Icons.Filled.Add
                    else -> ScreenColors.lightTertiary to Icons.Filled.Remove
                }
                Icon(
                    tint = extent.first,
                    imageVector = extent.second,
                    contentDescription = null,
                    modifier = Modifier.size(Dp(28.0f)),
                )
            }
        }
    }
}

// The line's note (the model keeps it in comments).
private val RetailDisplay.note: String? get() = comments
