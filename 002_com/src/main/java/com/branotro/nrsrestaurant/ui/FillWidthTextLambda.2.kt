package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fullWidthMessage
import org.jetbrains.compose.resources.stringResource

/**
 * Full-width aligned text showing the [fullWidthMessage] string resource.
 */
internal object FillWidthTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(Res.string.fullWidthMessage),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
