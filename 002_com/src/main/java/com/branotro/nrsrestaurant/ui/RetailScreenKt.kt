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
import com.branotro.nrsrestaurant.core.model.entity.ItemCollection
import com.branotro.nrsrestaurant.core.model.entity.TotalEntry
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal

@Composable
fun RetailScreenContent(
    keyPresser: KeyPresser,
    viewModel: OrderViewModel,
    navhostheight: androidx.e.j,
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
        cardDialogFailed(viewModel =viewModel )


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
