package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.branotro.nrsrestaurant.model.Clients
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import nrsrestaurant.composeapp.generated.resources.clientName
import com.branotro.nrsrestaurant.core.model.entity.TotalEntry
import com.branotro.nrsrestaurant.model.Discounts
import com.branotro.nrsrestaurant.core.models.enums.DiscountType
import com.branotro.nrsrestaurant.core.models.enums.DiscountValueType
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.Weight
import nrsrestaurant.composeapp.generated.resources.QUANTITY
import nrsrestaurant.composeapp.generated.resources.apply_discount
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.cancellations
import nrsrestaurant.composeapp.generated.resources.comments
import nrsrestaurant.composeapp.generated.resources.discount
import nrsrestaurant.composeapp.generated.resources.discounts
import nrsrestaurant.composeapp.generated.resources.done
import nrsrestaurant.composeapp.generated.resources.enterTableNumber
import nrsrestaurant.composeapp.generated.resources.extras
import nrsrestaurant.composeapp.generated.resources.no
import nrsrestaurant.composeapp.generated.resources.no_queues
import nrsrestaurant.composeapp.generated.resources.ok
import nrsrestaurant.composeapp.generated.resources.price
import nrsrestaurant.composeapp.generated.resources.print_receipt
import nrsrestaurant.composeapp.generated.resources.queues
import nrsrestaurant.composeapp.generated.resources.total
import nrsrestaurant.composeapp.generated.resources.transfer_to_table
import nrsrestaurant.composeapp.generated.resources.yes
import org.jetbrains.compose.resources.stringResource

// The parts of the sale screen (RetailScreenContent in RetailScreenKt.kt): its layout, the line,
// discount, transfer, queue and scale dialogs, and what the screen derives from the lines.

/** A page of the totals: its entries. */
typealias PriceInfo = List<TotalEntry>

/** The sale screen's pager: the catalogue and the open-price items. */
fun retailPageCount(): Int = 2

/** The stored id of a line already sent (read from the stored order); null for a new line. */
fun OrderItem.readyFlag(): Int? = id.takeIf { it != 0 }

/** The line's discount: what the item's own price times the quantity exceeds the line's total by. */
fun OrderItem.magb(): BigDecimal = (unit.price.multiply(quantity) - totalPrice).max(BigDecimal.ZERO)

/** Sent lines were taken out of the sale: the print-cancelled-items question is due. */
fun shouldShowCanceledProductsList(viewModel: OrderViewModel): Boolean = viewModel.cancelledItems().isNotEmpty()

fun hasAnyReadyFlag(viewModel: OrderViewModel): Boolean = viewModel.items().any { it.readyFlag() != null }

@Composable
private fun AmountText(label: String, amount: BigDecimal) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text("%.2f".format(amount))
    }
}

/**
 * The sale screen's body: the lines and totals with their buttons on the left, the catalogue on
 * the right (a narrow window pages between the two), laid out by [RetailContentLambda].
 */
@Composable
fun RetailContentLambda(
    pagerState: PagerState,
    viewModel: OrderViewModel,
    selectedentry: OrderItem?,
    item8: LazyPagingItems<PluWithDepartment>,
    custompricepanel: LazyPagingItems<PluWithDepartment>,
    keyPresser: KeyPresser,
    navhostheight: NavController,
    othertotalsnbalance: List<TotalEntry>,
    summarymap: Map<Int, BigDecimal>,
    screenentries: List<OrderItem>,
    secondaryentries: List<OrderItem>,
) {
    val selected = rememberUpdatedState(selectedentry)
    val totals = rememberUpdatedState(othertotalsnbalance)
    val summary = rememberUpdatedState(summarymap)
    val lines = rememberUpdatedState(screenentries)
    val rounds = rememberUpdatedState(secondaryentries)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        RetailContentLambda(pagerState, viewModel, selected, item8, custompricepanel, keyPresser, navhostheight, totals, summary, lines, rounds)(this)
    }
}

/** The narrow layout's pages: the lines (0) and the catalogue (1). */
internal class RetailContentLambdaInner(
    private val viewModel: OrderViewModel,
    private val activeClient: State<OrderItem?>,
    private val dptTileWidth: MutableState<Dp>,
    private val onConfirmClient: LazyPagingItems<PluWithDepartment>,
    private val onCancelClient: LazyPagingItems<PluWithDepartment>,
    private val focusRequesterForKeys: KeyPresser,
    private val focusManager: NavController,
    private val selectedCategory: State<List<TotalEntry>>,
    private val currentUser: State<Map<Int, BigDecimal>>,
    private val showDptSearchResults: State<List<OrderItem>>,
    private val columnWidth: MutableState<Dp>,
    private val dptList: State<List<OrderItem>>,
) : @Composable (Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(page: Int) {
        Column(Modifier.fillMaxSize()) {
            if (page == 0) {
                RetailClientPanel(this, activeClient.value, dptTileWidth.value.value, viewModel, selectedCategory.value, showDptSearchResults.value, dptList.value)
            } else {
                RetailItemsPanel(this, columnWidth.value.value, onConfirmClient, onCancelClient, viewModel, focusRequesterForKeys, focusManager)
            }
        }
    }
}

@Composable
private fun AmountTextRow(label: String, amount: BigDecimal) = AmountText(label, amount)

/** The sale's lines and totals card (LeftPanel), its totals with discounts and payments, and its buttons. */
@Composable
internal fun RetailClientPanel(
    scope: ColumnScope,
    selectedentry: OrderItem?,
    tileWidth: Float,
    viewModel: OrderViewModel,
    othertotalsnbalance: List<TotalEntry>,
    screenentries: List<OrderItem>,
    secondaryentries: List<OrderItem>,
) = with(scope) {
    // The lines (SaleScreen) and the totals card; the delivery client heads a delivery's lines.
    val client by viewModel.deliveryClient.collectAsState()
    LeftPanel(scope, client ?: Clients(id = 0), tileWidth, viewModel)
    othertotalsnbalance.forEach { AmountTextRow(com.branotro.nrsrestaurant.components.totalEntryLabel(it), it.amount()) }
    if (viewModel.clientDialogShown) {
        val clients = remember { viewModel.clientPages() }.collectAsLazyPagingItems()
        DeliveryClientDialog(clients, viewModel) { viewModel.clientDialogShown = false }
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton(onClick = { viewModel.summaryShown = true }) { Text(stringResource(Res.string.total)) }
        TextButton(onClick = { viewModel.retailListShown = true }) { Text(stringResource(Res.string.discounts)) }
        if (selectedentry != null) {
            TextButton(onClick = { viewModel.openRetailOffers() }) { Text(stringResource(Res.string.extras)) }
        }
        if (viewModel.itemIndex() == -1) {
            TextButton(onClick = { viewModel.clientDialogShown = true }) { Text(stringResource(Res.string.clientName)) }
            TextButton(onClick = { viewModel.setVisible2(true) }) { Text(stringResource(Res.string.queues)) }
            // Cancel: a new delivery order, whose delivery user is asked again.
            ResetDeliveryUserState(viewModel)
        } else if (viewModel.itemIndex() > 0) {
            TextButton(onClick = { viewModel.panelChangeState = viewModel.itemIndex() }) { Text(stringResource(Res.string.transfer_to_table)) }
        }
        Button(onClick = { viewModel.forcePaymentPanel = true }, enabled = screenentries.isNotEmpty() || viewModel.orderItems.isNotEmpty()) {
            Text(stringResource(Res.string.print_receipt))
        }
    }
}

/** The catalogue (RightPanel: departments, subcategories, items) with the on-screen keyboard; a tap adds an item to the sale. */
@Composable
internal fun RetailItemsPanel(
    scope: ColumnScope,
    columnWidth: Float,
    item8: LazyPagingItems<PluWithDepartment>,
    custompricepanel: LazyPagingItems<PluWithDepartment>,
    viewModel: OrderViewModel,
    keyPresser: KeyPresser,
    navController: NavController,
) = with(scope) {
    val departments by remember { viewModel.departments() }.collectAsState(emptyList())
    val user by viewModel.currentShiftFlow.collectAsState()
    val selectedId by viewModel.selectedIdFlow.collectAsState()
    RightPanel(null, user, selectedId ?: 0, columnWidth / 2f, departments, item8, custompricepanel, keyPresser, navController, viewModel)
}

/** A discount as the panels show it: "-10%", "+1.00€". */
private fun discountLabel(discount: Discounts): String =
    (if (discount.discountSpecifier == DiscountType.Raise.ordinal) "+" else "-") + discount.discountValue.toPlainString() +
        if (discount.discountOperationCode == DiscountValueType.Percent.ordinal) "%" else "€"

/** The discounts applied to the sale (a tap removes one) and the discount keys (a tap applies one). */
@Composable
fun retailListPanel(element: List<Discounts>, navHostHeight: NavController, panelOfComponents: OrderViewModel) {
    val close = { panelOfComponents.retailListShown = false }
    customAlertDialog(
        onDismiss = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(Res.string.done)) } },
        title = { Text(stringResource(Res.string.discounts)) },
        text = {
            Column {
                element.forEachIndexed { index, discount ->
                    Text(
                        discountLabel(discount),
                        Modifier.fillMaxWidth().padding(4.dp).clickable { panelOfComponents.removeDiscount(index) }
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    panelOfComponents.secondaryDiscountKeys().value.forEach { key ->
                        TextButton(onClick = { panelOfComponents.activeActionState = key }) {
                            Text("${key.discountValue.toPlainString()}%")
                        }
                    }
                    TextButton(onClick = { panelOfComponents.activeActionState = Discounts(BigDecimal.ZERO, DiscountType.Discount.ordinal, DiscountValueType.Amount.ordinal) }) {
                        Text(stringResource(Res.string.apply_discount))
                    }
                }
            }
        }
    )
}

/**
 * Lines already sent were taken out: show them printed as cancelled, put them back to change the
 * order, or close and keep them out unprinted.
 */
@Composable
fun renderItemsChanged(navHostHeight: NavController, viewModel: OrderViewModel) {
    ShouldPrintCanceledItemsDialog(
        onConfirm = { viewModel.keepCancelledUnprinted() },
        onDismiss = { viewModel.printCancelled() },
        onCancelItems = { viewModel.restoreCancelled() }
    )
}

/** An open-price item: its price is typed before it is added (a delivery starts from the delivery price). */
@Composable
fun invokeItemAction(
    product: PluWithDepartment,
    customer: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (PluWithDepartment, BigDecimal) -> Unit,
) {
    val price = remember(product) {
        mutableStateOf(TextFieldValue((if (customer) product.priceDelivery else product.price).toPlainString()))
    }
    val value = price.value.text.replace(',', '.').toBigDecimalOrNull()
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { value?.let { onConfirm(product, it) } },
                // The price may not pass the item's maximum price (0: no maximum).
                enabled = value != null && (product.maxPrice.signum() == 0 || value <= product.maxPrice)
            ) { Text(stringResource(Res.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(product.description) },
        text = {
            OutlinedTextField(value = price.value, onValueChange = { price.value = it }, label = { Text(stringResource(Res.string.price)) }, singleLine = true)
        }
    )
}

/** Moves the order to another table: the first commit's transfer picker (SelectTransferTable), the order's own table is off. */
@Composable
fun renderPanelChanged(
    itemsoperations: List<Discounts>,
    customerinfokeys: List<TotalEntry>,
    itemIndex: Int,
    tables: List<com.branotro.nrsrestaurant.model.Tables>,
    categories: List<com.branotro.nrsrestaurant.model.TableCategory>,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    SelectTransferTable(tables, categories, itemIndex, onDismiss, onConfirm)
}

/** The queued orders (the queue dialog): a row restores one into the sale or deletes it. */
@Composable
fun renderActionChanged(action: LazyPagingItems<Queues>, viewModel: OrderViewModel, onDismiss: () -> Unit) {
    QueueDialog(viewModel, action.itemSnapshotList.items)
}

/** The delivery-user picker over the delivery users ([headernestedlist]). */
@Composable
fun renderHeaderChanged(viewModel: OrderViewModel, headernestedlist: List<User>) {
    PickDeliveryUser(viewModel)
}

/** The scale keyboard: the price and weight of the chosen line. */
@Composable
fun renderFooterKeys(viewModel: OrderViewModel) {
    val close = { viewModel.footerKeys.value = false }
    val item = viewModel.chosenItem.value
    customAlertDialog(
        onDismiss = close,
        confirmButton = {
            TextButton(onClick = {
                val weight = viewModel.rightPane().text.replace(',', '.').toBigDecimalOrNull()
                if (item != null && weight != null && weight > BigDecimal.ZERO) {
                    val price = viewModel.leftPane().text.replace(',', '.').toBigDecimalOrNull() ?: item.price
                    viewModel.confirmLineAt(item.copy(quantity = weight, price = price, totalPrice = price.multiply(weight)))
                }
                close()
            }) { Text(stringResource(Res.string.ok)) }
        },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(item?.unit?.description ?: stringResource(Res.string.Weight)) },
        text = {
            Column {
                OutlinedTextField(value = viewModel.leftPane(), onValueChange = viewModel::setLeftPane, label = { Text(stringResource(Res.string.price)) }, singleLine = true)
                OutlinedTextField(value = viewModel.rightPane(), onValueChange = viewModel::setRightPane, label = { Text(stringResource(Res.string.Weight)) }, singleLine = true)
            }
        }
    )
}

/** Edits a line: its quantity and its comment. */
@Composable
fun renderFooterChanged(customerinfokeys: OrderItem, onDismiss: () -> Unit, onConfirm: (OrderItem) -> Unit) {
    val quantity = remember(customerinfokeys) { mutableStateOf(TextFieldValue(customerinfokeys.quantity.stripTrailingZeros().toPlainString())) }
    val comment = remember(customerinfokeys) { mutableStateOf(TextFieldValue(customerinfokeys.comments ?: "")) }
    val count = quantity.value.text.replace(',', '.').toBigDecimalOrNull()
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                count?.let {
                    onConfirm(customerinfokeys.copy(quantity = it, totalPrice = customerinfokeys.price.multiply(it), comments = comment.value.text.ifBlank { null }))
                }
            }, enabled = count != null && count > BigDecimal.ZERO) { Text(stringResource(Res.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(customerinfokeys.unit.description) },
        text = {
            Column {
                OutlinedTextField(value = quantity.value, onValueChange = { quantity.value = it }, label = { Text(stringResource(Res.string.QUANTITY)) }, singleLine = true)
                OutlinedTextField(value = comment.value, onValueChange = { comment.value = it }, label = { Text(stringResource(Res.string.comments)) })
            }
        }
    )
}

/** A discount key: a percent key applies as it is, the open key asks for an amount off the sale. */
@Composable
fun invokeSecondary(action: Discounts, onDismiss: () -> Unit, onConfirm: (Discounts) -> Unit) {
    val value = remember(action) { mutableStateOf(TextFieldValue(action.discountValue.stripTrailingZeros().toPlainString())) }
    val amount = value.value.text.replace(',', '.').toBigDecimalOrNull()
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = {
            TextButton(onClick = { amount?.let { onConfirm(action.copy(discountValue = it)) } }, enabled = amount != null && amount > BigDecimal.ZERO) {
                Text(stringResource(Res.string.ok))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(stringResource(Res.string.discount)) },
        text = {
            OutlinedTextField(value = value.value, onValueChange = { value.value = it }, label = { Text(if (action.discountOperationCode == DiscountValueType.Percent.ordinal) "%" else "€") }, singleLine = true)
        }
    )
}

/** Picks one of the sale's discounts by its place; the picked index goes to [onConfirm]. */
@Composable
fun renderBodyChanged(itemsoperations: List<Discounts>, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(stringResource(Res.string.discounts)) },
        text = {
            Column {
                itemsoperations.forEachIndexed { index, discount ->
                    Text(
                        discountLabel(discount),
                        Modifier.fillMaxWidth().padding(4.dp).clickable { onConfirm(index) }
                    )
                }
            }
        }
    )
}
