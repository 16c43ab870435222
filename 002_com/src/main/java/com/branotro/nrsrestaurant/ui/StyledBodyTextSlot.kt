package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.styledBodyLabel
import org.jetbrains.a.a.B

/**
 * Same shape as BodyTextWithStyleSlot but reads the styledBodyLabel key. The scope is ignored.
 */
internal object StyledBodyTextSlot : @Composable (ak) -> Unit {
    @Composable
    override fun invoke(scope: ak) {
        br.a(
            text = B.a(styledBodyLabel(ComposeResources.StringKey.instance)),
            textAlign = h.c(h.d())
        )
    }
}
