package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.messageText

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * The same shape as WarningTextContent with a different string. Styling changes belong in both.
 */
internal object MessageTextContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			// The resource is resolved through the composer, so the shown text recomposes when
			// resources change.
			Text(stringResource(Res.string.messageText))

	}
}
