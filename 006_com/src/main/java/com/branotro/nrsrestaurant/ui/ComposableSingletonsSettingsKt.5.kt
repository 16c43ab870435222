/*
 * Builds keyed composable lambdas, stored in private vals, and the render functions that supply
 * their content. Each render function takes the Composer and a changed bit mask, checks that mask
 * to decide whether it may skip to its group end, and wraps its work in a trace section when
 * tracing is on. The functions that take an aB scope never read it, while the two that take a
 * column scope build a modifier from it and emit their own layout node. Calls into the Composer
 * must stay paired and ordered: every traceEventStart needs a traceEventEnd, and startReusableNode
 * needs endNode after the child content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.p
import androidx.compose.d.m.Q
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.settings.ComponentsHolder
import org.jetbrains.a.a.B

/**
 * composableLambdaInstance wraps the block in a lambda identified by the key 362238526, and the
 * false argument marks it as untracked. The cast restores the plain function type so callers can
 * invoke it with a scope, a Composer and a changed mask. The vals below use the same shape with
 * their own keys.
 */
private val SettingsLambda362238526: (aB, Composer, Int) -> Unit = composableLambdaInstance(
    362238526, false
) { rowScope: aB, composer: Composer, changed: Int ->
    SettingsLambda362238526Body(rowScope, composer, changed)
} as (aB, Composer, Int) -> Unit

private val SettingsLambda2076593796: (aB, Composer, Int) -> Unit = composableLambdaInstance(
    2076593796, false
) { rowScope: aB, composer: Composer, changed: Int ->
    SettingsLambda2076593796Body(rowScope, composer, changed)
} as (aB, Composer, Int) -> Unit

/**
 * Unlike the scoped entries, this key takes only a Composer and the changed mask, so its function
 * type has two parameters.
 */
private val SettingsLambda219815561: (Composer, Int) -> Unit = composableLambdaInstance(
    219815561, false
) { composer: Composer, changed: Int ->
    SettingsLambda219815561Body(composer, changed)
} as (Composer, Int) -> Unit

private val SettingsLambdaMinus133236707: (aB, Composer, Int) -> Unit = composableLambdaInstance(
    -133236707, false
) { rowScope: aB, composer: Composer, changed: Int ->
    SettingsLambdaMinus133236707Body(rowScope, composer, changed)
} as (aB, Composer, Int) -> Unit

private val SettingsLambdaMinus644503914: (Composer, Int) -> Unit = composableLambdaInstance(
    -644503914, false
) { composer: Composer, changed: Int ->
    SettingsLambdaMinus644503914Body(composer, changed)
} as (Composer, Int) -> Unit

private val SettingsLambdaMinus772430069: (Composer, Int) -> Unit = composableLambdaInstance(
    -772430069, false
) { composer: Composer, changed: Int ->
    SettingsLambdaMinus772430069Body(composer, changed)
} as (Composer, Int) -> Unit

private val SettingsLambda896296828: (aB, Composer, Int) -> Unit = composableLambdaInstance(
    896296828, false
) { rowScope: aB, composer: Composer, changed: Int ->
    SettingsLambda896296828Body(rowScope, composer, changed)
} as (aB, Composer, Int) -> Unit

private val SettingsLambdaMinus684358668: (aB, Composer, Int) -> Unit = composableLambdaInstance(
    -684358668, false
) { rowScope: aB, composer: Composer, changed: Int ->
    SettingsLambdaMinus684358668Body(rowScope, composer, changed)
} as (aB, Composer, Int) -> Unit

/**
 * This body is written inline instead of being delegated, and it reads only the low two bits of
 * changed. With changed = 2 the mask gives 2, the first shouldExecute argument is false, and the
 * composer may skip. With changed = 3 the low bit forces a result of 3 and the body runs.
 */
private val SettingsLambdaSectionLabel: (Composer, Int) -> Unit = composableLambdaInstance(
    947065336, false
) { composer: Composer, changed: Int ->
    if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // skipToGroupEnd keeps the content this group emitted earlier instead of emitting it
        // again, so returning right after it leaves the UI unchanged.
        composer.skipToGroupEnd()
        return@composableLambdaInstance
    }

    // traceEventStart receives the key and the changed mask; -1 fills the second mask slot, which
    // this lambda does not use.
    if (isTraceInProgress()) {
        traceEventStart(
            947065336,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$947065336.<anonymous> (Settings.kt:1591)",
        )
    }

    // Flags 48 mark the second argument, the explicit null, as static. Default mask 12 (bits 2 and
    // 3) tells the callee to take its own defaults for the third and fourth parameters.
    ak.a(
        G.a(a_2.b_2.a),
        null,
        null,
        0L,
        composer,
        48,
        12,
    )

    // The matching trace end closes the section opened at the start of this lambda.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
} as (Composer, Int) -> Unit

private val SettingsLambda1947816013: (aB, Composer, Int) -> Unit = composableLambdaInstance(
    1947816013, false
) { rowScope: aB, composer: Composer, changed: Int ->
    SettingsLambda1947816013Body(rowScope, composer, changed)
} as (aB, Composer, Int) -> Unit

/**
 * Emits ak.a and then bO.a in that order, so both land in the calling row's content in that
 * sequence.
 */
private fun SettingsLambdaHeaderText(rowScope: aB, composer: Composer, changed: Int) {
    // Mask 17 keeps bit 0 and bit 4 and drops bits 1 to 3, which belong to rowScope and are not
    // needed because the scope is never read. With changed = 16 the result is 16 and the call may
    // skip; with changed = 17 the result is 17 and the body runs.
    if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            1427506924,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$1427506924.<anonymous> (Settings.kt:1458)",
        )
    }

    // Flags 432 set bits 4–5 and 7–8, marking the second and third arguments as static, and
    // default mask 8 lets the fourth parameter default. In the an.a call, mask 11 (bits 0, 1 and
    // 3) defaults the first, second and fourth floats and leaves only the 8.0F value explicit.
    ak.a(
        p.a(a_2.a()),
        null,
        an.a(q_2.b, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11),
        0L,
        composer,
        432,
        8,
    )
    // Mask 262142 sets bits 1 to 17, so only the first argument, the result of B.a, is taken as
    // given and each of the 17 later parameters uses its default.
    bO.a(
        B.a(
            c.a.a.a.h.c(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        262142,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Emits a single bO.a call; the row scope is accepted only so the function fits the (aB, Composer,
 * Int) lambda type.
 */
private fun RowBodyLambda(rowScope: aB, composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -1339894043,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1339894043.<anonymous> (Settings.kt:1515)",
        )
    }

    bO.a(
        B.a(
            c.a.a.a.i.af(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        262142,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Differs from RowBodyLambda only in its trace key and in the value handed to B.a.
 */
private fun IconLambda(rowScope: aB, composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -392727100,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-392727100.<anonymous> (Settings.kt:1525)",
        )
    }

    bO.a(
        B.a(
            c.a.a.a.e.J(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        262142,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Uses the no-scope skip check with mask 3, like the section label lambda.
 */
private fun SettingsLambdaItemIcon(composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            1387744493,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$1387744493.<anonymous> (Settings.kt:1528)",
        )
    }

    // Flags 6 on B.a mark the labelResource() result as static. In bO.a, flags 48 mark the aE.a
    // modifier as static, and mask 261116 clears bits 0, 1 and 10. That means the first, second
    // and eleventh arguments are used and the rest default; inside aE.a, mask 1 defaults its 0.0F.
    bO.a(
        B.a(
            ComponentsHolder.Components.labelResource(),
            composer,
            6,
        ),
        aE.a(
            q_2.b,
            0.0F,
            1,
        ),
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()),
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        48,
        0,
        261116,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Emits one ak.a call with the same flags (48) and default mask (12) as the section label,
 * differing only in the value passed to ak.a.
 */
private fun SettingsLambdaComponentsLabel(composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -105237120,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-105237120.<anonymous> (Settings.kt:1597)",
        )
    }

    ak.a(
        androidx.compose.c.a.b.k.a(a_2.b_2.a),
        null,
        null,
        0L,
        composer,
        48,
        12,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Emits a single bO.a call with only its first argument given, like RowBodyLambda but without a
 * scope parameter.
 */
private fun SettingsLambdaDividerSection(composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            239039065,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$239039065.<anonymous> (Settings.kt:1584)",
        )
    }

    bO.a(
        B.a(
            c.a.a.a.i.ah(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        262142,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Column-scoped variant in which the column scope is the only parameter whose change is checked,
 * and its content is wrapped in a layout node that the function emits itself.
 */
private fun SettingsLambdaHelperLabel(unsafeColumn: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
    // dirty starts as changed. When the caller left the scope's bits 1–2 at 0, it gains 4 if
    // composer.changed finds the scope differs from the last composition, or 2 if it is the same.
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = changed or if (composer.changed(unsafeColumn)) 4 else 2
    }

    // Mask 19 keeps bits 0, 1 and 4. For example, changed = 16 with an unchanged scope gives dirty
    // = 18, which masks to 18, so the body may skip. A changed scope gives dirty = 20, which masks
    // to 16, so the body runs.
    if (!composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -1704956628,
            dirty,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1704956628.<anonymous> (Settings.kt:1613)",
        )
    }

    // The modifier comes from two calls on the column scope, with 0.5F passed to the outer one,
    // and it is applied to the emitted node rather than to the bO.a call.
    val modifier = unsafeColumn.c(
        androidx.compose.b.e.c_2.b(
            unsafeColumn,
            q_2.b,
            0.0F,
            1,
            null,
        ),
        0.5F,
    )

    // Emits a layout node with a centred measure policy that holds the label
    val measurePolicy: Q = androidx.compose.b.d.j.a(androidx.compose.d.d_2.a.h(), false)
    // The key hash, the composition locals and the modifier result are all read before
    // startReusableNode, while the enclosing group is still current.
    val hashCode = composer.compositeKeyHashCode.hashCode()
    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
    val materialized = androidx.compose.d.l.a(composer, modifier)
    val factory = h.a.a()
    // invalidApplier() ends composition with an error when the composer's applier is not an
    // Applier, so no node is created in that case.
    if (composer.applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    // When composer.inserting is true, a new node is created from factory; otherwise the node from
    // the previous composition is reused, and the Updater writes below bring it up to date.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    // Updater.set writes through its setter when inserting or when the value differs from the
    // remembered one. init runs only on insertion, so the key hash is written once, and reconcile
    // runs its setter on every pass.
    val updater = Updater<h>(composer)
    updater.set(measurePolicy, h.a.e())
    updater.set(localMap, h.a.d())
    updater.init(hashCode, h.a.f())
    updater.reconcile(h.a.g())
    updater.set(materialized, h.a.c())

    // Because this call runs between startReusableNode and endNode, its output becomes a child of
    // the node emitted above. Mask 130046 clears bits 0, 10 and 17, so only the first argument,
    // the eleventh argument and the ao.b(...).i() value read from the composer are passed.
    bO.a(
        B.a(
            c.a.a.a.h.V(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()),
        0L,
        0,
        false,
        0,
        0,
        null,
        ao.b(
            composer,
            ao.b,
        ).i(),
        composer,
        0,
        0,
        130046,
    )
    // endNode closes the node opened by startReusableNode, and it runs before traceEventEnd so the
    // trace section covers the whole node.
    composer.endNode()

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Same skip logic and node emission as SettingsLambdaHelperLabel; only the trace key and the value
 * passed to B.a (h.U instead of h.V) differ, so shared logic should be changed in both together.
 */
private fun ButtonLambda(unsafeColumn: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = changed or if (composer.changed(unsafeColumn)) 4 else 2
    }

    if (!composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -120277469,
            dirty,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-120277469.<anonymous> (Settings.kt:1620)",
        )
    }

    val modifier = unsafeColumn.c(
        androidx.compose.b.e.c_2.b(
            unsafeColumn,
            q_2.b,
            0.0F,
            1,
            null,
        ),
        0.5F,
    )

    // Emits a layout node with a centred measure policy that holds the label
    val measurePolicy: Q = androidx.compose.b.d.j.a(androidx.compose.d.d_2.a.h(), false)
    val hashCode = composer.compositeKeyHashCode.hashCode()
    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
    val materialized = androidx.compose.d.l.a(composer, modifier)
    val factory = h.a.a()
    if (composer.applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    val updater = Updater<h>(composer)
    updater.set(measurePolicy, h.a.e())
    updater.set(localMap, h.a.d())
    updater.init(hashCode, h.a.f())
    updater.reconcile(h.a.g())
    updater.set(materialized, h.a.c())

    bO.a(
        B.a(
            c.a.a.a.h.U(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()),
        0L,
        0,
        false,
        0,
        0,
        null,
        ao.b(
            composer,
            ao.b,
        ).i(),
        composer,
        0,
        0,
        130046,
    )
    composer.endNode()

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * No-scope lambda whose single bO.a call passes three arguments explicitly.
 */
private fun CardLambda(composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -465748949,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-465748949.<anonymous> (Settings.kt:1650)",
        )
    }

    // Mask 241662 clears bits 0, 12 and 14, so the first argument, the p.b() value in the
    // thirteenth position and the 1 in the fifteenth are used. The second flags word, 24960, sets
    // bits 7–8 and 13–14, which marks those last two as static.
    bO.a(
        B.a(
            c.a.a.a.f.G(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        androidx.compose.d.x.f.p.b(),
        false,
        1,
        0,
        null,
        null,
        composer,
        0,
        24960,
        241662,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Identical to CardLambda apart from the trace key and the value handed to B.a.
 */
private fun ContentDescriptionLambda(composer: Composer, changed: Int) {
    if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            -234813375,
            changed,
            -1,
            "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-234813375.<anonymous> (Settings.kt:1717)",
        )
    }

    // The flags and masks match CardLambda's call, so the same parameters are explicit and static
    // here.
    bO.a(
        B.a(
            c.a.a.a.i.j(c.a.a.a.d_2.d_3.a),
            composer,
            0,
        ),
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        androidx.compose.d.x.f.p.b(),
        false,
        1,
        0,
        null,
        null,
        composer,
        0,
        24960,
        241662,
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}
