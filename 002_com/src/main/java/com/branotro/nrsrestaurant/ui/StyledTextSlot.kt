package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.e.s.f.p
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.styledLabel

/**
 * Takes no scope. maxLines = 1 keeps styledLabel to one line, and the overflow argument sets how
 * the excess is handled.
 */
internal object StyledTextSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(Res.string.styledLabel),
            overflow = p.b(),
            maxLines = 1
        )
    }
}
