/*
 * Holds fixed Compose content lambdas: short text labels, dialog texts, section headers, an
 * empty-list hint and two icons, none of which depends on arguments passed in. Each field wraps
 * its body in ComposableLambdaKt.composableLambdaInstance with its own integer key. The lambda is
 * built once when the object initializes, and every read returns that same instance. Every body
 * follows one sequence: ask the composer through shouldExecute whether it may skip, open a trace
 * event if tracing is on, emit content, then close the trace event. Fields come in three slot
 * shapes: (Composer, Int), a scope plus (Composer, Int), or an item scope with an Int index. Only
 * the delete icon reads outside state, ScreenStates.instance, at composition time.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.b.d_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.n
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.resources.plurals.generated.CommonStrings
import app.resources.plurals.generated.MessageStrings
import app.resources.plurals.generated.ResourceRoot
import app.resources.plurals.generated.SettingsStrings
import app.resources.plurals.StringResources
import com.branotro.nrsrestaurant.core.models.catalog.ItemCatalog
import org.jetbrains.a.a.B

/**
 * Kotlin initializes these vals once, in declaration order, on first access to the object. Each
 * composableLambdaInstance key is different from every other, so no two fields share a composition
 * group key.
 */
internal object `ComposableSingletons$SettingsKt` {
    /**
     * Composing this adds no UI; only the skip check and the two guarded trace calls run.
     */
    public val emptyContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -358344932,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // skipToGroupEnd moves the composer past this group's recorded content, keeping what
            // was composed last time, before the early return.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The trace calls are wrapped in isTraceInProgress, so the label string is only built
        // while a trace is running. The start passes the same key given to
        // composableLambdaInstance, so the event lines up with this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-358344932, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-358344932.<anonymous> (Settings.kt:351)")
        }
        // The matching trace end (this block was empty, so the start was never closed).
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Text label for a scoped slot; the string comes from CommonStrings.getClose through B.a. The
     * scope argument is never read in the body.
     */
    public val closeButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1221128136,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            // Returning here comes before traceEventStart, so no trace event is left open on the
            // skip path.
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            // The string inside the trace call is only built on this branch.
            ComposerKt.traceEventStart(-1221128136, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1221128136.<anonymous> (Settings.kt:389)")
        }
        by.a(
            text = B.a(CommonStrings.getClose(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        // Closes the event opened above; the start and end sit on the same path after the skip
        // check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Same shape and call as closeButtonText, but the string comes from StringResources.getAdd, a
     * different holder than CommonStrings.
     */
    public val addButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1200840849,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Trace start and end bracket only the text call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1200840849, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1200840849.<anonymous> (Settings.kt:395)")
        }
        by.a(
            text = B.a(StringResources.getAdd(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * A val holding a lambda, not a getter. Reading it fetches no string; composing it draws the
     * text from StringResources.getOk.
     */
    public val getOk: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1386624906,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1386624906, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$1386624906.<anonymous> (Settings.kt:400)")
        }
        by.a(
            text = B.a(StringResources.getOk(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Draws CommonStrings.getSave. tableSaveButtonText further down makes an identical call under
     * its own key, so either one can be changed without touching the other.
     */
    public val saveButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1514677465,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // Skipping keeps the label drawn on the previous pass, since nothing in the body
            // depends on the arguments.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1514677465, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1514677465.<anonymous> (Settings.kt:544)")
        }
        by.a(
            text = B.a(CommonStrings.getSave(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Text from StringResources.getCancel, the same resource that tableCancelButtonText uses.
     */
    public val cancelButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1005898651,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1005898651, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1005898651.<anonymous> (Settings.kt:556)")
        }
        by.a(
            text = B.a(StringResources.getCancel(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Header whose text comes from ItemCatalog.ECR.getLabel() rather than a string holder; that
     * value goes to B.a with 6 instead of the 0 the other labels pass. Beyond text, it also sets
     * modifier to an.a(o_2.b, 0.0f, 1) and sets textAlign.
     */
    public val ecrHeader: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        656483119,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(656483119, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$656483119.<anonymous> (Settings.kt:559)")
        }
        by.a(
            text = B.a(ItemCatalog.ECR.getLabel(), composer, 6),
            modifier = an.a(o_2.b, 0.0f, 1),
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 48,
            changed1 = 0,
            mask0 = 130556,
        )
        // The call above passes changed = 48 and mask0 = 130556. That pair appears on every call
        // in this object that sets text, modifier and textAlign and nothing else. The pair 0 with
        // 131070 appears on every call that sets only text. A call that gains or drops arguments
        // no longer matches either group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Unscoped (Composer, Int) slot showing MessageStrings.getDialogMessage, with only text set.
     */
    public val dialogMessage: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        266707031,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Same guarded trace pattern; on the skip path none of it runs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(266707031, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$266707031.<anonymous> (Settings.kt:658)")
        }
        by.a(
            text = B.a(MessageStrings.getDialogMessage(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Unscoped slot showing SettingsStrings.getDialogTitle, with the same text-only call as
     * dialogMessage.
     */
    public val dialogTitle: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -318154714,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // changed = 2 without the force bit lets this title be skipped.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-318154714, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-318154714.<anonymous> (Settings.kt:653)")
        }
        by.a(
            text = B.a(SettingsStrings.getDialogTitle(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Scoped label showing SettingsStrings.getConfirm; the scope argument is not read.
     */
    public val confirmButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        2076593796,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // Scoped lambdas use mask 17 and compare to 16, unlike the 3/2 test of the unscoped
            // ones.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2076593796, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$2076593796.<anonymous> (Settings.kt:669)")
        }
        by.a(
            text = B.a(SettingsStrings.getConfirm(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Unscoped slot showing CommonStrings.getPromptTitle.
     */
    public val promptTitle: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -213478738,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-213478738, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-213478738.<anonymous> (Settings.kt:694)")
        }
        by.a(
            text = B.a(CommonStrings.getPromptTitle(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Scoped label with the same CommonStrings.getSave text as saveButtonText, kept as a separate
     * instance with its own key.
     */
    public val tableSaveButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        570626268,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(570626268, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$570626268.<anonymous> (Settings.kt:991)")
        }
        by.a(
            text = B.a(CommonStrings.getSave(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Scoped label with the same StringResources.getCancel text as cancelButtonText, under a
     * separate key.
     */
    public val tableCancelButtonText: Function3<ak, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -837099682,
        false,
    ) { scope: ak, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-837099682, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-837099682.<anonymous> (Settings.kt:1003)")
        }
        by.a(
            text = B.a(StringResources.getCancel(ResourceRoot.Strings.instance), composer, 0),
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 0,
            changed1 = 0,
            mask0 = 131070,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<ak, Composer, Int, Unit>

    /**
     * Built exactly like ecrHeader, with the same modifier, textAlign and flag values; only the
     * source changes, to ItemCatalog.Tables.getLabel().
     */
    public val tablesHeader: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -842872364,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-842872364, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-842872364.<anonymous> (Settings.kt:1006)")
        }
        by.a(
            text = B.a(ItemCatalog.Tables.getLabel(), composer, 6),
            modifier = an.a(o_2.b, 0.0f, 1),
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 48,
            changed1 = 0,
            mask0 = 130556,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Item content taking an item scope and an Int index, neither of which is read. It emits one
     * layout node by hand and places text from SettingsStrings.getHeaderTitle inside it.
     */
    public val tableListHeader: Function4<androidx.compose.b.e.c_2, Int, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -541895993,
        false,
    ) { itemScope: androidx.compose.b.e.c_2, index: Int, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-541895993, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-541895993.<anonymous> (Settings.kt:1017)")
        }
        // Every input for the node is computed before startReusableNode. modifier is built by
        // d_2.a from o_2.b and a value read through ae.a(composer, ae.b). contentAlignment and
        // measurePolicy come from the next two calls.
        val modifier = d_2.a(o_2.b, ae.a(composer, ae.b).G(), null, 2)
        val contentAlignment = androidx.compose.d.d.a.a()
        val measurePolicy = androidx.compose.b.d.j.a(contentAlignment, false)
        // The composite key hash and the current CompositionLocal map are read from the composer
        // now, then written into the node once it is created or reused.
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        // The result of l_2.a(composer, modifier), not modifier itself, is what the updater later
        // writes onto the node.
        val materialized = l_2.a(composer, modifier)
        val nodeFactory = androidx.compose.d.n.h.a.a()
        // Emits the box node by hand: create or reuse it, then set its policy, locals, key hash and modifier.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // Opens the node group, which must be closed by endNode after the text call. Content
        // emitted in between becomes this node's child.
        composer.startReusableNode()
        // While inserting, a new node is built from nodeFactory. On recomposition the existing
        // node is reused, and the writes below only touch what changed.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = Updater.constructor_impl(composer)
        // set_impl runs the setter only when the node is new or the value differs from the one
        // remembered last time. An unchanged measurePolicy therefore costs nothing on
        // recomposition.
        Updater.set_impl(updater, measurePolicy, androidx.compose.d.n.h.a.e())
        Updater.set_impl(updater, localMap, androidx.compose.d.n.h.a.d())
        val setCompositeKeyHash = androidx.compose.d.n.h.a.f()
        // The key hash is written by hand using the same rule set_impl uses: on insert, or when
        // the remembered hash differs. A reused node whose remembered hash equals compositeKeyHash
        // skips both the remember and the setter.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            // The remembered value is updated first, so the next recomposition compares against
            // the hash applied here.
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The modifier write comes last, after policy, locals and key hash, and just before the
        // child text is emitted.
        Updater.set_impl(updater, materialized, androidx.compose.d.n.h.a.c())
        by.a(
            text = B.a(SettingsStrings.getHeaderTitle(ResourceRoot.Strings.instance), composer, 0),
            modifier = an.a(o_2.b, 0.0f, 1),
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.f()),
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 48,
            changed1 = 0,
            mask0 = 130556,
        )
        // Closes the node opened by startReusableNode. It comes after the text call, so the text
        // is emitted as the node's child and not as a sibling.
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function4<androidx.compose.b.e.c_2, Int, Composer, Int, Unit>

    /**
     * Item-scoped content (scope unread) showing MessageStrings.getEmptyHint. Besides text it sets
     * modifier, a fontSize read through ae.b(composer, ae.b).h().i(), fontWeight t.h() and
     * textAlign, more arguments than any other label here. Its changed and mask0 values, 196656
     * and 130516, appear on no other call.
     */
    public val emptyTablesHint: Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -665417468,
        false,
    ) { itemScope: androidx.compose.b.e.c_2, composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-665417468, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-665417468.<anonymous> (Settings.kt:1027)")
        }
        by.a(
            text = B.a(MessageStrings.getEmptyHint(ResourceRoot.Strings.instance), composer, 0),
            modifier = an.a(o_2.b, 0.0f, 1),
            color = 0L,
            fontSize = ae.b(composer, ae.b).h().i(),
            fontStyle = null,
            fontWeight = t.h(),
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 196656,
            changed1 = 0,
            mask0 = 130516,
        )
        // Closes the trace event for the hint; the skip path returned before it opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function3<androidx.compose.b.e.c_2, Composer, Int, Unit>

    /**
     * Draws an image through ac.a, with imageVector from n.a(a_2.b_2.a), the literal
     * contentDescription "Edit" and tint 0L.
     */
    public val editIcon: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -347621401,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-347621401, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-347621401.<anonymous> (Settings.kt:1044)")
        }
        // Beyond image and description, only the flag integers are set here: changed = 48 and
        // changed1 = 12. deleteIcon passes 3120 and 4 instead, because it also supplies a tint.
        ac.a(
            imageVector = n.a(a_2.b_2.a),
            contentDescription = "Edit",
            modifier = null,
            tint = 0L,
            composer = composer,
            changed = 48,
            changed1 = 12,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same call shape as editIcon, but imageVector comes from
     * androidx.compose.c.a.b.j.a(a_2.b_2.a) and contentDescription is "Delete".
     */
    public val deleteIcon: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1973362864,
        false,
    ) { composer: Composer, changed: Int ->
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1973362864, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda$-1973362864.<anonymous> (Settings.kt:1055)")
        }
        // The tint comes from ScreenStates.instance.getDeleteColor(), read each time this body
        // runs, not fixed when the object initializes. A skipped pass reuses the tint from the
        // last pass that ran.
        ac.a(
            imageVector = androidx.compose.c.a.b.j.a(a_2.b_2.a),
            contentDescription = "Delete",
            modifier = null,
            tint = ScreenStates.instance.getDeleteColor(),
            composer = composer,
            changed = 3120,
            changed1 = 4,
        )
        if (ComposerKt.isTraceInProgress()) {
            // Closes the last trace event; like every other field, the body emits its one call
            // between the guarded start and end.
            ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
