/*
 * Renders a group's components as indented text lines under a divider, shown inside the animated
 * details section.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.GroupWithComponents

class ProgramRowImage(
    private val group: GroupWithComponents
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        Column {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp))

            // One line per component in list order. The 40dp start padding matches the width of
            // the header's leading icon slot.
            group.list.forEach { component ->

                Box(
                    modifier = Modifier.fillMaxWidth().padding(start = 40.dp)
                ) {
                    Text(component.description)
                }
            }
        }
    }
}
