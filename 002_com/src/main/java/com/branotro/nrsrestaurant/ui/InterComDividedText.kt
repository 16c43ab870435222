/*
 * Renders a short caption between two outline-colored horizontal rules in one row, so it reads as
 * a separator between lazy list entries.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class InterComDividedText(private val text: String?) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both rules take weight 1f, so they split the width left after the caption equally
            // and keep it centered: a 100dp caption in a 300dp row leaves 100dp per side, each
            // inset 5dp by padding.
            HorizontalDivider(
                modifier = Modifier.weight(1f).padding(5.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outline
            )
            // The caption must be non-null by composition time, since the force-unwrap throws
            // otherwise.
            Text(
                text = text!!,
                color = MaterialTheme.colorScheme.outline,
                fontSize = MaterialTheme.typography.bodySmall.fontSize
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f).padding(5.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outline
            )
        }
    }
}
