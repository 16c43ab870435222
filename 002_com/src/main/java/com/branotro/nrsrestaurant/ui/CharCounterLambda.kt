package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.shared.generated.resources.Res
import app.shared.generated.resources.lengthLimitWarning
import org.jetbrains.a.a.B

/**
 * Composable for the row under the text field, showing a character counter against a limit of 25.
 */
internal class CharCounterLambda (
    private val textState: MutableState<C> ){
    @Composable
    operator fun invoke() {
        val localModifier = an.a(m_2.b, 0f, 1)
        val localHorizontalArrangement = d.g()
        Row(
            modifier = localModifier,
            horizontalArrangement = localHorizontalArrangement,
            verticalAlignment = androidx.compose.e.c_2.a.j()
        ) {
        // The count is read again from the state when the counter text is built, so both reads
        // come from the same composition.
        val charCount = getInputText(textState).b().length
        // Past 24 characters a warning takes the place of the spacer before the counter
        if (charCount > 24) {
            // From 25 characters on, the warning takes the row's leading space. Below that, a
            // weight-1 spacer pushes the counter to the end of the row.
            br.a(B.a(Res.string.lengthLimitWarning))
        } else { ap.a(ak.a(al.a, m_2.b, 1f, false, 2, null)) }
        // The counter shows the current length over 25, for example "12/25".
        br.a("${getInputText(textState).b().length}/25",
            null,
            0,
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            null

    )
        }
}

}
