/*
 * Holds, as fields of one object, composable lambdas that take string or drawable resources from
 * the generated Res object, plus one lambda that builds a layout node with two children. Each
 * field is created once by ComposableLambdaKt.composableLambdaInstance under its own integer key,
 * so reading a field gives back the same instance every time. When a lambda is invoked, it asks
 * the composer through shouldExecute whether to run. If so, it wraps its calls in trace events
 * that fire only while tracing is on; if not, it calls skipToGroupEnd and keeps what it emitted
 * before. The Function3 lambdas receive an ak value first and never read it, and no lambda
 * captures or changes outside state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.b.d.q
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.A
import androidx.compose.c.a.b.F
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.L
import androidx.compose.c.a.b.z
import androidx.compose.d.l.M
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.boldTitle
import nrsrestaurant.composeapp.generated.resources.confirmLabel
import nrsrestaurant.composeapp.generated.resources.dialogMessage
import nrsrestaurant.composeapp.generated.resources.dialogNote
import nrsrestaurant.composeapp.generated.resources.dismissLabel
import nrsrestaurant.composeapp.generated.resources.fifthConfirmLabel
import nrsrestaurant.composeapp.generated.resources.fifthDialogTitle
import nrsrestaurant.composeapp.generated.resources.firstNavIcon
import nrsrestaurant.composeapp.generated.resources.firstNavLabel
import nrsrestaurant.composeapp.generated.resources.fourthConfirmLabel
import nrsrestaurant.composeapp.generated.resources.fourthDialogTitle
import nrsrestaurant.composeapp.generated.resources.infoMessage
import nrsrestaurant.composeapp.generated.resources.menuItemLabel
import nrsrestaurant.composeapp.generated.resources.paddedLabel
import nrsrestaurant.composeapp.generated.resources.plainLabel
import nrsrestaurant.composeapp.generated.resources.secondConfirmLabel
import nrsrestaurant.composeapp.generated.resources.secondDialogTitle
import nrsrestaurant.composeapp.generated.resources.secondDismissLabel
import nrsrestaurant.composeapp.generated.resources.secondNavIcon
import nrsrestaurant.composeapp.generated.resources.secondNavLabel
import nrsrestaurant.composeapp.generated.resources.secondPlainLabel
import nrsrestaurant.composeapp.generated.resources.sixthConfirmLabel
import nrsrestaurant.composeapp.generated.resources.thirdConfirmLabel
import nrsrestaurant.composeapp.generated.resources.thirdDialogTitle
import nrsrestaurant.composeapp.generated.resources.thirdDismissLabel
import nrsrestaurant.composeapp.generated.resources.thirdNavIcon
import nrsrestaurant.composeapp.generated.resources.thirdNavLabel
import nrsrestaurant.composeapp.generated.resources.thirdPlainLabel
import org.jetbrains.a.a.B

// Shared composable lambda instances used by App.
public object AppComposableSingletonsKt {
    @JvmStatic
    public val `lambda$1740699590`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1740699590,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // This block runs only when shouldExecute returns true. Its first argument is false
            // just when the low two bits of changed equal 2: changed = 2 gives false, while 0, 1
            // or 3 give true. The value changed and 1 goes along as the second argument.
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart takes this lambda's key, the caller's changed bits, -1 for the
                // second bit set, and an info string that only the tracer reads. The matching
                // traceEventEnd sits under the same isTraceInProgress check, so start and end stay
                // paired.
                ComposerKt.traceEventStart(1740699590, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1740699590.<anonymous> (App.kt:508)")
            }
            // The firstNavIcon drawable goes through org.jetbrains.a.a.i.a, and the result becomes
            // the first argument of ac.a. The trailing 12 sets bits 2 and 3, so the third and
            // fourth arguments take their defaults, while the explicit null in position 1 does
            // not. The 48 puts 3 (static) into the three-bit group of argument 1, which occupies
            // bits 4 to 6.
            ac.a(org.jetbrains.a.a.i.a(Res.drawable.firstNavIcon, composer, 0), null, null, 0L, composer,
                    48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            // When shouldExecute says no, skipToGroupEnd moves past this group, and the composer
            // keeps what the lambda emitted on its last run.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda pairs with lambda$1740699590 by resource name: this one passes firstNavLabel
     * where that one passes firstNavIcon.
     */
    @JvmStatic
    public val `lambda$1669627043`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1669627043,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1669627043, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1669627043.<anonymous> (App.kt:502)")
            }
            // B.a turns Res.string.firstNavLabel into the first argument of by.a. The last mask,
            // 131062, is 131070 (bits 1 to 16 set) minus 8. That frees argument 3, the value read
            // from ae.b(composer, ae.b).l().i(), from its default. All other arguments after the
            // first keep theirs.
            val label = B.a(Res.string.firstNavLabel, composer, 0)
            by.a(label, null, 0L, ae.b(composer, ae.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131062)
            // This closes the trace section opened above, using the same check as its start.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda has the same shape as lambda$1740699590, with secondNavIcon in place of
     * firstNavIcon. The masks 48 and 12 carry over because the argument list is unchanged.
     */
    @JvmStatic
    public val `lambda$2024560583`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        2024560583,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2024560583, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2024560583.<anonymous> (App.kt:545)")
            }
            // Argument 1 is again an explicit null, so bit 1 stays clear in the 12 mask, and 48
            // still marks it static.
            ac.a(org.jetbrains.a.a.i.a(Res.drawable.secondNavIcon, composer, 0), null, null, 0L, composer,
                    48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda has the same shape as lambda$1669627043, using secondNavLabel. The mask 131062
     * fits only while the themed value stays in argument 3; moving it to another position means
     * clearing a different bit.
     */
    @JvmStatic
    public val `lambda$1357715364`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1357715364,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1357715364, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1357715364.<anonymous> (App.kt:538)")
            }
            // The changed words passed to by.a are 0 and 0, so no argument is marked as static or
            // unchanged; only the default mask differs from the plain label lambdas further down.
            val label = B.a(Res.string.secondNavLabel, composer, 0)
            by.a(label, null, 0L, ae.b(composer, ae.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131062)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda passes thirdNavIcon, and its arguments match the other two nav icon lambdas
     * exactly.
     */
    @JvmStatic
    public val `lambda$1355167152`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1355167152,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1355167152, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1355167152.<anonymous> (App.kt:558)")
            }
            ac.a(org.jetbrains.a.a.i.a(Res.drawable.thirdNavIcon, composer, 0), null, null, 0L, composer,
                    48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            // skipToGroupEnd is the only step on the skip path; no trace event is opened there, so
            // none needs closing.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda passes thirdNavLabel with the themed value in argument 3, completing the set of
     * three label lambdas that use the 131062 mask.
     */
    @JvmStatic
    public val `lambda$467038797`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        467038797,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(467038797, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$467038797.<anonymous> (App.kt:551)")
            }
            // Only the resource differs from the firstNavLabel and secondNavLabel lambdas; every
            // argument and mask is the same.
            val label = B.a(Res.string.thirdNavLabel, composer, 0)
            by.a(label, null, 0L, ae.b(composer, ae.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131062)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda makes exactly the same firstNavIcon call as lambda$1740699590, yet it is a
     * separate instance under key -239424217, so the two stay in distinct groups wherever they are
     * used.
     */
    @JvmStatic
    public val `lambda$-239424217`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -239424217,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-239424217, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-239424217.<anonymous> (App.kt:691)")
            }
            ac.a(org.jetbrains.a.a.i.a(Res.drawable.firstNavIcon, composer, 0), null, null, 0L, composer,
                    48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Unlike lambda$1357715364, which also passes secondNavLabel, this lambda gives by.a no themed
     * value. Its mask 131070 sets bits 1 to 16, so only argument 0 is supplied and the rest
     * default.
     */
    @JvmStatic
    public val `lambda$-1919881208`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1919881208,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1919881208, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1919881208.<anonymous> (App.kt:719)")
            }
            by.a(B.a(Res.string.secondNavLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda repeats the secondNavIcon call of lambda$2024560583 under its own key,
     * -1495963660's sign aside, meaning key 1495963660.
     */
    @JvmStatic
    public val `lambda$1495963660`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1495963660,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1495963660, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1495963660.<anonymous> (App.kt:727)")
            }
            ac.a(org.jetbrains.a.a.i.a(Res.drawable.secondNavIcon, composer, 0), null, null, 0L, composer,
                    48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda passes thirdNavLabel with every argument after the first left at its default
     * (mask 131070), matching lambda$-1919881208 rather than the themed label lambdas.
     */
    @JvmStatic
    public val `lambda$-1942370561`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1942370561,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942370561, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1942370561.<anonymous> (App.kt:731)")
            }
            by.a(B.a(Res.string.thirdNavLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda repeats the thirdNavIcon call of lambda$1355167152 under key -670466557.
     */
    @JvmStatic
    public val `lambda$-670466557`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -670466557,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-670466557, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-670466557.<anonymous> (App.kt:739)")
            }
            ac.a(org.jetbrains.a.a.i.a(Res.drawable.thirdNavIcon, composer, 0), null, null, 0L, composer,
                    48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This is the only lambda here that emits a layout node directly instead of handing all its
     * content to one call. Its steps run in a fixed order: read the composition state, open or
     * reuse the node, write the node's properties, emit two children, then close the node.
     */
    @JvmStatic
    public val `lambda$-1049412081`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1049412081,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1049412081, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1049412081.<anonymous> (App.kt:967)")
            }
            // Inline column node: an icon above a centered message, spaced 8dp apart
            val arrangement = androidx.compose.b.d.d_2.a(androidx.compose.d.w.f.c(8.0f)) as androidx.compose.b.d.d_2.m
            // Both values built here go into q.a together with 54. That is 3 in the three-bit
            // groups of argument 0 (bits 1 to 3, giving 6) and argument 1 (bits 4 to 6, giving
            // 48), and the result typed M is later written into the node.
            val alignment = androidx.compose.d.d_2.a.n()
            // The bare o_2.b is not written directly; l_2.a combines it with the composer first,
            // and that result is what the node receives.
            val modifier: o_2 = o_2.b
            val measurePolicy: M = q.a(arrangement, alignment, composer, 54)
            // The composite key hash and the current CompositionLocalMap are read before the node
            // is opened. Both are written into the node further down.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: o_2 = l_2.a(composer, modifier)
            val factory = androidx.compose.d.n.h.a.a()
            // invalidApplier is called when the composer's applier fails the Applier type check,
            // before any node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode opens the node group. Everything emitted from here until endNode
            // belongs to this node, which is how the two calls further down become its children.
            composer.startReusableNode()
            // On the first composition the composer is inserting, so a new node is created from
            // factory. On later passes, useNode takes up the node already in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.constructor_impl wraps the same composer. Each set_impl writes its value
            // through the given setter only when inserting or when the value differs from the one
            // remembered from the previous pass.
            val nodeComposer = Updater.constructor_impl(composer)
            // The measure policy from q.a is written first. If arrangement or alignment produced a
            // different M, only this write repeats.
            Updater.set_impl(nodeComposer, measurePolicy, androidx.compose.d.n.h.a.e())
            // Writing the CompositionLocalMap lets the node see the locals in effect at this point
            // of the composition.
            Updater.set_impl(nodeComposer, currentCompositionLocalMap, androidx.compose.d.n.h.a.d())
            val setCompositeKeyHash = androidx.compose.d.n.h.a.f()
            // The key hash follows the same rule as set_impl, written out in place. On insert, or
            // when the remembered hash differs, the new hash is remembered and then applied with
            // setCompositeKeyHash. An unchanged hash causes no write.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                nodeComposer.updateRememberedValue(currentCompositeKeyHash)
                nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // The modifier that l_2.a produced before the node opened is written last, under the
            // same write-only-on-change rule.
            Updater.set_impl(nodeComposer, materializedModifier, androidx.compose.d.n.h.a.c())
            // L.a receives a_2.b_2.a, and its result goes to ac.a with masks 3120 and 4. The 4
            // leaves only argument 2 at its default, since argument 3 is given
            // androidx.compose.d.h.l.g(). The 3120 equals 3×1024 + 3×16, marking arguments 1 and 3
            // as static.
            val icon = L.a(a_2.b_2.a)
            ac.a(icon, null, null, androidx.compose.d.h.l.g(), composer, 3120, 4)
            // The infoMessage resource becomes argument 0 of by.a. Its mask 130548 is 131070 minus
            // 2, 8 and 512, so arguments 1, 3 and 9 (textModifier, fontSize and the
            // androidx.compose.d.v.f.h value) replace their defaults. The 48 marks argument 1 as
            // static.
            val message = B.a(Res.string.infoMessage, composer, 0)
            // fontSize is read through ae.b with the composer during this pass, so it follows
            // whatever ae.b yields in the current composition.
            val fontSize = ae.b(composer, ae.b).i().i()
            val textModifier: o_2 = an.a(o_2.b, 0.0f, 1)
            by.a(message, textModifier, 0L, fontSize, null, null, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 130548)
            // endNode must pair with startReusableNode above. Both children are emitted between
            // the two calls, and the trace end comes only after the node is closed.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * From here, several lambdas give ac.a a value built from a_2.b_2.a, here through F.a, instead
     * of a drawable resource. The masks 48 and 12 match the nav icon calls because the argument
     * list has the same shape.
     */
    @JvmStatic
    public val `lambda$349978416`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        349978416,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(349978416, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$349978416.<anonymous> (App.kt:1072)")
            }
            // The inner F.a call runs on each pass through this block; nothing here keeps its
            // result between passes.
            ac.a(F.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda follows the same pattern as lambda$349978416, with androidx.compose.c.a.b.k.a as
     * the inner function.
     */
    @JvmStatic
    public val `lambda$1369114516`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1369114516,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1369114516, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1369114516.<anonymous> (App.kt:1086)")
            }
            ac.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The menuItemLabel resource goes to by.a with only argument 0 supplied (mask 131070) and
     * changed words of 0.
     */
    @JvmStatic
    public val `lambda$-587956469`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -587956469,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-587956469, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-587956469.<anonymous> (App.kt:1080)")
            }
            by.a(B.a(Res.string.menuItemLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda follows the same pattern as lambda$349978416, with G.a as the inner function.
     */
    @JvmStatic
    public val `lambda$-689986647`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -689986647,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-689986647, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-689986647.<anonymous> (App.kt:1093)")
            }
            ac.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda follows the same pattern, with A.a applied to a_2.b_2.a.
     */
    @JvmStatic
    public val `lambda$-1112560848`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1112560848,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1112560848, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1112560848.<anonymous> (App.kt:1111)")
            }
            ac.a(A.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda follows the same pattern, with androidx.compose.c.a.b.g.a applied to a_2.b_2.a.
     */
    @JvmStatic
    public val `lambda$-166128631`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -166128631,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-166128631, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-166128631.<anonymous> (App.kt:1133)")
            }
            ac.a(androidx.compose.c.a.b.g.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda follows the same pattern, with androidx.compose.c.a.b.h.a applied to a_2.b_2.a.
     */
    @JvmStatic
    public val `lambda$429282816`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        429282816,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(429282816, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$429282816.<anonymous> (App.kt:1159)")
            }
            ac.a(androidx.compose.c.a.b.h.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda follows the same pattern, with z.a applied to a_2.b_2.a.
     */
    @JvmStatic
    public val `lambda$-146670177`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -146670177,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-146670177, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-146670177.<anonymous> (App.kt:1176)")
            }
            ac.a(z.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This is the only ac.a call here whose inner function takes a_2.c_2.a rather than a_2.b_2.a,
     * through androidx.compose.c.a.c.c_2.a.
     */
    @JvmStatic
    public val `lambda$1734453128`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1734453128,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1734453128, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1734453128.<anonymous> (App.kt:1187)")
            }
            ac.a(androidx.compose.c.a.c.c_2.a(a_2.c_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda is typed Function3 because the caller supplies an ak value before the composer;
     * the body never reads rowScope.
     */
    @JvmStatic
    public val `lambda$-1596501769`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1596501769,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The mask 0x11 keeps only bits 0 and 4, so bits 1 to 3, which describe rowScope,
            // never decide the outcome. With changed = 16 the first argument is false; with 17 or
            // 0 it is true.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1596501769, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1596501769.<anonymous> (App.kt:1213)")
            }
            by.a(B.a(Res.string.confirmLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            // On the skip path, the unread rowScope is irrelevant; the whole group is kept from
            // the last pass.
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This lambda passes dismissLabel. The same call appears in lambda$-1284583093 and
     * lambda$-1934810401, each a separate instance with its own key.
     */
    @JvmStatic
    public val `lambda$-1929144907`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1929144907,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929144907, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1929144907.<anonymous> (App.kt:1216)")
            }
            by.a(B.a(Res.string.dismissLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This lambda passes secondNavLabel again, now with a modifier from an.a(o_2.b, 0.0f, 1) and a
     * value at argument 9, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()). The mask
     * 130556 is 131070 minus 2 and 512 for those two arguments, and 48 marks the modifier static.
     */
    @JvmStatic
    public val `lambda$-787338497`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -787338497,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-787338497, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-787338497.<anonymous> (App.kt:1217)")
            }
            val title = B.a(Res.string.secondNavLabel, composer, 0)
            // The two arguments 0.0f and 1 go to an.a as given; the modifier is built anew on each
            // pass.
            val modifier: o_2 = an.a(o_2.b, 0.0f, 1)
            by.a(title, modifier, 0L, 0L, null, null, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The dialogMessage resource goes to by.a with only argument 0 supplied.
     */
    @JvmStatic
    public val `lambda$374344484`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        374344484,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(374344484, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$374344484.<anonymous> (App.kt:1242)")
            }
            by.a(B.a(Res.string.dialogMessage, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The dialogNote resource goes to by.a with only argument 0 supplied; apart from the resource
     * and key, it is identical to lambda$374344484.
     */
    @JvmStatic
    public val `lambda$1298370900`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1298370900,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1298370900, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1298370900.<anonymous> (App.kt:1258)")
            }
            by.a(B.a(Res.string.dialogNote, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This Function3 lambda passes secondConfirmLabel. It uses the same 0x11 check as
     * lambda$-1596501769 and ignores rowScope.
     */
    @JvmStatic
    public val `lambda$-226216211`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -226216211,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-226216211, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-226216211.<anonymous> (App.kt:1288)")
            }
            by.a(B.a(Res.string.secondConfirmLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This Function3 lambda passes secondDismissLabel, with all arguments after the first at their
     * defaults.
     */
    @JvmStatic
    public val `lambda$-1948218897`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1948218897,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1948218897, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1948218897.<anonymous> (App.kt:1291)")
            }
            by.a(B.a(Res.string.secondDismissLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This lambda has the same layout as lambda$-787338497, with secondDialogTitle: the modifier
     * from an.a plus the value at argument 9, and mask 130556.
     */
    @JvmStatic
    public val `lambda$-911958555`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -911958555,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-911958555, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-911958555.<anonymous> (App.kt:1293)")
            }
            val title = B.a(Res.string.secondDialogTitle, composer, 0)
            val modifier: o_2 = an.a(o_2.b, 0.0f, 1)
            by.a(title, modifier, 0L, 0L, null, null, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda has the same layout as lambda$-911958555, with thirdDialogTitle.
     */
    @JvmStatic
    public val `lambda$374523750`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        374523750,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(374523750, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$374523750.<anonymous> (App.kt:1295)")
            }
            val title = B.a(Res.string.thirdDialogTitle, composer, 0)
            val modifier: o_2 = an.a(o_2.b, 0.0f, 1)
            by.a(title, modifier, 0L, 0L, null, null, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda emits nothing. When it runs, it only opens and closes trace events, so composing
     * it leaves its group empty.
     */
    @JvmStatic
    public val `lambda$74859157`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        74859157,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(74859157, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$74859157.<anonymous> (App.kt:1309)")
            }
            // The end call follows the start directly, because no content is emitted between them.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda has the same layout as the other title lambdas, with fourthDialogTitle and mask
     * 130556.
     */
    @JvmStatic
    public val `lambda$583390002`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        583390002,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(583390002, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$583390002.<anonymous> (App.kt:1305)")
            }
            val title = B.a(Res.string.fourthDialogTitle, composer, 0)
            val modifier: o_2 = an.a(o_2.b, 0.0f, 1)
            by.a(title, modifier, 0L, 0L, null, null, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This lambda has the same layout as the other title lambdas, with fifthDialogTitle and mask
     * 130556.
     */
    @JvmStatic
    public val `lambda$-2110411247`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -2110411247,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2110411247, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-2110411247.<anonymous> (App.kt:1307)")
            }
            val title = B.a(Res.string.fifthDialogTitle, composer, 0)
            val modifier: o_2 = an.a(o_2.b, 0.0f, 1)
            by.a(title, modifier, 0L, 0L, null, null, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Only argument 1 of by.a is given here (131068 is 131070 minus 2), and it is built by Y.a.
     * The 11 passed to Y.a sets bits 0, 1 and 3 and leaves bit 2 clear, matching the one non-zero
     * value, androidx.compose.d.w.f.c(4.0f), which is the third value after o_2.b.
     */
    @JvmStatic
    public val `lambda$902235614`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        902235614,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(902235614, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$902235614.<anonymous> (App.kt:1334)")
            }
            by.a(B.a(Res.string.paddedLabel, composer, 0),
                    Y.a(o_2.b, 0.0f, 0.0f, androidx.compose.d.w.f.c(4.0f), 0.0f, 11), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This Function3 lambda passes thirdConfirmLabel, with all arguments after the first at their
     * defaults.
     */
    @JvmStatic
    public val `lambda$-577986487`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -577986487,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-577986487, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-577986487.<anonymous> (App.kt:1382)")
            }
            by.a(B.a(Res.string.thirdConfirmLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This is the second of three lambdas passing dismissLabel; its key is -1284583093.
     */
    @JvmStatic
    public val `lambda$-1284583093`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1284583093,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1284583093, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1284583093.<anonymous> (App.kt:1387)")
            }
            by.a(B.a(Res.string.dismissLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * The boldTitle resource goes to by.a with arguments 1, 5, 9 and 13 supplied: the modifier,
     * fontWeight, the androidx.compose.d.v.f.h value and the 1.
     */
    @JvmStatic
    public val `lambda$2066911041`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        2066911041,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2066911041, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2066911041.<anonymous> (App.kt:1390)")
            }
            val title = B.a(Res.string.boldTitle, composer, 0)
            val modifier: o_2 = an.a(o_2.b, 0.0f, 1)
            // The mask 122332 is 131070 minus 2, 32, 512 and 8192 for those four arguments. The
            // first changed word, 196656, is 3×65536 + 3×16, marking arguments 1 and 5 static. The
            // second, 3072, is 3×1024, marking argument 13, the fourth in that word's range.
            val fontWeight = androidx.compose.d.v.a.t.h()
            by.a(title, modifier, 0L, 0L, null, fontWeight, null, 0L, null, androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()), 0L,
                    0, false, 1, 0, null, null, composer, 196656, 3072, 122332)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This Function3 lambda passes fourthConfirmLabel, with all arguments after the first at their
     * defaults.
     */
    @JvmStatic
    public val `lambda$27060605`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        27060605,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(27060605, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$27060605.<anonymous> (App.kt:1431)")
            }
            by.a(B.a(Res.string.fourthConfirmLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This Function2 lambda passes plainLabel, with only argument 0 supplied and changed words of
     * 0.
     */
    @JvmStatic
    public val `lambda$-443947745`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -443947745,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-443947745, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-443947745.<anonymous> (App.kt:1452)")
            }
            by.a(B.a(Res.string.plainLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This Function3 lambda passes fifthConfirmLabel, with all arguments after the first at their
     * defaults.
     */
    @JvmStatic
    public val `lambda$-1602167263`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1602167263,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1602167263, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1602167263.<anonymous> (App.kt:1490)")
            }
            by.a(B.a(Res.string.fifthConfirmLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This is the third lambda passing dismissLabel; its key is -1934810401, and its arguments
     * match the other two.
     */
    @JvmStatic
    public val `lambda$-1934810401`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1934810401,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934810401, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1934810401.<anonymous> (App.kt:1496)")
            }
            by.a(B.a(Res.string.dismissLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This lambda passes secondPlainLabel, with only argument 0 supplied (mask 131070).
     */
    @JvmStatic
    public val `lambda$-1350112168`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1350112168,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1350112168, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1350112168.<anonymous> (App.kt:1508)")
            }
            by.a(B.a(Res.string.secondPlainLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This Function3 lambda passes sixthConfirmLabel, with all arguments after the first at their
     * defaults.
     */
    @JvmStatic
    public val `lambda$1935975179`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1935975179,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1935975179, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1935975179.<anonymous> (App.kt:1550)")
            }
            by.a(B.a(Res.string.sixthConfirmLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This Function3 lambda passes thirdDismissLabel, with all arguments after the first at their
     * defaults.
     */
    @JvmStatic
    public val `lambda$161150786`: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        161150786,
        false
    ) { rowScope: ak, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(161150786, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$161150786.<anonymous> (App.kt:1560)")
            }
            by.a(B.a(Res.string.thirdDismissLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * This lambda passes thirdPlainLabel, with only argument 0 supplied (mask 131070). It is the
     * last field of the object, initialized after all the others.
     */
    @JvmStatic
    public val `lambda$1318142331`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1318142331,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1318142331, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1318142331.<anonymous> (App.kt:1581)")
            }
            by.a(B.a(Res.string.thirdPlainLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
