package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import app.shared.generated.resources.Res
import app.shared.generated.resources.getCity
import app.shared.generated.resources.getPostalCode
import org.jetbrains.a.a.B

/**
 * Label for the first field pair: variant 0 is city, any other value is postal code.
 */
internal class ItemFirstFieldLabel(
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(p1: Composer, p2: Int) {
        val label = if (variant == 0) {
            // Each branch has its own replace group so the composer keeps the two resource lookups
            // apart when variant changes.
            p1.startReplaceGroup(28387971)
            val text = B.a(Res.string.getCity, p1, 0)
            p1.endReplaceGroup()
            text
        } else {
            p1.startReplaceGroup(28390793)
            val text = B.a(Res.string.getPostalCode, p1, 0)
            p1.endReplaceGroup()
            text
        }
        br.a(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131070)
    }
}
