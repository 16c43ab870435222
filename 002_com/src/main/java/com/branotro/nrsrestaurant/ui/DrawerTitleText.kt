package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.T
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.User

/** Title text of the drawer header, showing the user's name (App.kt NavigationDrawerMenu). */
internal class DrawerTitleText(private val item: User?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed bits equal to 2 nothing this lambda reads has changed, so a skipping
        // composer can reuse the previous output.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(239788130, changed, -1, "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:583)")
            }
            // A null user renders an empty title rather than failing.
            val userName = item?.userName ?: ""
            // The start padding is applied negated, pulling the text left by 16 dp to line up with
            // the header edge.
            val padStart = f.c(16f)
            br.a(
                userName,
                T.a(m_2.b, f.c(-padStart), 0f, 2),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131068
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
