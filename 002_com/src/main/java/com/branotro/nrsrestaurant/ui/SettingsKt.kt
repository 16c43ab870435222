package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.setValue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.AppAlertDialog
import com.branotro.nrsrestaurant.components.AppBlockingDialog
import com.branotro.nrsrestaurant.components.AppDialog
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.error.SettingsSection
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.model.state.UiStatus
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import org.koin.compose.viewmodel.koinViewModel

/**
 * Settings screen: collects view-model state and shows the panel, the alert, message and loading
 * dialogs, and the screen for the current section.
 */
@Composable
fun SettingsScreen(
    screenState: ScreenState,
    displayMode: DisplayMode,
    vm: RestaurantViewModel2 = koinViewModel()
) {
    // Each remember keeps the same flow across recompositions, and collectAsStateWithLifecycle
    // pauses collection while the lifecycle is below STARTED, so values can lag until the screen
    // is visible again.
    val userName by remember { vm.userName }.collectAsStateWithLifecycle()
    val token by remember { vm.token }.collectAsStateWithLifecycle()
    val dishList by remember { vm.dishes }.collectAsStateWithLifecycle()
    val tableList by remember { vm.tables }.collectAsStateWithLifecycle()
    val orderList by remember { vm.orders }.collectAsStateWithLifecycle()
    val categoryList by remember { vm.categories }.collectAsStateWithLifecycle()
    val ingredientList by remember { vm.ingredients }.collectAsStateWithLifecycle()
    val drinkList by remember { vm.drinks }.collectAsStateWithLifecycle()
    val reservationList by remember { vm.reservations }.collectAsStateWithLifecycle()
    val notificationList by remember { vm.notifications }.collectAsStateWithLifecycle()
    val currentUser by remember { vm.currentUser }.collectAsStateWithLifecycle()
    val errorMessage by remember { vm.errorMessage }.collectAsStateWithLifecycle()
    val serverConnected by remember { vm.isConnected }.collectAsStateWithLifecycle()

    val formSaving by remember { vm.isSaving }.collectAsStateWithLifecycle()
    val formTables by remember { vm.orderTables }.collectAsStateWithLifecycle()
    val searchQuery by remember { vm.searchQuery }.collectAsStateWithLifecycle()
    val editingOrder by remember { vm.editingOrder }.collectAsStateWithLifecycle()
    val formReady by remember { vm.isReady }.collectAsStateWithLifecycle()

    val alertDialogVisible by remember { vm.alertDialogVisible }.collectAsStateWithLifecycle()
    val autoGoOnline by remember { vm.autoGoOnline }.collectAsStateWithLifecycle()
    val autoAcceptOrders by remember { vm.autoAcceptOrders }.collectAsStateWithLifecycle()

    // Action handed to the settings sections
    val searchFN = remember { mutableStateOf<() -> Unit>({ defaultSearchAction(vm) }) }

    Box(
        modifier = Modifier.fillMaxWidth(0.7f),
        contentAlignment = Alignment.Center
    ) {
        SettingsPanel(screenState, vm, formReady)
    }

    // isAlertShown and pendingMessage are read straight from the view model rather than collected
    // as flows, so these dialogs appear only when a recomposition reads them.
    if (vm.isAlertShown) {
        AppAlertDialog(
            onDismissRequest = { dismissAlert(vm) },
            confirmButton = { AlertConfirmButton(vm, searchFN) },
            icon = { AlertIcon(vm) },
            title = { AlertTitle() },
            text = { AlertText() }
        )
    }

    // The pending-message dialog is shown whenever a message is present, and dismissing it goes
    // through the view model.
    if (vm.pendingMessage != null) {
        AppDialog(
            { dismissPendingMessage(vm) },
            { PendingMessageTitle() },
            Modifier.fillMaxWidth(),
            DialogProperties()
        ) {
            PendingMessageContent(vm)
        }
    }

    // Dialog that cannot be dismissed while the status is loading
    if (currentUser == UiStatus.Loading) {
        // DialogProperties(false, false, true) turns off dismissal by back press and by outside
        // click, so the loading content stays until currentUser leaves UiStatus.Loading.
        AppBlockingDialog(
            Modifier.fillMaxWidth(),
            DialogProperties(false, false, true)
        ) {
            LoadingContent(vm)
        }
    }

    // A null section shows none of the section screens; only one section is composed at a time,
    // chosen by the current value.
    vm.currentSection?.let { section ->
        when (section) {
            SettingsSection.ADD_COMPONENT -> {
                ScreenSettingsOne(
                    userName,
                    orderList,
                    categoryList,
                    screenState,
                    vm,
                    searchFN.value
                ) { name, orders, categories ->
                    saveAccountSection(vm, screenState, userName, orderList, categoryList, name, orders, categories)
                }
            }

            SettingsSection.DELETE_COMPONENT -> {
                ScreenSettingsTwo(
                    reservationList,
                    token,
                    dishList,
                    notificationList,
                    searchFN.value,
                    vm
                ) { value, first, second ->
                    saveTokenSection(vm, token, value, first, second)
                }
            }

            SettingsSection.vGroups -> {
                // Collected only while this section is open, so the menu items flow is observed
                // only then; grouping runs on each recomposition, and items sharing a category
                // keep their list order within the group.
                val menuItems by remember { vm.menuItems }.collectAsStateWithLifecycle()
                ScreenSettingsThree(
                    tableList,
                    menuItems.groupBy { it.category },
                    searchQuery,
                    { updateSearchQuery(vm, it) },
                    searchFN.value,
                    vm
                ) { tables, groups ->
                    saveTableGroups(vm, tableList, searchFN, tables, groups)
                }
            }

            SettingsSection.PACKAGE_ROLL_WHEN_TIME_EXPIRES -> {
                ScreenSettingsFour(searchFN.value, vm)
            }

            SettingsSection.TOUCH_UP_PARAMETERS -> {
                ScreenSettingsFive(
                    ingredientList,
                    drinkList,
                    searchFN.value,
                    vm
                ) { ingredients, drinks ->
                    saveIngredientsAndDrinks(vm, ingredientList, drinkList, searchFN, ingredients, drinks)
                }
            }

            SettingsSection.EDIT_TRANSMISSION -> {
                ScreenSettingsSix(
                    formReady,
                    displayMode,
                    editingOrder,
                    errorMessage,
                    { changeErrorMessage(vm, it) },
                    searchFN.value,
                    { changeTitleText(vm, it) },
                    { changeSubtitleText(vm, it) },
                    { changeFooterText(vm, it) },
                    { resetTexts(vm) },
                    { openScreen(screenState, vm) },
                    serverConnected,
                    { setServerConnected(vm, it) },
                    { changeNoteText(vm, it) },
                    { refreshConnection(vm) },
                    formTables,
                    { setOrderTables(vm, it) },
                    formSaving,
                    { setSaving(vm, it) },
                    alertDialogVisible,
                    { setAlertDialogVisible(vm, it) },
                    autoGoOnline,
                    { setAutoGoOnline(vm, it) },
                    autoAcceptOrders
                ) { setAutoAcceptOrders(vm, it) }
            }
        }
    }
}
