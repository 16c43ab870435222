package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.e.s.f.p
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.addNewComponent
import org.jetbrains.a.a.B

/**
 * Takes no scope. The addNewComponent text is held to a single line with the same overflow
 * argument as StyledTextSlot.
 */
internal object SectionTitleTextSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        br.a(
            text = B.a(addNewComponent(ComposeResources.StringKey.instance)),
            overflow = p.b(),
            maxLines = 1
        )
    }
}
