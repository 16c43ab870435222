/*
 * Builds the retail order screen and its dialogs. RetailScreenContent turns the OrderViewModel's
 * flows into Compose state, draws the main content, and layers panels and dialogs over it
 * according to the view model's flags. LeftPanel and SaleScreen list the order lines, RightPanel
 * hosts the catalogue pager and keyboard, and AddPaymentMethodDeliveryContent lays out the payment
 * keypads. The delivery-client, table-transfer, extras and card-terminal dialogs keep their own
 * remembered state and report back through callbacks. Most of the small helpers at the end read or
 * write view-model flags, and applyNumericInput and applyOperatorInput turn the typed amount in
 * tab into slash-separated commands passed to synchronize.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.setValue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.components.AlertDialogMessage
import com.branotro.nrsrestaurant.core.model.entity.ItemCollection
import com.branotro.nrsrestaurant.core.model.entity.TotalEntry
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import com.branotro.nrsrestaurant.core.model.entity.PickerOption
import kotlinx.coroutines.flow.update
import androidx.compose.material3.AlertDialog
import com.branotro.nrsrestaurant.model.EFT
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import nrsrestaurant.composeapp.generated.resources.pay_card
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.components.PriceLookupViewPager
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.AnimatedKeyboard
import kotlinx.coroutines.delay
import androidx.compose.runtime.saveable.rememberSaveable
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import nrsrestaurant.composeapp.generated.resources.ok
import nrsrestaurant.composeapp.generated.resources.tables
import nrsrestaurant.composeapp.generated.resources.transfer_to_table
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.editing_order
import nrsrestaurant.composeapp.generated.resources.empty_order_message
import nrsrestaurant.composeapp.generated.resources.empty_split_message
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.clickable
import com.branotro.nrsrestaurant.model.ClientsPrinter
import nrsrestaurant.composeapp.generated.resources.addClient
import nrsrestaurant.composeapp.generated.resources.clientName
import nrsrestaurant.composeapp.generated.resources.cancellations
import nrsrestaurant.composeapp.generated.resources.show_canceled
import nrsrestaurant.composeapp.generated.resources.deleteClientWarning
import androidx.compose.ui.window.DialogProperties as h
import androidx.compose.runtime.toMutableStateList
import androidx.compose.material3.TextButton
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.Queues
import nrsrestaurant.composeapp.generated.resources.queueTitle
import nrsrestaurant.composeapp.generated.resources.selectAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.branotro.nrsrestaurant.model.Payment
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InterceptPlatformTextInput
import com.branotro.nrsrestaurant.settings.NoInputMethodInterceptor
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.CalcKeyboard
import com.branotro.nrsrestaurant.components.DiscountsKeyboard
import com.branotro.nrsrestaurant.components.KeyboardButton
import com.branotro.nrsrestaurant.components.PaymentsKeyboardDeliveryTakeAway
import com.branotro.nrsrestaurant.model.User
import kotlinx.coroutines.awaitCancellation
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.search_notice
import org.jetbrains.compose.resources.stringResource

/**
 * Everything is driven by the view model's state. Each flow is collected once here. The dimmed
 * content is drawn first, and every block after it is composed only while its view-model condition
 * holds. Blocks composed later sit above earlier ones, so the card dialogs at the end cover the
 * panels.
 */
@Composable
fun RetailScreenContent(
    keyPresser: KeyPresser,
    viewModel: OrderViewModel,
    navhostheight: androidx.navigation.NavController,
) {

    // The flow is created inside remember so it is fetched once per composition. Otherwise each
    // recomposition would hand collectAsStateWithLifecycle a new flow and restart the collection.
    val screenentries by remember { viewModel.screenEntries() }.collectAsStateWithLifecycle()
    val secondaryentries by remember { viewModel.secondaryEntries() }.collectAsStateWithLifecycle()
    // The two paging flows become LazyPagingItems that RetailContentLambda reads lazily while it
    // scrolls.
    val item8 = remember { viewModel.itemPages() }.collectAsLazyPagingItems()
    val custompricepanel = remember { viewModel.customPricePages() }.collectAsLazyPagingItems()
    val discountkeysinsummary by remember { viewModel.discountKeys() }.collectAsStateWithLifecycle()
    val discountkeysinsummary2 by remember { viewModel.secondaryDiscountKeys() }.collectAsStateWithLifecycle()
    // The page count is a function reference, so the pager asks retailPageCount whenever it needs
    // the count rather than storing a fixed number.
    val pagerState = rememberPagerState(pageCount = ::retailPageCount)
    val buttons2compose by remember { viewModel.buttons() }.collectAsStateWithLifecycle()
    val selectedentry by remember { viewModel.selectedEntry() }.collectAsStateWithLifecycle()
    val summarymap by remember { viewModel.summaryMap() }.collectAsStateWithLifecycle()
    val footerkeys by remember { viewModel.footerKeysVisible() }.collectAsStateWithLifecycle()
    val othertotalsnbalance by remember { viewModel.otherTotals() }.collectAsStateWithLifecycle()
    val othertotalsnbalance2 by remember { viewModel.secondaryTotals() }.collectAsStateWithLifecycle()

    // derivedStateOf recomputes only when snapshot state read inside the helper changes. Its
    // output keys the effects below, which copy each flip back into the view model.
    val shoudshowcanceledproductslist by remember { derivedStateOf { shouldShowCanceledProductsList(viewModel) } }
    val hasanyreadyflag by remember { derivedStateOf { hasAnyReadyFlag(viewModel) } }
    val hasdiscounts by remember { derivedStateOf { hasDiscounts(viewModel) } }

    // Keyed on the boolean itself, the effect runs on first composition and again each time the
    // value changes, so the view model always holds the latest value.
    LaunchedEffect(key1 = shoudshowcanceledproductslist) { viewModel.setShowCanceledProducts(shoudshowcanceledproductslist) }
    LaunchedEffect(key1 = hasanyreadyflag) { viewModel.setHasReadyFlag(hasanyreadyflag) }
    LaunchedEffect(key1 = hasdiscounts) { viewModel.setHasDiscounts(hasdiscounts) }
    // The Unit key runs this once. When itemIndex() is -1 at that moment, collect suspends for as
    // long as the screen stays composed and forwards every queue id to onQueueIdChanged. Otherwise
    // nothing is collected.
    LaunchedEffect(key1 = Unit) {
        if (viewModel.itemIndex() == -1) {
            viewModel.queueId().collect {
                viewModel.onQueueIdChanged(it)
            }
        }
    }

    // Dim the content while an amount is pending
    val sidepartpaddedbyposelements = when {
        // compareTo is used because BigDecimal.equals also compares scale, so 0.00 and 0 would
        // differ. A pending amount of 4.50 gives alpha 0.3, and 0 or a negative amount gives 1.
        viewModel.pendingAmount().compareTo(BigDecimal.ZERO) > 0 -> 0.3f
        else -> 1f
    }

    val retailoffer = Modifier.fillMaxSize()
    // The alpha applies to the whole Box, so the entire retail content fades while an amount is
    // pending. The overlays below are outside the Box and stay fully opaque.
    Box(modifier = retailoffer.alpha(sidepartpaddedbyposelements)) {

        RetailContentLambda(pagerState, viewModel, selectedentry, item8, custompricepanel, keyPresser, navhostheight, othertotalsnbalance, summarymap, screenentries, secondaryentries)}


    // The summary panel gets the same summary map as the main content, so both show the same
    // totals.
    if (viewModel.showSummaryPanel()) {
        com.branotro.nrsrestaurant.components.summaryPanel(
            map = summarymap,
            navHostHeight = navhostheight,
            viewModel = viewModel
        )
    }


    if (viewModel.showRetailOffers()) {
        // Dismissing the offers dialog calls createFalse, and a picked offer is added through
        // addComponentsToList for the current selected entry.
        com.branotro.nrsrestaurant.dialogs.retailOffersDialog(
                retailOffersComposable = viewModel.retailOffers(),
                onDismiss =  { viewModel.createFalse() },
                onProductSelected = viewModel::addComponentsToList,
                product = selectedentry)
    }
    // && binds tighter than ||, so the panel shows when a positive amount is pending with
    // itemIndex() not -1, or whenever forcePaymentPanel() holds. The > operator uses compareTo, so
    // the scale of "0.00" does not matter.
    if(viewModel.pendingAmount()>BigDecimal("0.00") && viewModel.itemIndex()!= -1 || viewModel.forcePaymentPanel()) {
        com.branotro.nrsrestaurant.components.paymentPanel(
                map = summarymap,
                navHostHeight = navhostheight,
                viewModel = viewModel
            )

    }

    // The list panel receives the first discount-key flow and the view model itself as its
    // panelOfComponents.
    if(viewModel.showRetailListPanel()) {
        retailListPanel(
                element = discountkeysinsummary,
                navHostHeight = navhostheight,
                panelOfComponents = viewModel
            )}


    // Both conditions must hold: at least one item has a non-null readyFlag, and
    // showItemsChanged() is set.
    if(viewModel.items().any { it.readyFlag() != null } && viewModel.showItemsChanged()){
        renderItemsChanged(
                navHostHeight = navhostheight,
                viewModel
            )
    }

    // The failure dialog stays composed while cardFailureMessage() has any non-blank text. Its
    // dismiss action is clearNote below.
    if(viewModel.cardFailureMessage().isNotBlank()){
        cardDialogFailed(orderViewModel =viewModel )


    }
    // VatNumberDialog is composed unconditionally, so whether it shows is decided inside it.
    com.branotro.nrsrestaurant.components.VatNumberDialog(viewModel, navhostheight)
    // actionItem() is read twice. The !! relies on it returning the same non-null value within one
    // composition pass.
    if (viewModel.actionItem() != null) {
        invokeItemAction(product = viewModel.actionItem()!!, customer = viewModel.customerFlag(), onDismiss = viewModel::clearselection, onConfirm = viewModel::selectItem)
    }
    // Everything inside this block, including the two collections, exists only while panelChange()
    // is non-null. Leaving the branch stops collecting the table and room flows.
    if(viewModel.panelChange()!=null){
        // The tables and rooms the transfer picker (SelectTransferTable) offers.
        val transferTables by remember { viewModel.getTablesFlow() }.collectAsStateWithLifecycle()
        // This flow needs an explicit initial value. The room list is empty until the repository
        // emits, so the picker briefly shows no categories.
        val transferRooms by remember { viewModel.repository.getCategoriesFlow() }.collectAsStateWithLifecycle(emptyList())
        // The confirmed Int quantity goes to applyQuantity together with the nav controller, and
        // dismissal calls refreshscreen.
        renderPanelChanged(itemsoperations = discountkeysinsummary2, customerinfokeys = othertotalsnbalance2, itemIndex =viewModel.itemIndex(), tables = transferTables, categories = transferRooms, onDismiss = viewModel::refreshscreen, onConfirm =    {it:Int->
            viewModel.applyQuantity(it, navHostHeight = navhostheight)
        } )



    }
    if(viewModel.showScreenChanged()){
        com.branotro.nrsrestaurant.dialogs.renderScreenChanged(navHostHeight = navhostheight, viewModel)

    }
    // The action and header dialogs belong only to the state where itemIndex() is -1. Any other
    // index composes nothing here.
    when(viewModel.itemIndex() == -1) {
        true -> {


            // The action pages are collected only in this branch, and the same paged items feed
            // the action dialog below.
            val shit = viewModel.actionPages().collectAsLazyPagingItems()
            // run takes the view model as its receiver, so handleActionRequest() is called on it
            // in every composition pass where hasActionRequest() is true, before
            // renderActionChanged draws the dialog.
            viewModel.takeIf { it.hasActionRequest() }?.run{
              handleActionRequest()
                renderActionChanged(action = shit, viewModel = viewModel, onDismiss = viewModel::resetActionState)

            }
          // The header dialog draws from the buttons flow collected at the top.
          viewModel.takeIf { it.showHeader() }?.run{

              renderHeaderChanged(viewModel= viewModel, headernestedlist =buttons2compose )

            }

        }
        false -> {}

        }


    // Comparing with true also treats a null value as false.
    if (footerkeys==true) { renderFooterKeys(viewModel =viewModel ) }

    if (viewModel.showFooter()) {
        // selectedentry!! requires a selected entry whenever showFooter() is true. A null entry
        // here throws.
        renderFooterChanged(customerinfokeys =selectedentry!! , onDismiss = viewModel::hideconfirmationvaluesmanager, onConfirm = viewModel::confirmLineAt)
    }
    if (viewModel.activeAction() != null) {

        // activeAction() is read again for the call, so it must stay non-null for the whole pass,
        // as in the check above.
        invokeSecondary(viewModel.activeAction()!!, onDismiss = viewModel::clearActiveAction, onConfirm = viewModel::setActiveAction)

    }

    // counterItem() yields a function of (Int, OrderViewModel). The body dialog's confirmed number
    // is passed to it together with the view model.
    viewModel.counterItem()?.let {v->
       renderBodyChanged(  itemsoperations = discountkeysinsummary,onDismiss = viewModel::resetCounterSelectedItem, onConfirm = {it:Int->
           v(it,viewModel)
       } )

        }





    // The card-terminal picker of the payment: open while warning is set (a failed payment opens it again).
    if (viewModel.warning) {
        // The terminals are collected only while warning is set, and cardPayment drops those
        // without an IP address.
        val terminals by remember { viewModel.repository.getEftTerminals() }.collectAsStateWithLifecycle()
        cardPayment(terminals, navhostheight, viewModel)
    }

    if(viewModel.cardPaymentInProgress()){
        // While a card payment runs, this dialog covers the screen, and its cancel action is
        // cancelcardpayment.
        com.branotro.nrsrestaurant.dialogs.cardPaymentDialog(
                onCancel = viewModel::cancelcardpayment
            )

    }


}

/**
 * A Boolean MutableState can be saved by rememberSaveable's default saver, which RightPanel relies
 * on for its reset flag.
 */
private fun createFalseState():MutableState<Boolean> = mutableStateOf(value = false)

/**
 * Takes the last PriceInfo in the list and casts its first element to TotalEntry. An empty list
 * yields null, and the cast then throws, as does a first element of another type.
 */
fun currentTotal(custompriceinfo: State<List<PriceInfo>>):TotalEntry{

    return custompriceinfo.value.lastOrNull()?.first() as TotalEntry
}
/**
 * Mirrors the collection's own isBlank check.
 */
inline val ItemCollection.checkendorsement
    get() = this.isBlank()
/**
 * True when at least one element carries a non-null readyFlag, the same test RetailScreenContent
 * applies to items().
 */
inline val ItemCollection.hasdeliveredelements
    get()=this.any{it.readyFlag()!= null}

/**
 * True as soon as one element's magb() is above zero. compareTo ignores scale, so 0.00 counts as
 * zero.
 */
inline val ItemCollection.provenSend
    get()= this.any{
        it.magb().compareTo(BigDecimal.ZERO) > 0
    }

/**
 * Same test as provenSend: any element with a magb() above zero.
 */
inline val ItemCollection.hasdiscounts
    get()= this.any{it.magb().compareTo(BigDecimal.ZERO) > 0}
/**
 * Keeps one element when the collection has exactly two, and otherwise up to two. Sizes 0, 1, 2
 * and 5 give 0, 1, 1 and 2 elements.
 */
inline val ItemCollection.Nat
    get() = this.take(if(this.size == 2) this.size-1 else 2)
/**
 * True when some entry's amount is above zero. An empty list gives false.
 */
fun errorOption(hasItemBool:List<TotalEntry>)= hasItemBool.firstOrNull { it.amount() > BigDecimal.ZERO } != null

/**
 * Feeds the hasdiscounts derived state in RetailScreenContent: any grouped item makes it true.
 */
private fun hasDiscounts(viewModel: OrderViewModel): Boolean =
    viewModel.getGroupedItems().isNotEmpty()

@Composable
private fun cardDialogFailed(orderViewModel: OrderViewModel) {
    // The dialog shows errorMessage, and its dismiss callback blanks noteEntry through clearNote.
    AlertDialogMessage({ orderViewModel.clearNote() }, orderViewModel.errorMessage)
}

private fun OrderViewModel.clearNote() {
    noteEntry = ""
}


/**
 * Starts the running total from the sum of the order's line totals, then updates it through the
 * discount and payment actions launched in this composable's scope. The hidden amount field and
 * CalcKeyboard fill the middle column, and the order's table lines appear below as cards, three to
 * a row.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddPaymentMethodDeliveryContent(
    user: User?,
    keyPresser: KeyPresser,
    vM: OrderViewModel
) {
    val focusRequester = remember { FocusRequester() }
    // remember has no key, so the sum is taken once. Lines of 2.50 and 3.00 start the total at
    // 5.50, and an empty order starts it at 0, which makes the effect below flush at once.
    val total = remember { mutableStateOf(vM.lineItems.fold(BigDecimal.ZERO, { a, b -> a.add(b.totalPrice)})) }
    val scope = rememberCoroutineScope()
    // Recomputed on every composition. Any table line whose command starts with "5/" (the prefix
    // applyOperatorInput uses) or "G/" sets it.
    val hasWaiterCard =
        with(vM.tableList) {
            any { it.command.startsWith("5/") || it.command.startsWith("G/") }
        }
    // The state is keyed on hasWaiterCard, so it is recreated with the new value whenever that
    // result flips.
    val mutable = remember(hasWaiterCard) { mutableStateOf(hasWaiterCard) }

    // The effect restarts whenever the key read from total changes. It flushes the pending order
    // once the total reaches zero or below, for example when payments bring 5.50 down to 0.
    LaunchedEffect(readDecimalValue(total)) {
        if (readDecimalState(total) <= BigDecimal.ZERO) {
            vM.flushPendingOrder()
        }
    }

    Column {
        // Any non-null searchText shows the notice, including an empty one.
        if (vM.searchText != null) {
            Box(
                modifier = Modifier
                    .background(AppColors.primary, RoundedCornerShape(4.dp))
                    .padding(2.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(Res.string.search_notice), color = Color.Red)
            }
        }
        // fill = false lets the keypad row take up to its share of the height without stretching
        // to fill it.
        Row(modifier = Modifier.fillMaxWidth().padding(4.dp).weight(1f, fill = false)) {
            Column(modifier = Modifier.fillMaxWidth().weight(0.25f)) {
                // Discounts are enabled only when the order has no 5/ or G/ line and the user has
                // discount access. A null user disables them.
                DiscountsKeyboard(
                    !mutable.value && user?.accessToDiscount == true
                ) { a: Int, b: Int -> launchUpdate(scope, vM, total, a, b) }
                KeyboardButton(
                    Modifier
                        .padding(1.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .background(AppColors.secondary, RoundedCornerShape(4.dp)),
                    stringResource(Res.string.cancel),
                    MaterialTheme.typography.bodyLarge.fontSize,
                    Color.Red,
                    {
                        // Cancel resets the order but keeps its table.
                        resetOrder(
                            vM
                        )
                    },
                )
            }
            Column(modifier = Modifier.fillMaxWidth().weight(0.5f)) {
                // Focus is requested once after the first composition, so hardware key presses
                // reach the hidden amount field straight away.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Keeps the platform soft keyboard from opening for the input below.
                InterceptPlatformTextInput(NoInputMethodInterceptor) {
                    HiddenKeyInput(vM, focusRequester, total)
                }
                // The on-screen calculator sends its keys through keyPresser rather than touching
                // the field directly.
                CalcKeyboard(keyPresser)
            }
            Column(modifier = Modifier.weight(0.25f)) {
                // Each payment key reports its index, and launchSubmit starts the payment with
                // that index and the shared total.
                PaymentsKeyboardDeliveryTakeAway(
                    true
                ) { launchSubmit(scope, vM, total, it) }
            }
        }

        // Cards are placed three to a row. Seven lines give rows of 3, 3 and 1, and the last row
        // gets two spacers.
        vM.tableList.chunked(3).forEach { findings ->
            Row(
                modifier = Modifier.fillMaxWidth().animateContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                findings.forEach {
                    ElevatedCard(
                        modifier = Modifier.weight(1f).padding(1.dp),
                        colors = CardDefaults.cardColors(containerColor = AppColors.primary)
                    ) {
                        // PaymentLineContent returns a lambda on the card's ColumnScope, invoked
                        // here with this so its content lays out inside the card.
                        PaymentLineContent(it, vM, total)(this)
                    }
                }
                // Fill the rest of a short row so every card keeps the same width.
                repeat(3 - findings.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * keepTable = true keeps the table attached while the order's contents are reset.
 */
private fun resetOrder(viewModel: OrderViewModel) = viewModel.resetOrder(keepTable = true)

/** The discounts keyboard's key: the value typed in the amount field becomes a discount of [mode] (and [count] units) through the first commit's AddPaymentAction. */
private fun launchUpdate(scope: CoroutineScope, viewModel: OrderViewModel, total: MutableState<BigDecimal>, mode: Int, count: Int) {
    // Launched in rememberCoroutineScope's scope, the action is cancelled if this content leaves
    // composition before it finishes.
    scope.launch(block = AddPaymentAction(viewModel, mode, count, total))
}

/** Pays with payment type [index] (0 confirms without a payment). */
private fun launchSubmit(scope: CoroutineScope, viewModel: OrderViewModel, total: MutableState<BigDecimal>, index: Int) {
    // The payment also runs in the composable's scope and shares the same total state that the
    // cards and the flush effect read.
    scope.launch { AddPaymentItemAction(index, viewModel, total).run() }
}

/** The amount field the keypad types into (kept focused for hardware keys). */
@Composable
private fun HiddenKeyInput(viewModel: OrderViewModel, focusRequester: FocusRequester, total: MutableState<BigDecimal>) {
    // The first commit's field of this content (AddPaymentMethodDeliveryContent, RetailScreen.kt:1467).
    AmountFieldContent(viewModel, focusRequester, total)()
}

/**
 * Dismissing calls setVisible2(false) through hideProgress. The dialog takes 70% of the screen in
 * each direction, and the queue list is built by QueueDialogContent2 from the given queues.
 */
@Composable
internal fun QueueDialog(
    viewModel: OrderViewModel,
    queues: List<Queues>
) {
    // h is DialogProperties. The flags below allow dismissal by back press and outside tap.
    val onDismiss: () -> Unit = { hideProgress(viewModel) }
    val modifier: Modifier = Modifier.fillMaxSize(0.7f)
    customAlertDialog(
        onDismiss = onDismiss,
        { QueueDialogContent(viewModel) },
        modifier = modifier,
        properties = h(true, true, false),
        title = { Text(stringResource(Res.string.queueTitle)) },
        text = { QueueDialogContent2(queues, viewModel)() }
    )
}

/**
 * Editing works on copies: clientState starts as requestClient, and the addresses are copied into
 * a snapshot list. The content lambda gets both when saving. Because remember has no key, both
 * keep the first requestClient's values for as long as the dialog stays composed.
 */
@Composable
private fun AddOrEditDeliveryClient(
    requestClient: Clients,
    onDismiss: () -> Unit,
    onSaveClient: (Clients) -> Unit
) {
    val clientState = remember { mutableStateOf(requestClient) }
    // toMutableStateList makes a new snapshot list, so adding or removing addresses recomposes the
    // dialog without altering requestClient's own addressList.
    val addresses = remember { requestClient.addressList.toMutableStateList() }

    // The second DialogProperties flag is false, so a tap outside does not close the form.
    customAlertDialog(
        onDismiss = onDismiss,
        { ClientDialogContent(onSaveClient, onDismiss, addresses, clientState)() },
        properties = h(true, false, false),
        dismissButton = { DeliveryClientContent(onDismiss)() },
        title = { DeliveryClientTypeLabel(requestClient)() },
        text = { DeliveryClientContent2(addresses, clientState)() }
    )
}

/**
 * Lists the client's addresses through SelectAddressScreen, and a tap reports the chosen Address
 * through onSelect. The button slot only offers dismissal.
 */
@Composable
private fun SelectAddress(
    client: Clients,
    onDismiss: () -> Unit,
    onSelect: (Address) -> Unit
) {
    customAlertDialog(
        onDismiss = onDismiss,
        SelectAddressButtonContent(onDismiss),
        properties = h(true, true, true),
        title = RetailLabelText.preview,
        text = { SelectAddressScreen(client, onSelect)() }
    )
}

/**
 * Used as the queue dialog's dismiss action.
 */
private fun hideProgress(viewModel: OrderViewModel) = viewModel.setVisible2(false)

/**
 * A dismiss request from a back press or outside tap runs onConfirm, not onDismiss. The three
 * explicit choices are left to CanceledItemsDialogButtons.
 */
@Composable
fun ShouldPrintCanceledItemsDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, onCancelItems: () -> Unit) {
    val modifier = Modifier
    customAlertDialog(
        { onConfirm.invokeCallback() },
        { CanceledItemsDialogButtons(onConfirm, onDismiss, onCancelItems)() },
        modifier,
        h(true, true, true),
        null,
        title = { Text(stringResource(Res.string.cancellations)) },
        text = { Text(stringResource(Res.string.show_canceled)) }
    )
}

/**
 * Back press dismisses through onDismiss, but an outside tap does not. Deleting happens only
 * through the confirm button.
 */
@Composable
private fun DeleteClientConfirmation(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val modifier = Modifier
    customAlertDialog(
        { onDismiss.invokeHandler() },
        { ConfirmDeleteButton(onConfirm, onDismiss) },
        modifier,
        h(true, false, true),
        { DismissButton(onDismiss) },
        title = RetailTitleText.preview,
        text = { Text(stringResource(Res.string.deleteClientWarning)) }
    )
}

/**
 * Calls the function. It is used so the dialog's dismiss request runs onConfirm.
 */
private fun (Function0<Unit>).invokeCallback() {
    this()
}

private fun (Function0<Unit>).invokeHandler() {
    this()
}

/**
 * Opens with the search query cleared. Picking a client in the list looks it up in the loaded page
 * snapshot by the view model's table selection and opens SelectAddress for it. The chosen address
 * then puts that client, with only that address, into the order and closes the dialog. Add/edit
 * and delete open as sub-dialogs driven by the remembered holders below.
 */
@Composable
internal fun DeliveryClientDialog(
    clients: androidx.paging.compose.LazyPagingItems<Clients>,
    viewModel: OrderViewModel,
    onDismiss: () -> Unit
) {
    LaunchedEffect(Unit) {
        // Runs once per opening, so a search from an earlier visit does not filter the list.
        viewModel.setSearchQuery("")
    }
    // Non-null while the add/edit dialog is open. Clients(id = 0) means a new client.
    var onAddOrder = remember { mutableStateOf<Clients?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // The swiped row's drag state and index. launchSave resets both to null after a delete.
    var requestDialog = remember { mutableStateOf<Pair<androidx.compose.foundation.gestures.AnchoredDraggableState<com.branotro.nrsrestaurant.components.Alignment>?, Int?>>(null to null) }
    var requestClient = remember { mutableStateOf<Clients?>(null) }
    // The swipe state for the row whose delete was requested.
    var showDeleteDialog = remember { mutableStateOf<androidx.compose.foundation.gestures.AnchoredDraggableState<com.branotro.nrsrestaurant.components.Alignment>?>(null) }
    val searchQuery = remember { viewModel.getSearchQueryFlow() }.collectAsStateWithLifecycle()
    // The selected id, which the onSelect lambda matches against loaded client ids.
    val selectedTable = remember { viewModel.getTableSelection() }.collectAsStateWithLifecycle()
    // The client picked in the list (onSelect), whose address is chosen next; null: none.
    val addressClient = remember { mutableStateOf<Clients?>(null) }

    // The selection lambda finds nothing when the matching client is not in the loaded pages, and
    // addressClient then stays null.
    customAlertDialog(
        onDismiss = onDismiss,
        LambdaBasic2(onDismiss, onAddOrder),
        properties = h(true, true, false),
        title = { Text(stringResource(Res.string.clientName)) },
        text = { DeliveryClientDialogContent(viewModel, clients, selectedTable, { addressClient.value = clients.itemSnapshotList.items.firstOrNull { it.id == viewModel.getTableSelection().value } }, coroutineScope, searchQuery, requestDialog, onAddOrder, showDeleteDialog, requestClient)() }
    )
    // The picked client's address: the client goes into the order with the chosen one.
    addressClient.value?.let { client ->
        SelectAddress(client, { addressClient.value = null }) { address ->
            viewModel.setRightPane(client.copy(addressList = listOf(address)))
            // Closing the whole client dialog also removes SelectAddress, since it is composed
            // within it.
            onDismiss()
        }
    }
    // Add/edit client sub-dialog.
    onAddOrder.readOrder()?.let { client ->
        AddOrEditDeliveryClient(
            client,
            { onAddOrder.clearOrder() },
            { viewModel.assignOrder(it) }
        )
    }
    // Delete-client confirmation.
    requestClient.readSelection()?.let { client ->
        DeleteClientConfirmation(
            onDismiss = { requestClient.clearSelection() },
            onConfirm = { launchSave(coroutineScope, viewModel, client, showDeleteDialog, requestDialog) }
        )
    }
}

/**
 * Plain accessors for the add/edit holder and the delete-confirmation holder. Setting either to
 * null closes its dialog.
 */
private fun MutableState<Clients?>.readOrder() = this.value

private fun MutableState<Clients?>.writeOrder(data: Clients?) { this.value = data }

private fun MutableState<Clients?>.readSelection() = this.value

private fun MutableState<Clients?>.writeSelection(data: Clients?) { this.value = data }

private fun MutableState<Clients?>.clearOrder() { writeOrder(null) }

/**
 * Saving goes through saveClient. Closing the form is left to its own buttons.
 */
private fun OrderViewModel.assignOrder(it: Clients) { this.saveClient(it) }

private fun MutableState<Clients?>.clearSelection() { writeSelection(null) }

/** Deletes the confirmed client and closes the confirmation and the swiped row. */
private fun launchSave(
    coroutineScope: CoroutineScope,
    viewModel: OrderViewModel,
    client: Clients,
    showDeleteDialog: MutableState<androidx.compose.foundation.gestures.AnchoredDraggableState<com.branotro.nrsrestaurant.components.Alignment>?>,
    requestDialog: MutableState<Pair<androidx.compose.foundation.gestures.AnchoredDraggableState<com.branotro.nrsrestaurant.components.Alignment>?, Int?>>
) {
    // The delete runs asynchronously. The swipe state and row index are cleared right away, before
    // the delete completes.
    coroutineScope.launch { viewModel.deleteClient(client) }
    showDeleteDialog.value = null
    requestDialog.value = null to null
}

/** The client dialog's buttons: add a new client (opens the add/edit dialog) and close. */
private fun LambdaBasic2(onDismiss: () -> Unit, onAddOrder: MutableState<Clients?>): @Composable () -> Unit = {
    androidx.compose.foundation.layout.Row {
        // A client with id 0 opens the add/edit dialog empty, as a new client.
        TextButton(onClick = { onAddOrder.value = Clients(id = 0) }) { Text(stringResource(Res.string.addClient)) }
        TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
    }
}

/**
 * Shows the order's lines for the current split or table. When selectedIndex is -1, the header for
 * an open table and the submit button appear above the list. An empty order shows a centered
 * message, and new lines keep the list scrolled to its end.
 */
@Composable
private fun SaleScreen(
    columnScope: ColumnScope,
    client: Clients,
    panelWidth: Float,
    viewModel: OrderViewModel
) {
    val scope = rememberCoroutineScope()
    // Shared by every new line's swipe actions, it holds the swipe state and index of the line
    // whose reset is being confirmed.
    val confirmResetLine = remember { mutableStateOf<Pair<androidx.compose.foundation.gestures.AnchoredDraggableState<com.branotro.nrsrestaurant.components.Alignment>?, Int?>>(null to null) }

    // Any selectedIndex above zero is treated as a split.
    val isSplitMode = viewModel.selectedIndex.intValue > 0

    val scrollState = rememberLazyListState()

    val tables = remember { viewModel.tableSelection }
    val tableSelectionState by tables.collectAsStateWithLifecycle()

    // The two counts are read here so the scroll effect below is keyed on them.
    val orderItems = viewModel.orderItems.size
    val lineItems = viewModel.lineItems.size

    // Keep the last entries (plus the two trailing rows) in view whenever the item counts change
    LaunchedEffect(orderItems,lineItems) {
        // The list holds orderItems + lineItems + 2 rows. With 3 sent and 2 new lines the index is
        // 7, while the rows are numbered 0 to 6, so the request aims at the very end.
        scrollState.scrollToItem(viewModel.orderItems.size + viewModel.lineItems.size + 2)
    }

    // The editing header and submit button exist only for index -1. Splits show just the lines.
    if(viewModel.selectedIndex.intValue == -1) {
        val table = viewModel.tableId
        // !== null is an identity test, which for null behaves like != null.
        if(table!==null){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ){
                // Both header buttons close the keyboard panel when they take focus, before any
                // click.
                IconButton(
                    { refreshScreen(viewModel) },
                    Modifier.onFocusChanged { focusState ->
                        collapsePanel(focusState)
                    }){
                    Icon(Icons.Default.Edit, contentDescription = null)
                }

                Text(
                    stringResource(Res.string.editing_order),
                    Modifier.weight(1f),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center)

                IconButton(
                    { onRefresh(viewModel) },
                    Modifier.onFocusChanged { focusState ->
                        hidePanel(focusState)
                    }){
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
        }

        // Enabled only while no table is attached. In table editing the button still shows the
        // client and total but cannot submit.
        Button(
            { enableSubmit(viewModel) },
            Modifier
                .height(56.dp)
                .padding(1.dp)
                .padding(horizontal = 1.dp)
                .onFocusChanged { focusState ->
                    dismissPanel(focusState)
                },
            enabled = viewModel.tableId == null,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            contentPadding = PaddingValues(0.dp)
        ) {
            SaleSubmitButtonContent(client, viewModel, tableSelectionState)
        }
    }

    // The empty message and the LazyColumn are both composed and both use weight(1f), so they
    // share the remaining height equally.
    if(orderItems ==0 && lineItems ==0)
        Box(
            with(columnScope) { Modifier.weight(1f) }
                .fillMaxSize(),
            contentAlignment = Alignment.Center)
        {
            // Indexes -1 and 0 use the order message, and every other index uses the split
            // message.
            val textIdStep = when(viewModel.selectedIndex.intValue){
                -1-> Res.string.empty_order_message
                0-> Res.string.empty_order_message
                1-> Res.string.empty_split_message
                else-> Res.string.empty_split_message
            }

            Text(
                stringResource(textIdStep),
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                textAlign = TextAlign.Center)
        }
    LazyColumn(
        modifier = with(columnScope) { Modifier.weight(1f) }.desktopLazyVerticalState(scrollState),
        state = scrollState){
        // The new lines are passed the coroutine scope and the shared reset-confirmation state for
        // their swipe actions.
        buildItemList(isSplitMode,viewModel,panelWidth,scope,confirmResetLine)

    }
}

/**
 * TotalsCard follows SaleScreen in the same column, below the list that takes the weighted space.
 */
@Composable
internal fun LeftPanel(
  scope: ColumnScope,
  client: Clients,
  panelWidth: Float,
  viewModel: OrderViewModel
) {
  com.branotro.nrsrestaurant.ui.SaleScreen(columnScope = scope, client = client, panelWidth = panelWidth, viewModel = viewModel)
  TotalsCard(viewModel = viewModel)
}

/** The Edit button of an order being edited: reads the table's order again. */
private fun refreshScreen(viewModel: OrderViewModel) {
    viewModel.reload()
}

/** The Refresh button: the same reading of the table's order. */
private fun onRefresh(viewModel: OrderViewModel) {
    viewModel.reload()
}

/** A button taking focus closes the on-screen keyboard panel. */
private fun collapsePanel(focusState: androidx.compose.ui.focus.FocusState) = closeKeyboardPanel(focusState)

/**
 * Same behavior as collapsePanel, for the Refresh button and the submit button.
 */
private fun hidePanel(focusState: androidx.compose.ui.focus.FocusState) = closeKeyboardPanel(focusState)

private fun dismissPanel(focusState: androidx.compose.ui.focus.FocusState) = closeKeyboardPanel(focusState)

private fun closeKeyboardPanel(focusState: androidx.compose.ui.focus.FocusState) {
    // The RestaurantViewModel is resolved from Koin's global context on each focus gain. Only a
    // gain of focus hides the keyboard, and losing focus changes nothing.
    if (focusState.isFocused) org.koin.core.context.GlobalContext.get().get<com.branotro.nrsrestaurant.flow.RestaurantViewModel>().getKeyboardVisible().value = false
}

/** Sends the delivery or take-away order (its client, or a walk-in one) to the queue and the printers. */
private fun enableSubmit(viewModel: OrderViewModel) {
    // Without a delivery client, a ClientsPrinter with id 0 is submitted.
    viewModel.submitQueue(viewModel.deliveryClientPrinter() ?: ClientsPrinter(id = 0))
}

/** The submit button's text: the order's client (or the picked one's number) and the lines' total. */
@Composable
private fun SaleSubmitButtonContent(client: Clients, viewModel: OrderViewModel, tableSelectionState: Int) {
    Text(
        (client.name.ifBlank { if (tableSelectionState != 0) "#$tableSelectionState" else "" } + "  %.2f".format(viewModel.total())).trim(),
        // The button's container is surfaceVariant: its text takes onSurfaceVariant while the button is enabled.
        color = if (viewModel.tableId == null) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified,
        fontSize = MaterialTheme.typography.titleMedium.fontSize
    )
}

/** The lines of the table's open order (already sent; a tap marks one), then this round's lines (a tap chooses one; swiping gives -1, +1, delete and edit), then two blank rows. */
private fun LazyListScope.buildItemList(
    isSplitMode: Boolean,
    viewModel: OrderViewModel,
    panelWidth: Float,
    scope: CoroutineScope,
    confirmResetLine: MutableState<Pair<androidx.compose.foundation.gestures.AnchoredDraggableState<com.branotro.nrsrestaurant.components.Alignment>?, Int?>>
) {
    // Each list is read by index at display time, so the rows follow the view model's current
    // lists.
    items(viewModel.orderItems.size) { IndexedItemContent(viewModel.orderItems, viewModel, panelWidth)(this, it) }
    items(viewModel.lineItems.size) { AddressListItem(viewModel.lineItems, viewModel, scope, confirmResetLine, panelWidth)(this, it) }
    // Two spacer rows of panelWidth / 10 dp each. A panelWidth of 400 gives 40 dp each.
    repeat(2) { item { Spacer(Modifier.height((panelWidth / 10f).dp)) } }
}

/**
 * Uses three states held in chosenTableId. null shows the prompt text, 0 shows the picker with
 * nothing chosen, and any other value is the picked table. rememberSaveable keeps the step across
 * configuration changes. Closing the dialog after a pick is left to the caller.
 */
@Composable
internal fun SelectTransferTable(
  tables: List<Tables>,
  categories: List<TableCategory>,
  selectedTableToId: Int,
  onGoBack: () -> Unit,
  onTableSelected: (Int) -> Unit
) {
  // null while the prompt is shown, otherwise the table picked from the list
  var chosenTableId by rememberSaveable { mutableStateOf<Int?>(null) }
  // The prompt is drawn at 80% width, while the picker uses the dialog's own sizing.
  val dialogModifier = if (chosenTableId != null) Modifier else Modifier.fillMaxWidth(0.8f)
  customAlertDialog(
    onGoBack,
    {
      // The first press only moves from the description to the picker by setting the id to 0. A
      // later press hands the current id to onTableSelected once a table was clicked (0: none
      // yet, the order stays where it is).
      TextButton(onClick = {
        val tableId = chosenTableId
        if (tableId != null) {
          // With no table clicked yet (0), OK does nothing.
          if (tableId != 0) onTableSelected(tableId)
        } else {
          chosenTableId = 0
        }
      }) {
        Text(stringResource(Res.string.ok))
      }
    },
    dialogModifier,
    h(true, false, false),
    {
      TextButton(onClick = {
        if (chosenTableId != null) {
          // In the picker, Cancel returns to the prompt. Only from the prompt does it leave
          // through onGoBack.
          chosenTableId = null
        } else {
          onGoBack()
        }
      }) {
        Text(stringResource(Res.string.cancel))
      }
    },
    title = { Text(stringResource(Res.string.tables)) },
    text = {
      if (chosenTableId != null) {
        roomSelectionCard(
          categories = categories,
          rooms = tables,
          selectedToId = selectedTableToId,
          onTableClick = { chosenTableId = it }
        )
      } else {
        Text(stringResource(Res.string.transfer_to_table))
      }
    }
  )
}

/** The tables by category (those in no category last); a tap picks one, the order's own table is off. */
@Composable
private fun roomSelectionCard(
  categories: List<TableCategory>,
  rooms: List<Tables>,
  selectedToId: Int,
  onTableClick: (Int) -> Unit
) {
  // Each category gets the tables listing its id, and a table in two categories shows up under
  // both. Tables whose category ids match no known category form a last group with an empty name.
  // With A(1) and B(2), a table in [1, 2] appears twice and a table in [7] appears in the last
  // group.
  val groups = categories.map { category -> category.name to rooms.filter { category.id in it.categories } } +
    ("" to rooms.filter { room -> room.categories.none { id -> categories.any { it.id == id } } })
  Column(Modifier.verticalScroll(rememberScrollState())) {
    // Groups with no tables are skipped, and a blank name, including a category's own blank name,
    // draws no heading.
    groups.filter { it.second.isNotEmpty() }.forEach { (name, tables) ->
      if (name.isNotBlank()) Text(name, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
      // Four tables per row.
      tables.chunked(4).forEach { row ->
        androidx.compose.foundation.layout.Row {
          row.forEach { table ->
            TextButton(onClick = { onTableClick(table.id) }, enabled = table.id != selectedToId) {
              // Tables without a description are labeled with their id.
              Text(table.description.ifBlank { table.id.toString() })
            }
          }
        }
      }
    }
  }
}

// Right-hand panel of the retail screen: it gathers the order view model's flows into
// composable state, wires the panel's callbacks and lays out the price lookup pager,
// the optional totals card and the keyboard.
@Composable
internal fun ColumnScope.RightPanel(
    counter: Int?,
    user: User?,
    tabIndex: Int,
    divider: Float,
    plu: List<DPT>,
    pager: androidx.paging.compose.LazyPagingItems<PluWithDepartment>,
    miniPager: androidx.paging.compose.LazyPagingItems<PluWithDepartment>,
    presser: KeyPresser,
    recipe: androidx.navigation.NavController,
    viewModel: OrderViewModel,
    showTotals: Boolean = false
) {

    // This focus requester is shared with AnimatedKeyboard below.
    val keyboardState = remember { FocusRequester() }
    val loading = remember { viewModel.getLoading() }.collectAsStateWithLifecycle()
    val tables = remember { viewModel.getTablesFlow() }.collectAsStateWithLifecycle()
    val query = remember { viewModel.getQuery() }.collectAsStateWithLifecycle()
    val selectedId = remember { viewModel.getSelectedIdFlow() }.collectAsStateWithLifecycle()
    val online = remember { viewModel.getOnlineFlow() }.collectAsStateWithLifecycle()
    // Saved across configuration changes. A department tap sets it to true.
    val resetKeyboard = rememberSaveable { createFalseState() }
    val keyboardReset = readBooleanState(resetKeyboard)

    // Clears the flag again half a second after it changes.
    LaunchedEffect(keyboardReset) {
        // The effect is keyed on the flag's value, so each change cancels the running delay and
        // starts a new 500 ms wait before clearing.
        delay(500)
        resetFlag(resetKeyboard, false)
    }

    Box(modifier = Modifier.weight(1F)) {

        // Tab 0 shows the mini pager, and every other tab shows the full one.
        PriceLookupViewPager(
            pager = if (tabIndex == 0) miniPager else pager,
            viewIndex = tabIndex,
            list = plu,
            query = query.value,
            tables = tables.value,
            selectedId = selectedId.value,
            onCountChange = { setCounter(viewModel, it) },
            onAction = { event ->
                handleOrderEvent(viewModel, keyboardState, resetKeyboard, event)
            },
            onPluLongClick = if (user?.accessToProgramming == true) {
                { event: Any? -> onRetailEvent(viewModel, loading, event) }
            } else null,
            onAddToCart = { item -> handleCartAction(viewModel, item) },
            count = counter,
            unit = viewModel.getSelectedIndex(),
            resetCount = { resetCounter(viewModel) },
            lastOrderItems = viewModel.getLineItems(),
            online = online.value
        )

    }


    // TotalsCard is included only when the caller asks for it, since LeftPanel already draws one.
    if (showTotals) {

        TotalsCard(viewModel)

    }

    // The keyboard gets the panel's divider width in dp and the same focus requester passed to the
    // pager's actions.
    AnimatedKeyboard(keyboardState, user, divider.dp, presser, recipe, viewModel)


}

private fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

/** A subcategory chip narrows the catalogue to that subcategory (null: the whole department). */
private fun setCounter(viewModel: OrderViewModel, subcategory: Int?) {
    // Writes the subcategory filter directly. resetCounter sets it back to null.
    viewModel.subcategoryFilter.value = subcategory
}

/** A department tap shows its items and raises the keyboard-reset flag. */
private fun handleOrderEvent(viewModel: OrderViewModel, keyboardState: FocusRequester, resetKeyboard: MutableState<Boolean>, event: Any?) {
    // Only DPT events are handled. Any other event is ignored and leaves the flag untouched.
    if (event is DPT) {
        viewModel.selectDepartment(event)
        resetFlag(resetKeyboard, true)
    }
}

/** A long tap of a programming user on a department, while nothing loads, opens that department's editor (the window's ProgramDpt). */
private fun onRetailEvent(viewModel: OrderViewModel, loading: State<Boolean>, event: Any?) {
    // Ignored while loading or for events other than a department.
    if (!loading.value && event is DPT) viewModel.repository.getSelectedDepartment().value = event
}

/** An item tap adds it to the sale. */
private fun handleCartAction(viewModel: OrderViewModel, item: PluWithDepartment) {
    viewModel.addPlu(item)
}

private fun resetCounter(viewModel: OrderViewModel) {
    // null means the whole department, undoing setCounter's filter.
    viewModel.subcategoryFilter.value = null
}

/**
 * Builds the item's cost from its base price: the stored price minus the extras and options it
 * already carries, plus whatever is currently selected. The dialog edits copies of the selections
 * and the note, and ExtrasDialogContent receives them all with the derived cost for confirmation.
 */
@Composable
internal fun selectExtrasDialog(
    order: OrderItem,
    isNew: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (OrderItem) -> Unit
) {
    // The maps and lists are copied into snapshot collections, so toggles recompose the dialog and
    // leave order untouched until it is confirmed.
    val extrasSelected = remember { order.selectedGroupExtras.toList().toMutableStateMap() }
    val extrasDeselected = remember { order.selectedExtras.toMutableStateList() }
    val optionsSelected = remember { order.selectedRequired.toList().toMutableStateMap() }
    val optionDeselected = remember { order.selectedRecipe.toMutableStateList() }
    // A custom Saver stores the note through TextFieldValue.Saver and restores it into a new
    // MutableState. The !! requires the restore to succeed.
    val removedItems = rememberSaveable(saver = androidx.compose.runtime.saveable.Saver<MutableState<TextFieldValue>, Any>({ with(TextFieldValue.Saver) { save(it.value) } }, { mutableStateOf(TextFieldValue.Saver.restore(it)!!) })) {
        order.initialNoteField()
    }

    // Item price without the cost of its current extras and options
    val optionsCost = order.price
        .subtract(order.selectedGroupExtras.values.fold(BigDecimal.ZERO) { acc, option ->
            acc.add(
                option?.price ?: BigDecimal.ZERO
            )
        })
        .subtract(order.selectedRequired.values.fold(BigDecimal.ZERO) { acc, extra ->
            acc.add(
                extra?.price
                    ?: BigDecimal.ZERO
            )
        })
        .subtract(order.selectedExtras.fold(BigDecimal.ZERO) { acc, extra -> acc.add(extra.price) })
    // Recomputed whenever the snapshot maps or list change. Price 12.00 carrying 1.50, 0.50 and
    // 1.00 leaves a base of 9.00, and swapping 1.50 for a 2.00 choice gives 12.50. Since remember
    // has no key, the base captured on first composition is kept.
    val cost = remember { derivedStateOf { optionsCost.sumTotals(extrasSelected, optionsSelected, extrasDeselected) } }
    customAlertDialog(
        onDismiss = onDismiss,
        title = ExtrasTitleContent(order),
        text = { SelectExtrasDialogContent(isNew, order, optionsCost, removedItems, extrasSelected, extrasDeselected, optionsSelected, optionDeselected)() },
        confirmButton = {
            @Suppress("UNCHECKED_CAST")
            ExtrasDialogContent(
                extrasSelected as androidx.compose.runtime.snapshots.SnapshotStateMap<String, com.branotro.nrsrestaurant.model.Components>,
                onConfirm,
                order,
                removedItems,
                extrasDeselected,
                optionsSelected as androidx.compose.runtime.snapshots.SnapshotStateMap<String, com.branotro.nrsrestaurant.model.Components>,
                optionDeselected,
                cost
            )()
        },
        modifier = Modifier
            .widthIn(0.dp, 560.dp)
            .heightIn(0.dp, 350.dp),
        properties = DialogProperties()
    )
}

/**
 * A null comment starts the note field empty.
 */
private fun OrderItem.initialNoteField() = mutableStateOf(TextFieldValue(comments ?: ""))

// Adds every price held in both maps and in the list to this amount.
private fun BigDecimal.sumTotals(
    itemTotals: SnapshotStateMap<String, Components?>,
    noteTotals: SnapshotStateMap<String, Components?>,
    extraTotals: SnapshotStateList<Components>
): BigDecimal {
    // Null entries in the maps add zero. The list entries always have a price.
    var total = this

    itemTotals.values.forEach { node ->
        total = total.add(node?.price ?: BigDecimal.ZERO)
    }
    noteTotals.values.forEach { node ->
        total = total.add(node?.price ?: BigDecimal.ZERO)
    }
    extraTotals.forEach { node ->
        total = total.add(node.price)
    }

    return total
}

/**
 * Only terminals with an IP address are listed, and the selection starts at index 1. Confirm
 * receives that index through CardPaymentDeliveryButton.
 */
@Composable
private fun cardPaymentDelivery(
    list: List<EFT>, onCancel: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    val filteredList = list.filter { it.ipAddress.isNotBlank() }
    val index = rememberSaveable {
        rememberQuantity()
    }
    AlertDialog(
        onDismissRequest = { onCancel() },
        title = { Text(stringResource(Res.string.pay_card)) },
        text = {
            ItemListContent(
                list = filteredList,
                state = index
            )
        },
        confirmButton = { CardPaymentDeliveryButton(onConfirm, index, onCancel) },
        dismissButton = { CardPaymentDeliveryCancelButton(onCancel) },
    )
}

@Composable
internal fun cardPayment(
    list: List<EFT>, method: androidx.navigation.NavController, orderViewModel: OrderViewModel
) {
    val filteredList = list.filter { it.ipAddress.isNotBlank() }
    val index = rememberSaveable {
        // The selected terminal index starts at 1 and survives configuration changes.
        rememberIndex()
    }
    // There is no confirm button, so the terminal is chosen inside CardPaymentContent. Dismissal
    // clears warning, which removes this dialog from RetailScreenContent.
    AlertDialog(
        onDismissRequest = { orderViewModel.hideDialog() },
        title = { Text(stringResource(Res.string.pay_card)) },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { orderViewModel.hideDialog() }) { Text(stringResource(Res.string.cancel)) }
        },
        text = { CardPaymentContent(filteredList, orderViewModel, index, method) },
    )
}

/**
 * Both counters start at 1, the first selectable position in the terminal lists.
 */
private fun rememberQuantity(): MutableIntState = mutableIntStateOf(1)

private fun rememberIndex(): MutableIntState = mutableIntStateOf(1)

private fun OrderViewModel.hideDialog() {
    this.warning = false
}

/**
 * canFocus = false keeps the element out of focus traversal, so it never takes focus from the
 * hidden amount field.
 */
private fun preventFocus(properties: androidx.compose.ui.focus.FocusProperties) {
    properties.canFocus = false
}

private fun disableFocus(properties: androidx.compose.ui.focus.FocusProperties) {
    properties.canFocus = false
}

private fun skipFocus(properties: androidx.compose.ui.focus.FocusProperties) {
    properties.canFocus = false
}

// Builds a command from the entered amount and sends it; the input is cleared afterwards.
private fun OrderViewModel.applyNumericInput(
    digit: Int,
    mode: Int,
    lockInput: androidx.navigation.NavController
) {
    // Nothing is sent for blank input, and text that is not a number is sent as 0. Mode 3 with
    // "2.5" and digit 4 gives "4/2.5///3/1/1/4/", and mode 1 with "7" gives "4/7///0/1/0/".
    if (tab.text.isNotBlank()) {
        val current: BigDecimal = tab.text.toBigDecimalOrNull()
            ?: BigDecimal.ZERO
        val action = when (mode) {
            1 -> "4/$current///0/1/0/"
            2 -> "4/$current///0/1/1/"
            else -> String.format("4/%s///3/1/1/%d/", current, digit)
        }
        synchronize(action, lockInput)
    }
    // The input is cleared in every case, including when nothing was sent.
    tab = TextFieldValue()
}

// Mode 3 only raises the warning; the other modes send the entered amount with two decimals.
private fun OrderViewModel.applyOperatorInput(
    mode: Int,
    lockInput: androidx.navigation.NavController
) {
    // Non-numeric text stops here with the input kept, so it can be corrected.
    if (tab.text.toBigDecimalOrNull() == null && tab.text.isNotBlank()) {
        return
    }

    if (mode == 3) {
        // Setting warning opens the card-terminal picker in RetailScreenContent. The typed amount
        // stays in place for the card payment.
        warning = true
        return
    }

    val template = when (mode) {
        1 -> "5/5/%s///"
        2 -> "5/3/%s///"
        else -> "5/1/%s///"
    }

    // Blank input pays 0.00. Text "12.345" rounds half up to 12.35, so mode 0 sends
    // "5/1/12.35///".
    val amount = (tab.text.ifBlank { "0.00" })
        .toBigDecimal()
        .setScale(2, java.math.RoundingMode.HALF_UP)

    val command = String.format(template, amount)
    synchronize(command, lockInput)
    tab = TextFieldValue()
}

private fun MutableState<BigDecimal>.readDecimal() = this.value

private fun (Function0<Unit>).invokeAction() {
    this()
}


/**
 * Clearing warning closes the card-terminal picker.
 */
private fun OrderViewModel.setupWarning() { this.warning = false }

private fun stateItems(state: State<List<EFT>>) = state.value


/**
 * Always returns 2.
 */
private fun defaultPageIndex() = 2
private fun currentOrder(currentOrderFlow: State<Clients>) =
    currentOrderFlow.value

private fun selectedOrder(selectedOrderFlow: State<User>) =
    selectedOrderFlow.value

private fun hasReadyItem(viewModel: OrderViewModel): Boolean {
    // Needs line items. It is false only when the index is -1 or 0 and tax is included: index 1
    // with lines gives true, and index 0 with tax included gives false.
    return viewModel.getLineItems().isNotEmpty() &&
        !(listOf(-1, 0).contains(viewModel.getSelectedIndex()) && viewModel.isTaxIncluded())
}

private fun isPrintEnabled(pos: State<Boolean>) = pos.value

/**
 * True when any line of the table's order is ticked.
 */
private fun hasAnyReadyItem(viewModel: OrderViewModel): Boolean =
    viewModel.getOrderItems().any { it.hasReady() }

private fun isDeleteVisible(visibleSelectionFlow: State<Boolean>) =
    visibleSelectionFlow.value

private fun isSummaryVisible(summaryVisibleFlow: State<Boolean>) =
    summaryVisibleFlow.value

private fun clearCounter(viewModel: OrderViewModel) {
    viewModel.setListDialogVisible(false)
}

private fun resetOrderItems(viewModel: OrderViewModel, taxItems: List<OrderItem>) {
    // The tags are set before the list dialog closes.
    viewModel.setTags(taxItems)
    viewModel.setListDialogVisible(false)
}

private fun clearSelectedItem(viewModel: OrderViewModel) {
    viewModel.setChosenItem(null)
    viewModel.setVisible(false)
}

private fun clearChosenItem(it: OrderViewModel, item: OrderItem) {
    // The item is added before the choice is cleared, so the chosen item is still set while
    // addItem runs.
    it.addItem(item)
    it.setChosenItem(null)
}

private fun clearPayment(vm: OrderViewModel) {
    vm.setSelectedTable(null)
}

/**
 * Nothing happens without an index or without a selected table.
 */
private fun openSelectedTable(vm: OrderViewModel, controller: androidx.navigation.NavController, index: Int?) {
    if (index != null) {
        val table = vm.getSelectedTable() ?: return
        vm.openTable(index, table, controller)
    }
}

private fun closeOptionPicker(vm: OrderViewModel) {
    vm.setOptionPickerVisible(false)
    // The picker is hidden and the picked option cleared.
    vm.pickedOptionFlow.update { null }
}

private fun pickOption(vm: OrderViewModel, option: PickerOption) {
    // The option is stored before the picker is hidden.
    vm.pickedOptionFlow.update { option }
    vm.setOptionPickerVisible(false)
}

private fun clearSelectedClient(vm: OrderViewModel) {
    vm.setSelectedClient(null)
}

private fun clearFlagOnDialog(vm: OrderViewModel, queue: Clients) {
    // Puts the given client into the right pane.
    vm.setRightPane(queue)
}

private fun clearSelectedQueue(vm: OrderViewModel) {
    vm.setSelectedQueue(null)
}

private fun resetMessage(it: OrderViewModel) {
    // Clears the tax-included flag that hasReadyItem reads.
    it.setTaxIncluded(false)
}

private fun readSelectedPayment(selectedPayment: MutableState<Int?>) =
    selectedPayment.value

private fun clearAuthTokenFlag(viewModel: OrderViewModel) {
    viewModel.setInfoDialogVisible(false)
}

private fun rememberCounterState() = mutableStateOf<Int?>(null)

private fun rememberFlagState() = mutableStateOf(false)

private fun readBooleanValue(input: MutableState<Boolean>) = input.value

private fun writeBooleanValue(input: MutableState<Boolean>, isSubcategory: Boolean) {
    input.value = isSubcategory
}



/**
 * While canPrint holds true, a tap only launches an empty task. Otherwise a department sets the
 * category, and a product sets its other price list as the price rule. Other item types are
 * ignored.
 */
private fun notifyOrderClient(
    vm: OrderViewModel,
    canPrint: State<Boolean>,
    item: Any
) {
    if (item is DPT) {
        if (isButtonDisabled(canPrint)) {
            vm.launchTask { }
        } else {
            vm.setCategory(item)
        }
    } else if (item is PluWithDepartment) {
        if (isButtonDisabled(canPrint)) {
            vm.launchTask { }
        } else {
            vm.setPriceRule(item.otherPriceList)
        }
    }
}


private fun writeSelectedIndex(vm: OrderViewModel, i: Int?) {
    vm.selectedIdFlow.update { i }
}

// A product with non-empty option groups opens the options dialog only once; otherwise it is added directly.
private fun onCatalogItemClick(
    vm: OrderViewModel,
    focusController: FocusRequester,
    optionsDialogOpen: MutableState<Boolean>,
    item: Any
) {
    if (item is DPT) {
        // An unavailable department only launches an empty task.
        if (!item.enabled) {
            vm.launchTask { }
        } else {
            // The selected id is cleared and the department id stored in quantityFlow before the
            // department is selected.
            vm.selectedIdFlow.update { null }
            vm.quantityFlow.value = item.id
            vm.selectDepartment(item)
        }
    } else if (item is PluWithDepartment) {
        // Nothing happens when no order item can be made.
        val orderItem = vm.createOrderItem(item) ?: return
        if (item.optionGroups.any { it.options.isNotEmpty() }) {
            // While optionsDialogOpen is true, further clicks on items with options do nothing, so
            // only one options dialog opens at a time.
            if (readBooleanValue(optionsDialogOpen)) {
                return
            }
            writeBooleanValue(optionsDialogOpen, true)
            vm.setChosenItem(orderItem)
        } else {
            vm.addItem(orderItem)
            // After a direct add, focus is released only when shouldClearFocus() says so.
            if (vm.shouldClearFocus()) {
                focusController.freeFocus()
            }
        }
    }
}

private fun onProductSelected(vm: OrderViewModel, product: PluWithDepartment) {
    val orderItem = vm.createOrderItem(product) ?: return
    // Any option group with choices, any extras or any recipe opens the choice dialog. Without
    // those, required groups with choices still open it, and otherwise only an empty task is
    // launched.
    if (!product.optionGroups.any { it.options.isNotEmpty() } &&
        product.extras.isEmpty() &&
        product.comments.isEmpty()
    ) {
        if (!product.secondaryOptionGroups.any { it.options.isNotEmpty() }) {
            vm.launchTask { }
        } else {
            vm.setChosenItem(orderItem)
        }
    } else {
        vm.setChosenItem(orderItem)
    }
}

private fun clearSelectedTable(vm: OrderViewModel) {
    vm.pendingChoiceFlow.update { null }
}

private fun clearRequestedCount(vm: OrderViewModel) {
    // The requested count resets to 0, not null.
    vm.quantityFlow.update { 0 }
}

private fun resetQueueItems(q: Queues, vm: OrderViewModel, priceListId: Int) {

    // Each display takes its unit's price from the given price list when that list has one, and
    // keeps its own price otherwise. With list 2 holding 4.00, a 3.50 display becomes 4.00.
    val copyList = q.retailDisplays.map { display ->
        display.copy(
            price = display.unit.otherPriceList[priceListId] ?: display.price
        )
    }
    val copy = q.copy(
        retailDisplays = copyList
    )
    vm.updateQueue(copy)
}

/**
 * Returns the flag's own value, so true means the action is blocked.
 */
private fun isButtonDisabled(busyFlag: State<Boolean>): Boolean {
    return busyFlag.value
}

private fun reloadOrder(vm: OrderViewModel) {
    vm.reload()
}

// The names the catalogue clicks read an item's choices by: its single-choice groups, the group's
// components, its required groups and its recipe.
private val PluWithDepartment.optionGroups: List<com.branotro.nrsrestaurant.model.GroupWithComponents> get() = singleChoiceExtras
private val com.branotro.nrsrestaurant.model.GroupWithComponents.options: List<Components> get() = list
private val PluWithDepartment.secondaryOptionGroups: List<com.branotro.nrsrestaurant.model.GroupWithComponents> get() = requiredRecipe
private val PluWithDepartment.comments: List<Components> get() = recipe

/** A department that is not available is not selected. */
private val DPT.enabled: Boolean get() = available

/** A line of the table's order ticked (selected) for payment or transfer. */
private fun com.branotro.nrsrestaurant.model.PLUTable.hasReady(): Boolean = selected

private fun OrderViewModel.hidePopup() {
    dismissPopup()
}

private fun OrderViewModel.showSheet(){
    // Sets isSubmit to true.
    isSubmit = true
}

/**
 * Adds one spacer row whose height in dp equals width.
 */
private fun LazyListScope.CardContentLambda(width: Float) =
    item {
        Spacer(modifier = Modifier.height(width.dp))
    }

/**
 * An item is always added even when it stays empty, so the list's item count does not depend on
 * showOrders.
 */
private fun LazyListScope.OptionalLabelLambda(showOrders: Boolean, width: Float) =
    item {
        if (showOrders) {
            Spacer(modifier = Modifier.height(width.dp))
        }
    }
