/*
 * Shows a full-width row with the shared text's length out of 25, with a warning string before the
 * counter once the text is longer than 24 characters. Reading textState.value during composition
 * makes the row recompose on every edit. For example, 10 characters shows only "10/25", while 25
 * characters shows the warning and "25/25".
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.lengthLimitWarning
import org.jetbrains.compose.resources.stringResource

internal class CharCounterLambda (
    private val textState: MutableState<C> ){
    @Composable
    operator fun invoke() {
        val localModifier = Modifier.fillMaxWidth()
        val localHorizontalArrangement = Arrangement.SpaceBetween
        Row(
            modifier = localModifier,
            horizontalArrangement = localHorizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
        val charCount = textState.value.text.length
        // Past 24 characters a warning takes the place of the spacer before the counter
        if (charCount > 24) {
            Text(stringResource(Res.string.lengthLimitWarning))
        } else { Spacer(Modifier.weight(1f)) }
        Text("${textState.value.text.length}/25")
        }
}

}
