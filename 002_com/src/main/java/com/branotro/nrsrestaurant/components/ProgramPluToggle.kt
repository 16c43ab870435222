package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.d.ac
import androidx.compose.d.ad
import androidx.compose.e.c_2
import androidx.compose.e.j
import androidx.compose.e.m.`h$a`
import androidx.compose.e.m.h
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.invalidApplier
import nrs.compose.generated.resources.getProgramPluToggleLabel
import org.jetbrains.a.a.B

internal class ProgramPluToggle(
    private val checked: MutableState<Boolean>
) : (Composer, Int) -> Unit {

    private fun setToggleState(state: MutableState<Boolean>, value: Boolean) {
        setBooleanState(state, value)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // With no reported change and a skipping composer the whole row is skipped and the last
        // output is kept.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val rowModifier = Modifier.fillMaxWidth()
            val state = checked

            // Row layout node
            val measurePolicy = ai.a(d.e(), c_2.a.k(), composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = j.a(composer, rowModifier)
            val factory = `h$a`.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, `h$a`.e())
            updater.set(localMap, `h$a`.d())
            updater.set(compositeKeyHash, `h$a`.f())
            updater.set(modifier, `h$a`.c())
            val rowScope: ak = al.a

            // The flag is read during composition, so a change to checked recomposes this row.
            val isChecked = readFlag(state)
            composer.startReplaceGroup(5004770)
            // Cached by state identity; the callback writes the toggled value straight back into
            // checked.
            val onCheckedChange = composer.cache(composer.changed(state)) {
                { value: Boolean -> setToggleState(state, value) }
            }
            composer.endReplaceGroup()
            // Only the sixth colour is set to the accent; the bitmask 31 leaves the first five at
            // the defaults.
            val colors = ac.a.a(0L, 0L, 0L, 0L, 0L, RestaurantColors.accent, composer, 196608, 31)
            ad.a(
                isChecked, onCheckedChange, null, false, colors, null,
                RestaurantComposables.getLambda42(), composer, 1572864, 44
            )
            val label = B.a(getProgramPluToggleLabel(ComposeResources), composer, 0)
            // The label gets weight 1 so it fills the space between the switch and the fixed 40
            // spacer.
            Text(
                label, ak.a(rowScope, Modifier.fillMaxWidth(), 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L,
                null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 130556
            )
            // A fixed 40 dp spacer keeps a gap at the end of the row.
            ap.a(Modifier.width(40.dp), composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
