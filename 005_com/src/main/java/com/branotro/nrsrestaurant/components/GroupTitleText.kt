package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.b.d.j
import androidx.compose.b.d.s
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.d.w.f
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName

/**
 * Card content that centers the description of one PLU entry inside a padded full-width box.
 */
internal class GroupTitleText(
    private val group: PluWithDepartmentName
) : Function3<s, Composer, Int, Unit> {
    override operator fun invoke(p1: s, p2: Composer, p3: Int) {
        val `$composer` = p2
        // shouldExecute runs the body unless the 0x11 bits read exactly 16, which marks the
        // arguments unchanged. Bit 1 still forces the body to run.
        if (`$composer`.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2134431967,
                    p3,
                    -1,
                    "com.branotro.nrsrestaurant.components.CopyComponentsToPlu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Components.kt:2426)"
                )
            }
            // The box fills the width, with a padding of 2 dp on each side.
            val boxModifier = Y.a(an.c(o_2.b, 0.0f, 1), f.c(2.0f))
            val contentAlignment = androidx.compose.d.d_2.a.e()
            // The alignment is passed with propagation off, so the child keeps its own
            // constraints.
            val measurePolicy = j.a(contentAlignment, false)
            val currentCompositeKeyHash = `$composer`.compoundKeyHash
            val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
            val materializedModifier = l_2.a(`$composer`, boxModifier)
            val factory = h.a.a()
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            // Box node that centers the title text
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            val updater = Updater<h>(`$composer`)
            updater.set(measurePolicy, h.a.e())
            updater.set(currentCompositionLocalMap, h.a.d())
            val setCompositeKeyHash = h.a.f()
            // The hash is written when the box is created or when its composite key moves, and not
            // otherwise.
            if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
                `$composer`.updateRememberedValue(currentCompositeKeyHash)
                `$composer`.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, h.a.c())
            by.a(
                group.description,
                an.a(o_2.b, 0.0f, 1),
                0L,
                0L,
                null,
                t.h(),
                null,
                0L,
                null,
                androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                0L,
                0,
                false,
                2,
                0,
                null,
                null,
                `$composer`,
                196656,
                3072,
                122332
            )
            // endNode closes startReusableNode. No replace group is opened here, so none is
            // closed.
            `$composer`.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            // Skipping reuses the earlier output of the box entirely.
            `$composer`.skipToGroupEnd()
        }
    }
}
