/*
 * Emits one Text with the localized buttonLabel string inside a row, the same output as
 * ColumnTextContentLine1437 under a separate object.
 */
package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.buttonLabel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * The scope is accepted only to fit the RowScope function type and is not used.
 */
internal object ColumnTextContentLine2921 : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
	@Composable
    override fun invoke(scope: RowScope) {
		// Nothing changed since the last composition: skip the body
					
			Text(stringResource(Res.string.buttonLabel))

	}
}
