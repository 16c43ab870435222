package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.b.c.q
import androidx.compose.b.i.v
import androidx.compose.d.ad
import androidx.compose.d.ah
import androidx.compose.d.ay
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.j
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.e.s.c.p
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.resources.firstRowTitle
import app.resources.secondRowTitle
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.sync.SyncManager
import org.jetbrains.a.a.B

internal class GetDataDialogContent(
    private val noteValue: MutableState<C>,
    private val addressValue: MutableState<C>,
    private val titleValue: MutableState<C>,
    private val descriptionValue: MutableState<C>,
    private val viewModel: RestaurantViewModel2
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, int: Int) {
        // Recomposition is skipped only when the low two bits of the change flags equal 2 and the
        // composer allows skipping. Otherwise the whole column is emitted again.
        if ((int and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1459341208,
                    int,
                    -1,
                    "com.branotro.nrsrestaurant.ui.GetDataDialog.<anonymous> (Settings.kt:1304)"
                )
            }
            // Column holding one row per input pair
            val columnModifier = an.a(m_2.b, 0.0f, 1)
            val columnPolicy = q.a(d.e(), c_2.a.n(), composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = j.a(composer, columnModifier)
            val columnConstructor = h.a.a()
            // The node below can only be created through an Applier, so any other applier fails
            // before a node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node is started before its properties are set. In the first composition a new
            // node is created, and later passes reuse the existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<h>(composer)
            // These four updates apply the measure policy, the composition locals, the key hash
            // and the modifier to the node just started. They must stay between startReusableNode
            // and endNode.
            columnUpdater.set(columnPolicy, h.a.e())
            columnUpdater.set(columnLocalMap, h.a.d())
            columnUpdater.set(columnKeyHash, h.a.f())
            columnUpdater.set(columnMaterialized, h.a.c())
            composer.startReplaceGroup(2057895156)
            // This loop always builds exactly two rows. Row 0 edits noteValue and titleValue, and
            // row 1 edits addressValue and descriptionValue. Each row has a title, two fields and
            // a confirm button.
            for (i in 0..1) {
                val m = an.a(m_2.b, 0.0f, 1)
                val rowPolicy = ai.a(d.e(), c_2.a.k(), composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = j.a(composer, m)
                val rowConstructor = h.a.a()
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater<h>(composer)
                rowUpdater.set(rowPolicy, h.a.e())
                rowUpdater.set(rowLocalMap, h.a.d())
                rowUpdater.set(rowKeyHash, h.a.f())
                rowUpdater.set(rowMaterialized, h.a.c())
                val rowScope: ak = al.a
                val title = B.a(
                    (if (i == 0) firstRowTitle(ComposeResources.StringKey.instance) else secondRowTitle(
                        ComposeResources.StringKey.instance
                    )),
                    composer,
                    0
                )
                // The title uses a color read from the current theme, so a theme change recomposes
                // it.
                val titleColor = ah.b(composer, ah.b).i().i()
                br.a(
                    title, ak.a(rowScope, m_2.b, 1.0f, false, 2, null), 0L, titleColor, null, null, null, 0L, null,
                    androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()), 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 130548
                )

                val firstValue = if (i == 0) getContactValue(
                    noteValue
                ) else getPhoneValue(addressValue)
                // Both fields take an equal weighted share of the row with 2 units of padding.
                // Their height is constrained with 150.
                val firstModifier = an.a(
                    Y.a(ak.a(rowScope, m_2.b, 1.0f, false, 2, null), androidx.compose.e.t.f.c(2.0f)),
                    androidx.compose.e.t.f.c(150.0f)
                )
                val firstKeyboardOptions = v(0, null, androidx.compose.e.s.c.s.d(), p.i(), null, null, null, 115)
                composer.startReplaceGroup(-1746271574)
                // The same group key is used in both loop passes, so i is part of the change
                // check. Without it, row 1 could reuse the callback that was remembered for row 0.
                val firstChanged = composer.changed(i) or composer.changed(noteValue) or composer.changed(addressValue)
                val firstCached = composer.rememberedValue()
                val onFirstValueChange: (C) -> Unit
                // A cached callback is reused only when none of its inputs changed and a value was
                // actually stored. Composer.Empty means nothing has been remembered yet.
                if (!firstChanged && firstCached !== Composer.Empty) {
                    onFirstValueChange = firstCached as (C) -> Unit
                } else {
                    onFirstValueChange = { C: C ->
                        onFirstFieldChanged(
                            i = i,
                            noteValue = noteValue,
                            addressValue = addressValue,
                            value = C
                        )
                    }
                    composer.updateRememberedValue(onFirstValueChange)
                }
                composer.endReplaceGroup()
                ay.a(
                    firstValue, onFirstValueChange, firstModifier, false, false, null,
                    ComposableLambdas.instance.lambda35, null, null, null, null, null, null, false, null,
                    firstKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696
                )

                // Row 0 shows titleValue here and row 1 shows descriptionValue, matching the
                // states that onSecondFieldChanged writes.
                val secondValue = if (i == 0) getEmailValue(
                    titleValue
                ) else getAddressValue(descriptionValue)
                val secondModifier = an.a(
                    Y.a(ak.a(rowScope, m_2.b, 1.0f, false, 2, null), androidx.compose.e.t.f.c(2.0f)),
                    androidx.compose.e.t.f.c(150.0f)
                )
                val secondKeyboardOptions = v(0, null, androidx.compose.e.s.c.s.d(), p.j(), null, null, null, 115)
                composer.startReplaceGroup(-1746271574)
                // As with the first field, i keeps the two rows' callbacks apart even though they
                // share a group key.
                val secondChanged =
                    composer.changed(i) or composer.changed(titleValue) or composer.changed(descriptionValue)
                val secondCached = composer.rememberedValue()
                val onSecondValueChange: (C) -> Unit
                if (!secondChanged && secondCached !== Composer.Empty) {
                    onSecondValueChange = secondCached as (C) -> Unit
                } else {
                    onSecondValueChange = { C: C ->
                        onSecondFieldChanged(
                            i = i,
                            titleValue = titleValue,
                            descriptionValue = descriptionValue,
                            value = C
                        )
                    }
                    composer.updateRememberedValue(onSecondValueChange)
                }
                composer.endReplaceGroup()
                ay.a(
                    secondValue, onSecondValueChange, secondModifier, false, false, null,
                    ComposableLambdas.instance.lambda36, null, null, null, null, null, null, false, null,
                    secondKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696
                )

                composer.startReplaceGroup(-1224400529)
                // The click handler captures all four states and the view model, so any change to
                // one of them rebuilds it. Otherwise it would act on stale references.
                val confirmChanged = composer.changed(i) or composer.changedInstance(viewModel) or
                        composer.changed(noteValue) or composer.changed(titleValue) or
                        composer.changed(addressValue) or composer.changed(descriptionValue)
                val confirmCached = composer.rememberedValue()
                val onClick: () -> Unit
                if (!confirmChanged && confirmCached !== Composer.Empty) {
                    onClick = confirmCached as () -> Unit
                } else {
                    onClick = {
                        onConfirmClicked(
                            i = i,
                            viewModel = viewModel,
                            noteValue = noteValue,
                            addressValue = addressValue,
                            descriptionValue = descriptionValue,
                            titleValue = titleValue
                        )
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                ad.a(
                    onClick,
                    ak.a(rowScope, m_2.b, 1.0f, false, 2, null),
                    false,
                    null,
                    null,
                    ComposableLambdas.instance.lambda37,
                    composer,
                    196608,
                    28
                )
                // This closes the row node opened for this pass. It must pair with
                // startReusableNode inside the loop.
                composer.endNode()
            }
            composer.endReplaceGroup()
            // This closes the column node after both rows are done.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            // When skipping, the previously emitted column stays as it is.
            composer.skipToGroupEnd()
        }
    }

    // Accepts only digits without a lone zero, up to 100 in the first row and 4000 in the second
    private fun onFirstFieldChanged(
        i: Int,
        noteValue: MutableState<C>,
        addressValue: MutableState<C>,
        value: C
    ) {
        // Blank input passes, as does any all-digit text except a lone "0". A single non-digit
        // anywhere rejects the whole edit, and the state stays unchanged.
        if (value.b().isBlank() ||
            !Regex("\\D|^0$").containsMatchIn(value.b())
        ) {
            // A number too large for Int gives null, which counts as 0 for the limit check. The
            // text then becomes "" and the field is cleared instead of rejected.
            val num = value.b().toIntOrNull()
            if ((if (num != null) num else 0) <= (if (i == 0) 100 else 4000)) {
                // Reparsing strips leading zeros, so "007" is stored as "7". Blank input is stored
                // as "".
                val str = value.b().toIntOrNull()?.toString() ?: ""
                // Row 0 writes noteValue and row 1 writes addressValue, which are the same states
                // this field displays.
                if (i == 0) {
                    setAddressValue(
                        noteValue,
                        C.a(
                            value,
                            str,
                            0L,
                            null,
                            6
                        )
                    )
                } else {
                    setNoteValue(
                        addressValue,
                        C.a(value, str, 0L, null, 6)
                    )
                }
            }
        }
    }

    // Accepts only digits without a lone zero, up to 100 in the first row and 4000 in the second
    private fun onSecondFieldChanged(
        i: Int,
        titleValue: MutableState<C>,
        descriptionValue: MutableState<C>,
        value: C
    ) {
        // This uses the same filter as the first field. Non-digits or a lone "0" are ignored, and
        // blank input clears the field.
        if (value.b().isBlank() ||
            !Regex("\\D|^0$").containsMatchIn(value.b())
        ) {
            val num = value.b().toIntOrNull()
            // With i = 0, "150" is rejected and the state is kept. With i = 1, "150" is accepted.
            if ((num ?: 0) <= (if (i == 0) 100 else 4000)) {
                // Leading zeros are dropped and blank or overflowing input becomes "".
                val str = value.b().toIntOrNull()?.toString() ?: ""
                // Row 0 writes titleValue and row 1 writes descriptionValue.
                if (i == 0) {
                    setTitleValue(
                        titleValue,
                        C.a(value, str, 0L, null, 6)
                    )
                } else {
                    setDescriptionValue(
                        descriptionValue,
                        C.a(value, str, 0L, null, 6)
                    )
                }
            }
        }
    }

    private fun onConfirmClicked(
        i: Int,
        viewModel: RestaurantViewModel2,
        noteValue: MutableState<C>,
        addressValue: MutableState<C>,
        descriptionValue: MutableState<C>,
        titleValue: MutableState<C>
    ) {
        // The first row passes noteValue and titleValue to ApplyValuesCoroutine, which runs
        // through the view model's preferences.
        if (i == 0) {
            viewModel.runWithPreferences(
                ApplyValuesCoroutine(
                    noteValue,
                    titleValue
                )
            )
        } else {
            // The second row reads its two numbers when the block runs, not when the button was
            // composed.
            viewModel.runWithPreferences { syncManager: SyncManager ->
                val pagesValue =
                    getPhoneValue(addressValue).b().toIntOrNull()
                // If addressValue is empty or cannot be parsed, no download starts.
                if (pagesValue != null) {
                    val elementsValue =
                        getAddressValue(descriptionValue).b().toIntOrNull()
                    // Both numbers must parse before downloadPages2 is called. One empty field
                    // makes the click do nothing.
                    if (elementsValue != null) {
                        syncManager.downloadPages2(pagesValue, elementsValue)
                    }
                }
            }
        }
    }
}
