package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.q
import androidx.compose.b.i.v
import androidx.compose.d.ay
import androidx.compose.d.br
import androidx.compose.d.r
import androidx.compose.e.c_2
import androidx.compose.e.k.M
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.e.s.c.p
import androidx.compose.e.t.f
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.ComponentsKt
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.util.NetworkUtils
import java.util.Locale
import org.jetbrains.a.a.B
import restaurant.app.generated.resources.Res
import restaurant.app.generated.resources.enabledLabel

internal class PrintersDialogContent3(
    private val  printers: SnapshotStateList<ThermalPrinter>,
    private val  nameState: MutableState<C>,
    private val  selectedPrinter: MutableState<ThermalPrinter?>,
    private val  addressState: MutableState<C>,
    private val  openState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when no parameter changed, so a skipping composer
        // can jump past this whole body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    804463188,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.PrintersDialog.<anonymous> (Settings.kt:2141)"
                )
            }
            // One alignment holder is shared by the column, both rows and the box below.
            val alignment: c_2.a = c_2.a

            // Outer column
            val columnMeasurePolicy: M = q.a(androidx.compose.b.c.d.c(), alignment.m(), composer, 0)
            val columnKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier: m_2 = androidx.compose.e.j.a(composer, m_2.b)
            val columnFactory = h.a.a()
            // Each layout node below follows the same steps: check the applier, create or reuse
            // the node, then set the measure policy, locals, key hash and modifier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(columnUpdater, columnMeasurePolicy, h.a.e())
            Updater.set_impl(columnUpdater, columnLocals, h.a.d())
            val setColumnKeyHash = h.a.f()
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a needless update on each recomposition.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            Updater.set_impl(columnUpdater, columnModifier, h.a.c())

            // Printer name field
            val nameValue: C = SettingsKt.readFormValue(nameState)
            // The name field fills the full width with a 1 dp inset.
            val nameModifier: m_2 = an.a(Y.a(m_2.b, f.c(1.0f)), 0.0f, 1)
            // Keyboard options built with the flag value 115 for the name field.
            val nameKeyboardOptions: v = v(0, null, androidx.compose.e.s.c.s.c(), p.i(), null, null, null, 115)
            // The name is taken when another printer (not the one being edited) already uses it
            val nameInUse: Boolean = printers.any { printer: ThermalPrinter ->
                printer.name == SettingsKt.readFormValue(nameState).b()
                    && !(SettingsKt.readEditingItem(selectedPrinter)?.let { current: ThermalPrinter ->
                        printer.id == current.id
                    } ?: false)
            }
            // The error is shown when the name is already taken or is longer than 24 characters.
            val shouldShowError: Boolean = nameInUse || SettingsKt.readFormValue(nameState)
                .b().length > 24
            composer.startReplaceGroup(5004770)
            val rememberedNameChange: Any? = composer.rememberedValue()
            val onNameChange: Function1<C, Unit>
            // This lambda is remembered once with no keys, so it keeps the state objects captured
            // on the first composition.
            if (rememberedNameChange === Composer.Empty) {
                // An edit is accepted while the text is at most 25 characters, or whenever it is
                // shorter than the current value, so deleting always works. The stored name is
                // upper-cased with Locale.ROOT, so the result does not depend on the device
                // language.
                onNameChange = { newText: C ->
                    if (newText.b().length <= 25
                        || newText.b().length < SettingsKt.readFormValue(nameState).b().length
                    ) {
                        val uppercase: String = newText.b().uppercase(Locale.ROOT)
                        SettingsKt.setBarcodeValue(nameState, C.a(newText, uppercase, 0L, null, 6))
                    }
                }
                composer.updateRememberedValue(onNameChange)
            } else {
                @Suppress("UNCHECKED_CAST")
                onNameChange = rememberedNameChange as Function1<C, Unit>
            }
            composer.endReplaceGroup()
            ay.a(
                nameValue,
                onNameChange,
                nameModifier,
                false,
                false,
                null,
                `ComposableSingletons$SettingsKt`.nameLabel,
                ComposableLambdaKt.rememberComposableLambda(
                    1822622469,
                    true,
                    NameFieldPlaceholder(selectedPrinter),
                    composer,
                    54
                ),
                null,
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1099900457,
                    true,
                    NameFieldSupportingText(printers, nameState, selectedPrinter),
                    composer,
                    54
                ),
                shouldShowError,
                null,
                nameKeyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                14156208,
                12779904,
                0,
                8212280
            )

            // Address row
            val rowModifier: m_2 = an.a(m_2.b, 0.0f, 1)
            // The address row holds the text field and the button box side by side.
            val rowMeasurePolicy: M = ai.a(
                androidx.compose.b.c.d.g() as androidx.compose.b.c.d.e_2,
                alignment.j(),
                composer,
                54
            )
            val rowKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowNodeModifier: m_2 = androidx.compose.e.j.a(composer, rowModifier)
            val rowFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(rowUpdater, rowMeasurePolicy, h.a.e())
            Updater.set_impl(rowUpdater, rowLocals, h.a.d())
            val setRowKeyHash = h.a.f()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            Updater.set_impl(rowUpdater, rowNodeModifier, h.a.c())
            val rowScope: ak = al.a
            val addressValue: C = SettingsKt.readSearchValue(addressState)
            // The address field takes a weight of 0.7 of the row, and the box is fixed at 68 dp.
            val addressModifier: m_2 = ak.a(rowScope, Y.a(m_2.b, f.c(1.0f)), 0.7f, false, 2, null)
            // The supporting text and the error flag below both come from the same validity check,
            // so the message and the red state always appear together.
            val addressSupportingText: Function2<Composer, Int, Unit>? =
                if (!NetworkUtils.isValidIpAddress(SettingsKt.readSearchValue(addressState).b())) {
                    `ComposableSingletons$SettingsKt`.invalidAddressText
                } else {
                    null
                }
            val isInvalidAddress: Boolean = !NetworkUtils.isValidIpAddress(
                SettingsKt.readSearchValue(addressState).b()
            )
            // The address field uses different keyboard type and IME options from the name field.
            val addressKeyboardOptions: v = v(0, null, androidx.compose.e.s.c.s.h(), p.j(), null, null, null, 115)
            composer.startReplaceGroup(5004770)
            val rememberedAddressChange: Any? = composer.rememberedValue()
            val onAddressChange: Function1<C, Unit>
            if (rememberedAddressChange === Composer.Empty) {
                // Accept the edit only while it still forms up to four dot-separated
                // octets in 0..255, with at most one empty part and digits only
                onAddressChange = { newText: C ->
                    val parts: List<String> = newText.b().split(".")
                    if (parts.size <= 4) {
                        // A part that is not a whole number (empty or containing letters) counts
                        // as 0 here and passes this check; the regex check below rejects letters.
                        // A part such as "-1" parses and is rejected for being below 0.
                        val anyOutOfRange: Boolean = parts.any { part: String ->
                            (part.toIntOrNull() ?: 0) !in 0..255
                        }
                        if (!anyOutOfRange) {
                            // Only one empty part is tolerated, so "192.." (parts "192", "", "")
                            // is refused, while "192." is kept.
                            val blankParts: Int = parts.count { part: String ->
                                part.isBlank()
                            }
                            if (blankParts <= 1) {
                                // Blank parts are skipped here because the count above already
                                // limits them to one.
                                val anyNonNumeric: Boolean = parts.any { part: String ->
                                    part.isNotBlank() && Regex("[^0-9]").containsMatchIn(part)
                                }
                                if (!anyNonNumeric) {
                                    SettingsKt.setLabelValue(addressState, newText)
                                }
                            }
                        }
                    }
                }
                composer.updateRememberedValue(onAddressChange)
            } else {
                @Suppress("UNCHECKED_CAST")
                onAddressChange = rememberedAddressChange as Function1<C, Unit>
            }
            composer.endReplaceGroup()
            ay.a(
                addressValue,
                onAddressChange,
                addressModifier,
                false,
                false,
                null,
                `ComposableSingletons$SettingsKt`.addressLabel,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    1256549347,
                    true,
                    AddressFieldTrailingIcon(openState, selectedPrinter),
                    composer,
                    54
                ),
                null,
                null,
                addressSupportingText,
                isInvalidAddress,
                null,
                addressKeyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                806879280,
                12779520,
                0,
                8211896
            )

            // Button box
            val boxModifier: m_2 = an.b(m_2.b, f.c(68.0f))
            // The box centres its content and does not propagate a minimum size.
            val boxMeasurePolicy: M = androidx.compose.b.c.j.a(alignment.e(), false)
            val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxNodeModifier: m_2 = androidx.compose.e.j.a(composer, boxModifier)
            val boxFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(boxUpdater, boxMeasurePolicy, h.a.e())
            Updater.set_impl(boxUpdater, boxLocals, h.a.d())
            val setBoxKeyHash = h.a.f()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl(boxUpdater, boxNodeModifier, h.a.c())
            // Unlike the field callbacks, this click handler is keyed on openState and is rebuilt
            // when a different state object is passed in.
            composer.startReplaceGroup(5004770)
            val openChanged: Boolean = composer.changed(openState)
            val rememberedClick: Any? = composer.rememberedValue()
            val onButtonClick: Function0<Unit>
            if (!openChanged && rememberedClick !== Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                onButtonClick = rememberedClick as Function0<Unit>
            } else {
                // A click only sets the open flag to true; nothing in this handler resets it.
                onButtonClick = { setEnabledFlag(openState) }
                composer.updateRememberedValue(onButtonClick)
            }
            composer.endReplaceGroup()
            // The button is disabled until the address passes the same IP check that drives the
            // field's error state.
            val applyEnabled: Boolean = NetworkUtils.isValidIpAddress(
                SettingsKt.readSearchValue(addressState).b()
            )
            ComponentsKt.transparentButton(
                onButtonClick,
                null,
                applyEnabled,
                null,
                0L,
                0L,
                `ComposableSingletons$SettingsKt`.addressButtonContent,
                composer,
                1572864,
                58
            )
            // The first endNode closes the box and the second closes the address row. The order
            // must match the start calls above.
            composer.endNode()
            composer.endNode()

            // Enabled switch row
            val switchRowModifier: m_2 = Y.a(an.a(m_2.b, 0.0f, 1), f.c(4.0f))
            val switchRowMeasurePolicy: M = ai.a(
                androidx.compose.b.c.d.g() as androidx.compose.b.c.d.e_2,
                alignment.k(),
                composer,
                54
            )
            val switchRowKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val switchRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val switchRowNodeModifier: m_2 = androidx.compose.e.j.a(composer, switchRowModifier)
            val switchRowFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(switchRowFactory)
            } else {
                composer.useNode()
            }
            val switchRowUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(switchRowUpdater, switchRowMeasurePolicy, h.a.e())
            Updater.set_impl(switchRowUpdater, switchRowLocals, h.a.d())
            val setSwitchRowKeyHash = h.a.f()
            if (switchRowUpdater.inserting || switchRowUpdater.rememberedValue() != switchRowKeyHash) {
                switchRowUpdater.updateRememberedValue(switchRowKeyHash)
                switchRowUpdater.apply(switchRowKeyHash, setSwitchRowKeyHash)
            }
            Updater.set_impl(switchRowUpdater, switchRowNodeModifier, h.a.c())
            // The label is inset 8 dp from the start of the row.
            br.a(
                B.a(Res.string.enabledLabel, composer, 0),
                Y.a(m_2.b, f.c(8.0f), 0.0f, 0.0f, 0.0f, 14),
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
                48,
                0,
                131068
            )
            // With no printer being edited, the switch shows off.
            val printerEnabled: Boolean =
                SettingsKt.readEditingItem(selectedPrinter)?.enabled ?: false
            composer.startReplaceGroup(5004770)
            val rememberedToggle: Any? = composer.rememberedValue()
            val onEnabledChange: Function1<Boolean, Unit>
            if (rememberedToggle === Composer.Empty) {
                onEnabledChange = { newValue: Boolean ->
                    setPrinterEnabled(selectedPrinter, newValue)
                }
                composer.updateRememberedValue(onEnabledChange)
            } else {
                @Suppress("UNCHECKED_CAST")
                onEnabledChange = rememberedToggle as Function1<Boolean, Unit>
            }
            composer.endReplaceGroup()
            // The switch uses the accent colour for its checked state.
            val switchColors = r.a.a(
                AppColors.accent,
                0L,
                androidx.compose.e.g.l.f(),
                0L,
                0L,
                0L,
                composer,
                390,
                58
            )
            androidx.compose.d.s.a(printerEnabled, onEnabledChange, null, false, switchColors, null, composer, 48, 44)
            // The first endNode closes the switch row and the second closes the outer column
            // opened at the top.
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }

    companion object {
        /**
         * Used only by the address button handler.
         */
        private fun setEnabledFlag(openState: MutableState<Boolean>) {
            SettingsKt.setOpenState(openState, true)
        }

        /**
         * Writes back a copy of the edited printer with the new flag. When no printer is being
         * edited, the copy is null, so the state stays null.
         */
        private fun setPrinterEnabled(printer: MutableState<ThermalPrinter?>, isEnabled: Boolean) {
            val currentPrinter: ThermalPrinter? = SettingsKt.readEditingItem(printer)
            SettingsKt.setEditingItemState(
                printer,
                currentPrinter?.copy(enabled = isEnabled)
            )
        }
    }
}
