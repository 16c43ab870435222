/*
 * Gathers the restaurant's catalog, tables, printers, users, clients and EFT flag into one JSON
 * snapshot, and returns the current component list. Most inputs are flows, either from the class's
 * own observe methods or resolved from Koin when the object is built, and buildSnapshotJson reads
 * one value from each before encoding. The state flows declared at the top hold status, messages,
 * connection state and a busy flag.
 */
package com.branotro.nrsrestaurant.core.repository

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState
import com.branotro.nrsrestaurant.data.ApiProvider
import com.branotro.nrsrestaurant.data.PaymentDao
import com.branotro.nrsrestaurant.data.SubcategoryDao
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.encodeToJsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RestaurantRepository(
    private val clientDao: PaymentDao,
    private val serverInit: ServerInit,
) : ClientSource, MenuProvider, CatalogProvider, KoinComponent {
    /**
     * The initial status text is what readers see before anything sets a new status.
     */
    private val status = MutableStateFlow("Inicializando servicio...")
    private val messages = MutableStateFlow(emptyList<String>())
    /**
     * Starts as Loading until some caller moves it to another AppState.
     */
    private val connectionState = MutableStateFlow<AppState>(AppState.Loading)
    private val busy2 = MutableStateFlow(false)
    /**
     * Each get() resolves during construction, so Koin must already bind these types, including
     * the typed Flow<Int>, Flow<List<Users>> and Flow<List<GroupWithComponents>> definitions, or
     * creating the repository fails.
     */
    private val config: ApiProvider = get()
    private val subcategoryDao: SubcategoryDao = get()
    private val pendingOrders: Flow<Int> = get()
    private val users: Flow<List<Users>> = get()
    private val groupList: Flow<List<GroupWithComponents>> = get()

    /**
     * Serializa en un único JSON el catálogo, las mesas, impresoras, usuarios, EFT y clientes.
     * Devuelve una cadena vacía si falla la serialización final.
     */
    suspend fun buildSnapshotJson(): String {
        // Each first() suspends until its flow emits once, so the snapshot waits on the slowest
        // source and holds one value per source, not live data.
        val priceList = observePriceLists().first()
        val components = observeComponents().first()
        val groups = groupList.first()
        val subcategories = subcategoryDao.selectAll(::Subcategory)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .distinctUntilChanged()
            .first()
        // Unlike the neighbouring lines, departments come from a direct call, not from the first
        // value of a flow.
        val department = getDepartments()
        val priceLookup = getPluList().first()
        val labels = observeDeviceName().first()
        val tableCategories = observeCategories().first()
        val tables = observeTables().first()
        val printers = observePrinters().first()
        val users = users.first()
        // Reads the current EFT value at call time rather than waiting for an emission.
        val eft = serverInit._isEft.value
        val clients = clientDao.getClients().selectAll(::Clients)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .first()

        val encodeData = PluMapper.getJson()
        // A HashMap does not keep insertion order, so the key order in the output JSON can differ
        // from the order written here.
        val snapshot = hashMapOf(
            "priceList"       to encodeData.encodeToJsonElement(priceList),
            "components"      to encodeData.encodeToJsonElement(components),
            "componentsGroup" to encodeData.encodeToJsonElement(groups),
            "subcategories"   to encodeData.encodeToJsonElement(subcategories),
            "department"      to encodeData.encodeToJsonElement(department),
            "priceLookup"     to encodeData.encodeToJsonElement(priceLookup),
            "tableCount"      to encodeData.encodeToJsonElement(labels),
            "tableCategories" to encodeData.encodeToJsonElement(tableCategories),
            "tables"          to encodeData.encodeToJsonElement(tables),
            "thermalPrinters" to encodeData.encodeToJsonElement(printers),
            "users"           to encodeData.encodeToJsonElement(users),
            "eft"             to encodeData.encodeToJsonElement(eft),
            "clients"         to encodeData.encodeToJsonElement(clients),
        )
        // Only this final encode is guarded, and a throw in any encodeToJsonElement call above
        // still escapes the method.
        return runCatching {
            encodeData.encodeToString(snapshot)
        }.getOrDefault("")
    }

    /**
     * Returns the first component list typed as Any, not the groups from groupList.
     */
    suspend fun getGroups(): Any = observeComponents().first()

}
