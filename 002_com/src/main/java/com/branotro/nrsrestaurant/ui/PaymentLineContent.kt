package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties as s
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.text.toBigDecimalOrNull

/**
 * Row content for one payment entry: shows its label and amount and a button that folds the
 * entry's amount into the running total.
 */
internal class PaymentLineContent(
    private val payment: Payment,
    private val viewModel: OrderViewModel,
    private val amount: MutableState<BigDecimal>,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Bits 0x11 equal to 16 means no parameter changed, so a skipping composer can reuse the
        // previous output.
            val rowModifier = Modifier.padding(4.0f.dp)
            // Emit the row layout node that holds the label and the button
            // The row node can only be emitted through a node-tree applier; anything else is
            // rejected before the node is created.
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are updated.
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged key costs no node update.
            Row(
                rowModifier,
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {

            // For this kind the shown value is quantity times unit value, rounded to two places: b
            // "2.5" and c "3" display "7.50".
            val text = if (payment.command == "4////3/1/" + payment.ticketQuantity) {
                "" + (payment.amount.toBigDecimal() * payment.ticketQuantity.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            } else {
                payment.amount
            }
            val includeOtherPayment = String.format("%s: %s", payment.label, text)
            Text(
                includeOtherPayment,
                Modifier.weight(1.0f).fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )

            // The click lambda is rebuilt when the view model instance or the payment changes, so
            // it never acts on a stale entry.
            val onClick: () -> Unit = remember(viewModel, payment) {
                { applyLineAmount(viewModel, payment, amount) }
            }

            // The modifier callback captures nothing that changes, so it is created once and
            // reused for the composition's lifetime.
            val collapseBlock: (s) -> Unit = remember {
                { collapse(it) }
            }

            IconButton(
                onClick,
                Modifier.focusProperties(collapseBlock),
            ) { Icon(Icons.Default.Close, null) }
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
        val mult: BigDecimal = when (payment.command) {
            "4////0/1/0" -> { // Percentage of the line-item total less the other entries
                // A percentage entry takes b percent of the line totals minus every other
                // non-percentage entry: b "10", lines 100, others 20 gives 8.00.
                val discountPercentage = BigDecimal(payment.amount).divide(BigDecimal(100))
                var total = BigDecimal.valueOf(0)
                for (lineItem in viewModel.lineItems)
                    total += lineItem.totalPrice
                for (paid in viewModel.tableList.filter { it.command != "4////0/1/0" })
                    // Non-numeric amounts count as zero rather than failing the whole sum.
                    total -= paid.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                (discountPercentage * total).setScale(2, RoundingMode.HALF_UP)
            }
            "4////0/1/1" -> BigDecimal(payment.amount)
            "4////3/1/" + payment.ticketQuantity -> BigDecimal(payment.amount) * payment.ticketQuantity.toBigDecimal()
            else -> payment.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
        // The amount is added to, not replaced, so repeated clicks accumulate.
        amount.value += mult
    }

    private fun collapse(s: s) {
        s.canFocus = false
    }
}
