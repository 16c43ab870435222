package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import app.shared.generated.resources.Res
import app.shared.generated.resources.getPrimaryType
import app.shared.generated.resources.getSecondaryType
import org.jetbrains.a.a.B

/**
 * Label for the type selector: variant 0 is primary, any other value is secondary.
 */
internal class ItemTypeLabel(
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(p1: Composer, p2: Int) {
        val label = if (variant == 0) {
            // Each branch is wrapped in its own replace group so switching variant swaps the
            // lookup cleanly.
            p1.startReplaceGroup(-1472913808)
            val text = B.a(Res.string.getPrimaryType, p1, 0)
            p1.endReplaceGroup()
            text
        } else {
            p1.startReplaceGroup(-1472911184)
            val text = B.a(Res.string.getSecondaryType, p1, 0)
            p1.endReplaceGroup()
            text
        }
        br.a(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131070)
    }
}
