/*
 * Draws a full-width surface with a bold, centred title taken from the string resources, followed
 * by an empty gap. The gap's height is the `height` argument in dp. The title's colour comes from
 * `AppColors.headerText`, and its size comes from the theme's headlineMedium style.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.surfaceTitle
import org.jetbrains.compose.resources.stringResource

@Composable
fun ScrollRecor(height: Float) {
    Surface {
        // The column only fills the width, so `Arrangement.Center` has no spare height to spread,
        // and the title and gap sit at the top.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Res.string.surfaceTitle),
                color = AppColors.headerText,
                fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                fontWeight = FontWeight.Bold,
            )
            // `height` is read as dp, so 16f gives a 16.dp gap below the title, and 0f adds
            // nothing.
            Spacer(Modifier.height(height.dp))
        }
    }
}
