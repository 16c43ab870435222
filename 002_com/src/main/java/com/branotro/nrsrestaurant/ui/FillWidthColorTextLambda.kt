package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.login_label_password
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res

// Passes the label only when tracing is active.
// Built from m_2.b with the arguments 0.0f and 1.
/**
 * Same shape as FillWidthTextLambda, but with a different string key.
 */
internal object FillWidthColorTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            val stringResource = stringResource(Res.string.login_label_password)
            // Built from Modifier with the arguments 0.0f and 1.
            val modifier = Modifier.fillMaxWidth()
            // The 48 goes with the modifier argument; the call without a modifier passes 0 here.
            Text(stringResource, modifier = modifier, textAlign = TextAlign.Center)

    }
}
