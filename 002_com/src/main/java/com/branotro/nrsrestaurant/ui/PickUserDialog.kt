package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.transparentButton
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource

// Skips recomposition when the inputs are unchanged and the composer allows skipping.
// The confirm handler is rebuilt whenever onPick, selected or onDismiss changes, so it
// never holds stale callbacks.
private fun selectedUserId(state: MutableState<Int?>): Int? = state.value

/**
 * Confirm button for the user picker; it passes the selected id on and then closes the dialog.
 */
internal class PickUserDialog(
    private val onPick: Function1<Int, Unit>,
    private val selected: MutableState<Int?>,
    private val onDismiss: Function0<Unit>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.PickUser.<anonymous> (App.kt:1369)"
        val onConfirm = remember(onPick, selected, onDismiss) { { confirmSelection(onPick, onDismiss, selected) } }
        transparentButton(onConfirm) { Text(stringResource(Res.string.ok)) }
    }

    companion object {
        /**
         * Nothing happens until a user is selected; onPick runs before onDismiss.
         */
        private fun confirmSelection(
            onPick: Function1<Int, Unit>,
            onDismiss: Function0<Unit>,
            selected: MutableState<Int?>
        ) {
            // With no selection the dialog stays open and onPick is not called.
            val id = selectedUserId(selected) ?: return
            onPick.invoke(id)
            onDismiss.invoke()
        }
    }
}
