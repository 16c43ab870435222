/*
 * Draws the grid cell that stands for no user. A click sets the shared selection to null, and the
 * cell is highlighted and shows the icon only while nothing is selected. It is the counterpart of
 * the user cells, which write a user into the same MutableState. Every cell reads state.value
 * during composition, so one write recolors all of them.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.icCategories
import nrsrestaurant.composeapp.generated.resources.noUser

/**
 * Grid card that clears the selected user; it shows the check icon while no user is selected.
 */
@Composable
fun LazyGridItemScope.UserCardBoxContent(state: MutableState<User?>) {
    val boxModifier = Modifier
        .fillMaxWidth()
        .height(65.dp)
        .padding(2.dp)
        .clickable {
            clearSelection(state)
        }
    // This test is the inverse of the one in the user cells: the selection color when the state is
    // null, the current content color otherwise.
    val background = if (state.value != null)
        LocalContentColor.current
    else AppColors.selectionColor
    Card(boxModifier,
        colors = CardDefaults.cardColors(background, Color.White)) {
        val rowModifier = Modifier.fillMaxSize()
        Row(rowModifier, Arrangement.Center, Alignment.CenterVertically) {
            // Without the icon, the text is the only weighted child and takes the whole row; with
            // the icon, the row splits 0.2 to 0.8.
            if (state.value == null) {
                val iconModifier = Modifier.weight(0.2f)
                Icon(painterResource(Res.drawable.icCategories), "Selected",
                    iconModifier,
                    Color.White)
            }
            val textModififer = Modifier.fillMaxWidth().weight(0.8f)
            Text(
                text = stringResource(Res.string.noUser),
                modifier = textModififer,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2)
        }
    }
}

/**
 * Null is the value that every cell compares against to mean that no user is selected.
 */
private fun clearSelection(state: MutableState<User?>) {
    state.value = null
}
