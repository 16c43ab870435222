/*
 * Builds the restaurant settings screen in Compose. SettingsScreen collects the view model's flows
 * as state, draws the settings column and the screen-wide alert, message and blocking dialogs,
 * then opens one editor dialog for vm.currentSection. Each editor copies its incoming lists into
 * snapshot-state lists remembered on those inputs, so edits stay local until a save callback hands
 * the copies back, and a new emission from the view model rebuilds the copies and drops unsaved
 * edits. Several editors open a second dialog from a nullable holder: setting it shows that
 * dialog, and clearing it removes the dialog together with the state remembered inside it. The
 * small functions at the end read and write those holders, filter components, merge a picked
 * component group and store a printer's chosen items.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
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
import com.branotro.nrsrestaurant.core.models.sealedClasses.CallAction
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.components.AppTextField
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.common.isValidIpAddress
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.baseline_publish_24
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.ecr_first_logo
import nrsrestaurant.composeapp.generated.resources.ecr_first_tab
import nrsrestaurant.composeapp.generated.resources.ecr_second_logo
import nrsrestaurant.composeapp.generated.resources.ecr_second_tab
import nrsrestaurant.composeapp.generated.resources.ecr_settings
import nrsrestaurant.composeapp.generated.resources.invalid_ip
import nrsrestaurant.composeapp.generated.resources.invalid_users
import nrsrestaurant.composeapp.generated.resources.ip_address
import nrsrestaurant.composeapp.generated.resources.loading_image
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.submit
import nrsrestaurant.composeapp.generated.resources.users
import nrsrestaurant.composeapp.generated.resources.valid_users
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources.plurals.addOrReplaceComponents
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import nrsrestaurant.composeapp.generated.resources.cancellations
import nrsrestaurant.composeapp.generated.resources.cash_drawer
import nrsrestaurant.composeapp.generated.resources.close_day
import nrsrestaurant.composeapp.generated.resources.delivery
import nrsrestaurant.composeapp.generated.resources.discounts
import nrsrestaurant.composeapp.generated.resources.reports
import nrsrestaurant.composeapp.generated.resources.settings
import nrsrestaurant.composeapp.generated.resources.table_service
import nrsrestaurant.composeapp.generated.resources.takeaway
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.rememberCoroutineScope
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.text.TextRange
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.ThermalPrinter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.platform.ChooseDirectory
import com.branotro.nrsrestaurant.platform.ChooseFile
import com.branotro.nrsrestaurant.platform.formatLabel
import com.branotro.nrsrestaurant.components.verticalScrollbar
import nrsrestaurant.composeapp.generated.resources.close
import nrsrestaurant.composeapp.generated.resources.extra_settings
import nrsrestaurant.composeapp.generated.resources.fifth_switch_label
import nrsrestaurant.composeapp.generated.resources.final_action
import nrsrestaurant.composeapp.generated.resources.first_file_action
import nrsrestaurant.composeapp.generated.resources.first_file_path
import nrsrestaurant.composeapp.generated.resources.first_switch_label
import nrsrestaurant.composeapp.generated.resources.folder_path
import nrsrestaurant.composeapp.generated.resources.folder_primary_action
import nrsrestaurant.composeapp.generated.resources.folder_secondary_action
import nrsrestaurant.composeapp.generated.resources.fourth_switch_label
import nrsrestaurant.composeapp.generated.resources.primary_action
import nrsrestaurant.composeapp.generated.resources.second_file_action
import nrsrestaurant.composeapp.generated.resources.second_file_path
import nrsrestaurant.composeapp.generated.resources.second_switch_label
import nrsrestaurant.composeapp.generated.resources.secondary_action
import nrsrestaurant.composeapp.generated.resources.sixth_switch_label
import nrsrestaurant.composeapp.generated.resources.third_switch_label
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.GroupComponent

@Composable
fun SettingsScreen(
    screenState: ScreenState,
    displayMode: DisplayMode,
    vm: RestaurantViewModel2 = koinViewModel()
) {
    // remember keeps the flow object read on the first composition, so collection is not set up
    // again on each recomposition, and collectAsStateWithLifecycle collects only while the
    // lifecycle is at least started. Values are later passed by position, so note which flow each
    // local holds: userName holds ecrIp, token holds tableCount, dishList holds categories,
    // tableList holds ingredients, orderList holds users, categoryList holds efts, ingredientList
    // holds components, drinkList holds componentGroups, reservationList holds tables and
    // notificationList holds priceLists.
    val userName by remember { vm.ecrIp }.collectAsStateWithLifecycle()
    val token by remember { vm.tableCount }.collectAsStateWithLifecycle()
    val dishList by remember { vm.categories }.collectAsStateWithLifecycle()
    val tableList by remember { vm.ingredients }.collectAsStateWithLifecycle()
    val orderList by remember { vm.users }.collectAsStateWithLifecycle()
    val categoryList by remember { vm.efts }.collectAsStateWithLifecycle()
    val ingredientList by remember { vm.components }.collectAsStateWithLifecycle()
    val drinkList by remember { vm.componentGroups }.collectAsStateWithLifecycle()
    val reservationList by remember { vm.tables }.collectAsStateWithLifecycle()
    val notificationList by remember { vm.priceLists }.collectAsStateWithLifecycle()
    // currentUser holds the value of vm.currentUser and is compared with CallAction.NewCall to
    // decide whether the blocking dialog shows; errorMessage seeds the folder path in
    // ExtraSettings, and serverConnected is that dialog's first switch state.
    val currentUser by remember { vm.currentUser }.collectAsStateWithLifecycle()
    val errorMessage by remember { vm.errorMessage }.collectAsStateWithLifecycle()
    val serverConnected by remember { vm.isConnected }.collectAsStateWithLifecycle()

    // formSaving (isSaving) and formTables (soundOn) are the second and sixth switch states in
    // ExtraSettings. searchQuery feeds the printers' item picker. editingOrder (currentUserFlow)
    // is the user that ExtraSettings checks for access. formReady, compared with true, becomes
    // that dialog's isDelivery gate.
    val formSaving by remember { vm.isSaving }.collectAsStateWithLifecycle()
    val formTables by remember { vm.soundOn }.collectAsStateWithLifecycle()
    val searchQuery by remember { vm.searchQuery }.collectAsStateWithLifecycle()
    val editingOrder by remember { vm.currentUserFlow }.collectAsStateWithLifecycle()
    val formReady by remember { vm.isReady }.collectAsStateWithLifecycle()

    // alertDialogVisible (quickPay), autoGoOnline (hasPermission) and autoAcceptOrders (isEnabled)
    // are the fifth, fourth and third switch states of ExtraSettings.
    val alertDialogVisible by remember { vm.quickPay }.collectAsStateWithLifecycle()
    val autoGoOnline by remember { vm.hasPermission }.collectAsStateWithLifecycle()
    val autoAcceptOrders by remember { vm.isEnabled }.collectAsStateWithLifecycle()

    // Action handed to the settings sections
    val searchFN = remember { mutableStateOf<() -> Unit>({ clearSelectedTable(vm) }) }

    // The settings column gets 70% of the available width and is centred. The dialogs below are
    // composed outside this box.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(0.7f),
        contentAlignment = Alignment.Center
    ) {
        // isBusy is handed over as a State object. SettingsScreen never reads its value itself, so
        // only the code that reads that State depends on its changes.
        SettingsColumnContent(screenState, vm, remember { vm.isBusy }.collectAsStateWithLifecycle())
    }

    // The alert shows while vm.isAlertShown is true, and dismissing it calls closeDialog(vm). The
    // confirm slot's DismissButtonContent gets the searchFN holder itself rather than the lambda
    // it currently holds.
    if (vm.isAlertShown) {
        AppAlertDialog(
            onDismissRequest = { closeDialog(vm) },
            confirmButton = { DismissButtonContent(vm, searchFN) },
            icon = { AlertIcon(vm) },
            title = { AlertTitle() },
            text = { AlertText() }
        )
    }

    // A non-null vm.pendingMessage opens this dialog with PendingMessageContent as its body and
    // clearDraftText(vm) as its first argument.
    if (vm.pendingMessage != null) {
        AppDialog(
            { clearDraftText(vm) },
            { PendingMessageTitle() },
            Modifier.fillMaxWidth(),
            DialogProperties()
        ) {
            PendingMessageContent(vm)
        }
    }

    // Dialog that cannot be dismissed while the status is loading
    if (currentUser == CallAction.NewCall) {
        AppBlockingDialog(
            Modifier.fillMaxWidth(),
            DialogProperties(false, false, true)
        ) {
            LoadingContent(vm)
        }
    }

    // Nothing opens while currentSection is null. Each section maps to one dialog, and every
    // dialog below gets searchFN.value as its dismiss or close action (ExtraSettings receives it
    // as order).
    vm.currentSection?.let { section ->
        when (section) {
            // The Users card opens the same editor on its users tab (duplicate codes checked, saved on Save).
            SettingsSection.ECR, SettingsSection.Users -> {
                // On save, the edited name, users and terminals go to syncSettingsState together
                // with new state holders of the collected IP, users and terminals. The holders are
                // built on each call from the values current at that moment. Inside
                // EcrSettingsDialog the collected IP is named title.
                EcrSettingsDialog(
                    userName,
                    orderList,
                    categoryList,
                    screenState,
                    vm,
                    searchFN.value
                ) { name, orders, categories ->
                    syncSettingsState(vm, screenState, mutableStateOf(userName), mutableStateOf(orderList), mutableStateOf(categoryList), name, orders, categories)
                }
            }

            SettingsSection.Categories -> {
                // Arguments go by position: reservationList (tables) becomes tableList, token
                // (tableCount) becomes the count seed named error, dishList (categories) becomes
                // categoryList, and notificationList (priceLists) becomes priceList. Save passes
                // the three edited values to loadScreenData together with a new holder of token.
                TableSettingsDialog(
                    reservationList,
                    token,
                    dishList,
                    notificationList,
                    searchFN.value,
                    vm
                ) { value, first, second ->
                    loadScreenData(vm, mutableStateOf(token), value, first, second)
                }
            }

            SettingsSection.Printers -> {
                // menuItems is collected only while this section is open. It is grouped by
                // departmentName into a department-to-items map that PrintersDialog receives as
                // errorMessage, and the printers come from tableList. Save hands the edited
                // printers, the item mapping and the searchFN holder to syncItemsAndRun.
                val menuItems by remember { vm.menuItems }.collectAsStateWithLifecycle()
                PrintersDialog(
                    tableList,
                    menuItems.groupBy { it.departmentName },
                    searchQuery,
                    { updateSearch(vm, it) },
                    searchFN.value,
                    vm
                ) { tables, groups ->
                    syncItemsAndRun(vm, mutableStateOf(tableList), searchFN, tables, groups)
                }
            }

            SettingsSection.GetData -> {
                GetDataDialog(searchFN.value, vm)
            }

            SettingsSection.Components -> {
                // Components come from ingredientList (vm.components) and groups come from
                // drinkList (vm.componentGroups). Save hands the edited lists to
                // syncSettingsAndRun, together with new holders of the collected lists and the
                // searchFN holder.
                ComponentsDialog(
                    ingredientList,
                    drinkList,
                    searchFN.value,
                    vm
                ) { ingredients, drinks ->
                    syncSettingsAndRun(vm, mutableStateOf(ingredientList), mutableStateOf(drinkList), searchFN, ingredients, drinks)
                }
            }

            SettingsSection.EFT -> EftSettingsDialog(vm, searchFN.value)

            SettingsSection.ChangeKey -> ChangeKeyDialog(searchFN.value)

            SettingsSection.ExtraSettings -> {
                // Arguments follow ExtraSettings' parameter order. formReady == true becomes
                // isDelivery, so a null formReady counts as false. errorMessage seeds the folder
                // path. serverConnected, formSaving, autoAcceptOrders, autoGoOnline,
                // alertDialogVisible and formTables are switches one to six, each followed by its
                // handler. The trailing lambda, setGateAction, is the third switch's handler.
                ExtraSettings(
                    formReady == true,
                    displayMode,
                    editingOrder,
                    errorMessage,
                    { deleteByName(vm, it) },
                    searchFN.value,
                    { submitEntryText(vm, it) },
                    { fetchAndApplyText(vm, it) },
                    { fetchAndStoreText(vm, it) },
                    { resetPrefs(vm) },
                    { loadPrefsIfNotIdle(screenState, vm) },
                    serverConnected,
                    { setFlagAction(vm, it) },
                    { removeEntryText(vm, it) },
                    { startBusyIndicator(vm) },
                    formTables,
                    { updateFlagC(vm, it) },
                    formSaving,
                    { updateFlagB(vm, it) },
                    alertDialogVisible,
                    { updateFlagA(vm, it) },
                    autoGoOnline,
                    { toggleFlagAction(vm, it) },
                    autoAcceptOrders
                ) { setGateAction(vm, it) }
                // The components CSV import waits for this answer while components exist (importComponents).
                if (screenState == ScreenState.Confirm) AppAlertDialog({}, {
                    Row {
                        // Keep answers ScreenState.Idle and Replace answers ScreenState.Replace.
                        // The dialog's own dismiss handler is empty, so it stays open until one of
                        // the two is pressed and screenState leaves Confirm.
                        transparentButton({ vm.answerImport(ScreenState.Idle) }, content = RetailScreenComposables.keepLabel)
                        transparentButton({ vm.answerImport(ScreenState.Replace) }, content = RetailScreenComposables.replaceLabel)
                    }
                }, text = { Text(stringResource(Res.string.addOrReplaceComponents)) })
            }
        }
    }
}


/**
 * Editor for the ECR IP, the users and the card terminals. It keeps an editable text of the IP,
 * snapshot copies of both lists, and two flags that EcrSettingsContent updates and
 * SaveSettingsButton receives. The confirm, dismiss and content slots each call a builder that
 * returns a composable lambda, which is then invoked immediately with the trailing ().
 */
@Composable
private fun EcrSettingsDialog(
    title: String,
    users: List<User>,
    eftList: List<EFT>,
    screenState: ScreenState,
    viewModel: RestaurantViewModel2,
    onDismiss: () -> Unit,
    onSave: (String, List<User>, List<EFT>) -> Unit
) {
    // Survives configuration changes through TextFieldValue's saver. It is re-seeded with the new
    // title whenever the collected IP changes.
    val titleText = rememberSaveable(title, stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(title))
    }
    // True while the typed address is not a valid IP address (EcrSettingsContent keeps it).
    val ipInvalid = remember { mutableStateOf(!titleText.value.text.isValidIpAddress()) }
    // A new users list from the view model rebuilds this copy and drops edits not yet saved;
    // settingsEftList behaves the same way with eftList.
    val settingsUsers = remember(users) { users.toMutableStateList() }
    // True while any user has a blank name or code, a code of 7 or more characters, or a code used
    // more than once (EcrSettingsContent checks each edit).
    val usersInvalid = remember { mutableStateOf(false) }
    val settingsEftList = remember(eftList) { eftList.toMutableStateList() }
    // The users tab and the card terminals tab.
    val eftTabs = listOf(
        Res.string.ecr_first_tab to Res.drawable.ecr_first_logo,
        Res.string.ecr_second_tab to Res.drawable.ecr_second_logo
    )
    // Index into eftTabs, starting on 0, the users tab. Plain remember does not keep it across
    // configuration changes.
    val selectedTab = remember { mutableStateOf(0) }
    val currentUser = remember { viewModel.currentUserFlow }.collectAsStateWithLifecycle()

    // The dismiss slot's DiscardGuardButton receives both the originals (title, users, eftList)
    // and the edited copies, along with onDismiss. onDismissRequest calls onDismiss directly,
    // without going through that button.
    AppDialog(
        title = { SettingsFullWidthLabel.instance() },
        onDismissRequest = onDismiss,
        confirmButton = {
            SaveSettingsButton(onSave, titleText, settingsUsers, settingsEftList, onDismiss, ipInvalid, usersInvalid)()
        },
        dismissButton = {
            DiscardGuardButton(title, titleText, settingsUsers, users, settingsEftList, eftList, viewModel, onDismiss)()
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = {
            EcrSettingsContent(
                titleText, viewModel, screenState, settingsUsers, settingsEftList, ipInvalid,
                selectedTab, eftTabs, currentUser, usersInvalid
            )()
        }
    )
}

/**
 * IP entry row with a number-keyboard field and a submit button. The enabled parameter acts as the
 * error flag: when it is true, the field shows the invalid_ip text in error colours and the
 * keyboard Done action does not submit. The submit button calls onIpChange with the typed text
 * whatever enabled holds.
 */
@Composable
fun EcrIpContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    onIpChange: (String) -> Unit
) {
    // Seeded from value on the first composition only. Later values from the caller do not
    // overwrite what has been typed, and each edit is also forwarded to onValueChange.
    var ipValue by remember { mutableStateOf(value) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextField(
            value = ipValue,
            onValueChange = {
                ipValue = it
                onValueChange(it)
            },
            modifier = Modifier.weight(1f),
            label = { Text(text = stringResource(Res.string.ip_address)) },
            supportingText = if (enabled) {
                { Text(text = stringResource(Res.string.invalid_ip)) }
            } else {
                null
            },
            isError = enabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            onDone = {
                if (!enabled) {
                    onIpChange(ipValue.text)
                }
            }
        )
        transparentButton(onClick = { onIpChange(ipValue.text) }) {
            Icon(
                painter = painterResource(Res.drawable.baseline_publish_24),
                contentDescription = "add ip",
                tint = Color.Black
            )
            Text(stringResource(Res.string.submit))
        }
    }
}


/**
 * Edits one user at a time, picked from a dropdown. Every change copies the selected User with the
 * new field into updatableList and reports the index and the new User through onSave, on each
 * keystroke or toggle. At least one user is needed, because every read indexes updatableList at
 * currentIndex. Both updatableList and currentIndex are rebuilt when currentUsers changes, so the
 * selection returns to the first user and local edits are replaced.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsersContent(
    currentUsers: List<User>,
    loggedInUser: User?,
    onSave: (Int, User) -> Unit
) {
    val updatableList = remember(currentUsers) { currentUsers.toMutableStateList() }

    val currentIndex = remember(currentUsers) { mutableIntStateOf(0) }

    // The menu state and the code visibility survive configuration changes. A single cssVisible
    // flag controls the mask of the CSS field.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var cssVisible by rememberSaveable { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxWidth().verticalScrollbar(scrollState)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier.weight(1f)
            ) {
                // The read-only field anchors the menu, and its text follows the edited name of
                // the selected user.
                OutlinedTextField(
                    value = updatableList[currentIndex.intValue].name,
                    onValueChange = {},
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    modifier = Modifier.menuAnchor().fillMaxWidth()
                )
                ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    // Entries are indexed from currentUsers but show names from updatableList, so
                    // a renamed user appears under the new name. Picking an entry only moves
                    // currentIndex.
                    currentUsers.indices.forEach { index ->
                        DropdownMenuItem(
                            text = { Text(updatableList[index].name) },
                            onClick = {
                                currentIndex.intValue = index
                                expanded = false
                            }
                        )
                    }
                }
            }
            // The logged-in user cannot deactivate their own account
            Switch(
                checked = updatableList[currentIndex.intValue].enabled,
                onCheckedChange = { checked ->
                    updatableList[currentIndex.intValue] =
                        updatableList[currentIndex.intValue].copy(enabled = checked)
                    onSave(currentIndex.intValue, updatableList[currentIndex.intValue])
                },
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                enabled = !(loggedInUser != null && loggedInUser.id == updatableList[currentIndex.intValue].id),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = AppColors.accent
                )
            )
        }

        // 1 = uid, 2 = css
        for (i in 1 until 3) {
            // Built on both passes but attached only to the CSS field through takeIf. It flips the
            // shared cssVisible flag.
            val cssToggle: @Composable () -> Unit = {
                IconButton(onClick = { cssVisible = !cssVisible }) {
                    Icon(
                        if (cssVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            }
            // Duplicates are counted over the whole list, including the selected user, so a count
            // above 1 means another user shares the value. Example: two users with CSS 1234 both
            // show the error; a 7-digit CSS shows 7/6 and errors; a blank UID or a blank CSS
            // errors as well.
            val isError = when (i) {
                1 -> updatableList.count { it.name == updatableList[currentIndex.intValue].name } > 1 ||
                        updatableList[currentIndex.intValue].name.isBlank()
                2 -> updatableList[currentIndex.intValue].password.isBlank() ||
                        updatableList.count { it.password == updatableList[currentIndex.intValue].password } > 1 ||
                        updatableList[currentIndex.intValue].password.length > 6
                else -> false
            }
            // One field per pass: pass 1 edits name (shown as UID) and pass 2 edits password
            // (shown as CSS). Each edit is written back as a copy and sent to onSave, and the
            // field is disabled while the selected user is disabled. UID uses upper-case text and
            // Next; CSS uses the phone keypad, is masked unless cssVisible is set, and finishes
            // with Done.
            OutlinedTextField(
                value = if (i == 1) updatableList[currentIndex.intValue].name else updatableList[currentIndex.intValue].password,
                onValueChange = { value ->
                    updatableList[currentIndex.intValue] = if (i == 1) {
                        updatableList[currentIndex.intValue].copy(name = value)
                    } else {
                        updatableList[currentIndex.intValue].copy(password = value)
                    }
                    onSave(currentIndex.intValue, updatableList[currentIndex.intValue])
                },
                modifier = Modifier.fillMaxWidth().padding(1.dp),
                enabled = updatableList[currentIndex.intValue].enabled,
                label = { Text(if (i == 1) "UID" else "CSS") },
                trailingIcon = cssToggle.takeIf { i == 2 },
                supportingText = {
                    if (i == 2) Text("${updatableList[currentIndex.intValue].password.length}/6")
                },
                isError = isError,
                visualTransformation = if (i != 1 && !cssVisible) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    capitalization = if (i == 1) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
                    keyboardType = if (i == 1) KeyboardType.Text else KeyboardType.Phone,
                    imeAction = if (i == 1) ImeAction.Next else ImeAction.Done
                ),
                singleLine = true
            )
        }

        // Ten permission rows, i from 1 to 10. Row 1 is preceded by the Delivery/Takeaway heading
        // and a divider, and row 4 by a divider. The label, the checked value and the field copied
        // on toggle are each chosen by i in three separate when blocks, which must stay aligned by
        // number.
        for (i in 1 until 11) {
            when (i) {
                1 -> {
                    Text(
                        "Delivery/Takeaway",
                        modifier = Modifier.fillMaxWidth().padding(1.dp),
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    HorizontalDivider()
                }
                4 -> HorizontalDivider()
                else -> {}
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val label = when (i) {
                    1 -> stringResource(Res.string.delivery)
                    2 -> stringResource(Res.string.takeaway)
                    3 -> stringResource(Res.string.table_service)
                    4 -> stringResource(Res.string.discounts)
                    5 -> stringResource(Res.string.cancellations)
                    6 -> stringResource(Res.string.reports)
                    7 -> stringResource(Res.string.close_day)
                    8 -> stringResource(Res.string.cash_drawer)
                    9 -> stringResource(Res.string.settings)
                    else -> stringResource(Res.string.users)
                }
                Text(label)
                // How the alignment maps: i 3 reads and writes canDeleteQueue under the
                // table_service label, i 8 showQrCode under cash_drawer, and i 10 (the else
                // branch) accessToGlobalAccess under users.
                val checked = when (i) {
                    1 -> updatableList[currentIndex.intValue].isDelivery
                    2 -> updatableList[currentIndex.intValue].accessToTakeaway
                    3 -> updatableList[currentIndex.intValue].canDeleteQueue
                    4 -> updatableList[currentIndex.intValue].accessToDiscount
                    5 -> updatableList[currentIndex.intValue].accessToRefund
                    6 -> updatableList[currentIndex.intValue].accessToXReport
                    7 -> updatableList[currentIndex.intValue].accessToZReport
                    8 -> updatableList[currentIndex.intValue].showQrCode
                    9 -> updatableList[currentIndex.intValue].accessToProgramming
                    else -> updatableList[currentIndex.intValue].accessToGlobalAccess
                }
                // As with the fields above, the toggle is disabled for a disabled user, and it
                // reports the copied User through onSave at once.
                Switch(
                    checked = checked,
                    onCheckedChange = { value ->
                        val user = updatableList[currentIndex.intValue]
                        updatableList[currentIndex.intValue] = when (i) {
                            1 -> user.copy(isDelivery = value)
                            2 -> user.copy(accessToTakeaway = value)
                            3 -> user.copy(canDeleteQueue = value)
                            4 -> user.copy(accessToDiscount = value)
                            5 -> user.copy(accessToRefund = value)
                            6 -> user.copy(accessToXReport = value)
                            7 -> user.copy(accessToZReport = value)
                            8 -> user.copy(showQrCode = value)
                            9 -> user.copy(accessToProgramming = value)
                            else -> user.copy(accessToGlobalAccess = value)
                        }
                        onSave(currentIndex.intValue, updatableList[currentIndex.intValue])
                    },
                    enabled = updatableList[currentIndex.intValue].enabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = AppColors.accent
                    )
                )
            }
        }
    }
}


/**
 * Shows one page per card terminal behind a segmented header. The page count lambda reads
 * eftList.size, so the pages follow the list. The header and the pages work on the same remembered
 * copy, which is rebuilt when eftEntries changes. Page edits are reported through onEntryChanged
 * with the page index.
 */
@Composable
fun EftContent(
    eftEntries: List<EFT>,
    onEntryChanged: (Int, EFT) -> Unit
) {
    val eftList = remember(eftEntries) { eftEntries.toMutableStateList() }
    val pagerState = rememberPagerState(pageCount = { eftList.size })
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScrollbar(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(1.dp)) {
            // EftItemsContent returns a function of the segmented row's scope, applied here with
            // this. It gets the list, the pager state and the coroutine scope, so the header can
            // move the pager.
            EftItemsContent(eftList, pagerState, scope)(this)
        }
        // Pages are switched from the header only, not by swiping.
        HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
            EftItemContent(eftList, page, onEntryChanged)
        }
    }
}

/**
 * Editor for tables and categories. error seeds a count text, and categoryList and tableList are
 * copied into updatedTables and updatedEntries. Setting editTarget opens a category editor over
 * the first entries. The save builder gets the count text, both copies, modifier (the caller's
 * save callback) and onDismiss; the dismiss builder also gets the originals.
 */
@Composable
private fun TableSettingsDialog(
    tableList: List<Tables>,
    error: String,
    categoryList: List<TableCategory>,
    priceList: List<PriceList>,
    onDismiss: () -> Unit,
    scope: RestaurantViewModel2,
    modifier: (String, List<TableCategory>, List<Tables>) -> Unit
) {
    // Survives configuration changes and is re-seeded when error changes. Its text also limits the
    // entries shown in the category editor below.
    val selectedTableNumber = rememberSaveable(error, stateSaver = TextFieldValue.Saver) { createTextState(error) }
    val updatedTables = remember(categoryList) { categoryList.toMutableStateList() }
    val updatedEntries = remember(tableList) { tableList.toMutableStateList() }
    // null means no category editor is open; clearCategory sets it back to null.
    val editTarget = remember { mutableStateOf<TableCategory?>(null) }

    AppDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TableSettingsDialogContent(selectedTableNumber, modifier, updatedTables, updatedEntries, onDismiss)()
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        dismissButton = {
            TableSettingsContent2(
                error,
                selectedTableNumber,
                categoryList,
                updatedTables,
                tableList,
                updatedEntries,
                scope,
                onDismiss
            )()
        },
        title = { TableSettingsTitle() },
        content = { TableSettingsContent(updatedTables, updatedEntries, editTarget, selectedTableNumber)() }
    )

    // The category editor sees only the first N entries, where N is the count text. Example: text
    // 12 over 30 entries passes the first 12, and text 300 over 30 entries passes all 30, since
    // take never pads. Saving merges the chosen entry and prices into both copies through
    // mergeCategory.
    if (readCategory(editTarget) != null) {
        // Falls back to 250 entries when the entered count is not a number.
        val visibleEntries = updatedEntries.take(readThirdValue(selectedTableNumber).text.toIntOrNull() ?: 250)
        // The !! holds because the same state was read as non-null in the check just above, within
        // the same composition.
        EditCategoriesDialog(
            visibleEntries,
            readCategory(editTarget)!!,
            priceList,
            { clearCategory(editTarget) },
            { selectedEntry, prices -> mergeCategory(updatedTables, updatedEntries, selectedEntry, prices) }
        )
    }
}


// Components dialog of the settings screen. Each group keeps the ids of its selected components;
// the ids are resolved against the local component list on every composition.
@Composable
private fun ComponentsDialog(
    currentComponents: List<Components>,
    currentGroups: List<GroupWithComponents>,
    onDismiss: () -> Unit,
    viewModel: RestaurantViewModel2,
    onConfirm: (List<Components>, List<GroupWithComponents>) -> Unit
) {
    // The new-component form starts with an empty name and a price of 0. These fields and the
    // group search text survive configuration changes.
    val selectedComponentName = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val selectedComponentPrice = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("0")) }
    val groupQuery = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val scope = rememberCoroutineScope()
    val localComponents = remember(currentComponents) {
        currentComponents.toMutableStateList()
    }
    // localGroups holds only the group headers. groupSelections holds, at the same index, the ids
    // of that group's components, so the two lists must be added to and replaced together, as
    // addItemToCategory does.
    val localGroups = remember(currentGroups) {
        currentGroups.map { it.group }.toMutableStateList()
    }
    val groupSelections = remember(currentGroups) {
        currentGroups.map { group -> group.list.map { it.id }.toMutableStateList() }.toMutableStateList()
    }
    // Next free ids start at 1 when there is nothing local yet
    val nextComponentId = localComponents.maxOfOrNull { it.id }?.let { maxId ->
        maxId.coerceAtLeast(currentComponents.maxOfOrNull { it.id } ?: 0) + 1
    } ?: 1
    // Takes the larger of the local and original maxima, so an id deleted locally is not handed
    // out again before saving. Example: local groups 1 and 4 with an original maximum of 6 give 7;
    // no groups at all give 1.
    val nextGroupId = (localGroups.maxOfOrNull { it.id } ?: 0)
        .coerceAtLeast(currentGroups.maxOfOrNull { it.group.id } ?: 0) + 1
    // Rebuilt on every composition by pairing each header with its ids resolved to local
    // components, skipping ids that have no component. Example: a group holding ids 2 and 5 after
    // component 5 was deleted lists only component 2. getOrNull gives an empty list to a header
    // that has no selection list.
    val gbcList = localGroups.mapIndexed { index, group ->
        val listIds = groupSelections.getOrNull(index)?.toList().orEmpty()
        val list = listIds.mapNotNull { id -> localComponents.find { it.id == id } }
        GroupWithComponents(group, list)
    }
    // Runs on the first composition and whenever the component count changes, for instance after a
    // delete. It removes from every group the ids that no longer exist, so the stored selections
    // match the resolved ones.
    LaunchedEffect(localComponents.size) {
        groupSelections.forEach { groupList ->
            groupList.removeAll { id -> localComponents.none { it.id == id } }
        }
    }
    // Reading the text here makes it a remember key, so a new query rebuilds the derived filter;
    // derivedStateOf also follows changes to localComponents.
    val groupQueryText = groupQuery.value.text
    val filteredComponentsState = remember(localComponents, groupQueryText) {
        derivedStateOf { filterByQuery(localComponents, groupQuery) }
    }
    // A non-null value opens the component picker below. ComponentsDialogEntries receives this
    // holder so it can set the value.
    val selectedGroupState = remember { mutableStateOf<GroupWithComponents?>(null) }
    var selectedGroup by selectedGroupState
    val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    // The confirm slot's ComponentsDialogButtons gets onConfirm with the edited components and the
    // resolved groups. The dismiss slot's ComponentsDialogConfirm gets the originals and the
    // edited values along with the view model and onDismiss.
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { ComponentsDialogButtons(onConfirm, localComponents, gbcList).Content() },
        properties = properties,
        dismissButton = { ComponentsDialogConfirm(currentComponents, localComponents, currentGroups, gbcList, viewModel, onDismiss).Content() },
        title = { ComponentsDialogHeader() },
        text =  {
            ComponentsDialogEntries(
                groupQuery = groupQuery,
                localComponents = localComponents,
                filteredComponents = filteredComponentsState.value,
                localGroups = localGroups,
                gbcList = gbcList,
                groupSelections = groupSelections,
                selectedComponentName = selectedComponentName,
                selectedComponentPrice = selectedComponentPrice,
                scope = scope,
                nextComponentId = nextComponentId,
                nextGroupId = nextGroupId,
                selectedGroup = selectedGroupState
            )
        }
    )
    // The picker starts from the group's current components and name. Its confirm acts only when
    // both the name and the chosen items are non-empty; otherwise the picker stays open.
    selectedGroup?.let { group ->
        addGroupComponentsToList(
            localComponents = localComponents,
            groupComponents = group.list,
            groupName = group.group.name,
            onDismiss = { selectedGroup = null },
            onConfirm = { category, items ->
                if (category.isNotEmpty() && items.isNotEmpty()) {
                    // The picked group (by id) gets the name and the selection, or a new group is
                    // added: the groups tab's + opens the picker for a group not yet in the list.
                    addItemToCategory(localGroups, groupSelections, selectedGroupState, category, items)
                    selectedGroup = null
                }
            })
    }
}


// Dialog listing the thermal printers; a second dialog edits the selected printer
// and can open the PLU picker that links items to it.
@Composable
private fun PrintersDialog(
    printers: List<ThermalPrinter>,
    errorMessage: Map<String, List<PluWithDepartmentName>>,
    searchText: String,
    onSearchChange: (String) -> Unit,
    onDismiss: () -> Unit,
    viewModel: RestaurantViewModel2,
    onSave: (List<ThermalPrinter>, Map<Int, List<Int>>) -> Unit
) {
    // Editable copy of the printers, rebuilt when the incoming list changes.
    val printersList = remember(printers) { printers.toMutableStateList() }
    val scope = rememberCoroutineScope()
    // A non-null printer opens the edit dialog below. Clearing it closes that dialog and drops the
    // state remembered inside it.
    val editingPrinter = remember { mutableStateOf<ThermalPrinter?>(null) }
    // Starts at -1 and is handed to the list, body and title builders. rememberSaveable keeps it
    // across configuration changes.
    val isNewPrinter = rememberSaveable { createSelectedIndexState() }
    val needsStatusUpdate = rememberSaveable { createBooleanState() }
    // One above the largest local id, or 1 for an empty list; for example, ids 1 and 3 give 4.
    val nextId = printersList.maxOfOrNull { it.id }?.plus(1) ?: 1
    // Maps each printer id to the ids of every item, across all departments, whose printers
    // include that id. Example: an item linked to printers 1 and 2 appears in both lists, and a
    // printer with no linked items maps to an empty list.
    val initialMappings = remember(printers, errorMessage) {
        printers.associate { printer ->
            printer.id to errorMessage.values.flatten()
                .filter { plu ->
                    plu.printers.any { it.id == printer.id }
                }.map { it.id }
        }
    }
    // The mutable copy that the dialogs edit, rebuilt when the printers or the items change.
    val mappings = remember(initialMappings) {
        initialMappings.toList().toMutableStateMap()
    }
    // True while the item picker of the edit dialog is shown.
    val saveInProgress = remember { mutableStateOf(false) }

    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = {
            PrintersDialogBody(
                isNewPrinter,
                nextId,
                printers,
                printersList,
                initialMappings,
                mappings,
                viewModel,
                onDismiss,
                onSave,
                editingPrinter
            )()
        },
        modifier = Modifier.width(IntrinsicSize.Max),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        title = {
            PrintersDialogTitle()
        },
        text = {
            PrintersDialogContent(
                printersList,
                isNewPrinter,
                mappings,
                editingPrinter
            )
        }
    )

    if (getEditingItem(editingPrinter) != null) {
        // Seeded from the printer being edited, with the cursor after the last character. remember
        // has no key, but the whole block leaves composition when editingPrinter is cleared, so
        // the next printer opened gets fresh fields.
        val printerName = remember {
            val initialName = getEditingItem(editingPrinter)?.name ?: ""
            mutableStateOf(
                TextFieldValue(
                    text = initialName,
                    selection = TextRange(initialName.length)
                )
            )
        }
        // Seeded the same way from the printer's IP; a null IP gives an empty field.
        val printerIp = remember {
            val initialIp = getEditingItem(editingPrinter)?.ip ?: ""
            mutableStateOf(TextFieldValue(initialIp))
        }

        // Copy of mappings taken when the edit dialog opens. The item picker writes into this
        // copy, and the save builder receives both maps.
        val originalMappings = remember(mappings) {
            mappings.toList().toMutableStateMap()
        }

        // Runs on entry and restarts whenever needsStatusUpdate changes value, cancelling any run
        // still in progress. PrinterStatusRefresh gets the IP field, the edited printer and the
        // flag.
        LaunchedEffect(readEnabledFlag(needsStatusUpdate)) {
            PrinterStatusRefresh(
                printerIp,
                editingPrinter,
                needsStatusUpdate
            )
        }

        // Recomputed whenever the printers, the name field, the edited printer or the IP field
        // change, because isValidItemSelection reads all four as snapshot state. The result goes
        // to the save builder.
        val isFormValid = remember {
            derivedStateOf {
                isValidItemSelection(printersList, printerName, editingPrinter, printerIp)
            }
        }

        // Dismissing only clears editingPrinter, which removes this whole block; originalMappings
        // goes with it, and mappings is not touched on this path.
        customAlertDialog(
            onDismiss = {
                clearEditingItem(editingPrinter)
            },
            confirmButton = {
                PrintersDialogContent2(
                    scope,
                    isNewPrinter,
                    printersList,
                    mappings,
                    originalMappings,
                    saveInProgress,
                    isFormValid,
                    editingPrinter,
                    printerName,
                    printerIp
                )()
            },
            modifier = Modifier.width(IntrinsicSize.Min),
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = true
            ),
            title = {
                PrinterTitleContent(isNewPrinter)()
            },
            text = {
                PrintersDialogContent3(
                    printersList,
                    printerName,
                    editingPrinter,
                    printerIp,
                    needsStatusUpdate
                )()
            }
        )

        if (isFlagSet(saveInProgress)) {
            // Without a stored mapping, fall back to the PLUs linked to a printer with the same IP.
            val pluList =
                getEditingItem(editingPrinter)?.let { originalMappings[it.id] }
                    ?: errorMessage.values.flatten()
                        .filter { plu ->
                            plu.printers.any { it.ip == getEditingItem(editingPrinter)?.ip }
                        }.map { it.id }
            // Confirm stores the picked ids under the edited printer's id in originalMappings and
            // closes the picker; dismiss only closes it. The picker clears the shared search text
            // when it first appears.
            AddItemsToPrinters(
                pluWithDepartmentNames = errorMessage,
                selectedPluIds = pluList,
                searchQuery = searchText,
                onSearchQueryChange = onSearchChange,
                onDismiss = {
                    clearFlag(saveInProgress)
                },
                onConfirm = { items ->
                    storeItemsForEditing(
                        originalMappings,
                        editingPrinter,
                        saveInProgress,
                        items
                    )
                }
            )
        }
    }
}


// Dialog for choosing which items are assigned to printers, grouped by department.
@Composable
private fun AddItemsToPrinters(
    pluWithDepartmentNames: Map<String, List<PluWithDepartmentName>>,
    selectedPluIds: List<Int>,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (List<Int>) -> Unit,
) {
    // Editable copy of the selected item IDs, reset when the incoming list changes.
    val selectedPrinterIds = remember(selectedPluIds) { selectedPluIds.toMutableStateList() }
    // Whether every item of each department is currently selected.
    val isDepartmentSelectedAll = pluWithDepartmentNames.mapValues { (_, items) ->
        items.all { selectedPrinterIds.contains(it.id) }
    }

    // Clear the search query when the dialog is first shown.
    LaunchedEffect(Unit) {
        onSearchQueryChange("")
    }

    // The first two positional flags let back press dismiss the dialog but not outside clicks.
    val visibility = DialogProperties(true, false, false)

    // isDepartmentSelectedAll is recomputed from selectedPrinterIds on each composition. A
    // department with no items counts as fully selected, since all() on an empty list is true. The
    // confirm slot hands the edited id list to onConfirm through PrinterSelectionButton.
    customAlertDialog(
        onDismiss,
        { PrinterSelectionButton(selectedPrinterIds, onConfirm) },
        properties = visibility,
        dismissButton = { PrinterActionButton(onDismiss) },
        title = { AddItemsToPrintersTitle() },
        text = {
            AddItemsToPrintersContent(
                searchQuery,
                onSearchQueryChange,
                pluWithDepartmentNames,
                isDepartmentSelectedAll,
                selectedPrinterIds
            ).Content()
        },
    )
}


/**
 * Dialog with a folder path and two file paths, each chosen through a platform picker and sent to
 * its callback. It also holds the handhelds' server block, six switches whose states and handlers
 * come from the caller, and three action buttons. isDelivery turns off the path choosers, their
 * buttons and the primary and secondary buttons, but it turns on the final button. order both
 * dismisses the dialog and backs the Close button.
 */
@Composable
fun ExtraSettings(
    isDelivery: Boolean, layout: DisplayMode, user: User?,
    categoryName: String?, onCategoryNameChange: (String?) -> Unit, order: () -> Unit,
    onImageTypeChange: (String?) -> Unit, onFirstFileAction: (String?) -> Unit, onSecondFileAction: (String?) -> Unit,
    onSecondaryAction: () -> Unit, onPrimaryAction: () -> Unit,
    firstSwitchChecked: Boolean, onFirstSwitchChange: (Boolean) -> Unit, onImageTypeApply: (String?) -> Unit,
    onFinalAction: () -> Unit,
    sixthSwitchChecked: Boolean, onSixthSwitchChange: (Boolean) -> Unit,
    secondSwitchChecked: Boolean, onSecondSwitchChange: (Boolean) -> Unit,
    fifthSwitchChecked: Boolean, onFifthSwitchChange: (Boolean) -> Unit,
    fourthSwitchChecked: Boolean, onFourthSwitchChange: (Boolean) -> Unit,
    thirdSwitchChecked: Boolean, onThirdSwitchChange: (Boolean) -> Unit
) {

    // Rail puts each path field in a row with fixed 120 by 68 dp buttons, while other modes stack
    // the field over full-width buttons. Both branches call the same callbacks with the same
    // enable rules, so a change to one layout needs the same change in the other.
    val isRail = layout == DisplayMode.Rail

    // The dismiss request and the Close button both call order. Back press closes the dialog;
    // outside clicks do not.
    AppDialog(
        onDismissRequest = order,
        confirmButton = {
            TextButton(onClick = order) {
                Text(text = stringResource(Res.string.close))
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        title = { Text(text = stringResource(Res.string.extra_settings)) }
    ) {
        // Seeded from categoryName, with null as empty, on the first composition only; later
        // values of categoryName do not replace it. Both file paths always start empty.
        val folderPath = rememberSaveable { createTextState(categoryName) }
        val firstFilePath = rememberSaveable { createEmptyTextState() }
        val secondFilePath = rememberSaveable { createEmptyTextState() }
        // Each flag shows its platform chooser while it is true, and the chooser's result handler
        // sets it back to false.
        val showFolderChooser = rememberSaveable { createFlagState() }
        val showFirstFileChooser = rememberSaveable { createFlagState() }
        val showSecondFileChooser = rememberSaveable { createFlagState() }
        val scrollState = rememberScrollState()

        if (isFlagSet(showFolderChooser)) {
            // The chosen folder is kept locally and reported as-is (null when nothing was picked)
            ChooseDirectory { path ->
                setTextValue(folderPath, path ?: "")
                onCategoryNameChange(path)
                setFlagValue(showFolderChooser, false)
            }
        }
        // The picked file path, or an empty text when none is picked, is stored and the chooser
        // hidden. Unlike the folder, nothing is reported until the file's button is pressed.
        if (isFlagSet(showFirstFileChooser)) {
            ChooseFile { path -> submitDetailText(firstFilePath, showFirstFileChooser, path) }
        }
        if (isFlagSet(showSecondFileChooser)) {
            ChooseFile { path -> submitDetailText(secondFilePath, showSecondFileChooser, path) }
        }

        // Scrolls vertically with the shared scrollbar modifier. The server block sits between the
        // file paths and the switches.
        Column(Modifier.verticalScrollbar(scrollState)) {
            if (isRail) {
                Row(Modifier.fillMaxWidth()) {
                    // Read-only: the field shows formatLabel of the stored path, and only the
                    // chooser changes that path.
                    OutlinedTextField(
                        value = formatLabel(getTextValue(folderPath)),
                        onValueChange = { setTextValue(folderPath, it) },
                        modifier = Modifier.padding(1.dp).weight(1f),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.folder_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFolderChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )

                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        // Sends the stored folder path, or null when it is blank. The button is
                        // enabled only for a non-blank path while isDelivery is false.
                        transparentButton(
                            onClick = { onImageTypeChange(getTextValue(folderPath).ifBlank { null }) },
                            content = {
                                Text(
                                    text = stringResource(Res.string.folder_primary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                    }

                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        // Same path and enable rule as the previous button, but sent to
                        // onImageTypeApply.
                        transparentButton(
                            onClick = { onImageTypeApply(getTextValue(folderPath).ifBlank { null }) },
                            content = {
                                Text(
                                    text = stringResource(Res.string.folder_secondary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                    }
                }
            } else {
                // Stacked layout of the same folder controls, with each button taking half of the
                // row.
                Column {
                    OutlinedTextField(
                        value = formatLabel(getTextValue(folderPath)),
                        onValueChange = { setTextValue(folderPath, it) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.folder_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFolderChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )
                    Row {
                        transparentButton(
                            onClick = { onImageTypeChange(getTextValue(folderPath).ifBlank { null }) },
                            modifier = Modifier.weight(1f),
                            content = {
                                Text(
                                    text = stringResource(Res.string.folder_primary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                        transparentButton(
                            onClick = { onImageTypeApply(getTextValue(folderPath).ifBlank { null }) },
                            modifier = Modifier.weight(1f),
                            content = {
                                Text(
                                    text = stringResource(Res.string.folder_secondary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                    }
                }
            }

            // The first file path follows the folder pattern with a single button that calls
            // onFirstFileAction.
            if (isRail) {
                Row(Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = formatLabel(getTextValue(firstFilePath)),
                        onValueChange = { setTextValue(firstFilePath, it) },
                        modifier = Modifier.padding(1.dp).weight(1f),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.first_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFirstFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )

                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        transparentButton(
                            onClick = { onFirstFileAction(getTextValue(firstFilePath).ifBlank { null }) },
                            content = {
                                Text(
                                    text = stringResource(Res.string.first_file_action)
                                )
                            },
                            enabled = getTextValue(firstFilePath).isNotBlank() && !isDelivery
                        )
                    }
                }
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    OutlinedTextField(
                        value = formatLabel(getTextValue(firstFilePath)),
                        onValueChange = { setTextValue(firstFilePath, it) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.first_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFirstFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )
                    transparentButton(
                        onClick = { onFirstFileAction(getTextValue(firstFilePath).ifBlank { null }) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        content = {
                            Text(
                                text = stringResource(Res.string.first_file_action)
                            )
                        },
                        enabled = getTextValue(firstFilePath).isNotBlank() && !isDelivery
                    )
                }
            }

            // The second file path repeats that pattern with onSecondFileAction.
            if (isRail) {
                Row(Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = formatLabel(getTextValue(secondFilePath)),
                        onValueChange = { setTextValue(secondFilePath, it) },
                        modifier = Modifier.padding(1.dp).weight(1f),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.second_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showSecondFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )

                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        transparentButton(
                            onClick = { onSecondFileAction(getTextValue(secondFilePath).ifBlank { null }) },
                            content = {
                                Text(
                                    text = stringResource(Res.string.second_file_action)
                                )
                            },
                            enabled = getTextValue(secondFilePath).isNotBlank() && !isDelivery
                        )
                    }
                }
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    OutlinedTextField(
                        value = formatLabel(getTextValue(secondFilePath)),
                        onValueChange = { setTextValue(secondFilePath, it) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.second_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showSecondFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )
                    transparentButton(
                        onClick = { onSecondFileAction(getTextValue(secondFilePath).ifBlank { null }) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        content = {
                            Text(
                                text = stringResource(Res.string.second_file_action)
                            )
                        },
                        enabled = getTextValue(secondFilePath).isNotBlank() && !isDelivery
                    )
                }
            }

            // The handhelds' server: its port and connections, Connect / Update restart it.
            com.branotro.nrsrestaurant.settings.ServerSettings()

            // Six rows, each with the label on 80% and the switch on 20% of the width. Each switch
            // only reports the new value and shows whatever the caller passes back as checked.
            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.first_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                Switch(
                    checked = firstSwitchChecked,
                    onCheckedChange = { onFirstSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.second_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                Switch(
                    checked = secondSwitchChecked,
                    onCheckedChange = { onSecondSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.third_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                Switch(
                    checked = thirdSwitchChecked,
                    onCheckedChange = { onThirdSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.fourth_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                Switch(
                    checked = fourthSwitchChecked,
                    onCheckedChange = { onFourthSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.fifth_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                Switch(
                    checked = fifthSwitchChecked,
                    onCheckedChange = { onFifthSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.sixth_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                Switch(
                    checked = sixthSwitchChecked,
                    onCheckedChange = { onSixthSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // Enabled only for a present and enabled user with accessToGlobalAccess while
                // isDelivery is false. Example: a user with global access but enabled set to false
                // leaves it off.
                Button(
                    onClick = onPrimaryAction,
                    modifier = Modifier.padding(1.dp).weight(1f),
                    enabled = user?.enabled == true && user.accessToGlobalAccess && !isDelivery,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.secondary, contentColor = Color.White)
                ) {
                    Text(text = stringResource(Res.string.primary_action))
                }
                Button(
                    onClick = onSecondaryAction,
                    modifier = Modifier.padding(1.dp).weight(1f),
                    enabled = !isDelivery,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
                ) {
                    Text(text = stringResource(Res.string.secondary_action))
                }
            }

            // Enabled whenever isDelivery is true, even with no user; otherwise only when the user
            // has accessToProgramming.
            Button(
                onClick = onFinalAction,
                modifier = Modifier.padding(1.dp).fillMaxWidth(),
                enabled = isDelivery || user?.accessToProgramming == true,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
            ) {
                Text(text = stringResource(Res.string.final_action))
            }
        }
    }
}

/**
 * A null seed becomes an empty string, so the path fields always hold text.
 */
private fun createTextState(initial: String?): MutableState<String> = mutableStateOf(initial ?: "")

/**
 * This overload takes State<String>; the one further down takes a MutableState of C and returns
 * the C itself, and Kotlin picks between them by the holder's type argument.
 */
private fun getTextValue(state: State<String>): String = state.value

private fun setTextValue(state: MutableState<String>, value: String) {
    state.value = value
}

private fun createEmptyTextState(): MutableState<String> = mutableStateOf("")

private fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)

private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isFlagSet(state: State<Boolean>): Boolean = state.value

/**
 * Stores the chosen path, or an empty text when none was chosen, before hiding the chooser that
 * produced it.
 */
private fun submitDetailText(
    text: MutableState<String>,
    draft: MutableState<Boolean>,
    value: String?
) {
    setTextValue(text, value.orEmpty())
    setFlagValue(draft, false)
}


/**
 * C is the import alias for TextFieldValue. Each of these factories returns a new holder; all
 * start with empty text except the price holder, which starts at 0.00.
 */
internal fun createEnabledFlagState(): MutableState<C> = mutableStateOf(
    C()
)

internal fun createSearchTextState(): MutableState<C> = mutableStateOf(
    C()
)

internal fun createFormTextState(): MutableState<C> = mutableStateOf(
    C()
)

internal fun createNoteTextState(): MutableState<C> = mutableStateOf(
    C()
)

private fun createEmptyTextState2(): MutableState<C> = mutableStateOf(
    C("")
)

private fun createPriceTextState(): MutableState<C> = mutableStateOf(
    C("0.00")
)

private fun createBlankTextState(): MutableState<C> = mutableStateOf(
    C("")
)

private fun getTextValue(state: MutableState<C>): C = state.value

/**
 * Prefix search on description, ignoring case, with the query escaped so it matches literally.
 * Example: ch matches Cheese and chili but not Rich, and 1.5 matches only a literal 1.5. A blank
 * query returns the passed list itself rather than a filtered copy.
 */
private fun filterByQuery(items: SnapshotStateList<Components>, searchText: MutableState<C>): List<Components> {
    if (getTextValue(searchText).text.isBlank()) return items
    val pattern = Regex("^" + Regex.escape(getTextValue(searchText).text) + ".*", RegexOption.IGNORE_CASE)
    return items.filter { item -> pattern.matches(item.description) }
}

private fun getSelectedItem(state: MutableState<GroupWithComponents?>): GroupWithComponents? = state.value

private fun setSelectedItem(state: MutableState<GroupWithComponents?>, categoryItem: GroupWithComponents?) {
    state.value = categoryItem
}

private fun clearSelectedItem(state: MutableState<GroupWithComponents?>) {
    setSelectedItem(state, null)
}

/**
 * Merges a confirmed picker result. The selected group is looked up by id; when found, its header
 * is renamed and its id list replaced at the same index. Otherwise, including when no group is
 * selected (a null id matches nothing), a header with the next id is appended together with its id
 * list, keeping both lists index-aligned. Example: ids 1, 2 and 5 give a new group 6, and an empty
 * list gives 1. The selection is cleared last, which closes the picker.
 */
private fun addItemToCategory(
    categories: SnapshotStateList<GroupComponent>, categoryItems: SnapshotStateList<SnapshotStateList<Int>>, selectedCategoryItem: MutableState<GroupWithComponents?>, categoryName: String,
    checkedItems: List<Components>
) {
    val groupItem = getSelectedItem(selectedCategoryItem)
    val existingCategory = categories.indexOfFirst { it.id == groupItem?.group?.id }
    if (existingCategory != -1) {
        categories[existingCategory] = categories[existingCategory].copy(name = categoryName)
        categoryItems[existingCategory] = checkedItems.map { it.id }.toMutableStateList()
    } else {
        val newId = if (categories.isEmpty()) 1 else categories.maxOf { it.id } + 1
        categories.add(GroupComponent(id = newId, name = categoryName))
        categoryItems.add(checkedItems.map { it.id }.toMutableStateList())
    }
    setSelectedItem(selectedCategoryItem, null)
}

/**
 * A null printer in this holder means no edit dialog is open.
 */
private fun getEditingItem(state: MutableState<ThermalPrinter?>): ThermalPrinter? = state.value

private fun setEditingItem(state: MutableState<ThermalPrinter?>, printer: ThermalPrinter?) {
    state.value = printer
}

/**
 * Starts at -1; the printers dialog keeps this index across configuration changes.
 */
private fun createSelectedIndexState(): MutableIntState = mutableIntStateOf(-1)

private fun createBooleanState(): MutableState<Boolean> = mutableStateOf(false)

private fun readEnabledFlag(state: MutableState<Boolean>): Boolean = state.value

private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Both helpers read the same kind of holder: the check below reads the name field through
 * getFormValue and the IP field through getSearchValue.
 */
private fun getFormValue(state: MutableState<C>): C = state.value

private fun getSearchValue(state: MutableState<C>): C = state.value

// Returns false only when the address check passes and no other printer already has the entered name.
private fun isValidItemSelection(
    itemCollection: SnapshotStateList<ThermalPrinter>, startAddressText: MutableState<C>,
    selectedPrinter: MutableState<ThermalPrinter?>, endAddressText: MutableState<C>
): Boolean {
    // The printer being edited is left out of the name check, so keeping its own name is not a
    // clash. Example: with printers Bar (id 1) and Kitchen (id 2), editing id 2 and typing Bar is
    // a clash, while typing Kitchen is not. When no printer is being edited, every match counts.
    // The IP is checked with AppUtils.isValidIpAddress.
    val editingItem = getEditingItem(selectedPrinter)
    val nameExists = itemCollection.any { it.name == getFormValue(startAddressText).text && !(editingItem != null && it.id == editingItem.id) }
    if (AppUtils.isValidIpAddress(getSearchValue(endAddressText).text) && !nameExists) return false
    return true
}

private fun clearEditingItem(state: MutableState<ThermalPrinter?>) {
    setEditingItem(state, null)
}

private fun clearFlag(state: MutableState<Boolean>) {
    setFlag(state, false)
}

/**
 * Overwrites the list stored for the edited printer's id, or the list under key 0 when no printer
 * is being edited, then hides the picker.
 */
private fun storeItemsForEditing(
    cartItemsToInsert: SnapshotStateMap<Int, List<Int>>, selectedPrinter: MutableState<ThermalPrinter?>, showNameInputDialog: MutableState<Boolean>,
    checkedItems: List<Int>
) {
    cartItemsToInsert[getEditingItem(selectedPrinter)?.id ?: 0] = checkedItems
    setFlag(showNameInputDialog, false)
}
