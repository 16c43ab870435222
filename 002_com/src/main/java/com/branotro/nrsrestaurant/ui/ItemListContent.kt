/*
 * Shows EFT entries as a full-width single-choice segmented row, with the selection kept in the
 * caller's state, or shows a centred bold message when the list is empty.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noItemsMessage
import com.branotro.nrsrestaurant.model.EFT
import org.jetbrains.compose.resources.stringResource

@Composable
fun ItemListContent(list: List<EFT>, state: MutableIntState) {
    Column {
        // Checking for an empty list keeps the row from being drawn with no buttons, and state is
        // left unchanged in both branches.
        if (list.isNotEmpty()) SingleChoiceSegmentedButtonRow(
            modifier = Modifier.fillMaxWidth().padding(1.dp)
        ) {
            // The buttons are drawn inside the row's lambda because ItemSelectorContent needs that
            // row scope as its receiver.
            ItemSelectorContent(list, state)
        } else Text(
            text = stringResource(Res.string.noItemsMessage),
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
