package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.basicMarquee

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.price

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource


/**
 * Composable lambda that shows a string resource as text, using a modifier built by `g_2`.
 */
internal object IconTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Callers pass their change flags in the low two bits of changed; a value of 2 there means no
     * input differs from the last composition.
     // The key and label only name this block in a trace, so both must stay the same
     // between runs for traces to match.
     // The group's previous output is kept as is, so nothing in the else branch runs on a
     // skip.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The text is read through the composer, so a change in the string resource recomposes
            // this block.
            Text(stringResource(Res.string.price), modifier = Modifier.basicMarquee(), maxLines = 1)
            // This check has an empty body, so no trace end event is sent.

    }
}
