/*
 * Stores and reads restaurant menu, client, user and price data by turning repository calls into
 * DAO queries and writes. Write methods such as the two update overloads and updatePriceLists fan
 * one model out into several DAO calls in a fixed order: first the main row, then the replacement
 * of related id lists, then link or price rows. Read methods return flows. The PLU and client
 * searches are built with transformLatest over the searchQuery, clientQuery and selectedPlu state
 * flows, so each new value in those flows cancels the running lookup and starts another. Several
 * getters hand the same stored flow to every caller.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.runtime.MutableState
import b.a.a.b.a
import b.a.a.b.b
import b.a.a.b.c
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.data.ApiProvider
import com.branotro.nrsrestaurant.data.CategoryDao
import com.branotro.nrsrestaurant.data.ComponentDao
import com.branotro.nrsrestaurant.data.ConfigDao
import com.branotro.nrsrestaurant.data.DepartmentDao
import com.branotro.nrsrestaurant.data.GroupDao
import com.branotro.nrsrestaurant.data.OrderDao
import com.branotro.nrsrestaurant.data.PaymentDao
import com.branotro.nrsrestaurant.data.SettingsQueries
import com.branotro.nrsrestaurant.data.SubcategoryDao
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItemPrices
import com.branotro.nrsrestaurant.core.models.dataClasses.PluSearchResult
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class RestaurantRepository : DepartmentSource, GroupSource, PriceSource, org.c.b.a.a {

    private val config: ApiProvider

    private val errors: MutableStateFlow<List<String>>

    private val status: MutableStateFlow<String>

    private val loading: MutableStateFlow<Boolean>

    private val state: MutableState<AppState>

    private var busy: MutableStateFlow<Boolean>

    private val categories: MutableStateFlow<List<Category>>
    private val isConnected: MutableStateFlow<Boolean>
    private val editMode: MutableStateFlow<Boolean>
    /**
     * Shared trigger for getPluFlow, getPluWithDepartmentFlow, getPluWithDepartmentByCode and
     * getPluListByDpt; a new value restarts whichever of these lookups are being collected.
     */
    private val searchQuery: MutableStateFlow<String>
    /**
     * Trigger for getClientsSearch only.
     */
    private val clientQuery: MutableStateFlow<String>
    /**
     * Trigger for getPluByQuery; the text argument is fixed for each returned flow, while each
     * selectedPlu change reruns the lookup with it.
     */
    private val selectedPlu: MutableStateFlow<PLU>

    private val componentDao: ComponentDao
    private val categoryDao: CategoryDao
    private val userDao: DepartmentDao
    private val settings: SettingsQueries
    private val departmentRepository: OrderDao
    private val groupRepository: GroupDao
    private val clientDao: PaymentDao
    private val subcategoryDao: SubcategoryDao
    private val configRepository: ConfigDao

    /**
     * These three flows are returned directly by isPluReady, observePriceLists and getUsers, so
     * callers share one instance rather than starting a new query per call.
     */
    private val pluReady: Flow<Boolean>
    private val priceListFlow: Flow<List<MenuItemPrices>>
    private val users: Flow<List<Users>>

    /**
     * Saves a department and its subcategory printer assignments. The department row is written
     * with its id as the last argument. The department's subcategory list is then replaced by the
     * ids in models, and finally each subcategory's printer codes are added under a looked-up id.
     */
    override fun update(
        model: DPT, models: List<Pair<Subcategory, List<Int>>>
    ) {
        componentDao.updateDpt(
            model.name,
            model.code,
            model.printer,
            model.color,
            model.image,
            model.price,
            model.tax,
            model.visible,
            model.order,
            model.extra,
            model.id
        )
        // This runs before the per-subcategory loop, so the lookups below see the subcategory set
        // this call leaves. With an empty models list the replacement gets an empty id list and no
        // printers are added.
        subcategoryDao.replaceSubcategories(
            categoryId = model.id,
            models = models.map {  it.first.id }
        )
        models.forEach { (s, printers) ->
            val pdtId = if (s.id==0) {
                subcategoryDao.findPrinter( model.id,s.code).c().id
            }else subcategoryDao.findPrinterId(s.code,s.id).c()
            categoryDao.addPrinters(itemCode = pdtId,printerCodes = printers)
        }
    }

    fun deleteDptById(id: Int) = componentDao.deleteDpt(id)
    fun getDptSubcategoryIds(categoryId: Int): Any? {
        return componentDao.findDptSubcategories(categoryId, ::DPT).d()
    }

    fun getDptPrinterIds(categoryId: Int): Any? {
        return componentDao.findDptPrinters(categoryId, ::DPT).d()
    }

    /**
     * Saves a PLU and rewrites its link rows. Every group, component, groups2 and components2 link
     * written for original.id is also written for each code in oldCodes, at the same position.
     */
    fun update(
        original: PLU,
        oldCodes: List<Int>,
    ) {
        // The department id is kept only if it exists in allDepartments: a departmentId of 7 that
        // is present gives 7, while an absent one gives null, which is what savePlu then receives.
        val plu = componentDao.allDepartments().b().find { it.id == original.departmentId }?.id
        categoryDao.savePlu(
            original.name,
            plu,
            original.subcategory?.id,
            original.price1,
            original.price2,
            original.price3,
            original.price4,
            original.flag1,
            original.flag2,
            original.flag3,
            original.flag4,
            original.priceMap,
            original.text,
            original.flag5,
            original.id,
            original.printers.map { it.id }
        )
        // Printer rows for each old code are deleted before any link rows are added. An empty
        // oldCodes list skips this step, and links are written for original.id only.
        oldCodes.forEach { categoryDao.deletePluPrinter(it) }
        // Links are stored with a 1-based position
        original.groups.forEachIndexed { idx, group ->
            categoryDao.addGroupLink(original.id, group.group.id, idx + 1)
            oldCodes.forEach { categoryDao.addGroupLink(it, group.group.id, idx + 1) }
        }
        original.components.forEachIndexed { idx, component ->
            categoryDao.addComponentLink(original.id, component.id, idx + 1)
            oldCodes.forEach { categoryDao.addComponentLink(it, component.id, idx + 1) }
        }
        original.groups2.forEachIndexed { idx, group ->
            categoryDao.addGroupItem(original.id, group.group.id, idx + 1)
            oldCodes.forEach { categoryDao.addGroupItem(it, group.group.id, idx + 1) }
        }
        original.components2.forEachIndexed { idx, component ->
            categoryDao.addComponentItem(original.id, component.id, idx + 1)
            oldCodes.forEach { categoryDao.addComponentItem(it, component.id, idx + 1) }
        }
    }

    fun getClientsSearch(): Flow<androidx.e.H<Clients>> = clientQuery.transformLatest(clientsByQuery(this))

    fun getAllClients(): Flow<List<Clients>> =
        clientDao.allClients(::Clients).a().c(Dispatchers.IO)

    /**
     * Consecutive equal client values are dropped, so collectors see only changes.
     */
    fun getClientFlow(clientId: Int): Flow<Clients?> {
        return clientDao.clientById(clientId, ::Clients)
            .a()
            .b(Dispatchers.IO)
            .distinctUntilChanged()
    }

    /**
     * Insert passes no id, while updateClient passes the id last to select the row to change.
     */
    fun insertClient(client: Clients) {clientDao.insert(client.name,client.phone,client.address,client.email,client.note)}
    fun updateClient(client: Clients) {clientDao.update(client.name,client.phone,client.address,client.email,client.note,client.id)}
    fun deleteClient(clientId: Int) {clientDao.delete(clientId)}
    fun getClientByName(name: String): Any?{
        return clientDao.findByName(name, ::Clients).d()
    }

    fun setDptPrinters(categoryId: Int, printerIds: List<Int>) {
        categoryDao.setPrinters(categoryId,printerIds)
    }

    fun getPluFlow(): Flow<androidx.e.H<PLU>> = searchQuery.transformLatest(pluByQuery(this))

    fun getPluWithDepartmentFlow(): Flow<androidx.e.H<PluWithDepartment>> =
        searchQuery.transformLatest(pluWithDepartment(this))

    fun isPluReady(): Flow<Boolean> = pluReady

    /**
     * distinctUntilChanged drops a result list that equals the one just emitted.
     */
    fun getPluByQuery(text: String): Flow<List<PluSearchResult>> {
        return selectedPlu.transformLatest(pluSelected(this, text))
            .distinctUntilChanged()
    }
    fun getPluWithDepartment(text: String): PluWithDepartment? {
        return categoryDao.findPluWithDepartment(text, ::PluWithDepartment).d()
    }

    /**
     * The code and scope are bound when the flow is built; only a searchQuery change reruns the
     * lookup, and it uses those same values.
     */
    fun getPluWithDepartmentByCode(code: Int,
                                   scope: Int?): Flow<androidx.e.H<PluWithDepartment>> =
        searchQuery.transformLatest(pluByCode(this, code,scope))

    fun getPluListByDpt(categoryId: Int): Flow<List<PluWithDepartment>> =
        searchQuery.transformLatest(pluListForDpt(this, categoryId))

    fun deletePlu(id: Int) {
        categoryDao.deletePlu(id)
    }

    fun observePriceLists(): Flow<List<MenuItemPrices>>{
        return priceListFlow
    }

    /**
     * Renames each price list by id, then replaces the stored set with the ids from updates, then
     * writes each item's price, name, flag and code. An empty updates list passes an empty id list
     * to replacePriceLists.
     */
    override fun updatePriceLists(
        updates: List<PriceList>, lists: List<MenuItemPrices>
    ) {
        updates.forEach {
            configRepository.updatePriceList(it.name,it.id)
        }
        configRepository.replacePriceLists(updates.map { it.id })
        lists.forEach {
            categoryDao.updatePrice(it.id, it.name,it.price,it.flag,it.code)
        }
    }

    fun getPluList(): Flow<List<PluWithDepartment>> {
        // When isLicenceValid is true, the list is built in a cold flow from getItems, and
        // getGroups is called again for each item; otherwise the DAO query result is returned.
        // Each item's departmentId must match a group from getGroups, since first throws
        // NoSuchElementException when none does.
        if (isLicenceValid()){
            return flow {
                val dpt = getItems()
                emit(dpt.map { it.withDepartment(getGroups().first { department -> department.id == it.departmentId }) })
            }
        } else return categoryDao.allPlus(::PluWithDepartment).a().c(Dispatchers.IO)
    }
    /**
     * The ten permission flags are passed after role, in order from permission1 through
     * permission10.
     */
    fun saveUser(user: Users) {
        userDao.insert(user.id,user.name,user.login,user.password
            ,user.role,user.permission1,user.permission2,user.permission3,user.permission4,user.permission5,user.permission6,user.permission7,user.permission8,
            user.permission9,user.permission10)
    }

    fun getUsers(): Flow<List<Users>> {return users}
    fun getUserById(userId: Int): Any?{ return userDao.findById(userId, ::Users).d() }
    fun getUserNames(): Any? {return userDao.names(::Users).b()}

    /**
     * Repeated equal settings strings are not emitted twice in a row.
     */
    fun getSettingsFlow(): Flow<String> = settings.flow().a().a(Dispatchers.IO).distinctUntilChanged()

}
