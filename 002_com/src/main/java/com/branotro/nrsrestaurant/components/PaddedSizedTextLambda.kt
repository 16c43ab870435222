/*
 * Provides one shared composable lambda that shows the phone2String resource centered across the
 * full width at 18 sp.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.phone2String
import org.jetbrains.compose.resources.stringResource

internal class PaddedSizedTextLambda private constructor() {

    companion object {
        /**
         * 18.sp is a scaled pixel size, so it grows with the user's font scale setting, and
         * fillMaxWidth lets the center alignment take effect.
         */
        val instance: @Composable () -> Unit = {
            Text(
                stringResource(Res.string.phone2String),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
