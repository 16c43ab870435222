package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import androidx.compose.ui.Modifier

import androidx.compose.b.c.ai
import androidx.compose.d.ae
import androidx.compose.d.ah
import androidx.compose.d.bi
import androidx.compose.d.br
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.jetbrains.a.a.A
import org.jetbrains.a.a.B
import org.jetbrains.a.a.e_2
import kotlin.Pair

class OptionRadioList(
    private val options: List<Pair<A, e_2>>,
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // The list position is the selection key, so reordering options changes which one
        // selectedIndex refers to.
        options.forEachIndexed { index, (titleEntry, symbolEntry) ->
            bi.a(
                selected = (selectedIndex.getSelectedIndex() == index), onClick = {
                    selectedIndex.setSelectedIndex(index)
                }, text = {
                    OptionRowContent(
                        option = titleEntry,
                        index = index,
                        item = symbolEntry,
                        selectedState = selectedIndex
                    )()
                }
            )
        }
    }

    /**
     * One row inside a radio option: icon and title, both drawn in the accent colour when this
     * row's index is the selected one.
     */
    class OptionRowContent(
        private val option: A,
        private val index: Int,
        private val item: e_2,
        private val selectedState: MutableState<Int>
    ) {
        @Composable
        operator fun invoke() {
            ai.a(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.e.c_2.a.k(),
                horizontalArrangement = androidx.compose.b.c.d.e()
            ) {
                // Read from the shared state rather than passed in as a flag, so the row recolours
                // as soon as the selection changes.
                val interactiveColor = if (selectedState.getSelectedIndex() == index) {
                    AppColors.accent
                } else {
                    ah.a(ah.b).q()
                }
                // contentDescription is null because the title text next to the icon already
                // labels the row.
                ae.a(org.jetbrains.a.a.i.a(item), contentDescription = null, tint = interactiveColor)
                // The title is limited to a single line so every row keeps the same height.
                br.a(
                    B.a(option), modifier = Modifier.padding(start = 8.dp // space between icon and text), color = if (selectedState.getSelectedIndex() == index) {
                        AppColors.accent
                    } else {
                        ah.a(ah.b).q()
                    }, fontWeight = if (selectedState.getSelectedIndex() == index) {
                        t.h()
                    } else {
                        t.d()
                    }, maxLines = 1)
            }
        }
    }
}
