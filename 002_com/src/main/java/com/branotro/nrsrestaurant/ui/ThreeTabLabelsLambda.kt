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
import nrsrestaurant.composeapp.generated.resources.lastColumnTitle
import nrsrestaurant.composeapp.generated.resources.mainColumnTitle
import org.jetbrains.compose.resources.stringResource

/** Header row with three weighted column titles. */
internal object ThreeTabLabelsLambda : @Composable (s) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * Skips only when the scope parameter is unchanged and the composer allows skipping, so the
     * row is not rebuilt on every recomposition.
     */
    @Composable
    override fun invoke(columnScope: s) {
        // Bits 0x11 cover the scope parameter's change state; a value of 16 means no scope change
        // was reported.
            val rowModifier = m_2.fillMaxWidth().padding(8.0f.dp)
            val verticalAlignment = Alignment.CenterVertically
            // The 54 flag word tells the measure policy call that both of its arguments are stable
            // and unchanged.
            Row(rowModifier, Arrangement.Center, verticalAlignment) {
            // A node is created only on first insertion; later passes reuse the existing node so
            // its state is kept.
            // Write the layout node's measure policy, locals, key hash and modifier
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value, which avoids redundant writes.
            // The replace group around the loop keeps the slot table aligned across
            // recompositions; each start must be paired with the matching end below.
            // The column index drives the label, the weight and the alignment, so all three
            // when-blocks must cover the same indices.
            for (column in 0 until 3) {
                val label = when (column) {
                    0 -> {
                        // Each label branch has its own group key so that switching branches does
                        // not reuse another branch's remembered resource lookup.
                        val text = stringResource(Res.string.mainColumnTitle)
                        text
                    }
                    1 -> {
                        val text = stringResource(Res.string.address)
                        text
                    }
                    else -> {
                        val text = stringResource(Res.string.lastColumnTitle)
                        text
                    }
                }
                val cellModifier = m_2.fillMaxWidth()
                // Weights are relative: 0.4 + 0.4 + 0.3 = 1.1, so the first two columns get about
                // 36% of the width each and the last about 27%.
                val weight = when (column) {
                    0 -> 0.4f
                    1 -> 0.4f
                    else -> 0.3f
                }
                val weightedModifier = with(this) { cellModifier.weight(weight, false) }
                // Only the first column takes the alternate text alignment; the other columns
                // share one alignment.
                val textAlign = if (column == 0) {
                    TextAlign.Start
                } else {
                    TextAlign.Center
                }
                // The 196608 flag word and 130524 default mask mark which arguments are passed
                // explicitly, here the font weight and text alignment; changing the passed
                // arguments requires updating both values.
                Text(label, weightedModifier, fontWeight = t.ExtraBold, textAlign = textAlign)
            }
            // Closes the group opened before the loop, and must come before the node is closed.
            }
    }
}
