package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.components.AppComponents

/**
 * Confirm button for the user picker; it passes the selected id on and then closes the dialog.
 */
internal class PickUserDialog(
    private val onPick: Function1<Int, Unit>,
    private val selected: MutableState<Int?>,
    private val onDismiss: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // Skips recomposition when the inputs are unchanged and the composer allows skipping.
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -127717715,
                    intValue,
                    -1,
                    "com.branotro.nrsrestaurant.ui.PickUser.<anonymous> (App.kt:1369)"
                )
            }
            composer.startReplaceGroup(-1746271574)
            // The confirm handler is rebuilt whenever onPick, selected or onDismiss changes, so it
            // never holds stale callbacks.
            val inputsChanged = composer.changed(onPick) or composer.changed(selected) or composer.changed(onDismiss)
            val rememberedConfirm = composer.rememberedValue()
            val onConfirm: Function0<Unit> =
                if (!inputsChanged && rememberedConfirm !== Composer.Empty) {
                    rememberedConfirm as Function0<Unit>
                } else {
                    val handler: Function0<Unit> = { confirmSelection(onPick, onDismiss, selected) }
                    composer.updateRememberedValue(handler)
                    handler
                }
            composer.endReplaceGroup()
            AppComponents.contentButton(
                onConfirm,
                null,
                false,
                null,
                0L,
                0L,
                AppComposables.confirmButtonContent(),
                composer,
                1572864,
                62
            )
            if (isTraceInProgress()) {
            }
        }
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
