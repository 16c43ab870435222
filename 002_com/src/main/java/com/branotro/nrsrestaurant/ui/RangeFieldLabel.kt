/*
 * Shows a single-line label for a range input, using one resource for the first field and another
 * for every other field. The text is cut with an ellipsis when space runs out.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.rangeFieldLabelFirst
import nrsrestaurant.composeapp.generated.resources.rangeFieldLabelSecond
import org.jetbrains.compose.resources.stringResource

@Composable
fun RangeFieldLabel(index: Int) {
  // Only index 0 gets rangeFieldLabelFirst; any other value, including a negative one, gets
  // rangeFieldLabelSecond.
  androidx.compose.material3.Text(
    text = stringResource(
    	resource = if (index == 0) Res.string.rangeFieldLabelFirst
      else Res.string.rangeFieldLabelSecond
    ),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
  )
}
