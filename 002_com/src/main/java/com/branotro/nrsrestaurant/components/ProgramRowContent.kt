/*
 * Lays out a group card's header and its collapsible detail list. The header row holds a leading
 * slot, the numbered name and an optional arrow. The leading slot shows an edit icon or a spacer,
 * depending on expandedState. The arrow direction follows detailsExpanded, which also drives the
 * animated section below the row. Both flags are only read here, never written, so they change
 * only where their owners set them.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.filled.Edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.GroupWithComponents

class ProgramRowContent(
    private val index: Int,
    private val group: GroupWithComponents,
    private val expandedState: MutableState<Boolean>,
    private val detailsExpanded: MutableState<Boolean>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp spacer equals a default 24dp icon plus 8dp padding on each side. This keeps
            // the name's start position the same whether or not the edit icon is shown.
            if (expandedState.value) {
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            } else {
                Spacer(modifier = Modifier.width(40.dp))
            }

            // The number is one-based, so index 0 with the name "Soups" gives "1. Soups".
            // weight(1f) gives the text the width left between the side items, and basicMarquee
            // scrolls names too long for that width.
            Text(
                text = "%d. %s".format(index + 1, group.group.name),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
                    .basicMarquee(),
                textAlign = TextAlign.Center
            )

            // The arrow appears only when the group has components to reveal. It points up while
            // the details are open.
            if (group.list.isNotEmpty()) {
                Icon(
                    imageVector = if (detailsExpanded.value) Icons.Default.KeyboardArrowUp
                    else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }

        // When detailsExpanded is set on a group with an empty list, this section still animates
        // in but shows only the divider.
        AnimatedVisibility(
            visible = detailsExpanded.value,
            modifier = Modifier.fillMaxWidth()
        ) {

                ProgramRowImage(group).invoke(this)

        }
    }
}
