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
import androidx.compose.ui.platform.PlatformTextInputInterceptor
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

@Composable
fun RetailScreenContent(
    keyPresser: KeyPresser,
    viewModel: OrderViewModel,
    navhostheight: androidx.navigation.NavController,
) {

    // Each flow is created once inside remember, so a recomposition does not call the view model
    // again and restart collection.
    val screenentries by remember { viewModel.screenEntries() }.collectAsStateWithLifecycle()
    val secondaryentries by remember { viewModel.secondaryEntries() }.collectAsStateWithLifecycle()
    val item8 = remember { viewModel.itemPages() }.collectAsLazyPagingItems()
    val custompricepanel = remember { viewModel.customPricePages() }.collectAsLazyPagingItems()
    val discountkeysinsummary by remember { viewModel.discountKeys() }.collectAsStateWithLifecycle()
    val discountkeysinsummary2 by remember { viewModel.secondaryDiscountKeys() }.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(pageCount = ::retailPageCount)
    val buttons2compose by remember { viewModel.buttons() }.collectAsStateWithLifecycle()
    val selectedentry by remember { viewModel.selectedEntry() }.collectAsStateWithLifecycle()
    val summarymap by remember { viewModel.summaryMap() }.collectAsStateWithLifecycle()
    val footerkeys by remember { viewModel.footerKeysVisible() }.collectAsStateWithLifecycle()
    val othertotalsnbalance by remember { viewModel.otherTotals() }.collectAsStateWithLifecycle()
    val othertotalsnbalance2 by remember { viewModel.secondaryTotals() }.collectAsStateWithLifecycle()

    // Each derivedStateOf recomputes only when state read inside it changes, and the
    // LaunchedEffect below fires only when the boolean result flips, not on every recomposition.
    val shoudshowcanceledproductslist by remember { derivedStateOf { shouldShowCanceledProductsList(viewModel) } }
    val hasanyreadyflag by remember { derivedStateOf { hasAnyReadyFlag(viewModel) } }
    val hasdiscounts by remember { derivedStateOf { hasDiscounts(viewModel) } }

    LaunchedEffect(key1 = shoudshowcanceledproductslist) { viewModel.setShowCanceledProducts(shoudshowcanceledproductslist) }
    LaunchedEffect(key1 = hasanyreadyflag) { viewModel.setHasReadyFlag(hasanyreadyflag) }
    LaunchedEffect(key1 = hasdiscounts) { viewModel.setHasDiscounts(hasdiscounts) }
    // Keyed on Unit, so this runs once per entry into composition. The itemIndex check is made
    // only at launch, and once it passes, queue id changes are forwarded until the composable
    // leaves.
    LaunchedEffect(key1 = Unit) {
        if (viewModel.itemIndex() == -1) {
            viewModel.queueId().collect {
                viewModel.onQueueIdChanged(it)
            }
        }
    }

    // Dim the content while an amount is pending
    val sidepartpaddedbyposelements = when {
        // compareTo is used so that a scale difference such as 0.00 versus 0 does not matter; any
        // positive pending amount dims the content to 30% opacity, and zero or a negative amount
        // leaves it fully opaque.
        viewModel.pendingAmount().compareTo(BigDecimal.ZERO) > 0 -> 0.3f
        else -> 1f
    }

    val retailoffer = Modifier.fillMaxSize()
    Box(modifier = retailoffer.alpha(sidepartpaddedbyposelements)) {

        RetailContentLambda(pagerState, viewModel, selectedentry, item8, custompricepanel, keyPresser, navhostheight, othertotalsnbalance, summarymap, screenentries, secondaryentries)}


    if (viewModel.showSummaryPanel()) {
        com.branotro.nrsrestaurant.components.summaryPanel(
            map = summarymap,
            navHostHeight = navhostheight,
            viewModel = viewModel
        )
    }


    if (viewModel.showRetailOffers()) {
        com.branotro.nrsrestaurant.dialogs.retailOffersDialog(
                retailOffersComposable = viewModel.retailOffers(),
                onDismiss =  { viewModel.createFalse() },
                onProductSelected = viewModel::addComponentsToList,
                product = selectedentry)
    }
    // Kotlin binds && tighter than ||, so this reads (pendingAmount > 0.00 and itemIndex != -1) or
    // forcePaymentPanel(); a forced panel shows even with no item selected or nothing pending.
    if(viewModel.pendingAmount()>BigDecimal("0.00") && viewModel.itemIndex()!= -1 || viewModel.forcePaymentPanel()) {
        com.branotro.nrsrestaurant.components.paymentPanel(
                map = summarymap,
                navHostHeight = navhostheight,
                viewModel = viewModel
            )

    }

    if(viewModel.showRetailListPanel()) {
        retailListPanel(
                element = discountkeysinsummary,
                navHostHeight = navhostheight,
                panelOfComponents = viewModel
            )}


    if(viewModel.items().any { it.readyFlag() != null } && viewModel.showItemsChanged()){
        renderItemsChanged(
                navHostHeight = navhostheight,
                viewModel
            )
    }

    if(viewModel.cardFailureMessage().isNotBlank()){
        cardDialogFailed(orderViewModel =viewModel )


    }
    if (viewModel.actionItem() != null) {
        // actionItem() is read twice; both reads must return the same non-null value for the
        // assertion to hold.
        invokeItemAction(product = viewModel.actionItem()!!, customer = viewModel.customerFlag(), onDismiss = viewModel::clearselection, onConfirm = viewModel::selectItem)
    }
    if(viewModel.panelChange()!=null){
        renderPanelChanged(itemsoperations = discountkeysinsummary2, customerinfokeys = othertotalsnbalance2, itemIndex =viewModel.itemIndex(), onDismiss = viewModel::refreshscreen, onConfirm =    {it:Int->
            viewModel.applyQuantity(it, navHostHeight = navhostheight)
        } )



    }
    if(viewModel.showScreenChanged()){
        com.branotro.nrsrestaurant.dialogs.renderScreenChanged(navHostHeight = navhostheight, viewModel)

    }
    when(viewModel.itemIndex() == -1) {
        true -> {


            // The paging items are collected on every composition while itemIndex is -1, even when
            // no action request is pending.
            val shit = viewModel.actionPages().collectAsLazyPagingItems()
            viewModel.takeIf { it.hasActionRequest() }?.run{
              handleActionRequest()
                renderActionChanged(action = shit, viewModel = viewModel, onDismiss = viewModel::resetActionState)

            }
          viewModel.takeIf { it.showHeader() }?.run{

              renderHeaderChanged(viewModel= viewModel, headernestedlist =buttons2compose )

            }

        }
        false -> {}

        }


    if (footerkeys==true) { renderFooterKeys(viewModel =viewModel ) }

    if (viewModel.showFooter()) {
        // selectedentry is asserted non-null here, so showFooter() must only be true while an
        // entry is selected, or this throws.
        renderFooterChanged(customerinfokeys =selectedentry!! , onDismiss = viewModel::hideconfirmationvaluesmanager, onConfirm = viewModel::confirmLineAt)
    }
    if (viewModel.activeAction() != null) {

        invokeSecondary(viewModel.activeAction()!!, onDismiss = viewModel::clearActiveAction, onConfirm = viewModel::setActiveAction)

    }

    // The counter item is a function applied to the chosen quantity together with the view model.
    viewModel.counterItem()?.let {v->
       renderBodyChanged(  itemsoperations = discountkeysinsummary,onDismiss = viewModel::resetCounterSelectedItem, onConfirm = {it:Int->
           v(it,viewModel)
       } )

        }





    if(viewModel.cardPaymentInProgress()){
        com.branotro.nrsrestaurant.dialogs.cardPaymentDialog(
                onCancel = viewModel::cancelcardpayment
            )

    }


}

private fun createFalseState():MutableState<Boolean> = mutableStateOf(value = false)

fun currentTotal(custompriceinfo: State<List<PriceInfo>>):TotalEntry{

    // Takes the first element of the last PriceInfo and casts it to TotalEntry. An empty list
    // gives null, and the unsafe cast of null to the non-null type throws; a first element of
    // another type also throws.
    return custompriceinfo.value.lastOrNull()?.first() as TotalEntry
}
inline val ItemCollection.checkendorsement
    get() = this.isBlank()
inline val ItemCollection.hasdeliveredelements
    get()=this.any{it.readyFlag()!= null}

inline val ItemCollection.provenSend
    get()= this.any{
        it.magb().compareTo(BigDecimal.ZERO) > 0
    }

inline val ItemCollection.hasdiscounts
    get()= this.any{it.magb().compareTo(BigDecimal.ZERO) > 0}
inline val ItemCollection.Nat
    get() = this.take(if(this.size == 2) this.size-1 else 2)
/**
 * True when at least one entry has an amount strictly above zero; an empty list gives false.
 */
fun errorOption(hasItemBool:List<TotalEntry>)= hasItemBool.firstOrNull { it.amount() > BigDecimal.ZERO } != null

private fun hasDiscounts(viewModel: OrderViewModel): Boolean =
    viewModel.getGroupedItems().isNotEmpty()

@Composable
private fun cardDialogFailed(orderViewModel: OrderViewModel) {
    // Dismissing the failure message clears the note through clearNote before the dialog closes.
    AlertDialogMessage({ orderViewModel.clearNote() }, orderViewModel.errorMessage)
}

private fun OrderViewModel.clearNote() {
    noteEntry = ""
}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddPaymentMethodDeliveryContent(
    user: User?,
    keyPresser: KeyPresser,
    vM: OrderViewModel
) {
    val focusRequester = remember { FocusRequester() }
    // Seeded once from the line items at first composition; later changes to vM.lineItems do not
    // reset it, only the discount, key-input and submit paths passed this state can move it. An
    // empty list gives zero.
    val total = remember { mutableStateOf(vM.lineItems.fold(BigDecimal.ZERO, { a, b -> a.add(b.totalPrice)})) }
    val scope = rememberCoroutineScope()
    // Recomputed on every recomposition from the table names; true if any name starts with "5/" or
    // "G/".
    val hasWaiterCard =
        with(vM.tableList) {
            any { it.command.startsWith("5/") || it.command.startsWith("G/") }
        }
    // Re-keyed on hasWaiterCard, so the flag resets whenever the table list gains or loses a "5/"
    // or "G/" name.
    val mutable = remember(hasWaiterCard) { mutableStateOf(hasWaiterCard) }

    // The key is the current total, so a change that lands on zero or below restarts the effect
    // and flushes the pending order; an unchanged total does not re-run it.
    LaunchedEffect(readDecimalValue(total)) {
        if (readDecimalState(total) <= BigDecimal.ZERO) {
            vM.flushPendingOrder()
        }
    }

    Column {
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
        // fill = false lets the keypad area shrink to its content instead of pushing the table
        // rows off screen.
        Row(modifier = Modifier.fillMaxWidth().padding(4.dp).weight(1f, fill = false)) {
            Column(modifier = Modifier.fillMaxWidth().weight(0.25f)) {
                DiscountsKeyboard(
                    !mutable.value && user?.accessToDiscount == true
                ) { a, b -> launchUpdate(scope, vM, total, a, b) }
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
                        resetOrder(
                            vM
                        )
                    },
                )
            }
            Column(modifier = Modifier.fillMaxWidth().weight(0.5f)) {
                // Runs once on entry so hardware key presses reach the hidden input without a tap.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Keeps the platform soft keyboard from opening for the input below.
                val interceptor = remember { PlatformTextInputInterceptor { _, _ -> awaitCancellation() } }
                InterceptPlatformTextInput(interceptor) {
                    // Gets the same total state as the keyboards, so typed input and button
                    // actions act on one value.
                    HiddenKeyInput(vM, focusRequester, total)
                }
                CalcKeyboard(keyPresser)
            }
            Column(modifier = Modifier.weight(0.25f)) {
                PaymentsKeyboardDeliveryTakeAway(
                    true
                ) { launchSubmit(scope, vM, total, it) }
            }
        }

        // Lays tables out three per row; seven tables give rows of 3, 3 and 1.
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
                        Text(it.label)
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

private fun resetOrder(viewModel: OrderViewModel) = viewModel.resetOrder(keepTable = true)

/** Gives the order a discount (or a raise) of [percent] of what is left to pay, as a register "4/" command. */
private fun launchUpdate(scope: CoroutineScope, viewModel: OrderViewModel, total: MutableState<BigDecimal>, percent: BigDecimal, isDiscount: Boolean) {
    scope.launch {
        val amount = total.value.multiply(percent).divide(BigDecimal(100), 2, java.math.RoundingMode.HALF_UP)
        viewModel.tableList.add(Payment(command = if (isDiscount) "4/$amount///0/1/0/" else "4/$amount///0/1/1/", amount = amount.toPlainString(), label = (if (isDiscount) "-" else "+") + "$percent%"))
        total.value = if (isDiscount) total.value - amount else total.value + amount
    }
}

/** Pays with payment type [index] (0 confirms without a payment). */
private fun launchSubmit(scope: CoroutineScope, viewModel: OrderViewModel, total: MutableState<BigDecimal>, index: Int) {
    scope.launch { AddPaymentItemAction(index, viewModel, total).run() }
}

/** The amount field the keypad types into (kept focused for hardware keys). */
@Composable
private fun HiddenKeyInput(viewModel: OrderViewModel, focusRequester: FocusRequester, total: MutableState<BigDecimal>) {
    HasBalanceAmountContent(viewModel = viewModel, focusRequester = focusRequester)
}
