/*
 * Draws one address entry as a composable row: a one-based position number, then a comma-joined
 * summary of the address, city and postal code. Both texts take the selected-text colour when the
 * row is selected and the theme's onSurface colour otherwise. The row is invoked with a
 * ColumnScope, so a caller places it inside a Column.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

// Row showing the address number and "street, city, state", with blank parts shown as " - ".
internal class AddressSummaryRow(
    private val index: Int,
    private val selected: Boolean,
    private val address: Address
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Position is one-based, so index 0 shows "1".
            val positionText = (index + 1).toString()
            val positionModifier = Modifier.padding(end = 4.dp)
            val fontWeight = FontWeight.SemiBold
            // The colour is chosen on each composition, so a change in selected recolours the row
            // when it recomposes.
            val labelColor: Color = if (selected) {
                AppColors.selectedText
            } else {
                MaterialTheme.colorScheme.onSurface
            }
            Text(positionText, positionModifier, color = labelColor, fontWeight = fontWeight)

            // The summary reads address, city and postal code (the street, city and state of the
            // row).
            val streetValue = address.address
            // isBlank also catches values of only spaces. An empty city gives "12 Main St,  - ,
            // 4000", with doubled spaces around the dash from the template separators.
            val streetDisplay = if (streetValue.isBlank()) " - " else streetValue
            val cityValue = address.city
            val cityDisplay = if (cityValue.isBlank()) " - " else cityValue
            val stateValue = address.postalCode
            val stateDisplay = if (stateValue.isBlank()) " - " else stateValue
            // No trimming or wrapping is applied, so long fields run into one long line.
            val addressText = "$streetDisplay, $cityDisplay, $stateDisplay"

            val addressColor: Color = if (selected) {
                AppColors.selectedText
            } else {
                MaterialTheme.colorScheme.onSurface
            }
            Text(addressText, color = addressColor)
        }
    }
}
