/*
 * Draws a fixed-size circular progress ring with the percentage written over its center, both
 * driven by the fraction the caller passes in, which is expected to run from 0 to 1.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LoadingPercentContent(exibicaoPercentual: Float) {
    val percentual = exibicaoPercentual
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The ring and the text share the Box's center alignment, so the label overlays the
            // ring; progress is given as a lambda read at draw time.
            CircularProgressIndicator(
                progress = { percentual },
                modifier = Modifier.size(48.dp),
                color = AppColors.indicatorColor,
                strokeWidth = 5.dp,
                trackColor = Color.LightGray
            )

            // Scales the fraction to a whole percent by truncation: 0.375 gives 37.5, shown as
            // 37%, and a fraction above 1 shows more than 100%.
            Text(text = "${(exibicaoPercentual * 100f).toInt()}%", color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp)
        }
    }
}
