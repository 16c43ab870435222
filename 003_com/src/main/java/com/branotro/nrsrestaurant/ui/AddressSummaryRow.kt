package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ai
import androidx.compose.b.d.s
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.n.`h$a`
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

// Row showing the address number and "street, city, state", with blank parts shown as " - ".
internal class AddressSummaryRow(
    private val index: Int,
    private val selected: Boolean,
    private val address: Address
) : (s, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: s, composer: Composer, changed: Int) {
        // 16 under mask 0x11 means nothing changed, so the row is skipped unless the composer
        // forces execution.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1397195051, changed, -1,
                    "com.branotro.nrsrestaurant.ui.SelectAddress.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:3042)"
                )
            }
            val rowModifier = Y.a(o_2.b, androidx.compose.d.w.f.c(10.0f))
            val alignment = androidx.compose.d.d_2.a.k()
            val measurePolicy = ai.a(androidx.compose.b.d.d_2.a(), alignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = l_2.a(composer, rowModifier)
            val factory = `h$a`.a()

            // Emits the row's layout node
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, `h$a`.e())
            updater.set(localMap, `h$a`.d())
            val setCompositeKeyHash = `h$a`.f()
            // The key hash is pushed to the node only when inserting or when it differs from the
            // last remembered one, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, `h$a`.c())

            // Shown number is one-based: index 0 displays as "1".
            val positionText = (index + 1).toString()
            val positionModifier = Y.a(o_2.b, 0.0f, 0.0f, androidx.compose.d.w.f.c(4.0f), 0.0f, 11)
            val fontWeight = t.g()
            val labelColor: Long
            if (selected) {
                composer.startReplaceGroup(1694323060)
                composer.endReplaceGroup()
                labelColor = AppColors.selectedText
            } else {
                composer.startReplaceGroup(1694324248)
                val themeColor = ae.a(composer, ae.b).q()
                composer.endReplaceGroup()
                labelColor = themeColor
            }
            by.a(
                positionText, positionModifier, labelColor,
                0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196656, 0, 131032
            )

            val streetValue = address.street
            // A blank part becomes " - ", so an address with only a city reads " - , Springfield,
            // - ".
            val streetDisplay = if (streetValue.isBlank()) " - " else streetValue
            val cityValue = address.city
            val cityDisplay = if (cityValue.isBlank()) " - " else cityValue
            val stateValue = address.state
            val stateDisplay = if (stateValue.isBlank()) " - " else stateValue
            val addressText = "$streetDisplay, $cityDisplay, $stateDisplay"

            // Selected rows use the highlight text colour; otherwise the colour comes from the
            // theme.
            val addressColor: Long
            if (selected) {
                composer.startReplaceGroup(1694330484)
                composer.endReplaceGroup()
                addressColor = AppColors.selectedText
            } else {
                composer.startReplaceGroup(1694331672)
                val themeColor = ae.a(composer, ae.b).q()
                composer.endReplaceGroup()
                addressColor = themeColor
            }
            by.a(addressText, null, addressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            // Closes the node started above; it must stay paired with the reusable-node start.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
