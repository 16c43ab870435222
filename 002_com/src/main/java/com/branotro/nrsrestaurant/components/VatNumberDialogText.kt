package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import nrs.compose.generated.resources.getCategory325
import nrs.compose.generated.resources.getVatDismissEmptyLabel
import app.resources.ComposeResources
import org.jetbrains.a.a.B

internal class VatNumberDialogText(
    private val vatNumber: MutableState<String>
) : (ak, Composer, Int) -> Unit {

    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // This lambda has a scope parameter, so the changed bits for composer skipping are in 0x11
        // and 0x10 marks no change.
        if ((changed and 0x11) != 0x10 || !composer.skipping) {
            // Reading the state here recomposes this text whenever the entered number goes from
            // blank to non-blank or back.
            val text = if (readText(vatNumber).isNotBlank()) {
                getCategory325(ComposeResources)
            } else {
                getVatDismissEmptyLabel(ComposeResources)
            }
            br.a(
                B.a(text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
