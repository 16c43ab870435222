/*
 * Restores a full restaurant configuration from a snapshot map of JSON sections keyed by name,
 * replacing stored data section by section. Each section is decoded into a model list, ServerInit
 * gets to reject the department, PLU and user lists, and then the session is cleared and the data
 * is written through the repository's own store methods and two DAOs. ServerInit's isImporting
 * flow is raised while the writes run and lowered in a finally block once they finish or fail.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.models.dataClasses.CartItem
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.data.SubcategoryDao
import com.branotro.nrsrestaurant.data.TablePrinterDao
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * Declares the department, price-list and table-category store interfaces, and holds the
 * ServerInit and the DAOs that importSnapshot writes through.
 */
class RestaurantRepository(
    private val serverInit: ServerInit,
    private val subcategories: SubcategoryDao,
    private val tablePrinters: TablePrinterDao,
) : DepartmentStore, PriceListStore, TableCategoryStore, org.c.b.a.a {
    private val messagesOut = MutableStateFlow<List<String>>(emptyList())
    private val statusText = MutableStateFlow("")
    private val isLoading = MutableStateFlow(false)
    private val menuLoading: MutableState<Boolean> = mutableStateOf(false)
    private var flagState = MutableStateFlow(false)

    private val itemsLines = MutableStateFlow<List<CartItem>>(emptyList())

    private val busy = MutableStateFlow(false)
    private val showProjects = MutableStateFlow(false)

    /**
     * Returns null on success, otherwise an error text: either the one from validation, in which
     * case nothing has been cleared, or the message of the first exception thrown while writing.
     */
    suspend fun importSnapshot(p: HashMap<String, JsonElement>): String? {
        // helper for decoding JsonElement into T
        fun <T> decode(el: JsonElement, ser: DeserializationStrategy<T>): T? {
            // Any decoding error is swallowed into null, so a malformed section is treated exactly
            // like a missing one by the ?: emptyList() fallbacks below.
            return runCatching {
                val localJson = PluMapper.json()
                localJson.decodeFromJsonElement(ser, el)
            }.getOrNull()
        }

        // 1) Decode every section; a missing or unreadable section becomes empty
        val pPriceList: List<PriceList> = p["priceList"]?.let { decode(it, ListSerializer(PriceList.serializer())) } ?: emptyList()
        val pDptList   : List<DPT>    = p["department"]?.let { decode(it, ListSerializer(DPT.serializer())) } ?: emptyList()
        val pSubcats   : List<Subcategory> = p["subcategories"]?.let { decode(it, ListSerializer(Subcategory.serializer())) } ?: emptyList()
        val pPlus      : List<PLU>   = p["priceLookup"]?.let { decode(it, ListSerializer(PLU.serializer())) } ?: emptyList()
        val pUsers     : List<Users> = p["users"]?.let { decode(it, ListSerializer(Users.serializer())) } ?: emptyList()
        val pTabCnt    : String?     = p["tableCount"]?.let { decode(it, String.serializer()) } // may be missing
        val pComponents: List<Components> = p["components"]?.let { decode(it, ListSerializer(Components.serializer())) } ?: emptyList()
        val pComponentsGroup : List<GroupWithComponents> = p["componentsGroup"]?.let { decode(it, ListSerializer(GroupWithComponents.serializer())) } ?: emptyList()
        val pTableCategory : List<TableCategory> = p["tableCategories"]?.let { decode(it, ListSerializer(TableCategory.serializer())) } ?: emptyList()
        // Always 250 tables: decoded ones by number, defaults for the rest
        val pTables : List<Tables> = p["tables"]?.let { el ->
            val tableSer = decode(el, ListSerializer(Tables.serializer()))
            // Table numbers are 1-based, so index 2 holds the decoded table whose number is 3, or
            // Tables(3) if none matches. Decoded tables numbered below 1 or above 250 are dropped,
            // and if the whole list fails to decode, all 250 are defaults; a missing tables key
            // still gives an empty list.
            List<Tables>(250) { i ->
                tableSer?.firstOrNull { it.number == i + 1 } ?: Tables(i + 1)
            }
        } ?: emptyList()
        val pPrinters  : List<ThermalPrinter> = p["thermalPrinters"]?.let { decode(it, ListSerializer(ThermalPrinter.serializer())) } ?: emptyList()
        val pClients   : List<Clients> = p["clients"]?.let { decode(it, ListSerializer(Clients.serializer())) } ?: emptyList()

        // 2) Validate before wiping
        serverInit.validateAllowedList(pDptList, pPlus, pUsers)?.let { return it }

        // 3) Wipe session & switch loading on
        clearSession()
        // Set only after validation has passed and the session is cleared, so a rejected snapshot
        // never toggles the importing flag.
        serverInit.isImporting.update { true }

        // 4) Import everything; the first failure stops the import and its message is returned
        return try {
            // Writes run in a fixed order and are not rolled back: if, say, saveUser throws, the
            // price list, components, printers, departments and subcategories already written stay
            // in place, and the session stays cleared.
            replacePriceList(pPriceList)
            replaceTableCategory(pTableCategory)

            pComponents.forEach { i-> saveComponent(i) }

            pComponentsGroup.forEach { i-> saveComponentsGroup(i) }

            pPrinters.forEach { i-> savePrinter(i) }

            pDptList.forEach { i -> updateDptWithSubcategories(i) }

            pSubcats.forEach { i ->
                subcategories.upsert(
                    groupId = i.id,
                    name = i.name,
                    description = i.description,
                )
            }
            pUsers.forEach { i-> saveUser(i) }

            pTables.forEach { i->
                insertTable(i)
                // Each printer id in the table's printerIds is linked to the table by its number,
                // right after the table itself is inserted.
                i.printerIds.forEach { printer-> tablePrinters.addPrinterToTable(i.number, printer) }
            }

            pClients.forEach { i-> upsertClient(i) }

            // The tableCount string is passed on unchanged, and only when that section decoded;
            // otherwise setClientQuery is not called.
            if (pTabCnt != null) setClientQuery(pTabCnt)

            // PLUs are written last, each with an empty list as the second argument to updatePlu.
            pPlus.forEach { i -> updatePlu(i, emptyList()) }

            null
        } catch (t: Throwable) {
            // Only the message is returned; when it is null the exception's description is
            // returned instead, so callers never see null here.
            t.localizedMessage ?: t.toString()
        } finally {
            // switch loading off
            serverInit.isImporting.update { false }
        }
    }
}
