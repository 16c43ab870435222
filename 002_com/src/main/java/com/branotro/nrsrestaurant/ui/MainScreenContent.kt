package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.material3.Text
import com.branotro.nrsrestaurant.components.HasItemsInRetailDialogButton
import com.branotro.nrsrestaurant.components.PrepaymentDialog
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.noItemsForSale
import nrsrestaurant.composeapp.generated.resources.ok
import nrsrestaurant.composeapp.generated.resources.orderCompleted
import nrsrestaurant.composeapp.generated.resources.salesFromTable
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.components.ProgramDpt
import com.branotro.nrsrestaurant.components.ProgramPlu
import com.branotro.nrsrestaurant.components.loadingScreen
import com.branotro.nrsrestaurant.components.loadingScreenPercent
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.OpenTableDialog
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.flow.update

// the one a full back stack returns to.
// The selected item flags are summed into one bitmap, so each value in
// plus is expected to be a distinct bit; a repeated value would carry into
// another bit instead of setting the same one twice.
// The sum is also written to the department currently held in selectedDpt,
// so the open dialog shows the new bitmap without waiting for a reload.
// The same sum-of-flags rule applies to the modifier selection; an empty
// selection gives zero.
// Passing the edited item back to setSettings stores the change, while
// onDismiss passes null, which clears selectedPlu and closes this dialog.
/**
 * Content of the main window's Scaffold: the NavHost of the menu destinations, with the overlays
 * (loading, open table, department and PLU editors, prepayment) drawn on top of it. Every State
 * the overlays read comes from [viewModel] unless the caller passes another one.
 */
@Composable
fun mainScreenContent(
    navController: NavHostController,
    viewModel: MainViewModel,
    screenState: ScreenState,
    dialogState: MutableState<Boolean>,
    intercomMessages: List<IntercomView>,
    user: User,
    displayMode: DisplayMode,
    selectedDpt: State<DPT?> = viewModel.catalogFlow.collectAsState(),
    loadingFlag: State<Boolean> = viewModel.connected.collectAsState(),
    secondLoadingFlag: State<Boolean> = viewModel.editMode.collectAsState(),
    progress: State<Float?> = viewModel.zoomLevel.collectAsState(),
    subcategories: State<List<Subcategory>> = remember { viewModel.orderHistory }.collectAsState(),
    categoryName: State<String?> = viewModel.statusMessage.collectAsState(),
    pluList: State<List<PluWithDepartment>> = viewModel.dishes.collectAsState(),
    selectedPlu: State<PLU?> = viewModel.settingsFlow.collectAsState(),
    pluWithDepartmentNames: State<List<PluWithDepartmentName>> = viewModel.searchResults.collectAsState(),
    query: State<String?> = viewModel.searchQuery.collectAsState(),
    subcategoryMap: State<Map<Pair<String,Int>, List<Subcategory>>> = viewModel.groupedItems.collectAsState(),
    printers: State<List<ThermalPrinter>> = viewModel.menuItems.collectAsState(),
    components: State<List<Components>> = viewModel.ingredients.collectAsState(),
    groups: State<List<GroupWithComponents>> = viewModel.extras.collectAsState(),
    favoriteFlag: State<Boolean> = remember { viewModel.repositoryOf().getSamePriceFlow() }.collectAsState(true),
    hasItemsFlag: State<Boolean> = viewModel.hasItemsInRetail.collectAsState(),
    orderCompletedFlag: State<Boolean> = viewModel.orderCompleted.collectAsState(),
    terminals: State<List<EFT>> = viewModel.terminals.collectAsState()
): @Composable (PaddingValues) -> Unit {
    // The returned lambda is the Scaffold-style content slot; every overlay below is drawn after
    // the NavHost in the same box, so each one stacks on top of whichever destination is showing.
    return { padding ->
        NavHost(
            modifier = Modifier.fillMaxSize().padding(padding),
            navController = navController,
            startDestination = Destinations.Tables,
            builder = {
                composable<Destinations.Tables> { entry ->
                    // Tables is the start destination, so this screen is the first one shown and
                    // the one a full back stack returns to. A table opens its sale screen; a click
                    // outside a table asks for a table number.
                    MainScreenContentLambda(viewModel, screenState, dialogState, navController)(this, entry)
                }
                composable<Destinations.Table> { entry ->
                    MainScreenLoadLambda(viewModel, screenState, navController)(this, entry)
                }
                composable<Destinations.TakeAway> {
                    MainScreenFirstPane(
                        tab = screenState,
                        listState = navController
                    )
                }
                composable<Destinations.Delivery> {
                    // The caller picked in the top bar's caller-id menu (lastSearch): the stored client
                    // with that phone is selected, else a new client with that phone takes the delivery.
                    val orderViewModel: OrderViewModel = koinViewModel()
                    LaunchedEffect(Unit) { viewModel.lastSearch.collect(QueueIdCollector(orderViewModel)) }
                    MainScreenSecondPane(
                        tab = screenState,
                        listState = navController
                    )
                }
                composable<Destinations.Teams> {
                    // A group opens the department editor drawn below.
                    MainScreenActionPane(
                        tab = screenState,
                        dispatcher = viewModel
                    )
                }
                composable<Destinations.Items> { entry ->
                    // An item opens the PLU editor drawn below.
                    StateContentLambda(screenState, viewModel)(this, entry)
                }
                composable<Destinations.Intercom> { entry ->
                    OrderListContent(intercomMessages, user, viewModel)(this, entry)
                }
                composable<Destinations.Settings> { entry ->
                    ScreenSectionLambda(screenState, displayMode)(this, entry)
                }
            }
        )
        // Both loading overlays can show at once when both flags are set; the first passes true
        // and the second uses the default argument.
        if (loadingFlag.value){
            loadingScreen(true)
        }
        if (secondLoadingFlag.value){
            loadingScreen()
        }
        // A null progress hides the percentage overlay, so the overlay stays hidden until a value
        // is published.
        progress.value?.let { progress ->
            loadingScreenPercent(progress)
        }
        // The dialog closes only through onDismiss; confirming navigates to the table but leaves
        // dialogState as it was.
        if (dialogState.value) {
            OpenTableDialog(
                onDismiss = { dialogState.value = false },
                onConfirm = { tableNumber ->
                    navController.navigate(Destinations.Table(tableNumber))
                },
            )
        }
        // A null selected department hides the department editor; onDismiss sets it back to null
        // to close it.
        selectedDpt.value?.let { department ->
            ProgramDpt(
                department = department,
                onDismiss = { viewModel.setSelectedDpt(null) },
                onSelected = { dpt, subcategoriesWithPlus ->
                    // The department and its subcategories, each with the PLUs filed under it,
                    // are stored together; the reload of the flows refreshes the open dialog.
                    viewModel.saveDepartment(dpt, subcategoriesWithPlus)
                },
                subcategories = subcategories.value,
                plu = categoryName.value,
                onSearchQueryChanged = { viewModel.setStatusMessage(it) },
                pluList = pluList.value,
                onDelete = { dpt -> viewModel.deleteDepartment(dpt) }
            )
        }
        selectedPlu.value?.let { plu ->
            val grouped = pluWithDepartmentNames.value.groupBy { it.departmentName }
            ProgramPlu(
                plu = plu,
                allOptionsByDepartment = grouped,
                searchQuery = query.value,
                onSearchQueryChanged = { query -> viewModel.searchQuery.update { query } },
                subcategories = subcategoryMap.value,
                printers = printers.value,
                components = components.value,
                modifierGroups = groups.value,
                onDismiss = { viewModel.setSettings(null) },
                onSelected = { editedPlu, pluIds ->
                    // Passing the edited item to saveItem stores the change, while onDismiss
                    // passes null to setSettings, which clears selectedPlu and closes this dialog.
                    viewModel.saveItem(editedPlu, pluIds)
                },
                favoriteDisplay = favoriteFlag.value
            )
        }
        if (hasItemsFlag.value){
            EmptyItemsDialog(viewModel)
        }
        if (orderCompletedFlag.value){
            OrderClosedDialog(viewModel)
        }
        // These two flags are read straight from the view model instead of from passed-in State,
        // so their changes reach this content only if the view model backs them with Compose
        // state.
        if (viewModel.isDialogVisible){
            SalesDialog(viewModel)
        }
        if (viewModel.isMenuExpanded){
            PrepaymentDialog(
                terminals = terminals.value,
                onDismiss = { viewModel.isMenuExpanded = false },
                onSelect = { price,id ->
                    // The prepayment runs inside runAction, like the other edits here, instead
                    // of straight from the click handler.
                    viewModel.applyPrepayment(price,id)
                }
            )
        }
    }
}

/** Leaving a sale screen that still holds items: back to the sale, or drop the question. */
@Composable
private fun EmptyItemsDialog(viewModel: MainViewModel) {
    customAlertDialog(
        onDismiss = { viewModel.hasItemsInRetail.value = false },
        confirmButton = { HasItemsInRetailDialogButton(onClick = { viewModel.hasItemsInRetail.value = false }) },
        text = { Text(stringResource(Res.string.noItemsForSale)) }
    )
}

/** The order was completed on the register. */
@Composable
private fun OrderClosedDialog(viewModel: MainViewModel) {
    customAlertDialog(
        onDismiss = { viewModel.orderCompleted.value = false },
        confirmButton = {
            transparentButton(onClick = { viewModel.orderCompleted.value = false }) { Text(stringResource(Res.string.ok)) }
        },
        text = { Text(stringResource(Res.string.orderCompleted)) }
    )
}

/**
 * The dialog of the reports without a register command: the receipt-cancel dialog, its body
 * [CancelReceiptDialogContent2] (type 0 a typed number, type 1 a picked table), its confirm
 * [CancelReceiptDialogContent] (sends the cancel to the register) and [CancelDismissButtonContent].
 */
@Composable
private fun SalesDialog(viewModel: MainViewModel) {
    val tables = viewModel.tables.collectAsState()
    val cancelType = remember { mutableIntStateOf(0) }
    val reason = remember { mutableStateOf(TextFieldValue("")) }
    val expanded = remember { mutableStateOf(false) }
    val count = remember { mutableIntStateOf(0) }
    customAlertDialog(
        onDismiss = { viewModel.isDialogVisible = false },
        confirmButton = { CancelReceiptDialogContent(viewModel, cancelType, reason, count)() },
        dismissButton = { CancelDismissButtonContent(viewModel)() },
        text = { CancelReceiptDialogContent2(tables, cancelType, reason, expanded, count) }
    )
}
