/*
 * Loads a restaurant snapshot, given as JSON elements keyed by section name, into the stores that
 * RestaurantRepository implements or is given. Each section is decoded on its own, and a missing
 * or undecodable section becomes empty or null. serverInit.validate checks departments, price
 * lookups and users before anything is written. The busy flag on serverInit is set for the whole
 * write phase and cleared in a finally block.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.bN
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.clients.SubcategoryDao
import com.branotro.nrsrestaurant.clients.TableLinkStore
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.ListItem
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.json.getJson
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

class RestaurantRepository(
    private val serverInit: ServerInit,
    private val lazyDependency: Lazy<*>,
    private val timeFlow: StateFlow<Long>,
    private val unavailableTables: MutableStateFlow<List<UnavailableTable>>,
    private val screenState: MutableState<*>,
    private val snackbarHost: bN,
    private val listItems: MutableStateFlow<List<ListItem>>,
    private val subcategoryDao: SubcategoryDao,
    private val tableLinkStore: TableLinkStore
) : ComponentStore, DepartmentStore, PluSink, ListSink, org.c.b.a.a {

    /*
     * Reads a snapshot of the restaurant data from a map of JSON elements and
     * pushes each list into the stores, then resets the busy state.
     * Returns an error message, or null on success.
     */
    suspend fun importSnapshot(rc: HashMap<String, JsonElement>): String? {
        // Returns null both when the key is absent and when decoding throws, so a malformed
        // section is treated like a missing one; most callers below then turn null into an empty
        // list.
        fun <T> HashMap<String, JsonElement>.decode(serializer: KSerializer<T>, key: String): T? =
            this[key]?.let {
                runCatching {
                    getJson().decodeFromJsonElement(serializer, it)
                }.getOrElse { null }
            }
        val priceLists = rc.decode(ListSerializer(PriceList.serializer()), "priceList") ?: emptyList()
        val departments = rc.decode(ListSerializer(DPT.serializer()), "department") ?: emptyList()
        val subcategories = rc.decode(ListSerializer(Subcategory.serializer()), "subcategories") ?: emptyList()
        val priceLookups = rc.decode(ListSerializer(PLU.serializer()), "priceLookup") ?: emptyList()
        val users = rc.decode(ListSerializer(Users.serializer()), "users") ?: emptyList()
        // Stays null when absent or undecodable, and setCodeB is then skipped.
        val tableCount = rc.decode(String.serializer(), "tableCount")
        val components = rc.decode(ListSerializer(Components.serializer()), "components") ?: emptyList()
        val componentsGroups =
            rc.decode(ListSerializer(GroupWithComponents.serializer()), "componentsGroup") ?: emptyList()
        val tableCategories =
            rc.decode(ListSerializer(TableCategory.serializer()), "tableCategories") ?: emptyList()
        val decodedTables =
            rc.decode(ListSerializer(Tables.serializer()), "tables")
        // Fills every table slot, using a default table where the snapshot has none
        val restaurantTables: List<Tables> = if (rc["tables"] != null) {
            // Exactly 250 slots are built, numbered 1 to 250. If the snapshot holds tables
            // numbered 3 and 7, those two fill slots 3 and 7 and the other 248 are Tables(n).
            // Tables numbered outside 1..250 are dropped, and with duplicate numbers the first
            // wins. If "tables" is present but fails to decode, all 250 slots are defaults.
            List(250) { index ->
                decodedTables?.firstOrNull { it.number == index + 1 } ?: Tables(index + 1)
            }
        } else {
            // With no "tables" key, no tables are saved and no table links are inserted.
            emptyList()
        }
        val thermalPrinters =
            rc.decode(ListSerializer(ThermalPrinter.serializer()), "thermalPrinters") ?: emptyList()
        val clients = rc.decode(ListSerializer(Clients.serializer()), "clients") ?: emptyList()

        // Validation runs before releaseResources and before the busy flag is set, so a rejected
        // snapshot returns its message without any write.
        serverInit.validate(departments, priceLookups, users)?.let { error ->
            return error
        }

        releaseResources()
        serverInit.busy.update { true }
        // Writes run in this fixed order, with price lookups last. If one throws, the writes
        // before it stay in place, because nothing here undoes them.
        return try {
            submitList(priceLists)
            dispatchList(tableCategories)
            components.forEach { saveComponent(it) }
            componentsGroups.forEach { saveGroup(it) }
            thermalPrinters.forEach { savePrinter(it) }
            departments.forEach { saveDepartment(it) }
            subcategories.forEach { subcategoryDao.insert(it.id, it.name, it.department) }
            users.forEach { saveUser(it) }
            restaurantTables.forEach { table ->
                saveTable(table)
                // Inserts one link row per category id of each table.
                table.categoryIds.forEach { idCategory ->
                    tableLinkStore.insert(tableNumber = table.number, idCategory = idCategory)
                }
            }
            clients.forEach { saveClient(it) }
            tableCount?.let { setCodeB(it) }
            // Each price lookup is submitted with an empty list as its second argument.
            priceLookups.forEach { submitPlu(it, emptyList()) }
            null
        } catch (e: Throwable) {
            // The failure is returned as text, and toString is used when there is no localized
            // message.
            e.localizedMessage ?: e.toString()
        } finally {
            // Clears busy on both the success path and the error path.
            serverInit.busy.update { false }
        }
    }
}
