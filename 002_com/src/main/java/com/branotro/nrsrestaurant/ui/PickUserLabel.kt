package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.model.User

/**
 * Shows one user's name as plain text in the picker list.
 */
internal class PickUserLabel(private val user: User) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1710956435,
                    intValue,
                    -1,
                    "com.branotro.nrsrestaurant.ui.PickUser.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:1393)"
                )
            }
            // Only the text is given; all other style arguments are left at their defaults.
            br.a(user.userName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (isTraceInProgress()) {
            }
        }
    }
}
