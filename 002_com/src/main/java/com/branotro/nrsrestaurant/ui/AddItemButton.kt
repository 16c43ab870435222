package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.c_2
import androidx.compose.b.d.y
import androidx.compose.d.n
import androidx.compose.e.m_2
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
            androidx.compose.e.g.l.f(),
            androidx.compose.e.g.l.k(),
            androidx.compose.e.g.l.k(),
            0.toByte(),
        )
        val modifier = an.b(
            Y.a(
                an.a(m_2.b, 0.0F, 1),
                androidx.compose.e.t.f.c(1.0F),
            ),
            androidx.compose.e.t.f.c(48.0F),
        )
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
            RetailScreenComposables.getAddItemButtonContent(),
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
