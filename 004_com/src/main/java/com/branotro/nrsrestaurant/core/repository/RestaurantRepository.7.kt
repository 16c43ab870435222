/*
 * Collects many sections of restaurant data into one JSON string, and returns a single components
 * snapshot. getJson reads each section in turn from helper flows, a few constructor flows, two
 * query sources and the server. Each section is encoded to a JsonElement under a fixed key, and
 * the resulting map is encoded to text. No state is kept between calls, so each call reads fresh
 * snapshots.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.bN
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.clients.FlowProvider
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientGroup
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.json.json
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Collaborators arrive as constructor properties; getJson reads repository, server,
 * cashierRepository, usersFlow and componentGroupsFlow directly, alongside the helper flows.
 */
class RestaurantRepository(
    private val repository: DataRepository,
    private val server: ServerInit,
    private val clockMillis: StateFlow<Long>,
    private val scope: bN,
    private val cashierRepository: FlowProvider,
    private val isOnline: Flow<Boolean>,
    private val lazyTables: Lazy<*>,
    private val isLicensed: Flow<Boolean>,
    private val componentsFlow: Flow<List<ClientGroup>>,
    private val usersFlow: Flow<List<Users>>,
    private val componentGroupsFlow: Flow<List<GroupWithComponents>>
) : ClientService, ComponentStore, PluSink, ListSink, org.c.b.a.a {

    // Builds one JSON object holding every section of the restaurant data.
    suspend fun getJson(): String {
        // Each first() suspends until its flow emits and then stops collecting, so the sections
        // are read one after another and a flow that never emits stalls the whole call.
        val priceList = priceListsFlow().first()
        val components = componentsListFlow().first()
        val componentsGroup = componentGroupsFlow.first()
        // The subcategory query is turned into a flow, mapped to a list on the IO dispatcher, and
        // only its first emitted list is kept.
        val subcategories =
            cashierRepository.selectSubcategories(::Subcategory).asFlow().mapToList(Dispatchers.IO)
                .distinctUntilChanged()
                .first()
        // Departments come from a direct call rather than a flow, so no first() is needed here.
        val department = currentDepartments()
        val priceLookup = observePluWithDepartmentList().first()
        val tableCount = serialTextFlow().first()
        val tableCategories = categoriesFlow().first()
        val tables = tablesListFlow().first()
        val thermalPrinters = printersFlow().first()
        val users = usersFlow.first()
        val eft = server.eftDevices().value
        // Clients are read the same way as subcategories, through the clients query mapped on the
        // IO dispatcher.
        val clients = repository.clientsQueries().selectAll(::Clients).asFlow()
            .mapToList(Dispatchers.IO).first()

        // A HashMap does not keep insertion order, so the thirteen keys may appear in the output
        // in any order.
        val map = HashMap<String, JsonElement>().apply {
            put("priceList", json.encodeToJsonElement(priceList))
            put("components", json.encodeToJsonElement(components))
            put("componentsGroup", json.encodeToJsonElement(componentsGroup))
            put("subcategories", json.encodeToJsonElement(subcategories))
            put("department", json.encodeToJsonElement(department))
            put("priceLookup", json.encodeToJsonElement(priceLookup))
            put("tableCount", json.encodeToJsonElement(tableCount))
            put("tableCategories", json.encodeToJsonElement(tableCategories))
            put("tables", json.encodeToJsonElement(tables))
            put("thermalPrinters", json.encodeToJsonElement(thermalPrinters))
            put("users", json.encodeToJsonElement(users))
            put("eft", json.encodeToJsonElement(eft))
            put("clients", json.encodeToJsonElement(clients))
        }
        // Falls back to an empty result when encoding fails.
        return runCatching { json.encodeToString(map) }
            .getOrElse { if (map is List<*>) "[]" else "" }
    }

    /**
     * Returns the first emitted list from the same flow that fills the components section of
     * getJson.
     */
    suspend fun fetchComponentsOnce(): List<Components> {
        return componentsListFlow().first()
    }
}
