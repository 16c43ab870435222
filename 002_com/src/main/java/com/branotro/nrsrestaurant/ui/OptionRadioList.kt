/*
 * Draws one tab for each option pair of title and icon, and keeps the choice in a shared integer
 * state. Clicking a tab writes its index into that state. Each tab's content reads the same state:
 * when its index matches, it tints both icon and title with the accent colour and bolds the title.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.text.font.FontWeight as t
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.jetbrains.compose.resources.StringResource as A
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.DrawableResource as e_2
import kotlin.Pair

class OptionRadioList(
    private val options: List<Pair<A, e_2>>,
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // Indices follow list order starting at 0, so with three options and a state of 2 only the
        // last tab is selected and highlighted.
        options.forEachIndexed { index, (titleEntry, symbolEntry) ->
            Tab(
                selected = (selectedIndex.value == index), onClick = {
                    selectedIndex.value = index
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
     * Takes the shared state rather than a fixed flag, so it works out its own highlight from the
     * index each time the state changes.
     */
    class OptionRowContent(
        private val option: A,
        private val index: Int,
        private val item: e_2,
        private val selectedState: MutableState<Int>
    ) {
        @Composable
        operator fun invoke() {
            Row(
                modifier = m_2.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Icon tint and title colour use the same test, so the icon and the text change
                // colour together.
                val interactiveColor = if (selectedState.value == index) {
                    AppColors.accent
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                Icon(painterResource(item), contentDescription = null, tint = interactiveColor)
                Text(
                    stringResource(option), modifier = m_2.padding(
                        start = 8.dp // space between icon and text
                    ), color = if (selectedState.value == index) {
                        AppColors.accent
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    }, fontWeight = if (selectedState.value == index) {
                        t.Bold
                    } else {
                        t.Normal
                    }, maxLines = 1)
            }
        }
    }
}
