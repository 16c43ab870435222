package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.f
import androidx.compose.b.c.ak
import androidx.compose.d.ad
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Click handler for one of the four amount buttons, chosen by mode; amountSign carries the row
 * index passed in by SaleItemsLambda.
 */
private class SaleItemAmountAction(
    private val mode: Int,
    private val saleItem: OrderItem,
    private val cart: OrderViewModel,
    private val amountSign: Int,
    private val scope: CoroutineScope,
    private val clientList: f<Alignment>,
    private val pendingState: MutableState<Pair<f<Alignment>?, Int?>>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (mode) {
            // Mode 0 marks the item chosen and paid only when h() is null or blank, then replaces
            // it before starting the first step.
            0 -> {
                if (saleItem.h().isNullOrBlank()) {
                    cart.setChosenItem(saleItem)
                    cart.setPaid(true)
                }
                cart.replaceItem(amountSign, saleItem)
                scope.launch { saleItemAmountStepOne(clientList, pendingState) }
            }
            1 -> {
                // Mode 1 starts the second step first, then adds the negated b() so the amount
                // drops by b().
                scope.launch { saleItemAmountStepTwo(clientList, pendingState) }
                cart.updateItemAmount(amountSign, saleItem.b().negate())
            }
            // Modes 2 and 3 step the amount by plus one and minus one.
            2 -> cart.updateItemAmount(amountSign, BigDecimal.ONE)
            else -> cart.updateItemAmount(amountSign, BigDecimal.ONE.negate())
        }
    }
}

private class SaleItemsLambda(
    private val sale: OrderItem,
    private val cart: OrderViewModel,
    private val index: Int,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<Pair<f<Alignment>?, Int?>>,
) : Function4<ak, f<Alignment>, Composer, Int, Unit> {
    /**
     * Bits 0x30 of flags carry whether clientList changed; if unset, the composer is asked and
     * 0x20 (changed) or 0x10 (same) is recorded.
     */
    override fun invoke(receiver: ak, clientList: f<Alignment>, composer: Composer, flags: Int) {
        var changed = flags
        if (flags and 0x00000030 == 0) {
            changed = changed or if (composer.changed(clientList)) 0x00000020 else 0x00000010
        }
        // Skips only when clientList is known unchanged and no other force bit is set, and the
        // composer allows skipping.
        if (changed and 0x00000091 == 0x00000090 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1270252305, changed, -1, "com.branotro.nrsrestaurant.ui.SaleScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:919)")
            }
            composer.startReplaceGroup(-941751612)
            // When clientList is at End, a pending transition is launched for this row unless the
            // pending index already equals index; otherwise the pending pair is cleared.
            if (clientList.d() == Alignment.End) {
                val (pendingItem, pendingIndex) = pendingState.readValue()
                composer.startReplaceGroup(-941748230)
                if (pendingIndex != index) {
                    composer.startReplaceGroup(-1224400529)
                    // The remembered transition is rebuilt when the pending item, clientList or
                    // index changes.
                    val invalid = composer.changed(pendingItem) or (changed and 0x00000070 == 0x00000020) or composer.changed(index)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        val transition: suspend CoroutineScope.() -> Unit = {
                            pendingTransition(pendingItem, clientList, index, pendingState)
                        }
                        remembered = transition
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceGroup()
                    scope.launch(block = remembered as suspend CoroutineScope.() -> Unit)
                }
                composer.endReplaceGroup()
            } else {
                pendingState.writeValue(null to null)
            }
            composer.endReplaceGroup()
            // Steps run 3, 2, 1, 0, one button each; when e() is non-null only step 1 is drawn.
            var step = 3
            do {
                composer.startReplaceGroup(871014687)
                if (sale.e() != null && step != 1) {
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1224400529)
                    // The action is rebuilt when any captured value changes, so a stale step or
                    // row is never invoked.
                    val invalid = composer.changed(step) or composer.changedInstance(sale) or composer.changedInstance(cart) or composer.changed(index) or composer.changedInstance(scope) or (changed and 0x00000070 == 0x00000020)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = SaleItemAmountAction(step, sale, cart, index, scope, clientList, pendingState)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceGroup()
                    ad.a(
                        remembered as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        rememberComposableLambda(
                            249112302,
                            true,
                            saleItemRowContent(step, sale),
                            composer,
                            54
                        ),
                        composer,
                        196608,
                        30
                    )
                    composer.endReplaceGroup()
                }
                step += -1
            } while (step >= 0)
            if (isTraceInProgress()) {
            }
        }
    }
}
