package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.cancel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * A single shared instance that takes no state of its own, so every call site reuses the same
 * object and composition never has to allocate it again.
 // Skipping leaves the group's earlier output in place. Any body that runs must emit
 // the same group structure each time.
 */
internal object ColumnTextContentLine2525 : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
	@Composable
    override fun invoke(scope: RowScope) {
		// Nothing changed since the last composition: skip the body
					
			// The string is resolved through the composer, so a change of locale or resources
			// recomposes this text. The trailing integers travel with the argument list and have
			// to change together with it.
			Text(stringResource(Res.string.cancel))

	}
}
