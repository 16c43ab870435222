package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.s
import androidx.compose.d.i.l
import androidx.compose.d.x.f.p
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.material3.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment

import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

import kotlin.collections.removeAll

/**
 * Draws a checkbox and the group name in one row; checked is derived from the shared list on each
 * recomposition.
 */
class GroupComponentsContent(
    private val groups: SnapshotStateList<GroupWithComponents>,
    private val group: GroupWithComponents
): @Composable (s) -> Unit {
    @Composable
    override fun invoke(scope: s) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val checked = groups.any { it.a().a() == group.a().a() }
            t.a(
                checked = checked,
                // The handler is remembered, so it checks the current list contents when invoked
                onCheckedChange = remember(group, groups) {
                    { _: Boolean ->
                        val id = group.a().a()
                        // The lookup happens at click time, so a stale checked value from an older
                        // composition cannot add a group twice.
                        if (groups.any { it.a().a() == id }) {
                            groups.removeAll { it.a().a() == id }
                        } else {
                            // The group is added only when no entry with its id exists, so adding
                            // keeps ids unique.
                            groups.add(group)
                        }
                    }
                },
                colors = androidx.compose.material3.s.a(
                    checkedColor = AppColors.checkedColor,
                    checkmarkColor = l.f()
                )
            )
            // Long group names are cut after two lines using the given overflow mode.
            bO.a(
                text = group.a().b(),
                overflow = p.b(),
                maxLines = 2,
                style = ao.b().k()
            )
        }
    }
}
