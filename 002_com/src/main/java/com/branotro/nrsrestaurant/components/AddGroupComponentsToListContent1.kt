package com.branotro.nrsrestaurant.components

import androidx.compose.d.O
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart

internal class AddGroupComponentsToListContent1(
    private val `$voiceOn`: SnapshotStateList<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, integer: Int) {
        if ((integer and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1756685045,
                    integer,
                    -1,
                    "com.branotro.nrsrestaurant.components.ProgramPlu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Components.kt:1837)"
                )
            }
            // Index 2 of the voiceOn list must exist, otherwise get throws. Its value is passed as
            // the first argument to O.a.a.
            O.a.a(
                `$voiceOn`.get(2),
                null,
                composer,
                0,
                2
            )
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
