/*
 * Draws the inside of one address card as a single row: the one-based position followed by the
 * address, city and postal code. When the row is selected, both texts use the selected colour.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

internal class AddressRowContent(
    private val index: Int,
    private val selected: Boolean,
    private val address: Address
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = (index + 1).toString(),
                modifier = Modifier.padding(end = 4.dp),
                color = if (selected) AppColors.lightSecondaryContainer else MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = "${address.address.ifBlank { " - " }}, ${address.city.ifBlank { " - " }}, ${address.postalCode.ifBlank { " - " }}",
                color = if (selected) AppColors.lightSecondaryContainer else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
