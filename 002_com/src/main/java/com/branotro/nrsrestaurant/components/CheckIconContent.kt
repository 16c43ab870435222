package com.branotro.nrsrestaurant.components


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Differs from AddIconContent only in the value passed into ae.a.
 */
internal object CheckIconContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			// The integers 48 and 12 are tied to this exact argument list and must be revisited if
			// it changes.
			Icon(Icons.Filled.Check, null)

	}
}
