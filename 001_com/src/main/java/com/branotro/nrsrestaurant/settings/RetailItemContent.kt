package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.aG
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.d.q
import androidx.compose.b.d.s
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.x.Y
import androidx.compose.d.y.g
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import app.generated.resources.strings.Res
import app.generated.resources.strings.additionsLabel
import app.generated.resources.strings.adjustmentLabel
import app.generated.resources.strings.amountModeLabel
import app.generated.resources.strings.discountInfoLabel
import app.generated.resources.strings.discountLabel
import app.generated.resources.strings.noteLabel
import app.generated.resources.strings.optionsLabel
import app.generated.resources.strings.percentModeLabel
import app.generated.resources.strings.raiseLabel
import app.generated.resources.strings.removalsLabel
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.enums.DiscountAction
import com.branotro.nrsrestaurant.core.models.enums.DiscountMode
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import java.math.RoundingMode
import kotlin.jvm.functions.Function4
import org.jetbrains.a.a.B

internal class RetailItemContent(
    private val viewModel: PaymentViewModel,
    private val display: RetailDisplay,
) : Function4<s, Alignment, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: s,
        alignment: Alignment,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller has not already settled the alignment bits (0x30), they are computed
        // here from the ordinal: 32 marks it changed, 16 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(alignment.ordinal)) 32 else 16)
        }
        // The body is skipped only when the masked bits equal 144, meaning alignment is unchanged
        // and no forced run is requested. The low bit is passed through as that force flag.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1932006721, dirty, -1, "com.branotro.nrsrestaurant.ui.SaleScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1218)")
            }

            // The remembered effect is rebuilt when the alignment bits say it changed, or when the
            // view model or display is a different instance. Otherwise the effect from an earlier
            // pass is reused.
            val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(this.viewModel) or composer.changedInstance(this.display)
            var effect = composer.rememberedValue()
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = SelectCategoryEffect(alignment, this.viewModel, this.display, null)
                composer.updateRememberedValue(effect)
            }
            // The effect is keyed on alignment, so it restarts only when alignment changes. A new
            // viewModel or display alone swaps the remembered block but does not relaunch a
            // running one.
            EffectsKt.LaunchedEffect(alignment, effect as (Any?, Any?) -> Any?, composer, 0xe and (dirty shr 3))

            // Outer column holding the item rows
            val modifier = an.a(aE.b(q_2.b, g.c(48f), 0f, 2), g.c(5f), g.c(8f))
            val measurePolicy = q.a(androidx.compose.b.d.d_2.e() as androidx.compose.b.d.d_2.m, androidx.compose.d.d_2.a.m(), composer, 6)
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.d.l.a(composer, modifier)
            val factory = h.a.a()
            // Each node follows the same order: start a reusable node, create it or reuse it, then
            // set the measure policy, locals, key hash, reconcile and modifier. Every
            // startReusableNode must be closed by exactly one endNode, or the node tree goes out
            // of step.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(updater, measurePolicy, h.a.e())
            Updater.`set-impl`(updater, localMap, h.a.d())
            Updater.`init-impl`(updater, keyHash, h.a.f())
            Updater.`reconcile-impl`(updater, h.a.g())
            Updater.`set-impl`(updater, materialized, h.a.c())

            // Header row: name, quantity, price, total
            val headerModifier = aE.a(q_2.b, 0f, 1)
            val measurePolicy1 = az.a(androidx.compose.b.d.d_2.f() as androidx.compose.b.d.d_2.e, androidx.compose.d.d_2.a.k(), composer, 54)
            val keyHash1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val materialized1 = androidx.compose.d.l.a(composer, headerModifier)
            val factory1 = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory1)
            } else {
                composer.useNode()
            }
            val updater1 = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(updater1, measurePolicy1, h.a.e())
            Updater.`set-impl`(updater1, localMap1, h.a.d())
            Updater.`init-impl`(updater1, keyHash1, h.a.f())
            Updater.`reconcile-impl`(updater1, h.a.g())
            Updater.`set-impl`(updater1, materialized1, h.a.c())
            val rowScope = aC.a as aB
            composer.startReplaceGroup(553129012)
            var index = 1
            // Index 1 to 4 yields four cells: name, quantity, price and total. Only the name cell
            // takes weight 1 and start alignment. The others are fixed at 80 wide with a different
            // text alignment.
            while (index < 5) {
                val header = when (index) {
                    1 -> this.display.product.name
                    2 -> this.display.quantity.toString()
                    3 -> this.display.price.toString()
                    else -> this.display.total.toString()
                }
                val text = header
                val cellModifier = if (index == 1)
                    aB.a(rowScope, q_2.b, 1f, false, 2, null)
                else
                    aE.a(q_2.b, g.c(80f))
                val cellTextColor = ao.a(composer, ao.b).q()
                val cellStyle = if (index == 1) androidx.compose.d.x.a.t.h() else androidx.compose.d.x.a.t.e()
                val cellTextAlign = if (index == 1) {
                    androidx.compose.d.x.f.h.f()
                } else {
                    androidx.compose.d.x.f.h.d()
                }
                bO.a(
                    text,
                    cellModifier,
                    cellTextColor, null, 0L, null, cellStyle, null, 0L, null,
                    androidx.compose.d.x.f.h.d(cellTextAlign),
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 261048
                )
                index++
            }
            composer.endReplaceGroup()
            composer.endNode()

            if (this.display.discounts.isNotEmpty()) {
                composer.startReplaceGroup(-127124439)
                val rowModifier = aE.a(q_2.b, 0f, 1)
                val measurePolicy2 = az.a(androidx.compose.b.d.d_2.g() as androidx.compose.b.d.d_2.e, androidx.compose.d.d_2.a.k(), composer, 54)
                val keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap2 = composer.currentCompositionLocalMap
                val materialized2 = androidx.compose.d.l.a(composer, rowModifier)
                val factory2 = h.a.a()
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory2)
                } else {
                    composer.useNode()
                }
                val updater2 = Updater.`constructor-impl`(composer)
                Updater.`set-impl`(updater2, measurePolicy2, h.a.e())
                Updater.`set-impl`(updater2, localMap2, h.a.d())
                Updater.`init-impl`(updater2, keyHash2, h.a.f())
                Updater.`reconcile-impl`(updater2, h.a.g())
                Updater.`set-impl`(updater2, materialized2, h.a.c())
                val discountRowScope = aC.a as aB
                // Only the first discount is shown, even when the list holds several.
                val discount = this.display.discounts.first()
                // Mode and action are stored as ints and compared with enum ordinals, so
                // reordering those enum entries changes which label appears.
                val mode = if (discount.mode == DiscountMode.Percent.ordinal) {
                    composer.startReplaceGroup(-612359751)
                    B.a(Res.string.percentModeLabel, composer, 0)
                        .also { composer.endReplaceGroup() }
                } else {
                    composer.startReplaceGroup(-612357004)
                    B.a(Res.string.amountModeLabel, composer, 0)
                        .also { composer.endReplaceGroup() }
                }
                // Any action other than Discount or Raise gets the plain adjustment label, with no
                // percent or amount suffix.
                val label = when (discount.action) {
                    DiscountAction.Discount.ordinal -> {
                        composer.startReplaceGroup(-612348666)
                        String.format("%s %s", B.a(Res.string.discountLabel, composer, 0), mode)
                            .also { composer.endReplaceGroup() }
                    }
                    DiscountAction.Raise.ordinal -> {
                        composer.startReplaceGroup(-612344250)
                        String.format("%s %s", B.a(Res.string.raiseLabel, composer, 0), mode)
                            .also { composer.endReplaceGroup() }
                    }
                    else -> {
                        composer.startReplaceGroup(-612341099)
                        B.a(Res.string.adjustmentLabel, composer, 0)
                            .also { composer.endReplaceGroup() }
                    }
                }
                // This spacer and the three cells after it split the row by weights 1, 4, 6.25 and
                // 2.25.
                aG.a(aB.a(discountRowScope, q_2.b, 1f, false, 2, null), composer, 0)
                bO.a(
                    label,
                    aB.a(discountRowScope, q_2.b, 4f, false, 2, null),
                    ThemeColors.lightTertiary,
                    null,
                    0L,
                    null, null, null, 0L,
                    null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.f()),
                    0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 261112
                )
                bO.a(
                    B.a(Res.string.discountInfoLabel, composer, 0),
                    aB.a(discountRowScope, q_2.b, 6.25f, false, 2, null),
                    ThemeColors.lightTertiary,
                    null,
                    0L,
                    null, null, null, 0L,
                    null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.g()),
                    0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 261112
                )
                // Difference between the rounded list total and the charged total
                val total = this.display.price.multiply(this.display.quantity).setScale(2, RoundingMode.HALF_UP)
                val difference = total.subtract(this.display.total)
                val disc = difference.abs()
                bO.a(
                    String.format("%s", disc),
                    aB.a(discountRowScope, q_2.b, 2.25f, false, 2, null),
                    ThemeColors.lightTertiary,
                    null,
                    0L,
                    null, null, null, 0L,
                    null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()),
                    0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 261112
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // The else branches share this key so that an absent section still occupies one
                // group slot.
                composer.startReplaceGroup(-194234355)
                composer.endReplaceGroup()
            }

            // The detail column is emitted when any list is non-empty or any component value is
            // non-null. Components whose value has a null name still produce no text line below.
            if (this.display.additions.isNotEmpty() || this.display.removals.isNotEmpty() || this.display.components.values.any { it != null } || this.display.extraComponents.values.any { it != null } || this.display.options.isNotEmpty()) {
                composer.startReplaceGroup(-125156497)
                val columnModifier = q_2.b
                val measurePolicy3 = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
                val keyHash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap3 = composer.currentCompositionLocalMap
                val materialized3 = androidx.compose.d.l.a(composer, columnModifier)
                val factory3 = h.a.a()
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory3)
                } else {
                    composer.useNode()
                }
                val updater3 = Updater.`constructor-impl`(composer)
                Updater.`set-impl`(updater3, measurePolicy3, h.a.e())
                Updater.`set-impl`(updater3, localMap3, h.a.d())
                Updater.`init-impl`(updater3, keyHash3, h.a.f())
                Updater.`reconcile-impl`(updater3, h.a.g())
                Updater.`set-impl`(updater3, materialized3, h.a.c())

                // Entries with a null value or a null name are dropped. Each remaining entry reads
                // "key: name", and the entries are later joined with ", ".
                val componentTexts = this.display.components.entries.mapNotNull { (key, value) ->
                    value?.name?.let { componentName -> String.format("%s: %s", key, componentName) }
                }
                // An empty result becomes null, so the empty replace group below is taken and no
                // line is emitted.
                val componentList = if (componentTexts.isNotEmpty()) componentTexts else null
                if (componentList == null) {
                    // Paired group keys that differ by one keep the present and absent branches as
                    // distinct groups across passes.
                    composer.startReplaceGroup(-473865122)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-473865121)
                    val measurePolicy4 = az.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.j(), composer, 0)
                    val keyHash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = androidx.compose.d.l.a(composer, q_2.b)
                    val factory4 = h.a.a()
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory4)
                    } else {
                        composer.useNode()
                    }
                    val updater4 = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(updater4, measurePolicy4, h.a.e())
                    Updater.`set-impl`(updater4, localMap4, h.a.d())
                    Updater.`init-impl`(updater4, keyHash4, h.a.f())
                    Updater.`reconcile-impl`(updater4, h.a.g())
                    Updater.`set-impl`(updater4, materialized4, h.a.c())
                    val componentsText = componentList.joinToString()
                    bO.a(
                        componentsText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Y.a(ao.b(composer, ao.b).l(), ao.a(composer, ao.b).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                val additionsTitle = B.a(Res.string.additionsLabel, composer, 0)
                val additions = this.display.additions
                // The formatter is stored once and never replaced, because the remembered slot has
                // no key. These remember calls run on every pass in a fixed order, so they must
                // stay outside the conditional groups or the slots would shift.
                var additionFormatter = composer.rememberedValue()
                if (additionFormatter == Composer.Companion.getEmpty()) {
                    additionFormatter = AdditionNameFormatter
                    composer.updateRememberedValue(additionFormatter)
                }
                // The joined text is built even when additions is empty. It is then dropped by the
                // emptiness check that follows.
                val additionsText = String.format(
                    "%s: %s",
                    additionsTitle,
                    additions.joinToString(transform = additionFormatter as (Any?) -> CharSequence)
                )
                // An empty additions list yields null here, so no line is emitted for it.
                val additionsLine = if (this.display.additions.isNotEmpty()) additionsText else null
                if (additionsLine == null) {
                    composer.startReplaceGroup(-473299279)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-473299278)
                    val measurePolicy4 = az.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.j(), composer, 0)
                    val keyHash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = androidx.compose.d.l.a(composer, q_2.b)
                    val factory4 = h.a.a()
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory4)
                    } else {
                        composer.useNode()
                    }
                    val updater4 = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(updater4, measurePolicy4, h.a.e())
                    Updater.`set-impl`(updater4, localMap4, h.a.d())
                    Updater.`init-impl`(updater4, keyHash4, h.a.f())
                    Updater.`reconcile-impl`(updater4, h.a.g())
                    Updater.`set-impl`(updater4, materialized4, h.a.c())
                    bO.a(
                        additionsLine, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Y.a(ao.b(composer, ao.b).l(), ao.a(composer, ao.b).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                val removalsTitle = B.a(Res.string.removalsLabel, composer, 0)
                val removals = this.display.removals
                var removalFormatter = composer.rememberedValue()
                if (removalFormatter == Composer.Companion.getEmpty()) {
                    removalFormatter = RemovalNameFormatter
                    composer.updateRememberedValue(removalFormatter)
                }
                val removalsText = String.format(
                    "%s: %s",
                    removalsTitle,
                    removals.joinToString(transform = removalFormatter as (Any?) -> CharSequence)
                )
                // An empty removals list yields null here, so no line is emitted for it.
                val removalsLine = if (this.display.removals.isNotEmpty()) removalsText else null
                if (removalsLine == null) {
                    composer.startReplaceGroup(-472759631)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-472759630)
                    val measurePolicy4 = az.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.j(), composer, 0)
                    val keyHash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = androidx.compose.d.l.a(composer, q_2.b)
                    val factory4 = h.a.a()
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory4)
                    } else {
                        composer.useNode()
                    }
                    val updater4 = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(updater4, measurePolicy4, h.a.e())
                    Updater.`set-impl`(updater4, localMap4, h.a.d())
                    Updater.`init-impl`(updater4, keyHash4, h.a.f())
                    Updater.`reconcile-impl`(updater4, h.a.g())
                    Updater.`set-impl`(updater4, materialized4, h.a.c())
                    bO.a(
                        removalsLine, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Y.a(ao.b(composer, ao.b).l(), ao.a(composer, ao.b).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                // Same filtering as the components above: null values or names are dropped, and
                // each entry reads "key: name".
                val extraComponentTexts = this.display.extraComponents.entries.mapNotNull { (key, value) ->
                    value?.name?.let { componentName -> String.format("%s: %s", key, componentName) }
                }
                val extraComponentList = if (extraComponentTexts.isNotEmpty()) extraComponentTexts else null
                if (extraComponentList == null) {
                    composer.startReplaceGroup(-472245000)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-472244999)
                    val measurePolicy4 = az.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.j(), composer, 0)
                    val keyHash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = androidx.compose.d.l.a(composer, q_2.b)
                    val factory4 = h.a.a()
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory4)
                    } else {
                        composer.useNode()
                    }
                    val updater4 = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(updater4, measurePolicy4, h.a.e())
                    Updater.`set-impl`(updater4, localMap4, h.a.d())
                    Updater.`init-impl`(updater4, keyHash4, h.a.f())
                    Updater.`reconcile-impl`(updater4, h.a.g())
                    Updater.`set-impl`(updater4, materialized4, h.a.c())
                    val extraComponentsText = extraComponentList.joinToString()
                    bO.a(
                        extraComponentsText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Y.a(ao.b(composer, ao.b).l(), ao.a(composer, ao.b).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                val optionsTitle = B.a(Res.string.optionsLabel, composer, 0)
                val options = this.display.options
                var optionFormatter = composer.rememberedValue()
                if (optionFormatter == Composer.Companion.getEmpty()) {
                    optionFormatter = OptionNameFormatter
                    composer.updateRememberedValue(optionFormatter)
                }
                val optionsText = String.format(
                    "%s: %s",
                    optionsTitle,
                    options.joinToString(transform = optionFormatter as (Any?) -> CharSequence)
                )
                // An empty options list yields null here, so no line is emitted for it.
                val optionsLine = if (this.display.options.isNotEmpty()) optionsText else null
                if (optionsLine == null) {
                    composer.startReplaceGroup(-471690255)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-471690254)
                    val measurePolicy4 = az.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.j(), composer, 0)
                    val keyHash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = androidx.compose.d.l.a(composer, q_2.b)
                    val factory4 = h.a.a()
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory4)
                    } else {
                        composer.useNode()
                    }
                    val updater4 = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(updater4, measurePolicy4, h.a.e())
                    Updater.`set-impl`(updater4, localMap4, h.a.d())
                    Updater.`init-impl`(updater4, keyHash4, h.a.f())
                    Updater.`reconcile-impl`(updater4, h.a.g())
                    Updater.`set-impl`(updater4, materialized4, h.a.c())
                    bO.a(
                        optionsLine, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Y.a(ao.b(composer, ao.b).l(), ao.a(composer, ao.b).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // This closes the detail column node, then its replace group, matching the order
                // in which they were opened.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-194234355)
                composer.endReplaceGroup()
            }

            // A null, empty or whitespace-only note emits nothing.
            if (!this.display.note.isNullOrBlank()) {
                composer.startReplaceGroup(-122371674)
                val noteModifier = aE.a(q_2.b, 0f, 1)
                val measurePolicy5 = androidx.compose.b.d.j.a(androidx.compose.d.d_2.a.a(), false)
                val keyHash5 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap5 = composer.currentCompositionLocalMap
                val materialized5 = androidx.compose.d.l.a(composer, noteModifier)
                val factory5 = h.a.a()
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory5)
                } else {
                    composer.useNode()
                }
                val updater5 = Updater.`constructor-impl`(composer)
                Updater.`set-impl`(updater5, measurePolicy5, h.a.e())
                Updater.`set-impl`(updater5, localMap5, h.a.d())
                Updater.`init-impl`(updater5, keyHash5, h.a.f())
                Updater.`reconcile-impl`(updater5, h.a.g())
                Updater.`set-impl`(updater5, materialized5, h.a.c())
                bO.a(
                    String.format("%s: %s", B.a(Res.string.noteLabel, composer, 0), this.display.note),
                    aE.a(q_2.b, 0f, 1),
                    0L, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    Y.a(ao.b(composer, ao.b).l(), ao.a(composer, ao.b).s(), 0L, androidx.compose.d.x.a.t.g(), null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210),
                    composer, 48, 0, 131068
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-194234355)
                composer.endReplaceGroup()
            }
            // This closes the outer column opened at the top. Every section's node must already be
            // closed by this point.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // When nothing relevant changed, the whole group is reused as is.
            composer.skipToGroupEnd()
        }
    }
}
