package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.amount
import nrsrestaurant.composeapp.generated.resources.balance
import nrsrestaurant.composeapp.generated.resources.discount
import nrsrestaurant.composeapp.generated.resources.paid
import nrsrestaurant.composeapp.generated.resources.subtotal
import nrsrestaurant.composeapp.generated.resources.card
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.getChange
import nrsrestaurant.composeapp.generated.resources.ok
import nrsrestaurant.composeapp.generated.resources.payment_method_default
import nrsrestaurant.composeapp.generated.resources.payment_method_one
import nrsrestaurant.composeapp.generated.resources.payment_method_three
import nrsrestaurant.composeapp.generated.resources.payment_method_two
import nrsrestaurant.composeapp.generated.resources.stringVat
import nrsrestaurant.composeapp.generated.resources.total
import org.jetbrains.compose.resources.stringResource

// The sale screen's totals and payment panels (ui/RetailScreenKt RetailScreenContent).

/** A message dialog with an OK button; OK and a dismiss both call [onDismiss]. */
@Composable
fun AlertDialogMessage(onDismiss: () -> Unit, message: String) {
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.ok)) } },
        text = { AlertDialogMessageText(message) }
    )
}

/** One row of a totals list: the label on the left, the amount on the right. */
@Composable
private fun AmountRow(label: String, amount: BigDecimal) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text("%.2f €".format(amount))
    }
}

/** The sale's totals per VAT rate and its totals (the totals dialog); closing clears its flag. */
@Composable
fun summaryPanel(
    map: Map<Int, BigDecimal>,
    navHostHeight: NavController,
    viewModel: OrderViewModel,
) {
    val totals by viewModel.otherTotals().collectAsState()
    customAlertDialog(
        onDismiss = { viewModel.summaryShown = false },
        confirmButton = { TextButton(onClick = { viewModel.summaryShown = false }) { Text(stringResource(Res.string.ok)) } },
        title = { Text(stringResource(Res.string.total)) },
        text = {
            Column {
                map.forEach { (rate, amount) -> AmountRow("${stringResource(Res.string.stringVat)} $rate%", amount) }
                totals.forEach { AmountRow(totalEntryLabel(it), it.amount()) }
            }
        }
    )
}

/**
 * The payment panel: the typed amount is paid by card on the register's terminal, or added as a
 * cash payment; once the payments cover the total the receipt is confirmed.
 */
@Composable
fun paymentPanel(
    map: Map<Int, BigDecimal>,
    navHostHeight: NavController,
    viewModel: OrderViewModel,
) {
    // What the payments so far leave to pay (a table's stored lines included): the default amount of both buttons.
    val totals by viewModel.otherTotals().collectAsState()
    val remaining = { totals.first { it.label == "balance" }.amount }
    val close = {
        viewModel.forcePaymentPanel = false
        viewModel.setTab(androidx.compose.ui.text.input.TextFieldValue())
    }
    customAlertDialog(
        onDismiss = close,
        confirmButton = {
            Row {
                TextButton(onClick = {
                    // The card dialog (ui/RetailScreenKt cardPayment) picks the terminal and sends
                    // "G/amount//terminal/print/" for the amount in the field (what is left to pay when blank).
                    val amount = viewModel.pendingAmount().takeIf { it > BigDecimal.ZERO } ?: remaining()
                    viewModel.forcePaymentPanel = false
                    viewModel.setTab(androidx.compose.ui.text.input.TextFieldValue(amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()))
                    viewModel.warning = true
                }) { Text(stringResource(Res.string.card)) }
                TextButton(onClick = {
                    val amount = viewModel.pendingAmount().takeIf { it > BigDecimal.ZERO } ?: remaining()
                    // A table is paid on its register table at once (the register's 5/1 cash payment).
                    if (viewModel.getTableId() != null) {
                        close()
                        return@TextButton viewModel.submitOrder("5/1/%s///".format(amount.setScale(2, java.math.RoundingMode.HALF_UP)))
                    }
                    viewModel.tableList.add(Payment(command = "5/1", amount = amount.toPlainString()))
                    close()
                    val paid = viewModel.tableList.fold(BigDecimal.ZERO) { acc, p -> acc + (p.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
                    if (paid >= viewModel.discountedTotal(viewModel.items())) viewModel.flushPendingOrder()
                }) { Text(stringResource(Res.string.ok)) }
            }
        },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(stringResource(Res.string.total)) },
        text = {
            Column {
                map.forEach { (rate, amount) -> AmountRow("${stringResource(Res.string.stringVat)} $rate%", amount) }
                AmountRow(stringResource(Res.string.total), totals.first { it.label == "total" }.amount)
                OutlinedTextField(
                    value = viewModel.tab,
                    onValueChange = { viewModel.setTab(it) },
                    label = { Text(stringResource(Res.string.amount)) },
                    singleLine = true
                )
            }
        }
    )
}

/** A keyboard key: [text] on a clickable box styled by the caller's [modifier]. */
@Composable
fun KeyboardButton(
    modifier: Modifier,
    text: String,
    fontSize: androidx.compose.ui.unit.TextUnit,
    color: androidx.compose.ui.graphics.Color,
    onClick: () -> Unit,
) {
    androidx.compose.foundation.layout.Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        Text(text, fontSize = fontSize, color = color)
    }
}

/** The number keypad: 7-8-9, 4-5-6, 1-2-3, then the decimal point, 0 and backspace, pressed as keys. */
@Composable
fun CalcKeyboard(keyPresser: com.branotro.nrsrestaurant.platform.KeyPresser) {
    Column(Modifier.fillMaxWidth()) {
        listOf(listOf(7, 8, 9), listOf(4, 5, 6), listOf(1, 2, 3), listOf(0x38, 0, 0x43)).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                row.forEach { key ->
                    androidx.compose.material3.Button(
                        onClick = { com.branotro.nrsrestaurant.platform.KeyPresser.pressKey(key) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            when (key) {
                                0x43 -> "⌫"
                                0x38 -> "."
                                else -> key.toString()
                            }
                        )
                    }
                }
            }
        }
    }
}

/** The payment keys of a delivery or take-away: 1 cash, 2 card, 3 the third method, 0 confirms without a payment. */
@Composable
fun PaymentsKeyboardDeliveryTakeAway(enabled: Boolean, onPay: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        for (index in listOf(1, 2, 3, 0)) {
            androidx.compose.material3.Button(
                onClick = { onPay(index) },
                enabled = enabled,
                modifier = Modifier.fillMaxWidth().padding(1.dp)
            ) {
                Text(
                    when (index) {
                        1 -> stringResource(Res.string.payment_method_one)
                        2 -> stringResource(Res.string.payment_method_two)
                        3 -> stringResource(Res.string.payment_method_three)
                        else -> stringResource(Res.string.payment_method_default)
                    }
                )
            }
        }
    }
}

/**
 * The sale screen's catalogue: the departments (a tap shows a department's items, a long tap goes
 * to [onPluLongClick]), its subcategories and the items of [pager] (a tap adds one); [viewIndex]
 * is the shown department (0: all items).
 */
@Composable
fun PriceLookupViewPager(
    pager: androidx.paging.compose.LazyPagingItems<com.branotro.nrsrestaurant.model.PluWithDepartment>,
    viewIndex: Int,
    list: List<com.branotro.nrsrestaurant.model.DPT>,
    query: String,
    tables: List<com.branotro.nrsrestaurant.model.Tables>,
    selectedId: Int?,
    onCountChange: (Int?) -> Unit,
    onAction: (Any?) -> Unit,
    onPluLongClick: ((Any?) -> Unit)?,
    onAddToCart: (com.branotro.nrsrestaurant.model.PluWithDepartment) -> Unit,
    count: Int?,
    unit: Int,
    resetCount: () -> Unit,
    lastOrderItems: List<com.branotro.nrsrestaurant.model.OrderItem>,
    online: Boolean,
    subcategories: List<com.branotro.nrsrestaurant.model.Subcategory> = emptyList(),
) {
    val departmentScroll = androidx.compose.foundation.rememberScrollState()
    val subcategoryScroll = androidx.compose.foundation.rememberScrollState()
    val grid = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
    val subcategory = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Int?>(null) }
    androidx.compose.foundation.layout.BoxWithConstraints(Modifier.fillMaxWidth()) {
        PriceLookupContent(
            list, departmentScroll, subcategories, subcategoryScroll, pager, query, selectedId ?: viewIndex,
            false, grid,
            onItemSelected = { onAction(it) },
            onTierSelected = onPluLongClick?.let { longClick -> { dpt: com.branotro.nrsrestaurant.model.DPT -> longClick(dpt) } },
            onPluSelected = onAddToCart,
            selectedIndex = unit,
            selectedValue = count,
            orderItems = lastOrderItems,
            onClose = resetCount,
            selectedState = subcategory,
            onPageSelected = onCountChange,
        )(this)
    }
}

/** The text of a totals row (subtotal, discount, total, paid, balance). */
@Composable
fun totalEntryLabel(entry: com.branotro.nrsrestaurant.core.model.entity.TotalEntry): String = when (entry.label) {
    "subtotal" -> stringResource(Res.string.subtotal)
    "discount" -> stringResource(Res.string.discount)
    "total" -> stringResource(Res.string.total)
    "paid" -> stringResource(Res.string.paid)
    "balance" -> stringResource(Res.string.balance)
    "change" -> stringResource(Res.string.getChange)
    else -> entry.label
}
