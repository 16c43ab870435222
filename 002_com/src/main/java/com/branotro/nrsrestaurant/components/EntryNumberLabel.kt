/*
 * Shows an entry caption as the localized entry label followed by a one-based row number in
 * parentheses, scrolling as a marquee when it is too wide.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.basicMarquee
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.entryLabel
import nrsrestaurant.composeapp.generated.resources.Res

@Composable
fun EntryNumberLabel(
    rowNumber: Int
) {
    // rowNumber is zero-based, so row 0 prints as "( 1 )".
    Text(
        text = stringResource(Res.string.entryLabel) + " ( ${rowNumber + 1} )",
        modifier = Modifier.basicMarquee()
    )
}
