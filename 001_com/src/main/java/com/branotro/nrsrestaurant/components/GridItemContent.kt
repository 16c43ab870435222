package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.e.a.n
import androidx.compose.d.i.l
import androidx.compose.d.x.a.t
import androidx.compose.d.x.f.h
import androidx.compose.d.y.g
import androidx.compose.material3.C
import androidx.compose.material3.ao
import androidx.compose.material3.p
import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItem

/**
 * Holds no state of its own; the caller owns the selection list, and clicks on items change it.
 */
class GridItemContent(private val items: List<MenuItem>, private val selectedIds: SnapshotStateList<String>) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {

        // The index must be within items, or this throws.
        val item = items[index]
        // Reads the snapshot list, so the item recomposes when the selection changes.
        val isSelected = selectedIds.contains(item.id)
        // Clicking toggles this item's id in the selection
        val onClick = remember(selectedIds, item) { ToggleIdAction(selectedIds, item) }

        // Both colors depend only on isSelected and are worked out again on every composition.
        val containerColor = if (isSelected) ColorsKt.selectedColor() else ao.a(ao.b).G()
        val contentColor = if (isSelected) l.f() else C.a().current

        val buttonColors = androidx.compose.material3.n.a.b(
            containerColor,
            contentColor
        )

        // Built from the grid item scope, so this modifier only applies inside a lazy grid item.
        val gridItemModifier = n.a(
            scope,
            an.a(
                aE.b(
                    aE.a(Modifier, 0f, 1),
                    g.c(60f)
                ),
                g.c(2f)
            )
        )

        p.a(onClick, gridItemModifier, colors = buttonColors) {
            Box(
                modifier = an.a(aE.c(Modifier, 0f, 1), g.c(2f)),
                contentAlignment = Alignment.e()
            ) {
                // Long names stop after two lines.
                Text(
                    text = item.name,
                    modifier = aE.a(Modifier, 0f, 1),
                    fontWeight = t.h(),
                    textAlign = h.d(),
                    maxLines = 2,
                    style = ao.b(ao.b).k()
                )
            }
        }
    }
}
