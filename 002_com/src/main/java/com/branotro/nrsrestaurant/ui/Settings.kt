/*
 * Builds settings dialogs for a restaurant app with Compose, and passes settings actions on to
 * RestaurantViewModel2, most of them as action objects or blocks given to runWithRepository or
 * runWithPreferences. The category dialog keeps its name, tables and price list in local Compose
 * state, and hands those same state objects to both the body and the confirm row so that both see
 * the same edits. User edits never change a User in place: each one replaces the element at the
 * selected index with a copy and then reports the index and the new value through onUserModified.
 * mergeCategory folds an edited category and its changed tables back into the caller's state
 * lists.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState

/**
 * The remember keys decide when local edits are thrown away: if a different category is passed in,
 * editName and priceState are rebuilt from it, and if a new tables list is passed in, editTables
 * is rebuilt as a fresh SnapshotStateList copy. Within one key, edits survive recomposition. The
 * body receives priceState under the parameter name selectedCategory, so a price list picked there
 * is the value EditCategoryRow later reads.
 */
@Composable
internal fun EditCategoriesDialog(
        tables: List<Tables>,
        category: TableCategory,
        priceLists: List<PriceList>,
        onDismiss: () -> Unit,
        onConfirm: (TableCategory, List<Tables>) -> Unit,
) {
    // Initialize editName from category
    val editName = remember(category) { mutableStateOf(TextFieldValue(category.name)) }

    // Initialize editTables as MutableList from the parameter tables
    var editTables = remember(tables) { tables.toMutableStateList() }

    // The selected category, initialized from category
    val selectedCategory = rememberSaveable { mutableStateOf(category) }
    // The price list of the category, edited in the dialog body
    val priceState = remember(category) { createPriceListState(category) }

    // Scroll state for the dialog body
    val scrollState = rememberScrollState()

    // The Ref.ObjectRef holds the same SnapshotStateList that the body edits, so the confirm row
    // sees the changes to the tables. EditCategoryRow returns a function, which the trailing ()
    // invokes straight away inside the confirm slot.
    customAlertDialog(
            onDismiss = { onDismiss() },
            confirmButton = {
                // Call the helper function with all necessary parameters
                EditCategoryRow(
                        category = category,
                        nameState = editName,
                        priceState = priceState,
                        onConfirm = onConfirm,
                        tablesRef = Ref.ObjectRef<SnapshotStateList<Tables>>().apply { element = editTables },
                        onDone = onDismiss
                )()
            },
            // Closes on back press only, not limited to the platform default width
            properties = DialogProperties(true, false, false),
            dismissButton = { EditCategoriesCloseButton(onDismiss)() },
            title = { EditCategoriesTitle() },
            text = {
                // Call the helper function with all necessary parameters
                EditCategoriesDialogContent(
                        scrollState = scrollState,
                        editName = editName,
                        priceLists = priceLists,
                        selectedCategory = priceState,
                        editTables = editTables,
                        category = category
                )
            }
    )
}

/**
 * Four TextFieldValue states are restored across recreation through TextFieldValue.Saver. Each
 * init reference must produce a MutableState<TextFieldValue>. They reach the content under
 * different names: alert as noteValue, enabled as titleValue, alias as addressValue and
 * dataTextField as descriptionValue.
 */
@Composable
internal fun GetDataDialog(onConfirm: () -> Unit, viewModel: RestaurantViewModel2) {
    val alert =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createEnabledFlagState
            )
    val alias =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createSearchTextState
            )
    val enabled =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createFormTextState
            )
    val dataTextField =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createNoteTextState
            )

    // onConfirm is both the dismiss handler and the dismiss button action, so any way of closing
    // the dialog calls it. The confirm slot only holds SettingsEmptyLambda.
    customAlertDialog(
            onDismiss = onConfirm,
            confirmButton = { SettingsEmptyLambda() },
            // Closes on back press only, not limited to the platform default width
            properties = DialogProperties(true, false, false),
            dismissButton = { GetDataDialogButtonContent(onConfirm) },
            title = { SettingsGetDataLabel.instance() },
            text = {
                // Call with all required parameters
                GetDataDialogContent(
                        noteValue = alert,
                        titleValue = enabled,
                        addressValue = alias,
                        descriptionValue = dataTextField,
                        viewModel = viewModel
                )()
            }
    )
}


// handled.
private fun readString(state: State<String>): String = state.value

private fun readSecondString(state: State<String>): String = state.value

private fun readThermalPrinters(state: State<List<ThermalPrinter>>): List<ThermalPrinter> = state.value

private fun readUsers(state: State<List<User>>): List<User> = state.value

private fun readEfts(state: State<List<EFT>>): List<EFT> = state.value

private fun readComponents(state: State<List<Components>>): List<Components> = state.value

private fun readGroups(state: State<List<GroupWithComponents>>): List<GroupWithComponents> = state.value

private fun readFlag(state: State<Boolean>): Boolean = state.value

/**
 * Clears the selection by passing null to the view model.
 */
internal fun clearSelectedTable(viewModel: RestaurantViewModel2) {
    viewModel.setSelectedTable(null)
}

private fun readActionCallback(state: MutableState<() -> Unit>): () -> Unit = state.value

internal fun closeDialog(viewModel: RestaurantViewModel2) {
    viewModel.setDialogOpen(false)
}

internal fun clearDraftText(viewModel: RestaurantViewModel2) {
    viewModel.setDraftText(null)
}

/**
 * The two branches are independent. The tables string is saved whenever it differs from the stored
 * value, for example a stored "a" and a tablesJson of "b" queue SaveStringSetting("b"). The user
 * and EFT lists are pushed only when the screen is not Idle and at least one list differs by List
 * equality, so nothing is pushed while Idle even if the lists differ.
 */
internal fun syncSettingsState(
    viewModel: RestaurantViewModel2,
    screenState: ScreenState,
    tablesState: State<String>,
    usersState: State<List<User>>,
    efts: State<List<EFT>>,
    tablesJson: String,
    usersJson: List<User>,
    eftsJson: List<EFT>,
) {
    if (readString(tablesState) != tablesJson) {
        viewModel.runWithRepository(SaveStringSetting(tablesJson))
    }

    if (screenState != ScreenState.Idle && (usersJson != readUsers(usersState) || eftsJson != readEfts(efts))) {
        viewModel.runWithPreferences(ApplyListUpdate(usersJson, eftsJson))
    }
}

/**
 * All of the loading work happens inside ScreenLoadLambda, which receives the view model itself
 * along with the categories state and the lists to apply.
 */
internal fun loadScreenData(
    viewModel: RestaurantViewModel2,
    categoriesState: State<String>,
    categoriesJson: String,
    tableCategories: List<TableCategory>,
    tables: List<Tables>,
) {
    viewModel.runWithRepository(
        ScreenLoadLambda(categoriesJson, viewModel, tableCategories, tables, categoriesState)
    )
}

internal fun updateSearch(viewModel: RestaurantViewModel2, query: String) {
    viewModel.updateSearchQuery(query)
}

/**
 * The sync action is handed to runWithRepository first. The stored callback is then read at call
 * time and invoked once runWithRepository returns.
 */
internal fun syncItemsAndRun(
    viewModel: RestaurantViewModel2,
    componentListState: State<List<ThermalPrinter>>,
    action: MutableState<() -> Unit>,
    pluWithDepartmentNames: List<ThermalPrinter>,
    pluEftsLinks: Map<Int, List<Int>>,
) {
    viewModel.runWithRepository(
        SyncItemsLambda(pluWithDepartmentNames, pluEftsLinks, componentListState)
    )
    readActionCallback(action).invoke()
}

/**
 * Here runWithRepository receives a block, and SyncSettingsAction is built inside it, so it is
 * created only when that block runs. The callback is read and invoked after runWithRepository
 * returns.
 */
internal fun syncSettingsAndRun(
    viewModel: RestaurantViewModel2,
    departmentsState: State<List<Components>>,
    printersState: State<List<GroupWithComponents>>,
    action: MutableState<() -> Unit>,
    departmentPlus: List<Components>,
    deletedDepartments: List<GroupWithComponents>,
) {
    viewModel.runWithRepository {
        SyncSettingsAction(departmentPlus, deletedDepartments, departmentsState, printersState)
    }
    readActionCallback(action).invoke()
}

/**
 * A null name ends the block through the labelled return before any DeleteByNameAction is created.
 */
internal fun deleteByName(viewModel: RestaurantViewModel2, pluName: String?) {
    viewModel.runWithRepository { DeleteByNameAction(pluName ?: return@runWithRepository) }
}

internal fun submitEntryText(viewModel: RestaurantViewModel2, input: String?) {
    viewModel.submitEntry(input)
}

internal fun fetchAndApplyText(viewModel: RestaurantViewModel2, query: String?) {
    viewModel.fetchAndApply(query)
}

internal fun fetchAndStoreText(viewModel: RestaurantViewModel2, query: String?) {
    viewModel.fetchAndStore(query)
}

internal fun resetPrefs(viewModel: RestaurantViewModel2) {
    viewModel.resetPreferences()
}

/**
 * While the screen is Idle, no preference text is loaded.
 */
internal fun loadPrefsIfNotIdle(screenState: ScreenState, viewModel: RestaurantViewModel2) {
    if (screenState != ScreenState.Idle) {
        viewModel.loadPreferenceText()
    }
}

/**
 * Each flag setter wraps the Boolean in its own action type, so the three flags are told apart by
 * the action class rather than by a key.
 */
internal fun updateFlagA(viewModel: RestaurantViewModel2, flagValue: Boolean) {
    viewModel.runWithRepository(UpdateFlagA(flagValue))
}

internal fun removeEntryText(viewModel: RestaurantViewModel2, input: String?) {
    viewModel.removeEntry(input)
}

internal fun startBusyIndicator(viewModel: RestaurantViewModel2) {
    viewModel.startBusy()
}

internal fun updateFlagC(viewModel: RestaurantViewModel2, flagValue: Boolean) {
    viewModel.runWithRepository(UpdateFlagC(flagValue))
}

internal fun updateFlagB(viewModel: RestaurantViewModel2, flagValue: Boolean) {
    viewModel.runWithRepository(UpdateFlagB(flagValue))
}

internal fun setFlagAction(viewModel: RestaurantViewModel2, flagValue: Boolean) {
    viewModel.runWithRepository(SetFlagLambda(flagValue))
}

internal fun toggleFlagAction(viewModel: RestaurantViewModel2, flagValue: Boolean) {
    viewModel.runWithRepository(ToggleFlagLambda(flagValue))
}

internal fun setGateAction(viewModel: RestaurantViewModel2, gateValue: Boolean) {
    viewModel.runWithRepository(SetGateLambda(gateValue))
}

/**
 * The new state starts with the whole string as its text.
 */
internal fun createTextState(initialValue: String): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(initialValue))

private fun readFirstValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

private fun readSecondValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

/**
 * A candidate value is stored and reported only if it passes every check in turn. A rejected value
 * returns early, so the field keeps its previous text and the callback never runs. For example,
 * "192.168.1." splits into four parts with one empty and is accepted, while "1...2" has two empty
 * parts and is rejected.
 */
private fun onIpChanged(
    onValueChange: (TextFieldValue) -> Unit,
    textState: MutableState<TextFieldValue>,
    value: TextFieldValue,
) {
    // IPv4 format:
    // - at most 4 octets
    // - each octet is 0..255
    // - no multiple empty octets (allow single empty/incomplete octet)
    val parts = value.text.split(".")
    // More than three dots, as in "1.2.3.4.", gives five parts and is refused.
    if (parts.size > 4) return

    // An empty part maps to 0 and passes. A digit run too long for Int ("99999999999") maps to 256
    // and fails, as do "256" and "-1".
    if (parts.any { (it.toIntOrNull() ?: if (it.isNotEmpty() && it.all(Char::isDigit)) 256 else 0) !in 0..255 }) return

    val allowedEmpties = parts.count { it.isBlank() }
    if (allowedEmpties > 1) return

    // This catches parts that passed the range check but hold non-digits, such as "+5" (which
    // toIntOrNull reads as 5) or "1a" (which mapped to 0 above).
    if (parts.any { it.isNotBlank() && it.contains(Regex("[^0-9]")) }) return

    textState.value = value
    onValueChange(value)
}

// Reports the current text unless in error; the event is always consumed.
private fun notifyIfChanged(
    isError: Boolean,
    onValueChange: (String) -> Unit,
    textState: MutableState<TextFieldValue>,
): Boolean {
    if (!isError) {
        onValueChange(readSecondValue(textState).text)
    }

    return true
}

/**
 * Unlike notifyIfChanged, this reports the current text unconditionally.
 */
private fun notifyCurrentText(onValueChange: (String) -> Unit, textState: MutableState<TextFieldValue>) {
    onValueChange(readSecondValue(textState).text)
}

private fun readIndex(state: MutableIntState): Int = state.intValue

/**
 * Both flag factories start unset (false).
 */
private fun createFlagStateA(): MutableState<Boolean> = mutableStateOf(false)

private fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createFlagStateB(): MutableState<Boolean> = mutableStateOf(false)

private fun readOtherFlagState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Negates the current value read through readFlagState and writes the result back.
 */
private fun toggleFlag(state: MutableState<Boolean>, value: Boolean) {
    writeFlag(state, !readFlagState(state))
}

/**
 * The selected index must be inside usersState, or the list access throws
 * IndexOutOfBoundsException. The element is replaced with a copy, so SnapshotStateList records a
 * set and observers recompose.
 */
private fun setUserEnabled(
    usersState: SnapshotStateList<User>,
    onUserModified: (Int, User) -> Unit,
    selectedUserIndex: MutableIntState,
    value: Boolean,
) {
    val index = readIndex(selectedUserIndex)
    usersState[index] = usersState[index].copy(enabled = value)
    onUserModified(readIndex(selectedUserIndex), usersState[readIndex(selectedUserIndex)])
}

/**
 * fieldIndex 1 edits the name, so "bob" is stored as "BOB". Any other index edits the password:
 * non-digits are stripped, so "12a34" becomes "1234".
 */
private fun updateUserText(
    usersState: SnapshotStateList<User>,
    fieldIndex: Int,
    onUserModified: (Int, User) -> Unit,
    selectedUserIndex: MutableIntState,
    value: String,
) {
    val index = readIndex(selectedUserIndex)

    // Update selectedUser based on field index
    usersState[index] = when (fieldIndex) {
        1 -> usersState[readIndex(selectedUserIndex)].copy(name = value.uppercase()) // Name
        else -> {
            val password = value.filter { it.isDigit() }
            if (password.length <= 6) {
                usersState[readIndex(selectedUserIndex)].copy(password = password)
            } else {
                // Seven or more digits leave the stored password unchanged, and onUserModified is
                // not called.
                return@updateUserText
            }
        } // Password
    }
    onUserModified(readIndex(selectedUserIndex), usersState[readIndex(selectedUserIndex)])
}

/**
 * Indices 1 to 9 each pick one permission. Any other value, including 0 or 10, falls through to
 * accessToGlobalAccess. The element is replaced with a copy and then reported.
 */
private fun updateUserFlag(
    usersState: SnapshotStateList<User>,
    flagIndex: Int,
    onUserModified: (Int, User) -> Unit,
    selectedUserIndex: MutableIntState,
    value: Boolean,
) {
    val index = readIndex(selectedUserIndex)
    usersState[index] = when (flagIndex) {
        1 -> usersState[readIndex(selectedUserIndex)].copy(isDelivery = value)             // isDelivery
        2 -> usersState[readIndex(selectedUserIndex)].copy(accessToTakeaway = value)       // Takeaway
        3 -> usersState[readIndex(selectedUserIndex)].copy(canDeleteQueue = value)         // T. Q. Delete
        4 -> usersState[readIndex(selectedUserIndex)].copy(showQrCode = value)             // Show QR Code
        5 -> usersState[readIndex(selectedUserIndex)].copy(accessToZReport = value)        // Z. R.
        6 -> usersState[readIndex(selectedUserIndex)].copy(accessToProgramming = value)    // ADMIN
        7 -> usersState[readIndex(selectedUserIndex)].copy(accessToXReport = value)        // X. R.
        8 -> usersState[readIndex(selectedUserIndex)].copy(accessToRefund = value)         // Re. R.
        9 -> usersState[readIndex(selectedUserIndex)].copy(accessToDiscount = value)       // Discount
        else -> usersState[readIndex(selectedUserIndex)].copy(accessToGlobalAccess = value) // G. A.
    }
    onUserModified(readIndex(selectedUserIndex), usersState[readIndex(selectedUserIndex)])
}

private fun defaultSelectedIndex(): Int {
    return 3
}

private fun createTextFieldState(initialValue: String): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(initialValue))

internal fun readThirdValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

/**
 * These helpers read and write a nullable category holder. clearCategory goes through
 * writeCategory with null.
 */
internal fun readCategory(state: MutableState<TableCategory?>): TableCategory? = state.value

internal fun writeCategory(state: MutableState<TableCategory?>, category: TableCategory?) {
    state.value = category
}

internal fun clearCategory(state: MutableState<TableCategory?>) {
    writeCategory(state, null)
}

// Replaces the category with the same id or appends it, then replaces
// the changed tables that are already in the list.
internal fun mergeCategory(
    categories: SnapshotStateList<TableCategory>,
    deletedDepartmentPlus: SnapshotStateList<Tables>,
    category: TableCategory,
    deletedDepartmentPlusChanged: List<Tables>,
) {
    // indexOfFirst matches on id, so if ids are duplicated only the first match is replaced. A
    // category whose id is not in the list is appended, for example id 3 added to ids [1, 2].
    val index = categories.indexOfFirst { it.id == category.id }
    if (index != -1) {
        categories[index] = category
    } else {
        categories.add(category)
    }

    // Changed tables are only replaced, never appended: one whose id is not in
    // deletedDepartmentPlus is ignored.
    deletedDepartmentPlusChanged.forEach { departmentPlus ->
        val idx = deletedDepartmentPlus.indexOfFirst { it.id == departmentPlus.id }
        if (idx >= 0) {
            deletedDepartmentPlus[idx] = departmentPlus
        }
    }
}

/**
 * Takes category.priceList as it is at call time. EditCategoriesDialog wraps this call in
 * remember(category), so the state is rebuilt only when the category changes.
 */
internal fun createPriceListState(category: TableCategory) = mutableStateOf(category.priceList)

/**
 * Runs the callback at once, on the caller's thread.
 */
private fun invokeAction(function: () -> Unit) {
    function.invoke()
}
