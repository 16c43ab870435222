package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.d.ad
import androidx.compose.d.br
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.k.M
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.functions.Function3
import kotlin.text.toBigDecimalOrNull

/**
 * Row content for one payment entry: shows its label and amount and a button that folds the
 * entry's amount into the running total.
 */
internal class PaymentLineContent(
    private val payment: Payment,
    private val viewModel: OrderViewModel,
    private val amount: MutableState<BigDecimal>,
) : Function3<androidx.compose.b.c.s, Composer, Int, Unit> {

    override fun invoke(scope: androidx.compose.b.c.s, composer: Composer, changed: Int) {
        // Bits 0x11 equal to 16 means no parameter changed, so a skipping composer can reuse the
        // previous output.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1612911591, changed, -1,
                    "com.branotro.nrsrestaurant.ui.AddPaymentMethodDeliveryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1548)"
                )
            }
            val rowModifier = Y.a(m_2.b, androidx.compose.e.t.f.c(4.0f))
            val measurePolicy: M = ai.a(
                androidx.compose.b.c.d.g(),
                androidx.compose.e.c_2.a.k(),
                composer, 54
            )
            // Emit the row layout node that holds the label and the button
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.e.j.a(composer, rowModifier)
            val nodeFactory = androidx.compose.e.m.h.a.a()
            // The row node can only be emitted through a node-tree applier; anything else is
            // rejected before the node is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.e.m.h>(composer)
            updater.set(measurePolicy, androidx.compose.e.m.h.a.e())
            updater.set(localMap, androidx.compose.e.m.h.a.d())
            val setKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged key costs no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.e.m.h.a.c())

            // For this kind the shown value is quantity times unit value, rounded to two places: b
            // "2.5" and c "3" display "7.50".
            val text = if (payment.a() == "4////3/1/" + payment.c()) {
                "" + (payment.b().toBigDecimal() * payment.c().toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            } else {
                payment.b()
            }
            val includeOtherPayment = String.format("%s: %s", payment.e(), text)
            br.a(
                includeOtherPayment,
                an.a(ak.a(al.a, m_2.b, 1.0f, false, 2, null), 0.0f, 1),
                0, 0,
                null,
                t.h(),
                null, 0,
                null,
                androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
                0, 0, false, 2, 0, null, null,
                composer,
                196608, 3072, 122332
            )

            composer.startReplaceGroup(-1746271574)
            // The click lambda is rebuilt when the view model instance or the payment changes, so
            // it never acts on a stale entry.
            val invalid = composer.changedInstance(viewModel) or composer.changed(payment)
            val rememberedClick = composer.rememberedValue()
            val onClick: () -> Unit
            if (!invalid && rememberedClick !== Composer.Empty) {
                onClick = rememberedClick as () -> Unit
            } else {
                onClick = { applyLineAmount(viewModel, payment, amount) }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1849434622)
            val rememberedBlock = composer.rememberedValue()
            val collapseBlock: (s) -> Unit
            // The modifier callback captures nothing that changes, so it is created once and
            // reused for the composition's lifetime.
            if (rememberedBlock === Composer.Empty) {
                collapseBlock = { collapse(it) }
                composer.updateRememberedValue(collapseBlock)
            } else {
                collapseBlock = rememberedBlock as (s) -> Unit
            }
            composer.endReplaceGroup()

            ad.a(
                onClick,
                v.a(m_2.b, collapseBlock),
                false, null, null,
                RetailScreenComposables.retailLambdaV,
                composer, 196608, 28
            )
            composer.endNode()
        }
    }

    /**
     * Removes the payment from the table list, then adds its computed value to the amount; the
     * removal happens first so the entry is excluded from the percentage base.
     */
    private fun applyLineAmount(
        viewModel: OrderViewModel, payment: Payment, amount: MutableState<BigDecimal>,
    ) {
        viewModel.tableList.remove(payment)
        val mult: BigDecimal = when (payment.a()) {
            "4////0/1/0" -> { // Percentage of the line-item total less the other entries
                // A percentage entry takes b percent of the line totals minus every other
                // non-percentage entry: b "10", lines 100, others 20 gives 8.00.
                val discountPercentage = BigDecimal(payment.b()).divide(BigDecimal(100))
                var total = BigDecimal.valueOf(0)
                for (lineItem in viewModel.lineItems)
                    total += lineItem.d()
                for (paid in viewModel.tableList.filter { it.a() != "4////0/1/0" })
                    // Non-numeric amounts count as zero rather than failing the whole sum.
                    total -= paid.b().toBigDecimalOrNull() ?: BigDecimal.ZERO
                (discountPercentage * total).setScale(2, RoundingMode.HALF_UP)
            }
            "4////0/1/1" -> BigDecimal(payment.b())
            "4////3/1/" + payment.c() -> BigDecimal(payment.b()) * payment.c().toBigDecimal()
            else -> payment.b().toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
        // The amount is added to, not replaced, so repeated clicks accumulate.
        amount.value += mult
    }

    private fun collapse(s: s) =
        s.a(false)
}
