package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Modifier

import androidx.compose.b.c.an
import androidx.compose.e.s.f.h
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.selectDeliveryUserResource
import org.jetbrains.compose.resources.stringResource

/**
 * This shared composable lambda is created once, when the companion object is first loaded.
 */
internal class PaddedTextLambda private constructor() {

    companion object {
        /**
         * Passes the same modifier and alignment arguments as PaddedColoredTextLambda and
         * PaddedLabelLambda, so each changes on its own.
         */
        val instance: @Composable () -> Unit = {
            Text(
                stringResource(Res.string.selectDeliveryUserResource),
                modifier = an.a(Modifier, 0.0f, 1),
                textAlign = h.c(h.d())
            )
        }
    }
}
