/*
 * Fills its column slot with the item's description as bold, centred text. The text is capped at
 * two lines.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement as d
import androidx.compose.foundation.layout.ColumnScope as s
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text as a
import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.text.font.FontWeight as t
import androidx.compose.ui.text.style.TextAlign as h
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.DPT

class GroupItemTitleContent(
    private val item: DPT
) : @Composable (s) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    @Composable
    override operator fun invoke(columnScope: s) {
        with(columnScope) {
            Column(
                verticalArrangement = d.Center,
                horizontalAlignment = c_2.CenterHorizontally,
                modifier = m_2.fillMaxSize()
            ) {
                // The column fills the whole slot and centres in both directions, so short and
                // two-line descriptions both sit in the middle.
                a(
                    text = item.description,
                    fontWeight = t.Bold,
                    textAlign = h.Center,
                    maxLines = 2
                )
            }
        }
    }

}
