package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.aG
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.d.s
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.x.a.t
import androidx.compose.material3.ak
import androidx.compose.material3.bO
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import app.resources.Res
import app.resources.selectedIcon
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

internal class UserItemContent(private val user: Users, private val userState: MutableState<Users>) : Function3<s, Composer, Int, Unit> {
    override fun invoke(
        `$this$ListItem`: s,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The body runs only when the changed flags require it or the composer cannot skip.
        // Otherwise the whole group is skipped.
        if (`$composer`.shouldExecute((`$changed` and 0b0001_0001) != 0b0001_0000, `$changed` and 0b0000_0001)) {
            if (isTraceInProgress()) {
                traceEventStart(-1042203521, `$changed`, -1, "com.branotro.nrsrestaurant.ui.PickDeliveryUser.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:729)")
            }
            // The row fills the full available width.
            val rowModifier = aE.c(q_2.b, 0.0f, 1)
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            // Row layout node, built inline
            val measurePolicy = az.a(androidx.compose.b.d.d_2.a(), verticalAlignment, `$composer`, 48)
            val compositeKeyHash = `$composer`.compositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materializedModifier = androidx.compose.d.l.a(`$composer`, rowModifier)
            val nodeFactory = h.a.a()
            // A reusable node is created on first insertion and reused afterwards. It must be
            // matched by endNode below.
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(nodeFactory)
            } else {
                `$composer`.useNode()
            }
            // The measure policy, locals, key hash and modifier are applied to the node in this
            // order. Reordering them changes which node updates happen.
            val updater = Updater<h>(`$composer`)
            updater.set(measurePolicy, h.a.e())
            updater.set(localMap, h.a.d())
            updater.init(compositeKeyHash, h.a.f())
            updater.reconcile(h.a.g())
            updater.set(materializedModifier, h.a.c())
            val rowScope: aB = aC.a
            // The selected check icon is shown only when this row's user equals the state value,
            // compared with equals.
            if (userState.value == user) {
                `$composer`.startReplaceGroup(-1498954725)
                val icon = org.jetbrains.a.a.i.a(Res.drawable.selectedIcon, `$composer`, 0)
                val tint = androidx.compose.d.i.l.f()
                ak.a(icon, "Selected", an.a(q_2.b, androidx.compose.d.y.g.c(8.0f), 0.0f, 2), tint, `$composer`, 3504, 0)
                `$composer`.endReplaceGroup()
            } else {
                // The empty group keeps group structure consistent between the selected and
                // unselected branches.
                `$composer`.startReplaceGroup(-1537541665)
                `$composer`.endReplaceGroup()
            }
            // The name takes the remaining row weight, which pushes the trailing spacer to the
            // end.
            bO.a(
                user.name(), aB.a(rowScope, q_2.b, 1.0f, false, 2, null), 0L, null, 0L, null, t.h(), null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 2, 0, null, null, `$composer`,
                1572864, 24576, 244668
            )
            if (userState.value == user) {
                `$composer`.startReplaceGroup(-1498135116)
                // This 24-unit spacer with padding appears only for the selected user, balancing
                // the leading icon.
                aG.a(aE.a(an.a(q_2.b, androidx.compose.d.y.g.c(8.0f), 0.0f, 2), androidx.compose.d.y.g.c(24.0f)), `$composer`, 6)
                `$composer`.endReplaceGroup()
            } else {
                `$composer`.startReplaceGroup(-1537541665)
                `$composer`.endReplaceGroup()
            }
            `$composer`.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
