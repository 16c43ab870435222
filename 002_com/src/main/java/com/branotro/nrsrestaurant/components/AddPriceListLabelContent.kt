/*
 * A singleton composable that takes a RowScope, does not use it, and shows the localized
 * addPriceList string as plain Text. This lets it fill any slot typed (RowScope) -> Unit.
 */
package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.addPriceList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object AddPriceListLabelContent : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
	@Composable
    override fun invoke(scope: RowScope) {
		// Nothing changed since the last composition: skip the body
					
			Text(stringResource(Res.string.addPriceList))

	}
}
