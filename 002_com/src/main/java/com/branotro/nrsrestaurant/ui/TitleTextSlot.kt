package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.titleLabel
import org.jetbrains.a.a.B

/**
 * Stateless singleton of the composable slot type, so every use passes the same instance. The
 * scope argument is ignored. Its text comes from the titleLabel resource key.
 */
internal object TitleTextSlot : @Composable (ak) -> Unit {
    @Composable
    override fun invoke(scope: ak) {
        br.a(text = B.a(titleLabel(ComposeResources.StringKey.instance)))
    }
}
