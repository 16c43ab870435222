/*
 * Wraps SQLDelight query objects to read and write restaurant data: departments, PLU items and
 * their groups, clients, price lists and users. Reads are returned as Flows: database-backed ones
 * use asFlow plus mapToList on Dispatchers.IO, so they emit again whenever the queried tables
 * change. Writes are direct calls, and the multi-step ones run inside a transaction. The search
 * text in messageState, the key in clientKeyFlow and the item in selectedplu feed flatMapLatest
 * chains, so a new value cancels the running query flow and starts a fresh one. Under a branded
 * licence, departments and PLU-with-department lists come from in-memory sources and are emitted
 * once rather than observed.
 */
package com.branotro.nrsrestaurant.core.repository

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.f.H
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import b.a.a.b.b
import com.branotro.nrsrestaurant.clients.ClientQueries
import com.branotro.nrsrestaurant.clients.ComponentDao
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.clients.DepartmentQueries
import com.branotro.nrsrestaurant.clients.LicenceDao
import com.branotro.nrsrestaurant.clients.PluQueries
import com.branotro.nrsrestaurant.clients.PriceListQueries
import com.branotro.nrsrestaurant.clients.QueueDao
import com.branotro.nrsrestaurant.clients.TableCategoryDao
import com.branotro.nrsrestaurant.clients.TableDao
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientGroup
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluGroup
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class RestaurantRepository(context: Context) : ClientService, ComponentStore, PluSink, ListSink, org.c.b.a.a {

    private val licenceDao: LicenceDao

    private val busyState = mutableStateOf(false)

    // Search text for the PLU lists
    private val messageState = MutableStateFlow("")

    /**
     * Starts as null; each new value replaces the paged client query behind clients.
     */
    private val clientKeyFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Public and mutable: callers set the current item, and observeGroupsByQuery restarts its
     * group query on every change, including a change to null.
     */
    val selectedplu = MutableStateFlow<PLU?>(null)

    // Database Access Objects
    private val departmentQueries: DepartmentQueries
    private val pluQueries: PluQueries
    private val repository: DataRepository
    private val tableDao: TableDao
    private val tableCategoryDao: TableCategoryDao
    private val queueDao: QueueDao
    private val componentDao: ComponentDao
    private val clientQueries: ClientQueries
    private val priceListQueries: PriceListQueries

    private val pendingCount: Flow<Int>
    private val queuedCount: Flow<Int>
    private val isOnlineFlow: Flow<Boolean>
    private val allPriceLists: Flow<List<ClientGroup>>
    private val usersFlow: Flow<List<Users>>

    // region DEPT MANAGEMENT
    // Branded licences serve the departments from memory instead of the database
    val allDepartments: Flow<List<DPT>>
        get() = if (isBrandedLicence()) {
            // Emits a single list and completes, so collectors never see later changes;
            // getRetailDisplays runs again on every collection.
            flow { emit(getRetailDisplays(this@RestaurantRepository)) }
        } else {
            // distinctUntilChanged drops re-emissions whose list is equal to the previous one,
            // such as writes that left the rows the same.
            departmentQueries.selectAll(DepartmentMapper)
                .asFlow()
                .mapToList(Dispatchers.IO)
                .distinctUntilChanged()
        }

    /**
     * Runs synchronously on the calling thread, unlike the Flow-based reads.
     */
    val departmentsList: List<DPT> get() = departmentQueries.selectList(DepartmentListMapper).executeAsList()

    val departmentsWithSubcategories: Flow<Map<DPT, List<Subcategory>>>
        get() = departmentQueries.selectWithSubcategories(SubcategoryMapper)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .mapLatest { list ->
                list.groupBy({ it.first }, { it.second })
            }

    fun observePendingCount(): Flow<Int> = pendingCount

    fun observeQueuedCount(): Flow<Int> = queuedCount

    override fun saveDepartment(department: DPT, subcategories: List<Int>) {
        // The transaction makes all of storeDepartment's writes commit together or roll back
        // together.
        departmentQueries.transaction {
            storeDepartment(department, subcategories)
        }
    }

    fun deleteDepartment(id: Int) {
        departmentQueries.deleteById(id)
    }

    /**
     * executeAsOneOrNull returns null when no row matches and throws if the query yields more than
     * one row; the same holds for getGroups.
     */
    fun getDepartmentById(id: Int): Any? = departmentQueries.selectById(id, ComponentByIdMapper).executeAsOneOrNull()

    fun getGroups(id: Int): Any? = departmentQueries.selectGroupById(id, GroupByIdMapper).executeAsOneOrNull()
    // endregion

    override fun savePLU(item: PLU, imagePaths: List<Uri>, flags: List<Boolean>) {
        // Flags are read by position: 0 weight, 1 warranty, 2 manual price, 3 manual name. Missing
        // positions default to false, so [true] sets only hasWeight. The full list is also passed
        // on to storePlu.
        val hasWeight = flags.getOrElse(0) { false }
        val disableWarranty = flags.getOrElse(1) { false }
        val manualPrice = flags.getOrElse(2) { false }
        val manualName = flags.getOrElse(3) { false }

        // Every component referenced by the item's groups or directly by the item
        val componentIds = (
            item.requiredGroups.flatMap { it.components }.map(Components::id) +
            item.optionalGroups.flatMap { it.components }.map(Components::id) +
            item.components.map(Components::id)
        ).toSet()

        // An empty id set skips the database read and yields an empty map. Otherwise every
        // component is loaded and filtered in memory, so ids with no stored component are simply
        // absent from the map.
        val componentMap = componentIds.takeIf { it.isNotEmpty() }?.let {
            componentDao.selectAll(ComponentsAllMapper).executeAsList().filter { c -> c.id in it }.associateBy { it.id }
        }.orEmpty()

        // componentMap is built before the transaction opens, so storePlu's writes are the only
        // work inside it.
        pluQueries.transaction {
            storePlu(item, imagePaths, hasWeight, disableWarranty, manualPrice, manualName, flags, componentMap)
        }
    }

    // region CLIENTS
    val clients: Flow<H<Clients>> get() = clientKeyFlow.flatMapLatest { query ->
        pagedClients(query)
    }

    val allClients: Flow<List<Clients>> get() = clientQueries.selectAll(ClientsListMapper).asFlow().mapToList(Dispatchers.IO)

    fun getClientById(clientId: Int): Flow<Clients?> {
        // distinctUntilChanged suppresses repeats while the client row stays the same.
        return clientQueries.selectById(clientId, ClientByIdMapper).asFlow().b(Dispatchers.IO).distinctUntilChanged()
    }

    fun saveClient(client: Clients) {
        // client.id is not passed; only the five contact fields are inserted.
        clientQueries.insert(
            client.name,
            client.vatNumber,
            client.address,
            client.phone,
            client.email
        )
    }

    fun updateClient(client: Clients) {
        clientQueries.update(
            client.name,
            client.vatNumber,
            client.address,
            client.phone,
            client.email,
            client.id
        )
    }
    fun deleteClient(clientId: Int) {
        clientQueries.deleteById(clientId)
    }

    override fun getClients(names: List<String>, clientId: Int?): Any? {
        // Returns null when nothing matches and throws if more than one row matches.
        return clientQueries.selectByNames(names, clientId, ClientSearchMapper).executeAsOneOrNull()
    }

    fun updateGroupComponents(groupId: Int, componentIds: List<Int>) {
        pluQueries.updateGroupComponents(groupId, componentIds)
    }

    /**
     * messageState is shared by every PLU observer below, so one search text change restarts all
     * of their active queries.
     */
    fun observePluPages(): Flow<H<PLU>> = messageState.flatMapLatest { query ->
        pagedPlus(query)
    }

    fun observePluWithDepartmentPages(): Flow<H<PluWithDepartment>> = messageState.flatMapLatest { query ->
        pagedPlusWithDepartment(query)
    }

    fun getIsOnlineFlow(): Flow<Boolean> = isOnlineFlow


    /**
     * The query argument is fixed for the life of the returned flow; only changes to selectedplu
     * restart it.
     */
    fun observeGroupsByQuery(query: String): Flow<List<PluGroup>> = selectedplu
        .flatMapLatest { plu ->
            groupsForPlu(plu, query)
        }
        .distinctUntilChanged()

    fun searchClientsAll(query: String): PluWithDepartment? {
        // Looks up a single PLU with its department by exact code, using the given text as that
        // code.
        return pluQueries.selectByCode(query, PluWithDeptMapper).executeAsOneOrNull()
    }

    fun observePluWithDepartmentByDepartment(
        id: Int,
        deptId: Int?
    ): Flow<H<PluWithDepartment>> = messageState.flatMapLatest { query ->
        pagedPlusByDepartment(query, id, deptId)
    }

    fun observePlusInGroup(groupId: Int): Flow<List<PluWithDepartment>> = messageState.flatMapLatest { query ->
        plusInGroup(groupId, query)
    }

    fun deleteGroup(id: Int) {
        pluQueries.deleteById(id)
    }

    fun updatePluPrice(id: Int, price: BigDecimal) {
        // Runs storePluPrice inside a transaction so its writes apply atomically.
        pluQueries.transaction {
            storePluPrice(id, price)
        }
    }

    fun getPriceLists(): Flow<List<ClientGroup>> = allPriceLists

    override fun submitList(updated: List<PriceList>, removed: List<ClientGroup>) {
        updated.forEach { repo ->
            priceListQueries.updatePriceList(repo.name, repo.id)
        }
        priceListQueries.deletePriceLists(updated.map { it.id })
        removed.forEach { args ->
            pluQueries.updatePrices(args.price1, args.price2, args.price3, args.price4, args.id)
        }
    }

    fun getAllPluWithDepartment(): Flow<List<PluWithDepartment>> {
        return if (isBrandedLicence()) {
            flow {
                // Every item must belong to a known department
                val result = getPluTables(this@RestaurantRepository).map { plu ->
                    plu.withDepartment(
                        getRetailDisplays(this@RestaurantRepository).first { dept -> dept.id == plu.departmentId }
                    )
                }
                emit(result)
            }
        } else {
            pluQueries.selectAllWithDepartment(PluWithDepartmentListMapper).asFlow().mapToList(Dispatchers.IO)
        }
    }

    fun saveUser(users: Users) {
        // Passes every field, including id, to a single upsert call, so one call serves both new
        // and existing users.
        repository.upsert(
            users.id,
            users.code,
            users.name,
            users.surname,
            users.password,
            users.cardNumber,
            users.role,
            users.isActive,
            users.canDiscount,
            users.canVoid,
            users.canRefund,
            users.canChangePrice,
            users.canOpenDrawer,
            users.canViewReports,
            users.canManageSettings
        )
    }

    val allUsers: Flow<List<Users>>
        get() = usersFlow
}
