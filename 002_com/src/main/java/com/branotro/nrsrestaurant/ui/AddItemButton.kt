package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.Modifier

import androidx.compose.b.d.c_2
import androidx.compose.b.d.y
import androidx.compose.d.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-width, 48-high button that appends a new address entry.
 */
internal class AddItemButton(
    private val scope: CoroutineScope,
    private val store: y,
    private val items: SnapshotStateList<Address>,
) : Function3<c_2, Composer, Int, Unit> {
    public override fun invoke(
        p1: c_2,
        p2: Composer,
        p3: Int,
    ) {
        val colors = androidx.compose.d.k(
            AppColors.buttonBackground,
            Color.White,
            Color.Cyan,
            Color.Cyan,
            0.toByte(),
        )
        val modifier = Modifier.fillMaxWidth().padding(1.dp).height(48.dp)
        p2.startReplaceGroup(-1746271574)
        // The click lambda captures scope and store, so it is rebuilt when either changes; items
        // is not checked.
        val changed = p2.changedInstance(scope) or p2.changed(store)
        var onClick: Any? = p2.rememberedValue()
        // Composer.Empty means nothing is remembered yet on the first composition.
        if (changed || onClick === Composer.Empty) {
            onClick = { launchAddItem(scope, items, store) }
            p2.updateRememberedValue(onClick)
        }
        p2.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        n.a(
            onClick as () -> Unit,
            modifier,
            false,
            null,
            colors,
            null,
            null,
            RetailScreenComposables.addItemButtonContent,
            p2,
            12607536,
            108,
        )
    }

    private companion object {
        /**
         * Runs the add in scope because the follow-up call on store suspends and cannot run in the
         * click handler itself.
         */
        private fun launchAddItem(
            scope: CoroutineScope,
            items: SnapshotStateList<Address>,
            store: y,
        ) {
            scope.launch {
                AddItemCoroutine(items, store).invoke()
            }
        }
    }
}
