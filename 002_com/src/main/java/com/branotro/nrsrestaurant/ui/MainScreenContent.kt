package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.branotro.nrsrestaurant.components.PrepaymentDialog
import com.branotro.nrsrestaurant.components.ProgramDpt
import com.branotro.nrsrestaurant.components.ProgramPlu
import com.branotro.nrsrestaurant.components.loadingScreen
import com.branotro.nrsrestaurant.components.loadingScreenPercent
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destination
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.entities.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.models.entities.Subcategory
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.OpenTableDialog
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.flow.update

@Composable
fun mainScreenContent(
    navController: NavHostController,
    viewModel: MainViewModel,
    screenState: ScreenState,
    dialogState: MutableState<Boolean>,
    intercomMessages: List<IntercomView>,
    user: User,
    displayMode: DisplayMode,
    selectedDpt: State<DPT?>,
    loadingFlag: State<Boolean>,
    secondLoadingFlag: State<Boolean>,
    progress: State<Float?>,
    subcategories: State<List<Subcategory>>,
    categoryName: State<String?>,
    pluList: State<List<PluWithDepartment>>,
    selectedPlu: State<PLU?>,
    pluWithDepartmentNames: State<List<PluWithDepartmentName>>,
    query: State<String?>,
    subcategoryMap: State<Map<Pair<String,Int>, List<Subcategory>>>,
    printers: State<List<ThermalPrinter>>,
    components: State<List<Components>>,
    groups: State<List<GroupWithComponents>>,
    favoriteFlag: State<Boolean>,
    hasItemsFlag: State<Boolean>,
    orderCompletedFlag: State<Boolean>,
    terminals: State<List<EFT>>
): @Composable (PaddingValues) -> Unit {
    // The returned lambda is the Scaffold-style content slot; every overlay below is drawn after
    // the NavHost in the same box, so each one stacks on top of whichever destination is showing.
    return { padding ->
        NavHost(
            modifier = Modifier.fillMaxSize().padding(padding),
            navController = navController,
            startDestination = Destination.Tables,
            builder = {
                composable<Destination.Tables> {
                    // Tables is the start destination, so this screen is the first one shown and
                    // the one a full back stack returns to.
                    MainScreenFunction(
                        viewModel = viewModel,
                        navController = navController,
                        screenState = screenState,
                        dialogState = dialogState
                    )
                }
                composable<Destination.Table> {
                    loadMainState(
                        viewModel = viewModel,
                        navController = navController,
                        screenState = screenState
                    )
                }
                composable<Destination.TakeAway> {
                    MainScreenFirstPane(
                        screenState = screenState,
                        navController = navController
                    )
                }
                composable<Destination.Delivery> {
                    MainScreenSecondPane(
                        screenState = screenState,
                        navController = navController
                    )
                }
                composable<Destination.Teams> {
                    MainScreenActionPane(
                        screenState = screenState,
                        viewModel = viewModel
                    )
                }
                composable<Destination.Items> {
                    StateContent(
                        screenState = screenState,
                        viewModel = viewModel
                    )
                }
                composable<Destination.Intercom> {
                    orderList(
                        intercomMessages =intercomMessages,
                        user = user,
                        viewModel = viewModel
                    )
                }
                composable<Destination.Settings> {
                    screenSection(
                        screenState = screenState,
                        displayMode = displayMode
                    )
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
                    navController.navigate(Destination.Table(tableNumber))
                },
            )
        }
        // A null selected department hides the department editor; onDismiss sets it back to null
        // to close it.
        selectedDpt.value?.let { department ->
            ProgramDpt(
                department = department,
                onDismiss = { viewModel.setSelectedDpt(null) },
                onSelected = { dpt, plus ->
                    viewModel.runAction {
                        // The selected item flags are summed into one bitmap, so each value in
                        // plus is expected to be a distinct bit; a repeated value would carry into
                        // another bit instead of setting the same one twice.
                        dpt.DPTBITMAP = plus.sum()
                        // The sum is also written to the department currently held in selectedDpt,
                        // so the open dialog shows the new bitmap without waiting for a reload.
                        selectedDpt.value?.DPTBITMAP = dpt.DPTBITMAP
                    }
                },
                subcategories = subcategories.value,
                plu = categoryName.value,
                onSearchQueryChanged = { viewModel.setStatusMessage(it) },
                pluList = pluList.value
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
                onSelected = { pluWithDepartment, quantity, weight, selection ->
                    viewModel.runAction {
                        // The same sum-of-flags rule applies to the modifier selection; an empty
                        // selection gives zero.
                        pluWithDepartment.selection = selection.sum()
                        // Passing the edited item back to setSettings stores the change, while
                        // onDismiss passes null, which clears selectedPlu and closes this dialog.
                        viewModel.setSettings(pluWithDepartment)
                    }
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
                    viewModel.runAction {
                        // The prepayment runs inside runAction, like the other edits here, instead
                        // of straight from the click handler.
                        viewModel.applyPrepayment(price,id)
                    }
                }
            )
        }
    }
}
