/*
 * Shows the addSubCategory string resource, centred across the width of its parent.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addSubCategory
import org.jetbrains.compose.resources.stringResource

object PaddedTextComposable {
    @Composable
    operator fun invoke() {
        // fillMaxWidth gives the Text the parent's full width, and TextAlign.Center needs that
        // width to centre the words; at its natural wrapped width the alignment would have no
        // visible effect.
        Text(
            text = stringResource(Res.string.addSubCategory),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
