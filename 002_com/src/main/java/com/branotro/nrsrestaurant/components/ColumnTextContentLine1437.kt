/*
 * Row content that emits a single Text holding the localized buttonLabel string, resolved through
 * stringResource on each composition.
 */
package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.buttonLabel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * The RowScope argument is required by the function type but never read here.
 */
internal object ColumnTextContentLine1437 : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
	@Composable
    override fun invoke(scope: RowScope) {
		// Nothing changed since the last composition: skip the body
					
			Text(stringResource(Res.string.buttonLabel))

	}
}
