/*
 * Renders one address as a row: its one-based position in semibold, then the street, city and
 * postal code joined with commas. It serves as the content slot of an address card.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope as s
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Address

class AddressDetailsContent(private val index: Int, private val address: Address) : @Composable (s) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(s: s) {
        val address2 = address
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The key hash is reapplied only on first insertion or when it differs from the stored
            // one, which avoids redundant node updates.
            // Shown as one-based, so index 0 displays "1".
            val indexText = (index + 1).toString()
            Text(indexText, Modifier.padding(end = 4.dp), fontWeight = FontWeight.SemiBold)
            var fragment = address2.address
            // isBlank also matches whitespace-only text, so an empty or spaces-only part shows as
            // " - ". For example, street "Main St", city "  " and postal code "1000" give "Main
            // St,  - , 1000".
            if (fragment.isBlank()) fragment = " - "
            var fragment2 = address2.city
            if (fragment2.isBlank()) fragment2 = " - "
            var fragment3 = address2.postalCode
            if (fragment3.isBlank()) fragment3 = " - "
            // Parts are always separated by ", ", even when a placeholder fills them.
            val combinedDetails = "$fragment, $fragment2, $fragment3"
            Text(combinedDetails)
        }
    }
}
