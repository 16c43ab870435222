/*
 * A stateless singleton composable with no arguments that shows the localized stringWarning text
 * as plain Text with default styling, for the current locale.
 */
package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.stringWarning

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object WarningTextContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			Text(stringResource(Res.string.stringWarning))

	}
}
