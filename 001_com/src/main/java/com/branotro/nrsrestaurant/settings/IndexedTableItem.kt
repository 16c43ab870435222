package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.W
import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.d.g.y
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

class IndexedTableItem(
    private val items: List<*>,
    private val saleState: PaymentViewModel
) {

    @Composable
    operator fun invoke(
        itemScope: androidx.compose.b.e.c_2,
        index: Int
    ) {
        // Every element must be a PLUTable; any other type throws ClassCastException here.
        val table = items[index] as PLUTable
        // Selected tables get fixed colours; unselected ones fall back to the values derived from
        // n.b.
        val colors = n.a.b(
            if (table.selected) ScreenColors.lightOnTertiary else n.a.e(n.b).a(),
            if (table.selected) androidx.compose.d.i.l.f() else n.a.e(n.b).b()
        )
        val modifier = W
            .b(
                androidx.compose.b.e.c_2.a(
                    itemScope,
                    an.a(
                        y.a(Modifier, TableItemProvider.instance),
                        Dp(4f)
                    )
                ),
                Y.b
            )
        // Keyed on state, index and table so the toggle action always acts on the current table at
        // this position and is not recreated on unrelated recompositions.
        val shape = remember(saleState, index, table) {
                PluToggleAction(saleState, index, table)
        }
        p.a(
            onClick = shape,
            modifier = modifier,
            colors = colors,
            content = PluTableContent(table)
        )
    }
}
