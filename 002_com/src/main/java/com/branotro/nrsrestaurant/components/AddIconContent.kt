package com.branotro.nrsrestaurant.components


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Differs from CheckIconContent only in the value passed into ae.a, so the two should stay
 * in step.
 */
internal object AddIconContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			// The integers 48 and 12 belong to this argument list. Adding or dropping an argument
			// requires revisiting them.
			Icon(Icons.Filled.Add, null)

	}
}
