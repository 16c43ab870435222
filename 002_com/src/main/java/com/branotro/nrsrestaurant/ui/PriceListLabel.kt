/*
 * Shows a price list's name, falling back to the priceListNameNullLabel resource with a one-based
 * position when the name is blank.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.branotro.nrsrestaurant.model.PriceList
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.priceListNameNullLabel
import org.jetbrains.compose.resources.stringResource

@Composable
fun PriceListLabel(
	item: PriceList,
	index: Int
) {
  // index is zero-based, so the list at index 0 is labeled with 1.
  androidx.compose.material3.Text(
  	text = item.name.ifBlank { stringResource(
      resource = Res.string.priceListNameNullLabel, index + 1
    )
  	}
  )
}
