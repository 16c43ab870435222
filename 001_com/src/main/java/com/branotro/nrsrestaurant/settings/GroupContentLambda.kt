package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aE
import androidx.compose.b.j.g
import androidx.compose.c.a.b.q
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

/**
 * Draws one selectable row of a group, looking up its display name by component id in the shared
 * list.
 */
private class GroupContentLambda(
    private val components: SnapshotStateList<Components>
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
        isSelected: Boolean,
        selectedPosition: Int,
        componentId: Int
    ) {
        val cardModifier = aE.a(Modifier, 0.0f, 1)
        val boxModifier = aE.a(Modifier, 0.0f, 1)
        val arrangement = Arrangement.g()
        val alignment = Alignment.k()

        p.a(
            cardModifier,
            g.a(4.dp),
            n.a.b(
                if (isSelected) {
                    // Selected rows use the app's own container color; others take the theme
                    // color.
                    AppColors.lightSecondaryContainer
                } else {
                    MaterialTheme.colorScheme.G()
                }
            )
        ) {
            Row(
                modifier = boxModifier,
                horizontalArrangement = arrangement,
                verticalAlignment = alignment
            ) {
                // The incoming modifier goes on the icon
                Icon(
                    imageVector = q.a(Icons.a()),
                    contentDescription = null,
                    modifier = modifier.padding(horizontal = 8.dp)
                )

                // An id with no match shows an empty name instead of failing.
                val componentName =
                    components.find { it.id == componentId }?.name ?: ""

                Text(
                    text = String.format("%d. %s", selectedPosition + 1, componentName),
                    modifier = boxModifier.weight(
                        weight = 1.0f,
                        fill = true
                    ).padding(16.dp).basicMarquee(),
                    textAlign = TextAlign.f()
                )
            }
        }
    }
}
