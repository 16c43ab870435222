package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.d.q
import androidx.compose.b.d.s
import androidx.compose.b.k.w
import androidx.compose.d.p.`h$a`
import androidx.compose.d.x.b.o
import androidx.compose.d.x.b.r
import androidx.compose.d.y.g
import androidx.compose.material3.aI
import androidx.compose.material3.ai
import androidx.compose.material3.aj
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.composeapp.generated.resources.Res
import app.composeapp.generated.resources.addressTitle
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import org.jetbrains.a.a.B

/**
 * Composable body for one editable address card: a numbered header with a remove button, a street
 * field, then two rows of paired fields.
 */
internal class AddressRowContent2(private val address: Address, private val index: Int, private val addressList: SnapshotStateList<Address>) : (s, Composer, Int) -> Unit {
    override fun invoke(columnScope: s, composer: Composer, changed: Int) {
        // Bits 0x11 of changed equal to 16 means the parameters are known unchanged, so the body
        // may be skipped unless the low bit forces execution.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969301215, changed, -1, "com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:2894)")
            }
            val _modifier = an.a(androidx.compose.d.q.b, g.c(8.0f))
            val address2 = address
            val index2 = index
            val addressList2 = addressList
            // Column holding the header row, the street field and the two field rows
            val measurePolicy = q.a(androidx.compose.b.d.d.c(), androidx.compose.d.d.a.m(), composer, 0)
            // The composite key hash is read before the node is created so the node is initialised
            // with the key of its own position.
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materializeModifier = androidx.compose.d.l.a(composer, _modifier)
            val constructor = `h$a`.a()
            // Nodes here must be built through a Compose Applier; any other applier stops
            // composition rather than emitting a broken tree.
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode with createNode on insert and useNode on recomposition keeps one
            // layout node per card across recompositions.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Updater.set_impl(updater, measurePolicy, `h$a`.e())
            Updater.set_impl(updater, currentCompositionLocalMap, `h$a`.d())
            // init_impl only applies the hash when the node is new, while the set_impl calls
            // update on every pass.
            Updater.init_impl(updater, hashCode, `h$a`.f())
            Updater.reconcile_impl(updater, `h$a`.g())
            Updater.set_impl(updater, materializeModifier, `h$a`.c())

            // Header row: numbered title and remove button
            val headerModifier = an.a(aE.a(androidx.compose.d.q.b, 0.0f, 1), g.c(4.0f), 0.0f, 2)
            val headerMeasurePolicy = az.a(androidx.compose.b.d.d.g(), androidx.compose.d.d.a.k(), composer, 54)
            val headerHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val headerCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val headerMaterializeModifier = androidx.compose.d.l.a(composer, headerModifier)
            val headerConstructor = `h$a`.a()
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(headerConstructor)
            } else {
                composer.useNode()
            }
            val headerUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(headerUpdater, headerMeasurePolicy, `h$a`.e())
            Updater.set_impl(headerUpdater, headerCompositionLocalMap, `h$a`.d())
            Updater.init_impl(headerUpdater, headerHashCode, `h$a`.f())
            Updater.reconcile_impl(headerUpdater, `h$a`.g())
            Updater.set_impl(headerUpdater, headerMaterializeModifier, `h$a`.c())
            // Titles are numbered from one, so the first address (index 0) shows as 1.
            val format = B.a(Res.string.addressTitle, arrayOf<Any>(index2 + 1), composer, 0)
            bO.a(format, null, 0L, null, 0L, null, androidx.compose.d.x.a.t.g(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            // The remove action is rebuilt only when the address changes, so it always removes the
            // address shown in this card.
            val addressChanged = composer.changed(address2)
            var rememberedValue = composer.rememberedValue()
            if (addressChanged || rememberedValue === Composer.Companion.getEmpty()) {
                rememberedValue = RemoveAddressAction(addressList2, address2)
                composer.updateRememberedValue(rememberedValue)
            }
            // The last remaining address cannot be removed: with one entry the button is disabled.
            val canRemove = addressList2.size > 1
            val iconColors = ai.a.a(0L, AppColors.iconTint, 0L, 0L, composer, 48, 13)
            aj.a(rememberedValue as () -> Unit, null, canRemove, iconColors, null, null, AddressComposables.removeIcon, composer, 1572864, 50)
            composer.endNode()

            // Street field spanning the full width
            val street = address2.street
            val streetModifier = an.a(aE.a(androidx.compose.d.q.b, 0.0f, 1), g.c(1.0f))
            val streetKeyboard = w(0, null, 0, o.i(), null, null, null, 119)
            // The street handler captures index and address, so it is recreated when either
            // changes; a stale index would write into the wrong list slot.
            val streetChanged = composer.changed(index2) or composer.changed(address2)
            rememberedValue = composer.rememberedValue()
            if (streetChanged || rememberedValue === Composer.Companion.getEmpty()) {
                rememberedValue = StreetChangeAction(addressList2, index2, address2)
                composer.updateRememberedValue(rememberedValue)
            }
            aI.a(street, rememberedValue as (String) -> Unit, streetModifier, false, false, null, AddressComposables.streetLabel, null, null, null, null, null, null, false, null, streetKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696)

            // Row with the number and phone fields
            val contactRowModifier = aE.a(androidx.compose.d.q.b, 0.0f, 1)
            val contactSpacing = androidx.compose.b.d.d.a(g.c(8.0f))
            val measurePolicy2 = az.a(contactSpacing, androidx.compose.d.d.a.k(), composer, 54)
            val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
            val materializeModifier2 = androidx.compose.d.l.a(composer, contactRowModifier)
            val constructor2 = `h$a`.a()
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val updater2 = Updater.constructor_impl(composer)
            Updater.set_impl(updater2, measurePolicy2, `h$a`.e())
            Updater.set_impl(updater2, currentCompositionLocalMap2, `h$a`.d())
            Updater.init_impl(updater2, hashCode2, `h$a`.f())
            Updater.reconcile_impl(updater2, `h$a`.g())
            Updater.set_impl(updater2, materializeModifier2, `h$a`.c())
            val contactRowScope: aB = aC.a
            // The replace group keeps the slots of the two loop iterations together so each field
            // keeps its own remembered handler.
            composer.startReplaceGroup(-726890924)
            for (i in 0 until 2) {
                // Slot 0 edits the street number and slot 1 the phone; ContactRowChangeAction
                // receives i to pick the same field.
                val str2 = if (i == 0) address2.streetNumber else address2.phone
                val _modifier2 = aB.a(contactRowScope, androidx.compose.d.q.b, 1.0f, false, 2, null)
                // The two contact fields use different keyboard types, chosen by slot, while both
                // share the same IME action.
                val keyboardType = if (i == 0) r.c() else r.d()
                val contactKeyboard = w(0, null, keyboardType, o.i(), null, null, null, 115)
                // The slot index is part of the key so the handlers for the two fields are never
                // swapped.
                val changed3 = composer.changed(index2) or composer.changed(i) or composer.changed(address2)
                rememberedValue = composer.rememberedValue()
                if (changed3 || rememberedValue === Composer.Companion.getEmpty()) {
                    rememberedValue = ContactRowChangeAction(addressList2, index2, i, address2)
                    composer.updateRememberedValue(rememberedValue)
                }
                aI.a(str2, rememberedValue as (String) -> Unit, _modifier2, false, false, null, ComposableLambdaKt.rememberComposableLambda(1268293362, true, ContactRowLabel(i), composer, 54), null, null, null, null, null, null, false, null, contactKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8224696)
            }
            composer.endReplaceGroup()
            composer.endNode()

            // Row with the area and city fields
            val locationRowModifier = aE.a(androidx.compose.d.q.b, 0.0f, 1)
            val locationSpacing = androidx.compose.b.d.d.a(g.c(8.0f))
            val measurePolicy3 = az.a(locationSpacing, androidx.compose.d.d.a.k(), composer, 54)
            val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
            val materializeModifier3 = androidx.compose.d.l.a(composer, locationRowModifier)
            val constructor3 = `h$a`.a()
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val updater3 = Updater.constructor_impl(composer)
            Updater.set_impl(updater3, measurePolicy3, `h$a`.e())
            Updater.set_impl(updater3, currentCompositionLocalMap3, `h$a`.d())
            Updater.init_impl(updater3, hashCode3, `h$a`.f())
            Updater.reconcile_impl(updater3, `h$a`.g())
            Updater.set_impl(updater3, materializeModifier3, `h$a`.c())
            val locationRowScope: aB = aC.a
            composer.startReplaceGroup(1874000040)
            for (i in 0 until 2) {
                // Slot 0 edits the area and slot 1 the city; LocationRowChangeAction receives i to
                // pick the same field.
                val str3 = if (i == 0) address2.area else address2.city
                val _modifier3 = aB.a(locationRowScope, androidx.compose.d.q.b, 1.0f, false, 2, null)
                val locationKeyboard = w(0, null, 0, o.i(), null, null, null, 119)
                val changed4 = composer.changed(index2) or composer.changed(i) or composer.changed(address2)
                rememberedValue = composer.rememberedValue()
                if (changed4 || rememberedValue === Composer.Companion.getEmpty()) {
                    rememberedValue = LocationRowChangeAction(addressList2, index2, i, address2)
                    composer.updateRememberedValue(rememberedValue)
                }
                aI.a(str3, rememberedValue as (String) -> Unit, _modifier3, false, false, null, ComposableLambdaKt.rememberComposableLambda(1619602769, true, LocationRowLabel(i), composer, 54), null, null, null, null, null, null, false, null, locationKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // Closes the outer column; the end calls must match the three rows and the column
            // opened above.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Parameters were unchanged, so the previous output of this group is reused as is.
            composer.skipToGroupEnd()
        }
    }
}
