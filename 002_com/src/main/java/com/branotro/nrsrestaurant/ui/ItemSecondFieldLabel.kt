package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import app.shared.generated.resources.Res
import app.shared.generated.resources.getDoorbell
import app.shared.generated.resources.getFloor
import org.jetbrains.a.a.B

/**
 * Label for the second field pair: variant 0 is floor, any other value is doorbell.
 */
internal class ItemSecondFieldLabel(
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(p1: Composer, p2: Int) {
        val label = if (variant == 0) {
            // Separate replace groups keep each branch's resource lookup apart in the composition.
            p1.startReplaceGroup(-1714669469)
            val text = B.a(Res.string.getFloor, p1, 0)
            p1.endReplaceGroup()
            text
        } else {
            p1.startReplaceGroup(-1714666618)
            val text = B.a(Res.string.getDoorbell, p1, 0)
            p1.endReplaceGroup()
            text
        }
        br.a(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131070)
    }
}
