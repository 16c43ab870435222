package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.e.s.f.p
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.styledLabel
import org.jetbrains.a.a.B

/**
 * Takes no scope. maxLines = 1 keeps styledLabel to one line, and the overflow argument sets how
 * the excess is handled.
 */
internal object StyledTextSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        br.a(
            text = B.a(styledLabel(ComposeResources.StringKey.instance)),
            overflow = p.b(),
            maxLines = 1
        )
    }
}
