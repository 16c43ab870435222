package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.proceed
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object FillWidthTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Only the low two bits of changed are tested; a value of 2 means the caller reports no
     * change.
     // The key and label are only for tracing; keep them stable so trace output stays
     // comparable.
     // Skipping keeps the text already emitted; the resource lookup below is not repeated.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The string is resolved first because it is the first argument of the text call.
            val text = stringResource(Res.string.proceed)
            // The second argument makes the text span the width, and the tenth sets its alignment
            // from a shared value.
            Text(text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

    }
}
