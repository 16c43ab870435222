/*
 * Renders one table from `tables` as a clickable, elevated surface showing its label. A click
 * forwards the table's index and object to `cart.onTableClick`. Active tables get a highlight
 * background and a fixed content color.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.J
import androidx.compose.b.d.L
import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.d.f.y
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.l
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.cart.Cart
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable

@Composable
fun LazyItemScope.PluTableItemContent(
    tables: List<PLUTable>, cart: Cart, padding: Float, index: Int
) {
    // `index` must lie in `0 until tables.size`, otherwise this lookup throws.
    val plutable = tables[index]
    // Keyed on cart, index and table, so the Surface gets the same lambda across recompositions
    // until one of these changes.
    val onClick = remember(cart, index, plutable) { { cart.onTableClick(index, plutable) } }
    // Background and content color both switch on `isActive`, so an active table stands out from
    // inactive ones.
    Surface(
        onClick = onClick,
        modifier = Y.a(
            J.b(
                an.a(
                    y.a(Modifier, remember { { _ -> } }).animateItem()
                ),
                L.a
            ),
            vertical = 2.dp
        ),
        shape = l.a(),
        color = if (plutable.isActive) AppColors.tableHighlight else l.d().a(),
        contentColor = if (plutable.isActive) androidx.compose.d.h.l.f() else l.d().b(),
        tonalElevation = 2.dp,
        shadowElevation = 2.dp,
        content = {
            PluTableLabel(
                table = plutable, padding = padding
            )
        })
}
