package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.compose_app_warning
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fullWidthMessage

// Runs only under an active trace; the negative third argument is passed as given.
// Built from m_2.b on every run that is not skipped. Nothing is cached across runs.
/**
 * A singleton like the other text lambdas. It differs only in its modifier and in the value passed
 * in the tenth argument.
 */
internal object FillWidthTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            val stringResource = stringResource(Res.string.compose_app_warning)
            // Built from Modifier on every run that is not skipped. Nothing is cached across runs.
            val modifier = Modifier.fillMaxWidth()
            // Passes 48 rather than 0 because a modifier is supplied here. The text-only calls,
            // which pass no modifier, use 0.
            Text(stringResource, modifier = modifier, textAlign = TextAlign.Center)

    }
}

/**
 * Full-width aligned text showing the [fullWidthMessage] string resource.
 */
internal object FillWidthMessageTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(Res.string.fullWidthMessage),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
