/*
 * Wraps SQLDelight query objects and a few in-memory state holders behind one repository for
 * settings, printers, tables, queues and menu groups. Each observe method turns a query into a
 * Flow with asFlow and a helper given Dispatchers.IO, and most add distinctUntilChanged. Each set,
 * save or delete method writes straight through one or more query calls. Because asFlow re-emits
 * when a query's tables change, writes reach collectors through the database rather than through
 * shared fields. The only shown writes to held state are saveTablesAndLinks updating count and
 * saveLicence clearing lastCheck.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.runtime.MutableState

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItemPrices
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState
import com.branotro.nrsrestaurant.data.CategoryStore
import com.branotro.nrsrestaurant.data.ClientDao
import com.branotro.nrsrestaurant.data.ComponentStore
import com.branotro.nrsrestaurant.data.ConfigDao
import com.branotro.nrsrestaurant.data.GroupDao
import com.branotro.nrsrestaurant.data.LicenceDao
import com.branotro.nrsrestaurant.data.OrderDao
import com.branotro.nrsrestaurant.data.QueueStore
import com.branotro.nrsrestaurant.data.SettingsQueries
import com.branotro.nrsrestaurant.utils.toLicenceKey

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RestaurantRepository : ClientSource, MenuProvider, CatalogProvider, org.c.b.a.a {
    private val stringListState: MutableStateFlow<List<String>>
    private val textState: MutableStateFlow<String>
    private val flagState: MutableStateFlow<Boolean>
    private val composeState: MutableState<*>
    /**
     * Set by saveTablesAndLinks to 1 when it receives at least one category and to 0 for an empty
     * list.
     */
    private val count: MutableStateFlow<Int>
    private val appState: MutableStateFlow<AppState>
    private val settings: SettingsQueries
    private val pluRepository: ClientDao
    private val appSettings: CategoryStore
    private val departmentRepository: OrderDao
    private val components: ComponentStore
    private val groupRepository: GroupDao
    private val queues: QueueStore
    private val printerRepository: LicenceDao
    private val configRepository: ConfigDao
    private val statusFlow: Flow<Boolean>
    /**
     * Set back to null by every saveLicence call, including one with a null licence; no other
     * shown method touches it.
     */
    private var lastCheck: Instant?
    private val toggleFlow: Flow<Boolean>
    private val countFlow: Flow<Int>
    private val numberFlow: Flow<Int>
    private val switchFlow: Flow<Boolean>
    private val priceItems: Flow<List<MenuItemPrices>>
    private val userList: Flow<List<Users>>
    private val tableList: Flow<List<Tables>>
    private val groupList: Flow<List<GroupWithComponents>>

    /**
     * distinctUntilChanged drops repeat emissions when the query fires again with an equal value,
     * for example after a write to another column of the same settings row.
     */
    fun observeCashDrawer() = b.a.a.b.a.a(settings.observeClearDisplay().asFlow(), Dispatchers.IO)
        .distinctUntilChanged()

    fun setCashDrawer(value: Boolean) { settings.updateClearDisplay(value) }

    fun observeAutoPrint() = b.a.a.b.a.a(settings.observeShowQrDelivery().asFlow(), Dispatchers.IO)
        .distinctUntilChanged()

    fun setAutoPrint(value: Boolean) { settings.updateShowQrDelivery(value) }

    fun observeSamePrice() = b.a.a.b.a.a(settings.observeSamePrice().asFlow(), Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Writes the same-price setting, which observeSamePrice reads back.
     */
    fun setConnected(value: Boolean) { settings.updateSamePrice(value) }

    fun observeDeviceName() = b.a.a.b.a.a(settings.observeIp().asFlow(), Dispatchers.IO)
        .distinctUntilChanged()

    fun observeCurrentUser() = b.a.a.b.a.b(
        settings.observeLoggedUser(UserRowMapper::map)
            .asFlow(),
        Dispatchers.IO
    )

    fun setDeviceName(value: String) { settings.updateIp(value) }

    fun setClientQuery(value: String) { settings.updateTableQuantity(value) }

    /**
     * Only the user's id is stored, so observeCurrentUser rebuilds the user through UserRowMapper;
     * a null user passes a null id.
     */
    fun setCurrentUser(value: Users?) {
        settings.updateLoggedUser(value?.id)
    }

    /**
     * The licence is stored as the key string produced by toLicenceKey, and a null licence stores
     * null.
     */
    fun saveLicence(licenceData: LicenceData?) {
        settings.updateLicenseKey(licenceData?.toLicenceKey())
        lastCheck = null
    }

    /**
     * Reads the stored key back and converts it with asLicenceData, so distinctUntilChanged
     * compares converted LicenceData values rather than raw key strings.
     */
    fun observeLicence(): Flow<LicenceData?> = b.a.a.b.a.b(settings.observeLicenseKey().asFlow(), Dispatchers.IO)
        .asLicenceData()
        .distinctUntilChanged()

    fun observeServerAddress(): Flow<String?> = b.a.a.b.a.a(settings.observeExportPath().asFlow(), Dispatchers.IO)
        .asServerAddress()

    /**
     * Writes the export backup path setting, which observeServerAddress reads through the export
     * path query.
     */
    fun setLicenceKey(value: String?) { settings.updateExportBackupPath(backupPath = value) }

    /**
     * The printer's id is passed along with its settings to an upsert query, so this one call
     * serves both new and edited printers.
     */
    fun savePrinter(printer: ThermalPrinter) {
        pluRepository.upsertPrinter(
            deviceId = printer.deviceId,
            fontSize = printer.fontSize,
            cutPaper = printer.cutPaper,
            halfCut = printer.halfCut,
            openDrawer = printer.openDrawer,
            paperWidth = printer.paperWidth,
            brand = printer.brand,
            id = printer.id
        )
    }

    fun deletePrinter(value: Int) { pluRepository.deletePrinter(value) }

    fun observePrinters(): Flow<List<ThermalPrinter>> = pluRepository.selectPrinters(ThermalPrinterRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    // Tables
    override fun saveTablesAndLinks(categories: List<TableCategory>, tables: List<Tables>) {
        // Category ids are synced first, then each category is saved by its id, so the category
        // table is handled before the count flow changes.
        appSettings.syncCategoryIds(categories.map { category -> category.id })
        categories.forEach { category ->
            appSettings.saveCategory(category.name, category.code, category.id)
        }
        count.update { if (categories.isNotEmpty()) 1 else 0 }
        // For each table, its printer links are cleared before the current printerIds are added,
        // so a repeat save leaves exactly the listed links and an empty printerIds list leaves
        // none.
        tables.forEach { table ->
            printerRepository.clearTablePrinters(settingId = table.id)
            table.printerIds.forEach { id -> printerRepository.addTablePrinter(settingId = table.id, printerId = id) }
        }
    }

    fun observeCategories() = appSettings.selectCategories(TableCategoryRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    fun observeTables() = departmentRepository.selectTables(TableRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    // Queues
    fun observeQueues() = queues.selectQueues(QueueRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * An id of 0 marks a new queue. A queue with id 5 updates row 5 and returns 5, while id 0
     * inserts and returns the id from the insert result, or 0 if that id is null. In both cases
     * printerIds is stored as its toString() text.
     */
    fun saveQueue(queue: Queues): Any = if (queue.id != 0) {
        queues.updateQueue(
            name = queue.name,
            categories = queue.categories,
            printerIds = queue.printerIds.toString(),
            openListener = queue.openListener,
            showClientName = queue.showClientName,
            prioritise = queue.prioritise,
            id = queue.id
        )
        queue.id
    } else {
        queues.insertQueue(
            name = queue.name,
            categories = queue.categories,
            printerIds = queue.printerIds.toString(),
            openListener = queue.openListener,
            showClientName = queue.showClientName,
            prioritise = queue.prioritise
        ).c().id ?: 0
    }

    fun deleteQueue(value: Int) { queues.deleteQueue(value) }

    fun getQueueCount(id: Int): Any? = queues.selectQueueById(id, QueueCountMapper::map)
        .d()

    fun observeTableList() = departmentRepository.selectTableList(TableListRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Only the fields passed below are written, for the row whose id matches table.id.
     */
    fun saveTable(table: Tables) {
        departmentRepository.updateTable(
            lock = table.lock,
            layout = table.layout,
            tv = table.tv,
            llCategory = table.llCategory,
            llAllow = table.llAllow,
            column = table.column,
            id = table.id
        )
    }

    fun observeTable(id: Int) = b.a.a.b.a.a(
        departmentRepository.selectTableById(id, SingleTableRowMapper::map)
            .asFlow(),
        Dispatchers.IO
    )
        .distinctUntilChanged()

    /**
     * Returns the held tableList flow itself, unlike the observe methods, which build a new flow
     * on each call.
     */
    fun getTableList(): Flow<List<Tables>> = tableList

    // Menu domain
    fun observePriceLists(): Flow<List<PriceList>> = configRepository.selectPriceLists(PriceListRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)

    fun saveComponent(component: Components) { components.insertComponent(component.id, component.name, component.price) }

    fun updateComponent(component: Components) { components.updateComponent(component.name, component.price, component.id) }

    /**
     * The group row is inserted before its component links, which refer to it by group id.
     */
    fun saveGroup(group: GroupWithComponents) {
        groupRepository.insertGroup(group.group.id, group.group.name)
        // Link order is 1-based and follows list position, so the first component gets order 1 and
        // the third gets order 3.
        group.components.forEachIndexed { index, component ->
            groupRepository.insertGroupComponent(groupId = group.group.id, componentId = component.id, order = index + 1)
        }
    }

    /**
     * Renames the group by id, then inserts the component links again with fresh order numbers;
     * this method removes no links already stored for the group.
     */
    fun updateGroup(group: GroupWithComponents) {
        groupRepository.updateGroup(group.group.name, group.group.id)
        group.components.forEachIndexed { index, component ->
            groupRepository.insertGroupComponent(groupId = group.group.id, componentId = component.id, order = index + 1)
        }
    }

    fun observeComponents() = components.selectComponents(ComponentRowMapper::map)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Returns the held groupList flow rather than building a new query flow.
     */
    fun getGroupList(): Flow<List<GroupWithComponents>> = groupList
    fun deleteComponent(value: Int) { components.deleteComponent(value) }

    /**
     * Deletes only the group row by id; the shown code makes no separate call for its component
     * links.
     */
    fun deleteGroup(value: Int) { groupRepository.deleteGroup(value) }
}
