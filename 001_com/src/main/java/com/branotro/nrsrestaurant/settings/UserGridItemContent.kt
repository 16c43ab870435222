/*
 * Draws the grid cell for items[index] as a full-width, 65 dp card; the cell whose user equals
 * selectedUser.value is highlighted.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import theme.lightSecondaryContainer

// Cell de usuario en un grid; el usuario seleccionado se muestra con otros colores.
@Composable
fun LazyGridItemScope.UserGridItemContent(
    items: List<Users>,
    index: Int,
    selectedUser: MutableState<Users?>
) {
    // index must lie within items, or this throws IndexOutOfBoundsException.
    val user = items[index]

    // The first argument, SelectUserAction(user, selectedUser), is passed as the card's onClick.
    Card(
        SelectUserAction(user, selectedUser),
        modifier = Modifier.fillMaxWidth().height(65.dp),
        colors = CardDefaults.cardColors(
            if (selectedUser.value == user) {
                // The selected cell gets a lightSecondaryContainer background with white content;
                // unselected cells keep the default card colors.
                lightSecondaryContainer
            } else {
                CardDefaults.cardColors().containerColor
            },
            if (selectedUser.value == user) {
                Color.White
            } else {
                CardDefaults.cardColors().contentColor
            }
        )
    ) {
        // UserItemContent returns a function of the card's ColumnScope, which is invoked here with
        // the card as receiver.
        UserItemContent(user, selectedUser)(this)
    }
}
