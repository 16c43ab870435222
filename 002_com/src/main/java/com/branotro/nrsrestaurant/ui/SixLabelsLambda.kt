package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope as s
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.text.font.FontWeight as t
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.address
import nrsrestaurant.composeapp.generated.resources.amount
import nrsrestaurant.composeapp.generated.resources.getDate
import nrsrestaurant.composeapp.generated.resources.getDuration
import nrsrestaurant.composeapp.generated.resources.mainColumnTitle
import org.jetbrains.compose.resources.stringResource

/** Header row with six weighted column titles, the first being "#". */
internal object SixLabelsLambda : @Composable (s) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(columnScope: s) {
        // Skips only when the scope parameter is unchanged and the composer allows skipping.
            val rowModifier = m_2.fillMaxWidth().padding(8.0f.dp)
            val verticalAlignment = Alignment.CenterVertically
            // The 54 flag word tells the measure policy call that both of its arguments are stable
            // and unchanged.
            Row(rowModifier, Arrangement.Center, verticalAlignment) {
            // A node is created only on first insertion; later passes reuse the existing node.
            // Write the layout node's measure policy, locals, key hash and modifier
            // The key hash is written only on insert or when it differs from the remembered value.
            // The group around the loop must stay paired with the end after the loop to keep the
            // slot table aligned.
            // The label, weight and alignment when-blocks all branch on this index and must cover
            // the same six columns.
            for (column in 0 until 6) {
                val label = when (column) {
                    0 -> {
                        // The "#" branch still opens and closes an empty group so that each column
                        // keeps its own group position.
                        "#"
                    }
                    1 -> {
                        val text = stringResource(Res.string.mainColumnTitle)
                        text
                    }
                    2 -> {
                        val text = stringResource(Res.string.address)
                        text
                    }
                    3 -> {
                        val text = stringResource(Res.string.amount)
                        text
                    }
                    4 -> {
                        val text = stringResource(Res.string.getDate)
                        text
                    }
                    else -> {
                        val text = stringResource(Res.string.getDuration)
                        text
                    }
                }
                val cellModifier = m_2.fillMaxWidth()
                // Weights are relative: they sum to 2.2, so for example the "#" column gets 0.1 /
                // 2.2, about 4.5% of the width, and each 0.6 column about 27%.
                val weight = when (column) {
                    0 -> 0.1f
                    1 -> 0.6f
                    2 -> 0.6f
                    3 -> 0.2f
                    4 -> 0.4f
                    else -> 0.3f
                }
                val weightedModifier = with(this) { cellModifier.weight(weight, false) }
                // Only the "#" column takes the alternate text alignment.
                val textAlign = if (column == 0) {
                    TextAlign.Start
                } else {
                    TextAlign.Center
                }
                // The 196608 flag word and 130524 default mask mark the font weight and text
                // alignment as passed explicitly.
                Text(label, weightedModifier, fontWeight = t.ExtraBold, textAlign = textAlign)
            }
            // Closes the loop group before the node is ended; reversing the order would unbalance
            // the composer.
            }
    }
}
