/*
 * Builds a full-width header row with a blank spacer, a centered title from the NeaTimh resource
 * and a star button that toggles the favorite flag. The button and ProgramPluIcon share the same
 * MutableState. Writing the toggled value recomposes the icon with the new star.
 */
package com.branotro.nrsrestaurant.components

import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.branotro.nrsrestaurant.model.PLU

import nrsrestaurant.composeapp.generated.resources.NeaTimh
import org.jetbrains.compose.resources.stringResource

/**
 * The weights 0.2, 0.6 and 0.2 sum to 1, so the title takes three fifths of the width between two
 * equal side slots.
 */
@Composable
internal fun ProgramPluContent2(
    state: MutableState<PLU>,
) = Row(modifier = Modifier
    .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // This empty Text balances the icon's slot on the right, which keeps the title centered across
    // the whole row.
    Text(
        text = "",
        modifier = Modifier
            .weight(0.2f),
    )

    Text(
        text = stringResource(Res.string.NeaTimh),
        modifier = Modifier
            .weight(0.6f),
        textAlign = TextAlign.Center,
    )

    // Flips the favorite flag from false to true or from true to false, and copy keeps all other
    // PLU fields.
    IconButton(
        onClick = { state.value = state.value.copy(favorite = !state.value.favorite) },
        modifier = Modifier
            .weight(0.2f),
    ) { ProgramPluIcon(state) }
}

/**
 * Shows a filled star when favorite is true and an outlined star otherwise, both tinted yellow.
 * The null contentDescription gives accessibility services no label to announce.
 */
@Composable
internal fun ProgramPluIcon(
    state: MutableState<PLU>,
) = Icon(
    imageVector = if (state.value.favorite) Icons.Filled.Star else Icons.Filled.StarBorder,
    contentDescription = null,
    tint = Color.Yellow,
)
