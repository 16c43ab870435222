package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.F
import androidx.compose.c.a.b.r
import androidx.compose.material3.aB
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

// Icon of the edit/save toggle: the icon depends on [editing], and so does the
// tint (the app highlight colour while editing, else the current content colour).
internal class EditOrSaveIcon(private val editing: Boolean) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2126172164, changed, -1, "com.branotro.nrsrestaurant.ui.ComponentsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:1708)")
            }
            // The editing flag alone chooses the icon; the same flag decides the tint below.
            val vector = if (editing) F.a(a_2.b_2.a) else r.a(a_2.b_2.a)
            val color: Long
            if (editing) {
                // This group is empty but keyed so that it pairs with the other branch, which
                // reads a composition local inside its group.
                composer.startReplaceGroup(1152992705)
                composer.endReplaceGroup()
                color = AppColors.palette.highlight()
            } else {
                composer.startReplaceGroup(1152993635)
                // The current content colour is consumed only when not editing, so only that
                // branch depends on it.
                val contentColor = (composer.consume(androidx.compose.material3.F.a()) as androidx.compose.d.i.l).a()
                composer.endReplaceGroup()
                color = contentColor
            }
            // "EditOrSave" is passed as the icon's accessibility description.
            aB.a(vector, "EditOrSave", null, color, composer, 48, 4)
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
