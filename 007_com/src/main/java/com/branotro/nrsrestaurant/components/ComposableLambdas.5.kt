/*
 * Provides composable content pieces for a component list: thirteen keyed lambda instances, a card
 * that owns a saved expanded flag per group, and small text and icon functions. componentCard
 * builds a saved Boolean state tied to its GroupWithComponents and caches a toggle callback for
 * that state. It picks a container color from isSelected and passes the state to groupHeaderItem
 * inside the card content. Every other function follows one pattern: ask the composer whether to
 * run, open a trace span only while tracing is active, and otherwise skip to the end of its group
 * so the earlier output stays. The only state is what componentCard keeps in composition slots.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.b.d.s
import androidx.compose.c.a.a_2
import androidx.compose.d.h.l
import androidx.compose.d.o_2
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.material3.n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.generated.resources.CommonStrings
import app.compose.generated.resources.ExtraStrings
import app.compose.generated.resources.Res
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import org.jetbrains.a.a.B

/**
 * Object holding fixed lambda instances and the private composables that render card content,
 * labels and icons.
 */
object ComposableLambdas {
    /**
     * composableLambdaInstance wraps the block in a ComposableLambda identified by the integer
     * key, with tracked set to false; the key has to stay stable so composition can match the
     * instance across recompositions.
     */
    private val lambda1 = composableLambdaInstance(
        641623412, false,
        { composer: Composer, i: Int ->
            renderTitle(composer, i)
        }
    )

    /**
     * Takes an extra ak argument ahead of the composer, so it has a three-argument shape unlike
     * lambda1; lambda5, lambda6 and lambda12 share this shape.
     */
    private val lambda2 = composableLambdaInstance(
        1396280381, false,
        { sheetState: ak, composer: Composer, i: Int ->
            largeBodyText(sheetState, composer, i)
        })

    private val lambda3 = composableLambdaInstance(
        497484576, false,
        { composer: Composer, i: Int ->
            styledText(composer, i)
        })

    private val lambda4 = composableLambdaInstance(
        1139614215, false,
        { composer: Composer, i: Int ->
            boxedText(composer, i)
        })

    private val lambda5 = composableLambdaInstance(
        543554908, false,
        { sheetState: ak, composer: Composer, i: Int ->
            quaternaryText(sheetState, composer, i)
        }
    )

    /**
     * Negative keys are as valid as positive ones; only uniqueness and stability matter.
     */
    private val lambda6 = composableLambdaInstance(
        -317519903, false,
        { sheetState: ak, composer: Composer, i: Int ->
            ItemSubtitle(sheetState, composer, i)
        })
    /**
     * Same two-argument shape as lambda1, split over several lines with no change in behaviour.
     */
    private val lambda7 = composableLambdaInstance(
        679985129,
        false,
        { composer: Composer, i: Int ->
            CaptionText2(
                composer,
                i
            )
        })

    private val lambda8 = composableLambdaInstance(
        446893842, false,
        { composer: Composer, i: Int ->
            HeadlineText(composer, i)
        })

    private val lambda9 = composableLambdaInstance(
        1853647004, false,
        { composer: Composer, i: Int ->
            LabelText(composer, i)
        }
    )

    private val lambda10 = composableLambdaInstance(
        2025739336, false,
        { composer: Composer, i: Int ->
            SummaryText(composer, i)
        })

    private val lambda11 = composableLambdaInstance(
        -1722513326, false,
        { composer: Composer, i: Int ->
            ActionText(composer, i)
        })

    private val lambda12 = composableLambdaInstance(
        -1193065241, false,
        { sheetState: ak, composer: Composer, i: Int ->
            DescriptionText(sheetState, composer, i)
        }
    )

    /**
     * Last of the thirteen instances; each is created once when the object initializes and is
     * never rebuilt.
     */
    private val lambda13 = composableLambdaInstance(
        -1073397541, false,
        { composer: Composer, i: Int ->
            CaptionText(composer, i)
        })

    /**
     * Component Card - Full-Width List Card for Components
     * Displays a full-width clickable card for a component group; a click toggles
     * the group's saved expanded state.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun componentCard(
        modifier: o_2,
        isSelected: Boolean,
        position: Int,
        components: GroupWithComponents,
        composer: Composer,
        changed: Int
    ) {
        // The trace span opens only while a trace is recording, and the end call further down
        // checks the same flag, so starts and ends stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                1586481610, changed, -1,
                "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1586481610.<anonymous> (Components.kt:2193)"
            )
        }
        // rememberSaveable compares these inputs with the previous composition; when components no
        // longer equals the earlier value, the saved flag is dropped and init runs again, so a new
        // group starts from createExpandedState.
        val inputs = arrayOf<Any?>(components)
        // The state initializer is cached in the composition before it is handed to rememberSaveable
        val cachedInit = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written, which happens on first
        // composition; the function reference is stored then and read back on every later pass.
        val init = if (cachedInit === Composer.Empty) {
            val function: () -> MutableState<Boolean> = ::createExpandedState
            composer.updateRememberedValue(function)
            function
        } else {
            cachedInit
        }
        // The cast is unchecked because remembered values come back as Any?, which is why the
        // function suppresses UNCHECKED_CAST.
        val state: MutableState<Boolean> =
            rememberSaveable(inputs, null, null, init as () -> MutableState<Boolean>, composer, 3072, 6)
        // Slot reads happen in a fixed order, with the initializer first and the toggle second;
        // reordering or conditionally skipping them would hand each read the other's cached value
        // on recomposition.
        val stateChanged = composer.changed(state)
        val cachedToggle = composer.rememberedValue()
        // Example: on first composition cachedToggle is Empty, so a new lambda is stored. A later
        // pass with the same state object reuses it. If components changes and rememberSaveable
        // returns a new state, changed(state) is true, and a fresh lambda captures the new state,
        // so clicks never flip a stale flag.
        val onClick = if (!stateChanged && cachedToggle !== Composer.Empty) {
            cachedToggle
        } else {
            val function: () -> Unit = { toggleExpanded(state) }
            composer.updateRememberedValue(function)
            function
        }
        // Built on every composition and independent of the modifier parameter; that parameter
        // goes to the header content instead.
        val cardModifier = Y.a(an.a(o_2.b, 0.0f, 1), androidx.compose.d.w.f.c(1.0f))
        // Each branch opens its own replace group with a distinct key, so when isSelected flips
        // the composer treats the two branches as separate groups rather than mixing their slots.
        val containerColor = if (isSelected) {
            composer.startReplaceGroup(-104547921)
            composer.endReplaceGroup()
            // The selected branch has no composable calls inside its group; the color comes from
            // AppColors after the group closes.
            AppColors.INSTANCE.selected()
        } else {
            composer.startReplaceGroup(-104546726)
            // The theme-derived color is read inside the group because ae.a takes the composer.
            val themeColor = ae.a(composer, ae.b).F()
            composer.endReplaceGroup()
            themeColor
        }
        // onClick is cast back to a function type because it may come from an untyped remembered
        // slot; containerColor reaches n.a only through the material3 l.a.b call.
        n.a(
            onClick as () -> Unit, cardModifier, false, null,
            androidx.compose.material3.l.a.b(containerColor, 0L, 0L, 0L, composer, 0, 14), null, null,
            rememberComposableLambda(
                -1372486008, true,
                { scope: s, innerComposer: Composer, innerChanged: Int ->
                    groupHeaderItem(modifier, position, components, state, scope, innerComposer, innerChanged)
                }, composer, 54
            ),
            composer, 12582960, 108
        )
        // Closes the span opened at the top whenever tracing is still active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Draws one painter with no content description, passing l.f() where the other icon functions
     * pass 0L.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun iconPreview(composer: Composer, changed: Int) {
        // Example: changed = 2 gives 2 and 3 = 2, so the first argument is false and the composer
        // may skip; changed = 0 gives 0, which is not 2, so the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1696397849, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1696397849.<anonymous> (Components.kt:2231)"
                )
            }
            // The painter comes from the n.a factory in androidx.compose.c.a.b applied to
            // a_2.b_2.a.
            val painter = androidx.compose.c.a.b.n.a(a_2.b_2.a)
            ac.a(painter, null, null, l.f(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previously emitted content unchanged when execution is skipped.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows the buttonText string; titleText and footerText run exactly the same body.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun buttonLabel(scope: ak, composer: Composer, changed: Int) {
        // The 0x11 mask covers two parameter slots. Example: changed = 16 gives 16 and 17 = 16, so
        // the first argument is false; changed = 17 gives 17, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -746864473, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-746864473.<anonymous> (Components.kt:2288)"
                )
            }
            // B.a receives the buttonText entry from Res.Strings and the composer; its result is
            // the only non-default value passed to by.a, with every other argument left as null,
            // zero or false.
            val text = B.a(CommonStrings.buttonText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same body as buttonLabel except that the string is ExtraStrings' secondButtonText;
     * subtitleText2 and hintText match it exactly.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun iconLabel(scope: ak, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -248307671, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-248307671.<anonymous> (Components.kt:2290)"
                )
            }
            val text = B.a(ExtraStrings.secondButtonText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Unlike the plain text functions, this passes a modifier and a value built from
     * androidx.compose.d.v.f.h, with changed flags that differ from the other text calls;
     * supportingText repeats it exactly.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun headlineText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1406224993, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1406224993.<anonymous> (Components.kt:2291)"
                )
            }
            val contentDesc = B.a(CommonStrings.titleMedium(Res.Strings.INSTANCE), composer, 0)
            // Same an.a expression the card uses as the inner part of its own modifier.
            val modifier = an.a(o_2.b, 0.0f, 1)
            by.a(
                contentDesc, modifier, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun leadingIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -758254771, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-758254771.<anonymous> (Components.kt:2315)"
                )
            }
            val painter = androidx.compose.c.a.b.h.a(a_2.b_2.a)
            // Passes 0L where iconPreview passes l.f().
            ac.a(painter, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun bodyIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1145888981, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1145888981.<anonymous> (Components.kt:2308)"
                )
            }
            val text = B.a(CommonStrings.bodyText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Identical to leadingIcon except that the painter comes from the B factory in
     * androidx.compose.c.a.b; errorIcon matches it exactly.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun trailingIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1558795188, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1558795188.<anonymous> (Components.kt:2309)"
                )
            }
            val painter = androidx.compose.c.a.b.B.a(a_2.b_2.a)
            ac.a(painter, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun titleText(scope: ak, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    170615807, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$170615807.<anonymous> (Components.kt:2414)"
                )
            }
            val text = B.a(CommonStrings.buttonText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same string and call as iconLabel, with its own trace key.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun subtitleText2(scope: ak, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1237110143, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1237110143.<anonymous> (Components.kt:2416)"
                )
            }
            val text = B.a(ExtraStrings.secondButtonText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Repeats headlineText, including the modifier and the extra argument.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun supportingText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1242882825, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1242882825.<anonymous> (Components.kt:2417)"
                )
            }
            val contentDesc = B.a(CommonStrings.titleMedium(Res.Strings.INSTANCE), composer, 0)
            val modifier = an.a(o_2.b, 0.0f, 1)
            by.a(
                contentDesc, modifier, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Repeats leadingIcon with the same painter source and arguments.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun actionIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -633875547, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-633875547.<anonymous> (Components.kt:2441)"
                )
            }
            val painter = androidx.compose.c.a.b.h.a(a_2.b_2.a)
            ac.a(painter, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Repeats bodyIcon, rendering bodyText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun captionText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1878310189, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1878310189.<anonymous> (Components.kt:2434)"
                )
            }
            val text = B.a(CommonStrings.bodyText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Repeats trailingIcon, drawing the painter from the B factory.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun errorIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    760129676, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$760129676.<anonymous> (Components.kt:2435)"
                )
            }
            val painter = androidx.compose.c.a.b.B.a(a_2.b_2.a)
            ac.a(painter, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Repeats buttonLabel, resolving buttonText again.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun footerText(scope: ak, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -411396230, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-411396230.<anonymous> (Components.kt:2508)"
                )
            }
            val text = B.a(CommonStrings.buttonText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Repeats iconLabel, resolving secondButtonText; when skipped it leaves the earlier text in
     * place like the other functions.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun hintText(scope: ak, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1519729404, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1519729404.<anonymous> (Components.kt:2509)"
                )
            }
            val text = B.a(ExtraStrings.secondButtonText(Res.Strings.INSTANCE), composer, 0)
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
