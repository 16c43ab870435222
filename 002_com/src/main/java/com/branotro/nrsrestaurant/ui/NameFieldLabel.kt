/*
 * Shows the status line under a name text field. When the name is blank it shows a prompt;
 * otherwise it shows a character counter against 25, preceded by a length warning once the name
 * passes 24 characters.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.descriptionEmptyLabel
import nrsrestaurant.composeapp.generated.resources.selectNameMaxLength
import org.jetbrains.compose.resources.stringResource

@Composable
fun NameFieldLabel(nameState: MutableState<TextFieldValue>) {
  androidx.compose.foundation.layout.Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    // Whitespace-only text counts as blank, so "   " shows the empty prompt instead of a counter.
    if (nameState.value.text.isBlank()) {
      androidx.compose.material3.Text(
      	text = stringResource(
        	resource = Res.string.descriptionEmptyLabel
        )
      )
    }
    else {
      // At 25 characters the warning appears next to "25/25". At 24 or fewer, a weighted spacer
      // takes its place so the counter stays at the right edge.
      if (nameState.value.text.length > 24) {
        androidx.compose.material3.Text(
        	text = stringResource(
          	resource = Res.string.selectNameMaxLength
          )
        )
      }
      else Spacer(modifier = Modifier.weight(1F))
      // The counter is the raw length over a fixed 25, so 30 characters shows "30/25".
      androidx.compose.material3.Text(
      	text = "${nameState.value.text.length}/25"
      )
    }
  }
}
