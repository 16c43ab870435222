/*
 * Builds the card payment panel of an order screen and turns a button press into an export string
 * handed to OrderViewModel. Both pay handlers read the tab text and the shared receiptNumber state
 * at click time and format them as "G/amount//receipt/flag/". They then call synchronize,
 * placeOrder or submitOrder depending on the order total and the selected index. Every handler,
 * cancel included, ends by clearing the warning flag, the left pane and the tab. The pay buttons
 * appear only when there are EFT items, while the cancel button is always shown.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController as j
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.Cancel
import nrsrestaurant.composeapp.generated.resources.card_pay_noitems
import nrsrestaurant.composeapp.generated.resources.card_pay_noprint
import nrsrestaurant.composeapp.generated.resources.card_pay_print
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import org.jetbrains.compose.resources.stringResource
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Content of the card payment modal.
 *
 * Shows the EFT items with two buttons that pay with the print flag set to 1 or 0,
 * or a notice when there are no items, followed by a cancel button.
 *
 * @param eftItems      The list of EFT items to display in the payment modal
 * @param viewModel     The main OrderViewModel for order state
 * @param receiptNumber The current receipt number (used in the export string)
 * @param animationSpec Passed on to the view model when the order is synchronized
 */
@Composable
fun CardPaymentContent(
    eftItems: List<EFT>,
    viewModel: OrderViewModel,
    receiptNumber: MutableIntState,
    animationSpec: j
) {
    // Directly pay with receipt (print on)
    fun payWithReceipt() {
        // A blank or whitespace-only tab counts as zero. Any other text must be a plain decimal
        // number, because the BigDecimal constructor throws NumberFormatException otherwise.
        val totalVal = viewModel.tab.text.ifBlank { "0.00" }
        // setScale(2) rounds half up if the tab has more than two decimals; "5" becomes 5.00,
        // "5.125" becomes 5.13.
        val bigDecimalVal = BigDecimal(totalVal).setScale(2, RoundingMode.HALF_UP)
        // %s on a BigDecimal uses its toString, so a tab of "12.5" with receipt number 42 gives
        // "G/12.50//42/1/". The empty field between the two slashes is part of the format.
        val exportFile = String.format("G/%s//%d/%d/", bigDecimalVal, receiptNumber.intValue, 1)
        viewModel.warning = false
        // A positive total sends the string through synchronize. A zero or negative total goes to
        // placeOrder(null) when no entry is selected (index -1), and otherwise to submitOrder with
        // the same string.
        if (viewModel.total() > BigDecimal.ZERO) {
            viewModel.synchronize(exportFile, animationSpec)
        } else {
            if (viewModel.selectedIndex.intValue == -1) viewModel.placeOrder(null) else viewModel.submitOrder(exportFile)
        }
        // This reset runs after the order call, and the blank tab it leaves is read as "0.00" on
        // the next payment.
        viewModel.setLeftPane(TextFieldValue())
        viewModel.tab = TextFieldValue()
    }

    // Directly pay without receipt (print off)
    fun payWithoutReceipt() {
        val totalVal = viewModel.tab.text.ifBlank { "0.00" }
        val bigDecimalVal = BigDecimal(totalVal).setScale(2, RoundingMode.HALF_UP)
        // This handler matches payWithReceipt except that the last field is 0, so the same tab and
        // receipt give "G/12.50//42/0/".
        val exportFile = String.format("G/%s//%d/%d/", bigDecimalVal, receiptNumber.intValue, 0)
        viewModel.warning = false
        if (viewModel.total() > BigDecimal.ZERO) {
            viewModel.synchronize(exportFile, animationSpec)
        } else {
            if (viewModel.selectedIndex.intValue == -1) viewModel.placeOrder(null) else viewModel.submitOrder(exportFile)
        }
        viewModel.setLeftPane(TextFieldValue())
        viewModel.tab = TextFieldValue()
    }

    // Cancel builds no export string and calls no order method; it only performs the same three
    // resets as the pay handlers.
    fun onClose() {
        viewModel.warning = false
        viewModel.setLeftPane(TextFieldValue())
        viewModel.tab = TextFieldValue()
    }

    Column(modifier = Modifier) {
        // When the list is empty, neither pay handler can be triggered and only cancel remains.
        if (eftItems.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
            ) {
                // CardPaymentItemsContent returns a function of the segmented row's scope, which
                // is invoked here with this. It receives the same receiptNumber state that the pay
                // handlers read when clicked.
                androidx.compose.material3.SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { CardPaymentItemsContent(eftItems, receiptNumber)(this) }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Pay + Print button
                Button(
                    onClick = { payWithReceipt() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.payPrint,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(4.dp),
                    content = { Text(text = stringResource(Res.string.card_pay_print)) }
                )
                // Pay + No print button
                Button(
                    onClick = { payWithoutReceipt() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.payNoPrint,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(4.dp),
                    content = { Text(text = stringResource(Res.string.card_pay_noprint)) }
                )
            }
        } else {
            // This notice replaces both the item row and the pay buttons when there are no EFT
            // items.
            Text(
                stringResource(Res.string.card_pay_noitems),
                modifier = Modifier.fillMaxWidth().padding(4.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // Cancel button
        Button(
            onClick = { onClose() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.cancel,
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(4.dp),
            content = { Text(text = stringResource(Res.string.Cancel)) }
        )
    }
}
