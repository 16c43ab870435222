/*
 * Renders a row holding a drag handle icon followed by a numbered title for the component whose id
 * equals componentId, looked up in the components list. The caller's modifier is applied only to
 * the icon, so whatever the caller attaches acts on the handle alone.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

@Composable
fun ComponentTitleText(
    modifier: Modifier,
    position: Int,
    components: SnapshotStateList<Components>,
    componentId: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the handle.
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = modifier
                .padding(
                    horizontal = 8.dp
                )
        )

        // Numbering is one-based, so position 0 shows "1. " followed by the description. When no
        // component's id matches, the description falls back to an empty string and the text is
        // just "1. ". The weight lets the text take the width the icon leaves, and basicMarquee
        // scrolls titles too long for it.
        Text(
            text = String.format(
                "%d. %s",
                position + 1,
                components.firstOrNull { comp ->
                    comp.id == componentId
                }?.description ?: ""
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
                .weight(1f)
                .padding(16.dp)
                .basicMarquee()
        )
    }
}
