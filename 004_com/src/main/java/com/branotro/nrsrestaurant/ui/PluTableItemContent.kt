/*
 * Draws one PLU table per call, found by index in the list fixed at construction; one
 * isHighlighted() check picks both card colors, either the highlight pair or the defaults, and
 * PluTableContent fills the body.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.W
import androidx.compose.b.d.Y
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.e.c_2
import androidx.compose.d.q_2
import androidx.compose.d.y.g
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable

class PluTableItemContent(private val tables: List<PLUTable>) {
    // One lazy-list row: a card whose colors switch when the table is highlighted
    @Composable
    operator fun invoke(scope: c_2, index: Int): Unit {
        // An index below zero or at or past tables.size throws, so the caller's item count must
        // equal tables.size.
        val table = tables[index]
        s.a(
            an.a(W.b(aE.a(scope.a(q_2.b)), Y.a), g.c(4f), g.c(2f)),
            colors = q.a.b(
                if (table.isHighlighted()) AppTheme.createQueryState() else q.a.e(q.b).a(),
                if (table.isHighlighted()) androidx.compose.d.i.l.f() else q.a.e(q.b).b()
            ),
            content = { PluTableContent(table) }
        )
        return Unit
    }
}
