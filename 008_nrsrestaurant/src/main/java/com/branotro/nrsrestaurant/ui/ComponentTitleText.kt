package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.p
import androidx.compose.d.v.f.h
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
        modifier = an.a(Modifier),
        horizontalArrangement = androidx.compose.b.d.d_2.g(),
        verticalAlignment = androidx.compose.d.d_2.a.k()
    ) {
        Icon(
            imageVector = p.a(
                a_2.a()
            ),
            contentDescription = null,
            modifier = modifier
                .padding(
                    horizontal = 8.dp
                )
        )

        // Shows the 1-based position, so position 0 prints as "1. name"; if no component matches
        // componentId the name part is empty, giving "1. ".
        Text(
            text = String.format(
                "%d. %s",
                position + 1,
                components.firstOrNull { comp ->
                    comp.id == componentId
                }?.name ?: ""
            ),
            textAlign = h.c(
                h.f()
            ),
            modifier = an.a(Modifier)
                .weight(1f)
                .padding(16.dp)
                .basicMarquee()
        )
    }
}
