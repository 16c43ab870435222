package com.branotro.nrsrestaurant.ui

import androidx.compose.d.aM
import androidx.compose.d.aN
import androidx.compose.d.aT
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.EFT
import kotlin.jvm.functions.Function3

/**
 * Single-choice list of card payment options bound to a one-based selection index, where 0 means
 * none chosen.
 */
internal class CardPaymentItemsContent(
    private val items: List<EFT>,
    private val selectedIndex: MutableIntState
) : Function3<aT, Composer, Int, Unit> {

    private fun selectIndex(i: Int, selected: MutableIntState) {
        // Stored as i + 1 so the first item is 1 and 0 stays free for "nothing selected".
        selected.intValue = i + 1
    }

    override fun invoke(scope: aT, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller gave no stability info for the scope, it is checked here: 4 means changed,
        // 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -729704546, dirty, -1,
                    "com.branotro.nrsrestaurant.ui.CardPayment.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1672)"
                )
            }
            items.forEachIndexed { index, item ->
                // Selection is stored one-based
                val selected = selectedIndex.intValue == index + 1
                composer.startReplaceGroup(-1633490746)
                // The handler is rebuilt when the state object or the index changes, so each item
                // keeps selecting its own position.
                val invalid = composer.changed(selectedIndex) or composer.changed(index)
                val remembered = composer.rememberedValue()
                val onClick: () -> Unit
                if (!invalid && remembered !== Composer.Empty) {
                    onClick = remembered as () -> Unit
                } else {
                    onClick = { selectIndex(index, selectedIndex) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                aN.a(
                    scope, selected, onClick,
                    aM.a.a(index, items.size, null, composer, 3072, 4),
                    null, false, null, null, null, null,
                    rememberComposableLambda(-178681158, true, CardPaymentTextContent(item), composer, 54),
                    composer, 0xe and dirty, 6, 504
                )
            }
        }
    }
}
