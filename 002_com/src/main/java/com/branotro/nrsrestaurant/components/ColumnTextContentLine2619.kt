package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.cancel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * Shows the same string as ColumnTextContentLine2525 under a different trace key, so each call
 * site is told apart in traces.
 // The key is negative, but it is still a unique identifier. Only uniqueness
 // matters, not the sign.
 */
internal object ColumnTextContentLine2619 : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
	@Composable
    override fun invoke(scope: RowScope) {
		// Nothing changed since the last composition: skip the body
					
			Text(stringResource(Res.string.cancel))

	}
}
