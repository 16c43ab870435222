/*
 * A stateless singleton composable that shows the localized amount string as unstyled Text. One
 * shared instance can be passed wherever a () -> Unit composable slot is expected.
 */
package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.amount

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object AmountTextContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			Text(stringResource(Res.string.amount))

	}
}
