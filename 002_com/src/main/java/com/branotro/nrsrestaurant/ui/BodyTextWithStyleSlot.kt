package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.bodyLabel
import org.jetbrains.a.a.B

/**
 * Stateless singleton slot. The scope is ignored and the bodyLabel text is shown with an explicit
 * textAlign.
 */
internal object BodyTextWithStyleSlot : @Composable (ak) -> Unit {
    @Composable
    override fun invoke(scope: ak) {
        br.a(
            text = B.a(bodyLabel(ComposeResources.StringKey.instance)),
            textAlign = h.c(h.d())
        )
    }
}
