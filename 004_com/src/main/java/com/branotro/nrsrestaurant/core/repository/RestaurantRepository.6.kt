/*
 * Wraps the SQLDelight query objects from DataRepository in read flows and write methods for
 * licence settings, users, thermal printers, table categories, tables, queues, price lists,
 * components and component groups. Reads turn a query into a Flow mapped on Dispatchers.IO, so
 * SQLDelight re-runs it whenever a write notifies its tables, and most drop repeated results with
 * distinctUntilChanged. Writes run synchronously on the caller's thread. Group syncing compares
 * the stored component links with the new list and spreads removals and additions into the set
 * tables.
 */
package com.branotro.nrsrestaurant.core.repository

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.json.decryptLicence
import com.branotro.nrsrestaurant.json.encryptLicence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import java.math.BigDecimal
import java.time.Instant

/**
 * The clock below starts in the given scope as soon as the repository is built and runs until that
 * scope is cancelled.
 */
class RestaurantRepository(
    private val db: DataRepository,
    private val scope: CoroutineScope,
) : ClientService, ComponentStore, PluSink, ListSink, KoinComponent {

    /**
     * Emits the current epoch millis at once and then every 60 seconds; Eagerly starts collection
     * at construction, and the initial value keeps the state set before the first emission.
     */
    private val clock: StateFlow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(60_000)
        }
    }.stateIn(scope, SharingStarted.Eagerly, System.currentTimeMillis())

    /**
     * Query handles are read from db once and reused by every method below.
     */
    private val componentGroupSetComponentsQueries = db.componentGroupSetComponentsQueries
    private val usersQueries = db.usersQueries
    private val licenceRecordsQueries = db.licenceRecordsQueries
    private val thermalPrinterQueries = db.thermalPrinterQueries
    private val tableCategoryQueries = db.tableCategoryQueries
    private val tablesQueries = db.tablesQueries
    private val componentsQueries = db.componentsQueries
    private val componentGroupsQueries = db.componentGroupsQueries
    private val queuesQueries = db.queuesQueries
    private val restaurantIntegrationQueries = db.restaurantIntegrationQueries
    private val priceListQueries = db.priceListQueries

    /**
     * saveLicence resets this to null each time a licence is stored.
     */
    private var lastLicenceCheck: Instant? = null

    /**
     * Emits one empty list and completes; tablesFlowCached returns this flow rather than a
     * database query.
     */
    private val tablesFlow = flowOf(emptyList<Tables>())
    private val usersFlow = flowOf(emptyList<Users>())


    /**
     * Emits one empty list and completes; groupsListFlow returns it.
     */
    private val allComponentGroupsFlow = flowOf(emptyList<GroupWithComponents>())


    /**
     * Null when no user has this id; executeAsOneOrNull throws if the query yields more than one
     * row.
     */
    fun fetchDeviceRecord(id: Int): Users? = usersQueries.getUserById(id, ::Users).executeAsOneOrNull()

    /**
     * One-shot read of every user row, not observed for changes.
     */
    fun loadFirstRecord(): List<Users> = usersQueries.getAllUsers(::Users).executeAsList()


    /**
     * mapToOne needs exactly one row, so an empty licence table fails the flow instead of
     * emitting.
     */
    fun licenceTextFlow(): Flow<String> = (licenceRecordsQueries
        .getLicenceText()
        .asFlow()
        .mapToOne(Dispatchers.IO)
        .distinctUntilChanged())

    fun licenceFlagBFlow(): Flow<Boolean> = (licenceRecordsQueries
        .getLicenceFlagB()
        .asFlow()
        .mapToOne(Dispatchers.IO)
        .distinctUntilChanged())

    fun setLicenceFlagA(value: Boolean) =
        licenceRecordsQueries.updateLicenceFlagA(value)

    fun featureFlagFlow(): Flow<Boolean> = licenceRecordsQueries
        .getFeatureFlag()
        .asFlow()
        .mapToOne(Dispatchers.IO)
        .distinctUntilChanged()

    fun setLicenceFlagB(value: Boolean) {
        licenceRecordsQueries.updateLicenceFlagB(value)
    }
    fun featureFlagFlowB(): Flow<Boolean> = licenceRecordsQueries
        .getFeatureFlagB()
        .asFlow()
        .mapToOne(Dispatchers.IO)
        .distinctUntilChanged()

    fun setLicenceFlagC(value: Boolean) {
        licenceRecordsQueries.updateLicenceFlagC(value)
    }

    fun serialTextFlow(): Flow<String> = licenceRecordsQueries
        .getSerialText().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /**
     * No distinctUntilChanged, so any change notified on this query re-emits the user even when it
     * is the same one.
     */
    fun currentUserFlow(): Flow<Users?> = licenceRecordsQueries
        .getCurrentUser(::Users).asFlow().mapToOneOrNull(Dispatchers.IO)


    fun setCodeA(value: String) {
        licenceRecordsQueries.updateCodeA(value)
    }

    fun setCodeB(value: String) {
        licenceRecordsQueries.updateCodeB(value)
    }
    /**
     * Only the user's codeB is stored; passing null clears the current user.
     */
    fun setCurrentUser(value: Users?) {
        licenceRecordsQueries.updateCurrentUser(value?.codeB)
    }



    /**
     * The licence is encrypted before it is written, and null is written as null.
     */
    fun saveLicence(data: LicenceData?) {
        licenceRecordsQueries.updateLicence(data?.encryptLicence())
        lastLicenceCheck = null
    }

    /**
     * Each emitted row is decrypted, and the decrypted LicenceData values are compared, so a
     * rewrite with equal content does not re-emit.
     */
    fun licenceDataFlow(): Flow<LicenceData?> = licenceRecordsQueries
        .getLicence()
        .asFlow()
        .mapToOneOrNull(Dispatchers.IO)
        .map { rows -> rows?.decryptLicence() }
        .distinctUntilChanged()

    /**
     * A null key is emitted as an empty string, and repeats are not filtered here.
     */
    fun licenceKeyFlow(): Flow<String> = licenceRecordsQueries
        .getLicenceKey()
        .asFlow()
        .mapToOne(Dispatchers.IO)
        .map { it.orEmpty() }



    fun setLicenceKey(value: String) = licenceRecordsQueries.updateLicenceKey(value)






    /**
     * Every printer field is passed, so a replaced row takes all columns from the given printer.
     */
    fun savePrinter(printer: ThermalPrinter) {
        thermalPrinterQueries.insertOrReplacePrinter(
            cdg = printer.cdg,
            name = printer.name,
            ip = printer.ip,
            port = printer.port,
            connectionType = printer.connectionType,
            paperWidth = printer.paperWidth,
            beepOnPrint = printer.beepOnPrint,
            id = printer.id
        )
    }

    fun deletePrinter(id: Int) {
        thermalPrinterQueries.deletePrinter(id)
    }

    fun printersFlow(): Flow<List<ThermalPrinter>> = thermalPrinterQueries
        .getAllPrinters(::ThermalPrinter)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Set to 1 after dispatchList receives a non-empty category list and 0 after an empty one.
     */
    private val _categoriesFlag = MutableStateFlow(0)
    /**
     * Deletes stored categories whose cdg is absent from the list, then inserts every listed one;
     * for example, stored cdgs 3 and 4 with list cdgs 3 and 5 delete 4 and then insert both 3 and
     * 5.
     */
    override fun dispatchList(list: List<TableCategory>, tables: List<Tables>) {
        val cdgs = list.map { it.cdg }
        tableCategoryQueries.deleteTableCategoriesNotInList(cdgs)
        list.forEach { category ->
            tableCategoryQueries.insertTableCategory(
                name = category.name,
                price = category.price,
                cdg = category.cdg
            )
        }
        _categoriesFlag.update { if (list.isNotEmpty()) 1 else 0 }
        // Each given table loses all its price-list links and gets one link per cdg in
        // priceListCdgs; tables not passed keep their links.
        tables.forEach { table ->
            restaurantIntegrationQueries.deleteLinksForTable(table.id)
            table.priceListCdgs.forEach { cdg ->
                restaurantIntegrationQueries.insertLink(
                    table_id = table.id,
                    price_list_cdg = cdg
                )
            }
        }
    }

    fun categoriesFlow(): Flow<List<TableCategory>> = tableCategoryQueries
        .getTableCategories(::TableCategory)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    fun tablesListFlow(): Flow<List<Tables>> = tablesQueries
        .getTables(::Tables)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()



    fun queuesFlow(): Flow<List<Queues>> = queuesQueries
        .getAllQueues(::Queues)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * An id of 0 marks a new queue: a non-zero id such as 7 updates that row and returns 7, while
     * 0 inserts and returns the id from the inserted row, or 0 if that id is null.
     */
    fun saveQueue(queue: Queues): Int {
        return if (queue.id != 0) {
            queuesQueries.updateQueue(
                cdg = queue.cdg,
                printer_id = queue.printerId,
                name = queue.name.toString(),
                check_qty = queue.checkQty,
                pax = queue.pax,
                active = queue.active,
                id = queue.id
            )
            queue.id
        } else {
            queuesQueries.insertQueue(
                cdg = queue.cdg,
                printer_id = queue.printerId,
                name = queue.name.toString(),
                check_qty = queue.checkQty,
                pax = queue.pax,
                active = queue.active
            ).executeAsOne().id ?: 0
        }
    }

    fun deleteQueue(id: Int) = queuesQueries.deleteQueue(id)

    fun fetchQueueRecord(id: Int): Queues? = queuesQueries
        .getQueueById(id, ::Queues)
        .executeAsOneOrNull()

    /**
     * Reads through getTablesList, a different query from tablesListFlow, with the same row
     * mapping.
     */
    fun tableCountsFlow(): Flow<List<Tables>> = tablesQueries
        .getTablesList(::Tables)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    fun saveTable(table: Tables) {
        tablesQueries.insertOrReplaceTable(
            name = table.name,
            type = table.type,
            x = table.x,
            y = table.y,
            daysClosed = table.daysClosed,
            category_id = table.categoryId,
            id = table.id
        )
    }

    /**
     * mapToOne fails the flow if no table has this id.
     */
    fun tableFlowById(id: Int): Flow<Tables> = tablesQueries
        .getTableById(id, ::Tables)
        .asFlow()
        .mapToOne(Dispatchers.IO)
        .distinctUntilChanged()

    fun tablesFlowCached(): Flow<List<Tables>> = tablesFlow

    /**
     * Unlike the other list flows, repeated equal lists are not filtered.
     */
    fun priceListsFlow(): Flow<List<PriceList>> = priceListQueries
        .getAllPriceLists(::PriceList)
        .asFlow()
        .mapToList(Dispatchers.IO)

    /**
     * A missing price is stored as 0.00, so the column never gets null from here.
     */
    fun saveComponent(component: Components) {
        componentsQueries.insertComponent(
            cdg = component.cdg,
            name = component.name,
            price = component.price ?: BigDecimal("0.00")
        )
    }
    fun updateComponent(component: Components) {
        componentsQueries.updateComponent(
            name = component.name,
            price = component.price ?: BigDecimal("0.00"),
            cdg = component.cdg
        )
    }
    /**
     * Placement is 1-based in list order: components [a, b] give a placement 1 and b placement 2.
     */
    fun saveGroup(group: GroupWithComponents) {
        val groupCdg = group.group.cdg
        val components = group.components
        componentGroupsQueries.insertComponentGroup(
               cdg = groupCdg, name = group.group.name
            )
        components.forEachIndexed { index, comp ->
            componentGroupsQueries.insertGroupComponent(group_id = groupCdg, component_cdg = comp.cdg, placement = index + 1)
        }
    }
    /**
     * Diffs the group's current component cdgs against the new list; for example, current [1, 2,
     * 3] and new [2, 4] give removed [1, 3] and added [4].
     */
    fun syncGroupComponents(group: GroupWithComponents) {
        val groupCdg = group.group.cdg
        val components = group.components
        // Both set snapshots are read before the deletions below, so they still hold the rows of
        // removed components.
        val oldComps = db.componentSetQueries.getLinksForGroup(groupCdg).executeAsList()
        val oldNames = db.componentSetNamesQueries.getComponentNamesForGroup(groupCdg).executeAsList()
        val currentCdgs = componentGroupsQueries.getGroupComponentsForGroup(groupCdg).executeAsList()
        val newCdgs = components.map { it.cdg }
        val removedCdgs = currentCdgs.filter { it !in newCdgs }
        val addedCdgs = newCdgs.filter { it !in currentCdgs }
        // Removed components are dropped from the group's entries in both set tables.
        removedCdgs.forEach {
            db.componentSetNamesQueries.deleteSetComponentName(it, groupCdg)
            db.componentSetQueries.deleteSetComponent(it, groupCdg)
        }
        // The group's old links go too, so a dropped component leaves the group.
        componentGroupsQueries.deleteGroupComponents(groupCdg)
        // The group name is rewritten with the same cdg.
        componentGroupsQueries.updateComponentGroup(
               name = group.group.name, cdg = groupCdg
            )
        // Re-inserting in list order renumbers placements from 1, so a reordered list takes effect
        // as well.
        components.forEachIndexed { index, comp ->
            componentGroupsQueries.insertGroupComponent(group_id = groupCdg, component_cdg = comp.cdg, placement = index + 1)
        }
        // Components newly added to the group are also added to every set that already links it.
        oldNames.forEach { link ->
            val comp = link.component_cdg
            // Each new row reuses the existing link's component_cdg as my_cdg and its allow_more,
            // with quantity left null.
            val allowed = link.allow_more
            components.forEach { component ->
                if (component.cdg in addedCdgs) {
                    componentGroupSetComponentsQueries.insertSetComponentName(
                        my_cdg = comp, group = groupCdg, component = component.cdg, quantity = null, allow_more = allowed
                    )
                }
            }
        }
        // Same spread as above, for the set component table, using the snapshot taken before
        // deletions.
        oldComps.forEach { link ->
            val comp = link.component_cdg
            val allowed = link.allow_more
            components.forEach { component ->
                if (component.cdg in addedCdgs) {
                    componentGroupSetComponentsQueries.insertSetComponent(
                        my_cdg = comp, group = groupCdg, component = component.cdg, quantity = null, allow_more = allowed
                    )
                }
            }
        }
    }

    fun componentsListFlow(): Flow<List<Components>> = componentsQueries
        .getComponents(::Components)
        .asFlow()
        .mapToList(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * Returns the fixed empty-list flow, not a query on the component group tables.
     */
    fun groupsListFlow(): Flow<List<GroupWithComponents>> = allComponentGroupsFlow

    fun deleteComponent(cdg: Int) {
        componentsQueries.deleteComponent(cdg)
    }

    fun deleteGroup2(cdg: Int) {
        // Removal of the group and its components goes through a single query call.
        componentGroupsQueries.deleteGroupWithComponents(cdg)
    }


}
