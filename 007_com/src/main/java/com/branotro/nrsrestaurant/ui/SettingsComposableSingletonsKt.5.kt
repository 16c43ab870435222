/*
 * Holds a set of composable lambdas for the settings screen and the private composable bodies that
 * the settings UI renders. The lambda fields are created once, when the object is first used, and
 * each is given its own integer key. Every body follows the same steps. It asks the composer,
 * through shouldExecute, whether it must run, judged from the changed mask. If so, it opens a
 * trace section only while a system trace is recording, then makes one call that receives a string
 * getter's result, a literal or an icon. It closes the trace section before returning; otherwise
 * it skips to the end of its group.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.n
import androidx.compose.d.o_2
import androidx.compose.d.v.f.p
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.generated.compose.resources.CommonStrings
import app.generated.compose.resources.ListStrings
import app.generated.compose.resources.OptionStrings
import app.generated.compose.resources.SettingsStrings
import app.resources.plurals.StringResources

import com.branotro.nrsrestaurant.core.models.settings.SettingsSection

import org.jetbrains.a.a.B

object SettingsComposableSingletonsKt {
    // Cached composable lambdas, created once and reused across recompositions.
    private var rowButtonLambda: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(
        362238526,
        false,
        { scope: ak, composer: Composer, changed: Int -> rowButtonContent(scope, composer, changed) }
    ) as Function3<ak, Composer, Int, Unit>

    /**
     * Unlike the scoped fields such as rowButtonLambda, this one is a Function2, so the body it
     * wraps receives only the composer and the changed mask. The integer key separates its group
     * from every other cached lambda in this object, so each key must stay distinct.
     */
    private var dialogTitleLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -347621401,
        false,
        { composer: Composer, changed: Int -> dialogTitleContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The lambda is built with tracked set to false, as every field here is. The same instance is
     * handed out on every read of the field, so callers share one object instead of allocating a
     * new lambda each time they compose.
     */
    private var dialogTextLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1973362864,
        false,
        { composer: Composer, changed: Int -> dialogTextContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same shape as the other Function2 fields, differing only in its key and the body it forwards
     * to. Give a new entry a fresh key rather than copying one from here.
     */
    private var fieldLabelLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        635295881,
        false,
        { composer: Composer, changed: Int -> fieldLabelContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * A scoped Function3. The ak receiver passed in by the caller is forwarded to
     * saveButtonContent together with the composer and the changed mask.
     */
    private var saveButtonLambda: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(
        -1990944518,
        false,
        { scope: ak, composer: Composer, changed: Int -> saveButtonContent(scope, composer, changed) }
    ) as Function3<ak, Composer, Int, Unit>

    /**
     * Forwards scope, composer and changed to cancelButtonContent unchanged. The cast to Function3
     * holds only as long as the wrapped lambda keeps taking exactly these three parameters.
     */
    private var cancelButtonLambda: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(
        1386624906,
        false,
        { scope: ak, composer: Composer, changed: Int -> cancelButtonContent(scope, composer, changed) }
    ) as Function3<ak, Composer, Int, Unit>

    /**
     * Built the same way as the save and cancel fields; only the key and the target body differ.
     */
    private var addButtonLambda: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(
        -1014008504,
        false,
        { scope: ak, composer: Composer, changed: Int -> addButtonContent(scope, composer, changed) }
    ) as Function3<ak, Composer, Int, Unit>

    /**
     * An unscoped field. Its lambda has the same Function2 signature as the label and title
     * fields.
     */
    private var fieldPlaceholderLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -180703854,
        false,
        { composer: Composer, changed: Int -> fieldPlaceholderContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The leading and trailing icon fields are both unscoped and differ only in their keys and
     * targets.
     */
    private var leadingIconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        326902741,
        false,
        { composer: Composer, changed: Int -> leadingIconContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * Keep this key distinct from leadingIconLambda's key, because the two are likely to sit near
     * each other in the same composition.
     */
    private var trailingIconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -94475295,
        false,
        { composer: Composer, changed: Int -> trailingIconContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The confirm and dismiss fields pair with the dialog title and text fields. All four are
     * declared as separate members, so changing one does not affect the others.
     */
    private var confirmButtonLambda: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(
        1702852342,
        false,
        { scope: ak, composer: Composer, changed: Int -> confirmButtonContent(scope, composer, changed) }
    ) as Function3<ak, Composer, Int, Unit>

    /**
     * Forwards the ak scope that its caller provides. The body never builds a scope of its own.
     */
    private var dismissButtonLambda: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(
        -1734581217,
        false,
        { scope: ak, composer: Composer, changed: Int -> dismissButtonContent(scope, composer, changed) }
    ) as Function3<ak, Composer, Int, Unit>

    /**
     * An unscoped field whose lambda forwards to menuTextContent.
     */
    private var menuTextLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        436762724,
        false,
        { composer: Composer, changed: Int -> menuTextContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The last cached field. Like the rest, it is a private var that nothing in the shown code
     * reassigns after initialization.
     */
    private var supportingTextLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -576875956,
        false,
        { composer: Composer, changed: Int -> supportingTextContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * Takes an ak scope that the body never reads. Its text comes from CommonStrings.getRowLabel
     * through B.a, with 0 as the final argument.
     */
    private fun rowLabelText(scope: ak, composer: Composer, changed: Int) {
        // With a scope parameter the test masks 0x11. For example, changed = 16 gives 16, so
        // parametersChanged is false and the composer may skip. changed = 17 gives 17, so the body
        // runs. The low bit of changed is forwarded as the flags argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The trace check runs on every execution, but traceEventStart is called only while
            // tracing. This keeps the normal path free of building trace strings.
            if (isTraceInProgress()) {
                // Trace markers only fire while a system trace is recording; the key matches the
                // group key and the string names the source location shown in the trace. The block
                // after the call pairs the trace end (it was empty, so the start was never closed).
                traceEventStart(
                    554439843,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$554439843.<anonymous> (Settings.kt:1434)"
                )
            }
            by.a(
                B.a(CommonStrings.getRowLabel(StringResources.INSTANCE), composer, 0),
                null,
                0L,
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
                131070
            )
            // The end marker must be emitted under the same condition as the start, so starts and
            // ends stay balanced within one execution.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer decides to skip, this call moves it past the whole group, so the
            // content emitted earlier stays in place and the slot positions remain aligned for the
            // groups that follow.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Unlike the string-getter bodies, the title comes from
     * SettingsSection.Components.getTitleRes(). That result goes to B.a with 6 as the last
     * argument instead of 0.
     */
    private fun componentsTitle(composer: Composer, changed: Int) {
        // For a body without parameters the mask is 3. For example, changed = 2 lets the composer
        // skip, while changed = 3 (low bit set) gives true, so the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1387744493,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1387744493.<anonymous> (Settings.kt:1437)"
                )
            }
            // The title is resolved on each execution, so a different result from getTitleRes()
            // shows up the next time this body runs.
            val text = B.a(SettingsSection.Components.getTitleRes(), composer, 6)
            // Starts from o_2.b with 0.0f and 1, the same first step the section headers use
            // before adding further modifiers.
            val modifier = an.a(o_2.b, 0.0f, 1)
            by.a(
                text,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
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
                130556
            )
            // Closes the trace section opened above. It is reached only on the executing branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip path emits nothing and opens no trace section, so no end marker is needed
            // here.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes an icon built from androidx.compose.c.a.b.h.a and leaves the second argument null.
     * The trailing 48 and 12 match those in optionIcon and editCategoryIcon.
     */
    private fun alternateOptionIcon(composer: Composer, changed: Int) {
        // Uses the same mask-3 skip test as every other body without parameters in this object.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1770283549,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1770283549.<anonymous> (Settings.kt:1505)"
                )
            }
            // The only difference from optionIcon is the icon getter: h.a here, B.a there. Both
            // pass a_2.b_2.a.
            ac.a(
                androidx.compose.c.a.b.h.a(a_2.b_2.a),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Its text comes from OptionStrings.getOptionLabel via B.a. Every other argument and trailing
     * integer matches rowLabelText.
     */
    private fun optionLabelText(composer: Composer, changed: Int) {
        // changed and 1 is passed through as the flags argument, so a caller that sets the low bit
        // makes this body run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1655294821,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1655294821.<anonymous> (Settings.kt:1492)"
                )
            }
            by.a(
                B.a(OptionStrings.getOptionLabel(StringResources.INSTANCE), composer, 0),
                null,
                0L,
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
                131070
            )
            // Closes the trace section. It does not depend on whether the emitting call above
            // returned any value.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The icon comes from androidx.compose.c.a.b.B.a, and the second argument is null.
     */
    private fun optionIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -947268550,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-947268550.<anonymous> (Settings.kt:1499)"
                )
            }
            // The trailing 48 and 12 are the same as in alternateOptionIcon. Keep them in step
            // with the null second argument if that argument ever gets a value.
            ac.a(
                androidx.compose.c.a.b.B.a(a_2.b_2.a),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Takes an androidx.compose.b.e.c_2 item scope that the body never reads. This shape is shared
     * with secondarySectionHeader and categorySectionHeader.
     */
    private fun primarySectionHeader(itemScope: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
        // Because a scope parameter is present, the test uses the 0x11 mask and 16, as in
        // rowLabelText.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    695676782,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$695676782.<anonymous> (Settings.kt:1519)"
                )
            }
            // Resolves the header string from SettingsStrings on each execution.
            val text = B.a(SettingsStrings.getPrimarySectionTitle(StringResources.INSTANCE), composer, 0)
            // The alignment value is read here and later wrapped through
            // androidx.compose.d.v.f.h.c in the tenth argument position.
            val textAlign = androidx.compose.d.v.f.h.d()
            // Wraps the an.a(o_2.b, 0.0f, 1) chain in Y.a, passing 16.0f through
            // androidx.compose.d.w.f.c. The same 16.0f appears in all three section headers.
            val modifier = Y.a(an.a(o_2.b, 0.0f, 1), 0.0f, androidx.compose.d.w.f.c(16.0f), 1)
            // Adds a further an.a step with androidx.compose.d.d.a.e(), false and 2. This layers
            // the result on top of the padded modifier, so the two steps must keep this order.
            val centeredModifier = an.a(modifier, androidx.compose.d.d.a.e(), false, 2)
            by.a(
                text,
                centeredModifier,
                0L,
                ae.b(composer, ae.b).i().i(),
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.d.v.f.h.c(textAlign),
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
                130548
            )
            // Ends the trace section opened for this header.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the header group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Identical to primarySectionHeader except for the string getter. A layout change made to one
     * header has to be repeated in the other two to keep them matching.
     */
    private fun secondarySectionHeader(itemScope: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
        // Uses the 0x11 and 16 scope test, like the other scoped bodies.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2014611355,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2014611355.<anonymous> (Settings.kt:1524)"
                )
            }
            // The text comes from getSecondarySectionTitle. Nothing else in this body differs from
            // the primary header.
            val text = B.a(SettingsStrings.getSecondarySectionTitle(StringResources.INSTANCE), composer, 0)
            val textAlign = androidx.compose.d.v.f.h.d()
            // Uses the same 16.0f value and chain order as the other headers.
            val modifier = Y.a(an.a(o_2.b, 0.0f, 1), 0.0f, androidx.compose.d.w.f.c(16.0f), 1)
            // The an.a step is layered over the padded modifier, as in primarySectionHeader.
            val centeredModifier = an.a(modifier, androidx.compose.d.d.a.e(), false, 2)
            by.a(
                text,
                centeredModifier,
                0L,
                ae.b(composer, ae.b).i().i(),
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.d.v.f.h.c(textAlign),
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
                130548
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Its text comes from ListStrings.getListItemText. The call passes p.b() in the twelfth
     * position and 1 in the fourteenth, where the plain text bodies pass 0.
     */
    private fun listItemText(composer: Composer, changed: Int) {
        // Uses the mask-3 skip test for bodies without parameters.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2074051784,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$2074051784.<anonymous> (Settings.kt:1547)"
                )
            }
            // The string is resolved before the call so it can be passed as the first argument.
            val text = B.a(ListStrings.getListItemText(StringResources.INSTANCE), composer, 0)
            by.a(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                p.b(),
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830
            )
            // Closes the trace section.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shares every argument and trailing integer (0, 3120, 120830) with listItemText. Only the
     * string source, SettingsStrings.getItemName, differs.
     */
    private fun itemNameText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1304384142,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1304384142.<anonymous> (Settings.kt:1613)"
                )
            }
            // categoryItemNameText reads this same getter, so both bodies show the same text.
            val text = B.a(SettingsStrings.getItemName(StringResources.INSTANCE), composer, 0)
            by.a(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                p.b(),
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830
            )
            // Closes the trace section only while tracing.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun emptyContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -225484604,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-225484604.<anonymous> (Settings.kt:1622)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes the string "Delete" as the second argument where the option icons pass null. The
     * fourth argument comes from ScreenStates.INSTANCE.getDangerColor(), and the trailing integers
     * are 3120 and 4.
     */
    private fun deleteIcon(composer: Composer, changed: Int) {
        // Uses the same mask-3 skip test as the other bodies without parameters.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -126412895,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-126412895.<anonymous> (Settings.kt:1665)"
                )
            }
            // Uses the same icon getter, androidx.compose.c.a.b.j.a, as deleteCategoryIcon. Only
            // the second argument string differs between the two.
            ac.a(
                androidx.compose.c.a.b.j.a(a_2.b_2.a),
                "Delete",
                null,
                ScreenStates.INSTANCE.getDangerColor(),
                composer,
                3120,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Its text comes from CommonStrings.getItemDetail. The remaining arguments repeat those of
     * listItemText.
     */
    private fun itemDetailText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1233460366,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1233460366.<anonymous> (Settings.kt:1688)"
                )
            }
            // Resolved on each execution of the body.
            val text = B.a(CommonStrings.getItemDetail(StringResources.INSTANCE), composer, 0)
            by.a(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                p.b(),
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Reads SettingsStrings.getItemName, like itemNameText, but under its own trace key and group.
     */
    private fun categoryItemNameText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1449312475,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1449312475.<anonymous> (Settings.kt:1753)"
                )
            }
            // Because the getter is shared with itemNameText, changing that string changes both
            // bodies.
            val text = B.a(SettingsStrings.getItemName(StringResources.INSTANCE), composer, 0)
            by.a(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                p.b(),
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes a string literal directly, so no string getter and no B.a call take part. The first
     * trailing integer is 6 instead of 0.
     */
    private fun blankText(composer: Composer, changed: Int) {
        // Uses the mask-3 skip test.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -634261203,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-634261203.<anonymous> (Settings.kt:1768)"
                )
            }
            by.a(
                "",
                null,
                0L,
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
                6,
                0,
                131070
            )
            // Closes the trace section.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Declares the icon with an explicit type, androidx.compose.d.h.e.d. The fourth argument comes
     * from androidx.compose.d.h.l.f(), and the trailing integers are 3120 and 4, as in the delete
     * icons.
     */
    private fun tintedIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2024993091,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2024993091.<anonymous> (Settings.kt:1787)"
                )
            }
            // Builds the icon from androidx.compose.c.a.b.a.a with a_2.b_2.a, the same argument
            // every icon body passes to its getter.
            val icon: androidx.compose.d.h.e.d = androidx.compose.c.a.b.a.a(a_2.b_2.a)
            // The second argument is null here, unlike the delete and edit icons, which pass a
            // string.
            ac.a(
                icon,
                null,
                null,
                androidx.compose.d.h.l.f(),
                composer,
                3120,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The third section header. Its text comes from getCategorySectionTitle, and the rest of the
     * body is the same as the primary and secondary headers.
     */
    private fun categorySectionHeader(itemScope: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
        // Uses the 0x11 and 16 test because a scope parameter is present.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    195304581,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$195304581.<anonymous> (Settings.kt:1800)"
                )
            }
            // Resolves the category title through B.a with 0.
            val text = B.a(SettingsStrings.getCategorySectionTitle(StringResources.INSTANCE), composer, 0)
            val textAlign = androidx.compose.d.v.f.h.d()
            // Keeps the 16.0f value shared by all three headers.
            val modifier = Y.a(an.a(o_2.b, 0.0f, 1), 0.0f, androidx.compose.d.w.f.c(16.0f), 1)
            // The an.a step is layered over the padded modifier, as in the other headers.
            val centeredModifier = an.a(modifier, androidx.compose.d.d.a.e(), false, 2)
            by.a(
                text,
                centeredModifier,
                0L,
                ae.b(composer, ae.b).i().i(),
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.d.v.f.h.c(textAlign),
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
                130548
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes "editCategory" as the second argument and an icon from n.a. The trailing 48 and 12
     * match the option icons rather than the delete icons.
     */
    private fun editCategoryIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    365478584,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$365478584.<anonymous> (Settings.kt:1823)"
                )
            }
            // n.a is imported directly, while the other icon getters are written with full package
            // paths.
            ac.a(
                n.a(a_2.b_2.a),
                "editCategory",
                null,
                0L,
                composer,
                48,
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Mirrors deleteIcon, with "deleteCategory" as the second argument. It uses the same
     * getDangerColor value and the same trailing 3120 and 4.
     */
    private fun deleteCategoryIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    374302881,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$374302881.<anonymous> (Settings.kt:1832)"
                )
            }
            // Reads ScreenStates.INSTANCE on each execution, so the color follows whatever
            // getDangerColor returns at that point.
            ac.a(
                androidx.compose.c.a.b.j.a(a_2.b_2.a),
                "deleteCategory",
                null,
                ScreenStates.INSTANCE.getDangerColor(),
                composer,
                3120,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the group when the composer allows it, which ends the last body in this
            // object.
            composer.skipToGroupEnd()
        }
    }
}
