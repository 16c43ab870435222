/*
 * Holds a fixed set of UI content blocks, each built once by composableLambdaInstance from a
 * constant integer key and a block. Because they are vals of an object, each instance is created
 * when the object is initialized, and every read returns that same instance. Every block follows
 * one path. It passes bits of its changed argument to Composer.shouldExecute. If the answer is
 * yes, it runs its body between traceEventStart and traceEventEnd, which only fire while a trace
 * is in progress. Otherwise it calls skipToGroupEnd so the output of the last run stays. Some
 * blocks take an aB scope first and never read it. One block creates a layout node through the
 * Composer and Updater; the others only make calls with resources from Res.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.q
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.A
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.M
import androidx.compose.d.m.Q
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.resources.Res
import app.resources.actionLabel
import app.resources.bodyText
import app.resources.confirmLabel
import app.resources.dialogTitle
import app.resources.dismissLabel
import app.resources.fifthConfirmLabel
import app.resources.fifthDialogTitle
import app.resources.firstOptionLabel
import app.resources.firstTabIcon
import app.resources.firstTabLabel
import app.resources.fourthConfirmLabel
import app.resources.fourthDialogTitle
import app.resources.promptText
import app.resources.secondConfirmLabel
import app.resources.secondDialogTitle
import app.resources.secondDismissLabel
import app.resources.secondOptionLabel
import app.resources.secondTabIcon
import app.resources.secondTabLabel
import app.resources.sixthConfirmLabel
import app.resources.statusMessage
import app.resources.thirdConfirmLabel
import app.resources.thirdDialogTitle
import app.resources.thirdDismissLabel
import app.resources.thirdTabIcon
import app.resources.thirdTabLabel
import app.resources.trailingLabel
import org.jetbrains.a.a.B

/**
 * Each field passes one integer twice: as its composableLambdaInstance key and as the key given to
 * traceEventStart, so the same number names the entry in composition and in traces. The fields are
 * independent; none reads another, so their declaration order does not matter for initialization.
 */
internal object ComposableSingletonsAppKt {
    /**
     * The block gets only the Composer and the changed flags, so its skip decision rests on those
     * bits alone. The false passed to composableLambdaInstance is its tracked flag.
     */
    val `lambda$1740699590`: Function2<Composer, Int, Unit> = composableLambdaInstance(1740699590, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            // traceEventStart and traceEventEnd must stay paired. Each is guarded by its own
            // isTraceInProgress check, so nothing is recorded when no trace is running.
            if (isTraceInProgress()) {
                // The arguments are the entry key, changed as the first dirty value, -1 as the
                // second, and a label naming the lambda and a source position. The label only
                // matters for traces and has no effect on what is emitted.
                traceEventStart(1740699590, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1740699590.<anonymous> (App.kt:508)")
            }
            // The drawable resource firstTabIcon is passed to org.jetbrains.a.a.i.a with this
            // composer. The result goes to ak.a together with two nulls, 0L, the composer, and the
            // fixed integers 48 and 12.
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.firstTabIcon, it, 0), null, null, 0L, it, 48, 12)
            // The matching trace end closes the start event (this block was empty, so only the
            // start event was emitted when tracing was on).
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute returns false, skipToGroupEnd jumps over this group and the nodes
            // from the previous run stay in place. No trace call happens on this branch.
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Uses the same skip and trace framing as the entry above; only the key and the body differ.
     */
    val `lambda$1669627043`: Function2<Composer, Int, Unit> = composableLambdaInstance(1669627043, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1669627043, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1669627043.<anonymous> (App.kt:502)")
            }
            // B.a receives the string resource firstTabLabel and the composer, and its result is
            // the first argument of bO.a. The fifth argument is read from ao.b(it, ao.b) through
            // l().i(), and the final integer is 262126.
            bO.a(B.a(Res.string.firstTabLabel, it, 0), null, 0L, null, ao.b(it, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Matches the firstTabIcon body except for its key and the drawable, which is secondTabIcon.
     */
    val `lambda$2024560583`: Function2<Composer, Int, Unit> = composableLambdaInstance(2024560583, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2024560583, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}2024560583.<anonymous> (App.kt:544)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.secondTabIcon, it, 0), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A label entry for secondTabLabel, with the same ao.b(it, ao.b).l().i() fifth argument and
     * 262126 final integer as the firstTabLabel entry.
     */
    val `lambda$1357715364`: Function2<Composer, Int, Unit> = composableLambdaInstance(1357715364, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1357715364, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1357715364.<anonymous> (App.kt:537)")
            }
            bO.a(B.a(Res.string.secondTabLabel, it, 0), null, 0L, null, ao.b(it, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Matches the other tab icon bodies, with thirdTabIcon as the drawable.
     */
    val `lambda$1355167152`: Function2<Composer, Int, Unit> = composableLambdaInstance(1355167152, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1355167152, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1355167152.<anonymous> (App.kt:556)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.thirdTabIcon, it, 0), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Matches the other themed label bodies, with thirdTabLabel as the string.
     */
    val `lambda$467038797`: Function2<Composer, Int, Unit> = composableLambdaInstance(467038797, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(467038797, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}467038797.<anonymous> (App.kt:549)")
            }
            bO.a(B.a(Res.string.thirdTabLabel, it, 0), null, 0L, null, ao.b(it, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Repeats the firstTabIcon body exactly but under a different key. Each key gives a separate
     * group in the composition, so the two can appear in different places without being treated as
     * the same content.
     */
    val `lambda$-239424217`: Function2<Composer, Int, Unit> = composableLambdaInstance(-239424217, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-239424217, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-239424217.<anonymous> (App.kt:687)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.firstTabIcon, it, 0), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Uses secondTabLabel like the earlier entry, but passes 0L as the fifth argument and 262142
     * as the final integer. 262142 minus 262126 is 16, the only numeric difference between the two
     * call shapes.
     */
    val `lambda$-1919881208`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1919881208, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1919881208, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1919881208.<anonymous> (App.kt:715)")
            }
            bO.a(B.a(Res.string.secondTabLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Repeats the secondTabIcon body under its own key.
     */
    val `lambda$1495963660`: Function2<Composer, Int, Unit> = composableLambdaInstance(1495963660, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1495963660, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1495963660.<anonymous> (App.kt:723)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.secondTabIcon, it, 0), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Plain label call for thirdTabLabel: 0L in the fifth position and 262142 at the end, like the
     * secondTabLabel entry just above.
     */
    val `lambda$-1942370561`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1942370561, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1942370561, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1942370561.<anonymous> (App.kt:727)")
            }
            bO.a(B.a(Res.string.thirdTabLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Repeats the thirdTabIcon body under its own key.
     */
    val `lambda$-670466557`: Function2<Composer, Int, Unit> = composableLambdaInstance(-670466557, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-670466557, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-670466557.<anonymous> (App.kt:735)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.thirdTabIcon, it, 0), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Unlike the other entries, this body creates a layout node itself instead of only calling
     * other functions. The node must be opened and closed in the same pass, with the children
     * emitted between.
     */
    val `lambda$-1049412081`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1049412081, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1049412081, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1049412081.<anonymous> (App.kt:964)")
            }
            // Emits a row node holding an icon and a full-width message
            val horizontalArrangement = androidx.compose.b.d.d_2.a(androidx.compose.d.y.g.c(8.0f))
            // The alignment is read once per run and combined below with the arrangement built
            // from 8.0f.
            val verticalAlignment = androidx.compose.d.d_2.a.n()
            // q.a receives the arrangement, the alignment, the composer and the fixed value 54 and
            // returns the Q measure policy. It is computed before the node opens because the
            // Updater writes it as soon as the node exists.
            val rowMeasurePolicy: Q = q.a(horizontalArrangement, verticalAlignment, it, 54)
            // The composite key hash at this point is turned into an Int with hashCode. It and the
            // local map are read before startReusableNode, so they are taken before the node group
            // opens.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(it, 0).hashCode()
            val currentCompositionLocalMap = it.currentCompositionLocalMap
            val modifier = androidx.compose.d.l.a(it, q_2.b)
            val function = h.a.a()
            // If the composer's applier is not an Applier, ComposablesKt.invalidApplier is called
            // and throws, so the node is never created.
            if (it.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode opens the node group. While the composer is inserting new content,
            // createNode builds a node from the factory h.a.a(); otherwise useNode takes the node
            // already at this position.
            it.startReusableNode()
            if (it.inserting) {
                it.createNode(function)
            } else {
                it.useNode()
            }
            // The Updater writes into the node just opened. set_impl passes a value to its setter
            // when the node is new or the value changed, and reconcile_impl runs its block on each
            // pass. The order is measure policy, local map, key hash through init_impl, reconcile,
            // then the modifier.
            val updater = Updater.constructor_impl(it)
            Updater.set_impl(updater, rowMeasurePolicy, h.a.e())
            Updater.set_impl(updater, currentCompositionLocalMap, h.a.d())
            Updater.init_impl(updater, currentCompositeKeyHash, h.a.f())
            Updater.reconcile_impl(updater, h.a.g())
            Updater.set_impl(updater, modifier, h.a.c())
            // The first child is emitted inside the open node. ak.a gets the value M.a builds from
            // a_2.b_2.a, two nulls, the color from androidx.compose.d.i.l.g(), the composer, and
            // the integers 3120 and 4.
            ak.a(M.a(a_2.b_2.a), null, null, androidx.compose.d.i.l.g(), it, 3120, 4)
            // The second child uses statusMessage. It differs from the tab labels: aE.a(q_2.b,
            // 0.0f, 1) is the second argument, the fifth comes from ao.b(it, ao.b).i().i() instead
            // of l().i(), h.d is applied to h.d() in the eleventh position, and the trailing
            // integers are 48, 0 and 261100.
            bO.a(B.a(Res.string.statusMessage, it, 0), aE.a(q_2.b, 0.0f, 1), 0L, null, ao.b(it, ao.b).i().i(), null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, it, 48, 0, 261100)
            // endNode closes the group opened by startReusableNode. Without it, content emitted
            // after this block would end up inside this node.
            it.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * ak.a receives G.a(a_2.b_2.a). The remaining arguments (null, null, 0L, composer, 48, 12)
     * match the tab icon calls.
     */
    val `lambda$309023055`: Function2<Composer, Int, Unit> = composableLambdaInstance(309023055, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(309023055, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}309023055.<anonymous> (App.kt:1069)")
            }
            ak.a(G.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon call shape, with the value from androidx.compose.c.a.b.k.a(a_2.b_2.a).
     */
    val `lambda$826257749`: Function2<Composer, Int, Unit> = composableLambdaInstance(826257749, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(826257749, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}826257749.<anonymous> (App.kt:1083)")
            }
            ak.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A plain label call for actionLabel: no value in the second or fifth position, and 262142 at
     * the end.
     */
    val `lambda$-587956469`: Function2<Composer, Int, Unit> = composableLambdaInstance(-587956469, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-587956469, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-587956469.<anonymous> (App.kt:1077)")
            }
            bO.a(B.a(Res.string.actionLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon call shape, with H.a(a_2.b_2.a) as the first argument.
     */
    val `lambda$-856938774`: Function2<Composer, Int, Unit> = composableLambdaInstance(-856938774, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-856938774, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-856938774.<anonymous> (App.kt:1090)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon call shape, with androidx.compose.c.a.b.B.a(a_2.b_2.a). This B is a different
     * class from the imported org.jetbrains.a.a.B used for strings.
     */
    val `lambda$-1119941169`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1119941169, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1119941169, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1119941169.<anonymous> (App.kt:1108)")
            }
            ak.a(androidx.compose.c.a.b.B.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon call shape, with androidx.compose.c.a.b.g.a(a_2.b_2.a).
     */
    val `lambda$-857032600`: Function2<Composer, Int, Unit> = composableLambdaInstance(-857032600, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-857032600, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-857032600.<anonymous> (App.kt:1130)")
            }
            ak.a(androidx.compose.c.a.b.g.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon call shape, with androidx.compose.c.a.b.h.a(a_2.b_2.a).
     */
    val `lambda$-1655515681`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1655515681, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1655515681, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1655515681.<anonymous> (App.kt:1156)")
            }
            ak.a(androidx.compose.c.a.b.h.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same icon call shape, with A.a(a_2.b_2.a).
     */
    val `lambda$1732856446`: Function2<Composer, Int, Unit> = composableLambdaInstance(1732856446, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1732856446, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1732856446.<anonymous> (App.kt:1173)")
            }
            ak.a(A.a(a_2.b_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The only icon entry whose value is built from a_2.c_2.a, through
     * androidx.compose.c.a.c.c_2.a. All the other icon entries start from a_2.b_2.a.
     */
    val `lambda$-221693785`: Function2<Composer, Int, Unit> = composableLambdaInstance(-221693785, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-221693785, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-221693785.<anonymous> (App.kt:1184)")
            }
            ak.a(androidx.compose.c.a.c.c_2.a(a_2.c_2.a), null, null, 0L, it, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The first entry that takes an aB scope; the body never reads it. Its changed bits are tested
     * with 0x11 against 16. changed = 16 gives 16 and 17 = 16, so the test is false. changed = 17
     * gives 17, which is not 16, so the test is true and bit 0 is also passed on as the force
     * flag.
     */
    val `lambda$-1596501769`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1596501769, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1596501769, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1596501769.<anonymous> (App.kt:1210)")
            }
            bO.a(B.a(Res.string.confirmLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * A scoped plain label for dismissLabel. The same string is also used by the later scoped
     * entries keyed -1284583093 and -1934810401.
     */
    val `lambda$-1929144907`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1929144907, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1929144907, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1929144907.<anonymous> (App.kt:1213)")
            }
            bO.a(B.a(Res.string.dismissLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * The local painter holds only the result of B.a for secondTabLabel and is passed straight to
     * bO.a.
     */
    val `lambda$-787338497`: Function2<Composer, Int, Unit> = composableLambdaInstance(-787338497, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-787338497, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-787338497.<anonymous> (App.kt:1214)")
            }
            val painter = B.a(Res.string.secondTabLabel, it, 0)
            // Same argument shape as the dialog title entries: aE.a(q_2.b, 0.0f, 1) second, h.d
            // applied to h.d() eleventh, 48 and 0 in the composer-adjacent positions, and 261116
            // at the end.
            bO.a(painter, aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, it, 48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A plain label call for firstOptionLabel.
     */
    val `lambda$374344484`: Function2<Composer, Int, Unit> = composableLambdaInstance(374344484, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(374344484, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}374344484.<anonymous> (App.kt:1239)")
            }
            bO.a(B.a(Res.string.firstOptionLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A plain label call for secondOptionLabel, the same shape as the firstOptionLabel entry.
     */
    val `lambda$1298370900`: Function2<Composer, Int, Unit> = composableLambdaInstance(1298370900, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1298370900, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1298370900.<anonymous> (App.kt:1255)")
            }
            bO.a(B.a(Res.string.secondOptionLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A scoped plain label for secondConfirmLabel. Its skip test uses the 0x11 mask against 16,
     * like the other aB entries.
     */
    val `lambda$-226216211`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-226216211, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-226216211, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-226216211.<anonymous> (App.kt:1285)")
            }
            bO.a(B.a(Res.string.secondConfirmLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * A scoped plain label for secondDismissLabel.
     */
    val `lambda$-1948218897`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1948218897, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1948218897, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1948218897.<anonymous> (App.kt:1288)")
            }
            bO.a(B.a(Res.string.secondDismissLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * dialogTitle with the same arguments as the secondTabLabel entry keyed -787338497, but B.a is
     * called inline instead of through a local.
     */
    val `lambda$-911958555`: Function2<Composer, Int, Unit> = composableLambdaInstance(-911958555, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-911958555, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-911958555.<anonymous> (App.kt:1290)")
            }
            bO.a(B.a(Res.string.dialogTitle, it, 0), aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, it, 48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * secondDialogTitle with the same argument shape as dialogTitle.
     */
    val `lambda$374523750`: Function2<Composer, Int, Unit> = composableLambdaInstance(374523750, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(374523750, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}374523750.<anonymous> (App.kt:1292)")
            }
            val painter = B.a(Res.string.secondDialogTitle, it, 0)
            bO.a(painter, aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, it, 48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The body only records the trace start and end and emits no content of its own.
     */
    val `lambda$74859157`: Function2<Composer, Int, Unit> = composableLambdaInstance(74859157, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(74859157, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}74859157.<anonymous> (App.kt:1306)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * thirdDialogTitle with the same argument shape as the other dialog titles.
     */
    val `lambda$583390002`: Function2<Composer, Int, Unit> = composableLambdaInstance(583390002, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(583390002, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}583390002.<anonymous> (App.kt:1302)")
            }
            val painter = B.a(Res.string.thirdDialogTitle, it, 0)
            bO.a(painter, aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, it, 48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * fourthDialogTitle with the same argument shape as the other dialog titles.
     */
    val `lambda$-2110411247`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2110411247, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2110411247, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-2110411247.<anonymous> (App.kt:1304)")
            }
            val painter = B.a(Res.string.fourthDialogTitle, it, 0)
            bO.a(painter, aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, it, 48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda$902235614`: Function2<Composer, Int, Unit> = composableLambdaInstance(902235614, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(902235614, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}902235614.<anonymous> (App.kt:1331)")
            }
            // trailingLabel gets an.a(q_2.b, 0.0f, 0.0f, 4.0f converted by
            // androidx.compose.d.y.g.c, 0.0f, 11) as its second argument, then 48, 0 and 262140.
            bO.a(B.a(Res.string.trailingLabel, it, 0), an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(4.0f), 0.0f, 11), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 48, 0, 262140)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A scoped plain label for thirdConfirmLabel.
     */
    val `lambda$-577986487`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-577986487, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-577986487, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-577986487.<anonymous> (App.kt:1379)")
            }
            bO.a(B.a(Res.string.thirdConfirmLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * A scoped plain label that reuses dismissLabel under its own key, so it forms its own group.
     */
    val `lambda$-1284583093`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1284583093, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1284583093, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1284583093.<anonymous> (App.kt:1384)")
            }
            bO.a(B.a(Res.string.dismissLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    val `lambda$2066911041`: Function2<Composer, Int, Unit> = composableLambdaInstance(2066911041, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2066911041, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}2066911041.<anonymous> (App.kt:1387)")
            }
            val painter = B.a(Res.string.fifthDialogTitle, it, 0)
            // Differs from the other dialog titles in four places: androidx.compose.d.x.a.t.h() in
            // the seventh position, 1 in the fifteenth, 1572912 and 24576 where the others pass 48
            // and 0, and 244668 at the end.
            bO.a(painter, aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, androidx.compose.d.x.a.t.h(), null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 1, 0, null, null, it, 1572912, 24576, 244668)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A scoped plain label for fourthConfirmLabel.
     */
    val `lambda$27060605`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(27060605, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(27060605, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}27060605.<anonymous> (App.kt:1428)")
            }
            bO.a(B.a(Res.string.fourthConfirmLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * An unscoped plain label for promptText.
     */
    val `lambda$-443947745`: Function2<Composer, Int, Unit> = composableLambdaInstance(-443947745, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-443947745, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-443947745.<anonymous> (App.kt:1449)")
            }
            bO.a(B.a(Res.string.promptText, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A scoped plain label for fifthConfirmLabel.
     */
    val `lambda$-1602167263`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1602167263, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1602167263, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1602167263.<anonymous> (App.kt:1487)")
            }
            bO.a(B.a(Res.string.fifthConfirmLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * A scoped plain label that reuses dismissLabel under another key.
     */
    val `lambda$-1934810401`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1934810401, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1934810401, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1934810401.<anonymous> (App.kt:1493)")
            }
            bO.a(B.a(Res.string.dismissLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * An unscoped plain label for bodyText.
     */
    val `lambda$-1350112168`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1350112168, false) { it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1350112168, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}-1350112168.<anonymous> (App.kt:1505)")
            }
            bO.a(B.a(Res.string.bodyText, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * A scoped plain label for sixthConfirmLabel.
     */
    val `lambda$1935975179`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1935975179, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1935975179, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}1935975179.<anonymous> (App.kt:1547)")
            }
            bO.a(B.a(Res.string.sixthConfirmLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>

    /**
     * A scoped plain label for thirdDismissLabel, the last entry. Its skip logic and trace framing
     * match the other aB entries.
     */
    val `lambda$161150786`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(161150786, false) { scope: aB, it: Composer, changed: Int ->
        if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(161150786, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons${'$'}AppKt.lambda${'$'}161150786.<anonymous> (App.kt:1557)")
            }
            bO.a(B.a(Res.string.thirdDismissLabel, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function3<aB, Composer, Int, Unit>
}
