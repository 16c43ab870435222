package com.branotro.nrsrestaurant.core.viewmodel

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.server.PrintPluTablesLambda
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/*
 * The screen state the main view model (PosViewModel) shares through the repository and the server.
 * The repository and ServerInit are Koin singles, so this state is held once for the program.
 */

private val selectedItemsState = MutableStateFlow<List<String>>(emptyList())
private val selectedItemState = MutableStateFlow<String?>(null)
private val printingState = MutableStateFlow(false)
private val dptState = MutableStateFlow<DPT?>(null)
private val pluState = MutableStateFlow<PLU?>(null)
private val dialogVisibleState = MutableStateFlow(false)
private val errorVisibleState = MutableStateFlow(false)
private val printerConnectedState = MutableStateFlow(false)
private val savingState = MutableStateFlow(false)
private val lastErrorState = MutableStateFlow<String?>(null)
private val onlineState = MutableStateFlow(false)
private val printerAddressState = MutableStateFlow<String?>(null)
private val syncingState = MutableStateFlow(false)
private val refreshingState = MutableStateFlow(false)
private val requestUpdateState = MutableStateFlow(false)

/** Names of the items picked in a list (multi-select). */
fun PosRepository.selectedItems(): MutableStateFlow<List<String>> = selectedItemsState
fun PosRepository.selectedItem(): MutableStateFlow<String?> = selectedItemState
/** True while a print job of the screen runs. */
fun PosRepository.printing(): Flow<Boolean> = printingState
/** The department picked on the menu screen. */
fun PosRepository.repositoryDpt(): MutableStateFlow<DPT?> = dptState
fun PosRepository.selectedPlu(): MutableStateFlow<PLU?> = pluState
fun PosRepository.dialogVisibleFlow(): MutableStateFlow<Boolean> = dialogVisibleState
fun PosRepository.errorVisibleFlow(): MutableStateFlow<Boolean> = errorVisibleState
/** True while the printer test connection is open. */
fun PosRepository.printerConnectedFlow(): MutableStateFlow<Boolean> = printerConnectedState
fun PosRepository.setPrinterConnection(address: String?) { printerAddressState.value = address }
fun PosRepository.saving(): MutableStateFlow<Boolean> = savingState
/** The last error text shown on the screen. */
fun PosRepository.searchText(): MutableStateFlow<String?> = lastErrorState
fun PosRepository.isOnline(): Boolean = onlineState.value
fun PosRepository.setOnline(value: Boolean) { onlineState.value = value }
fun PosRepository.busy(): Flow<Boolean> = _busyState
fun PosRepository.tableFlow(id: Int): Flow<Tables?> = tableFlowById(id)

/** Copies of a table ticket: Settings.deliveryPrintCopies (1 when unset). */
fun PosRepository.printCounter(): Flow<Int> = observeSettingC().map { it.toIntOrNull() ?: 1 }

/** Subcategories grouped by their department, keyed by (department name, department id). */
fun PosRepository.subcategoriesByGroupFlow(): Flow<Map<Pair<String, Int>, List<Subcategory>>> =
    combine(getDepartments(), allSubcategoriesFlow()) { dpts, subs ->
        dpts.associate { dpt -> Pair(dpt.description, dpt.id) to subs.filter { it.departmentID == dpt.id } }
    }

fun ServerInit.syncing(): MutableStateFlow<Boolean> = syncingState
fun ServerInit.refreshing(): MutableStateFlow<Boolean> = refreshingState
fun ServerInit.requestUpdateFlow(): MutableStateFlow<Boolean> = requestUpdateState

/** The PLUs of the picked department (none while no department is picked). */
suspend fun pluTransform(dpt: DPT?, collector: FlowCollector<List<PluWithDepartment>>) {
    if (dpt == null) {
        collector.emit(emptyList())
    } else {
        collector.emit(viewModelRepository().getPluList().first().filter { it.department == dpt.id })
    }
}

/** The PLUs whose description holds the searched text, with their department's name. */
suspend fun pluNameTransform(text: String, collector: FlowCollector<List<PluWithDepartmentName>>) {
    val repository = viewModelRepository()
    val dpts = repository.getDepartments().first().associateBy { it.id }
    val found = if (text.isBlank()) emptyList() else repository.getPluList().first()
        .filter { it.description.contains(text, ignoreCase = true) }
        .map {
            PluWithDepartmentName(
                it.id, it.description, it.department, dpts[it.department]?.description.orEmpty(), it.subcategory,
                it.price, it.maxPrice, it.priceTakeAway, it.priceDelivery, it.favorite, it.sameVatDelivery,
                it.openPrice, it.available, it.printers, it.requiredRecipe, it.recipe, it.singleChoiceExtras,
                it.extras, it.otherPriceList, it.barcode, it.weightedItem
            )
        }
    collector.emit(found)
}

private fun viewModelRepository(): PosRepository = org.koin.core.context.GlobalContext.get().get()

/** A table's whole ticket on the main printer. */
suspend fun printOnPrinter(printer: ThermalPrinter, viewModel: PosViewModel, cashier: Int, table: Tables, orderNumber: Int, copies: Int) {
    printPluItems(printer, viewModel, cashier, table.plus, table, orderNumber, copies)
}

/** The lines of a table routed to one printer, copies times. */
suspend fun printPluItems(printer: ThermalPrinter, viewModel: PosViewModel, cashier: Int, items: List<PLUTable>, table: Tables, orderNumber: Int, copies: Int) {
    repeat(copies.coerceAtLeast(1)) {
        viewModel.launchWithServer { server ->
            PrintPluTablesLambda(items, 1, server, printer, "%03d".format(orderNumber), cashier.toString(), table.categories.firstOrNull() ?: 0)(
                CoroutineScope(kotlin.coroutines.EmptyCoroutineContext)
            )
        }
    }
}

/** True while the embedded server runs, checked once a second. */
fun ServerInit.initialized(): Flow<Boolean> = kotlinx.coroutines.flow.flow {
    while (true) {
        emit(isRunning())
        kotlinx.coroutines.delay(1_000)
    }
}

/** The pending ECR state (a receipt or report in progress). */
fun ServerInit.progress(): Flow<Any?> = paperBalance

/** True while the cash register answers. */
fun ServerInit.hasConnection(): Flow<Boolean> = coinSlot

/** Lines of a take-away sale whose payment is still open on the ECR. */
fun ServerInit.productList(): Flow<List<com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay>> =
    kotlinx.coroutines.flow.flowOf(pendingItems.toList())

/** Runs block for the logged-in user once it is that user's turn on the cash register. */
fun ServerInit.runWithUser(block: suspend (com.branotro.nrsrestaurant.core.models.dataClasses.Users, ServerInit) -> Unit) {
    scope.launch { com.branotro.nrsrestaurant.server.UserSessionSync(this@runWithUser, null, block).run() }
}

/** Logs in the user of that name on the server screen. */
suspend fun ServerInit.launchSelectUser(userName: String) {
    repository.getUsers().first().firstOrNull { it.name == userName }?.let { repository.setCurrentUser(it) }
}

private val pageIndexState = MutableStateFlow(0)
private val pageSizeState = MutableStateFlow(100)
private val searchQueryState = MutableStateFlow("")

/** The departments of the menu. */
fun PosRepository.observeDpts(): Flow<List<DPT>> = getDepartments()

/** Every PLU, paged by 100. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun PosRepository.observePlus(): Flow<androidx.paging.PagingData<PLU>> =
    getPluList().flatMapLatest { list ->
        androidx.paging.Pager<Int, PLU>(
            androidx.paging.PagingConfig(pageSize = 100),
            pagingSourceFactory = com.branotro.nrsrestaurant.core.plu.ListPagingSourceFactory(list.map { it.toPLU() })
        ).flow
    }

fun PosRepository.observePriceLists() = priceListsFlow()
fun PosRepository.observeIsBusy(): Flow<Boolean> = busy()
fun PosRepository.observeIsEmpty(): Flow<Boolean> = getPluList().map { it.isEmpty() }
fun PosRepository.observePageIndex(): Flow<Int> = pageIndexState
fun PosRepository.observePageSize(): Flow<Int> = pageSizeState
fun PosRepository.searchQueryFlow(): MutableStateFlow<String> = searchQueryState
fun PosRepository.selectedDptFlow(): MutableStateFlow<DPT?> = repositoryDpt()
fun PosRepository.selectedPluFlow(): MutableStateFlow<PLU?> = selectedPlu()
fun PosRepository.selectPage(index: Int) { pageIndexState.value = index }

/** Picks the department of that id on the menu screen. */
suspend fun PosRepository.loadCategory(dptId: Int) {
    repositoryDpt().value = getDepartments().first().firstOrNull { it.id == dptId }
}

/** Stores the price lists and the table categories (each category's price list) together. */
suspend fun PosRepository.savePriceLists(
    priceLists: List<com.branotro.nrsrestaurant.core.models.dataClasses.PriceList>,
    categories: List<com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory>,
) {
    submitList(priceLists)
    dispatchList(categories, tablesListFlow().first())
}

/** Runs block with the screen's snackbar host. */
suspend fun PosRepository.withRepository(block: suspend (androidx.compose.material3.SnackbarHostState) -> Unit) {
    runInScope { block(this) }
}
