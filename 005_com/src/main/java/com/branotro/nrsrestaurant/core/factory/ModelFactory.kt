/*
 * Builds the app's domain model objects from flat database query columns and supplies the
 * SQLDelight column adapters that the generated database needs. Each create method takes one row's
 * columns as arguments, and most pass them straight into a model constructor. The PLU, table,
 * queue and group factories also parse concatenated text columns with the private parsers. Those
 * parsers split each string by the separator constants, optionally sort the raw pieces with one of
 * the comparator objects, and then convert the fields. The only shared state is the set of lazily
 * built adapters, each created once on first read and reused for every later read.
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import com.branotro.nrsrestaurant.clients.ClientsTable
import com.branotro.nrsrestaurant.clients.Components as ComponentsRow
import com.branotro.nrsrestaurant.clients.ComponentsGroup
import com.branotro.nrsrestaurant.clients.ComponentsGroupWithComponents
import com.branotro.nrsrestaurant.clients.Departments
import com.branotro.nrsrestaurant.clients.PriceList as PriceListRow
import com.branotro.nrsrestaurant.clients.PriceLookupExtras
import com.branotro.nrsrestaurant.clients.PriceLookupGrouped
import com.branotro.nrsrestaurant.clients.PriceLookupRecipe
import com.branotro.nrsrestaurant.clients.PriceLookupRequired
import com.branotro.nrsrestaurant.clients.PriceLookups
import com.branotro.nrsrestaurant.clients.PrinterPriceLookupPivot
import com.branotro.nrsrestaurant.clients.Queues as QueuesRow
import com.branotro.nrsrestaurant.clients.Settings as SettingsRow
import com.branotro.nrsrestaurant.clients.Subcategories
import com.branotro.nrsrestaurant.clients.TableCategories
import com.branotro.nrsrestaurant.clients.TableRoom
import com.branotro.nrsrestaurant.clients.Tables as TablesRow
import com.branotro.nrsrestaurant.clients.ThermalPrinters
import com.branotro.nrsrestaurant.clients.Users as UsersRow
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object ModelFactory {

    // Separators used in the concatenated columns returned by the database queries
    private const val PRINTER_SEP = "0197d509-c149-7bbb-a59f-ad4aa26b2e4c"
    /**
     * A *_SEP constant splits a column into records, and a *_FIELD_SEP constant splits one record
     * into its positional fields, so no field value may contain either text.
     */
    private const val PRINTER_FIELD_SEP = "0197d50b-6643-700a-9b4d-ba2ff4c85d37"
    /**
     * A group record contains a whole component list, so GROUP_SEP and GROUP_FIELD_SEP must not
     * occur inside component text, or a group would be cut apart before parseComponents sees it.
     */
    private const val GROUP_SEP = "0197d509-c149-7bbb-a59f-ad4aa26b2e4c"
    private const val GROUP_FIELD_SEP = "0197d50b-bd6b-7162-9887-f0efe41bcbf0"
    /**
     * Splits a group's header into fields, of which parseGroups reads index 1 as the id and index
     * 2 as the name; index 0 is not read but leads the text that the group comparators sort on.
     */
    private const val GROUP_HEAD_SEP = "0197d50a-b5f6-71d6-aa8e-84954debec0e"
    private const val COMPONENT_SEP = "0197d50a-fca4-74d4-b832-b4cbbb731c95"
    private const val COMPONENT_FIELD_SEP = "0197d50b-6643-700a-9b4d-ba2ff4c85d37"
    private const val CATEGORY_SEP = "0197d50a-fca4-74d4-b832-b4cbbb731c95"

    /**
     * Each of these eighteen comparators uses plain String.compareTo, which orders by UTF-16 code
     * units and is case-sensitive. The pieces being sorted start with their id as text, so "10…"
     * sorts before "9…". Because each call site has its own object, one list's order can be
     * changed without touching the others.
     */
    private object PluRequiredRecipeOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object PluRequiredRecipeComponentOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object PluRecipeOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object PluSingleChoiceOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object PluSingleChoiceComponentOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object PluExtrasOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object DeptPluRequiredRecipeOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object DeptPluRequiredRecipeComponentOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object DeptPluRecipeOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object DeptPluSingleChoiceOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object DeptPluSingleChoiceComponentOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object DeptPluExtrasOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object NamedPluRequiredRecipeOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object NamedPluRequiredRecipeComponentOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object NamedPluRecipeOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object NamedPluSingleChoiceOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object NamedPluSingleChoiceComponentOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }
    private object NamedPluExtrasOrder : Comparator<String> { override fun compare(left: String, right: String): Int = left.compareTo(right) }

    /**
     * Maps SQLite INTEGER (Long) columns to Int properties; Long.toInt keeps only the low 32 bits,
     * so a stored value above Int.MAX_VALUE decodes to a wrapped, possibly negative number instead
     * of failing.
     */
    private val intLongAdapter = object : ColumnAdapter<Int, Long> {
        override fun decode(databaseValue: Long): Int = databaseValue.toInt()
        override fun encode(value: Int): Long = value.toLong()
    }

    /**
     * Stores BigDecimal as TEXT so the scale is kept: "1.50" decodes with scale 2 and encodes back
     * as "1.50". Decoding non-numeric text throws NumberFormatException. toString may write
     * exponent form such as "1E+3", and BigDecimal's String constructor reads that form back to
     * the same value.
     */
    private val bigDecimalStringAdapter = object : ColumnAdapter<BigDecimal, String> {
        override fun decode(databaseValue: String): BigDecimal = BigDecimal(databaseValue)
        override fun encode(value: BigDecimal): String = value.toString()
    }

    /**
     * Each adapter set is held in a Kotlin lazy, whose default synchronized mode builds the
     * instance once on first .value. Concurrent first reads therefore share one adapter, and
     * nothing is constructed until the database wiring asks for it.
     */
    private val lazyPluAdapters = lazy {
        ClientsTable.Adapter(
            idAdapter = intLongAdapter,
            addressAdapter = AddressListConverter(emptyList()),
        )
    }
    private val lazyDpt = lazy {
        ComponentsRow.Adapter(
            idAdapter = intLongAdapter,
            priceAdapter = bigDecimalStringAdapter,
        )
    }
    private val lazyPlu = lazy {
        ComponentsGroup.Adapter(
            idAdapter = intLongAdapter,
        )
    }
    private val lazyThermalPrinter = lazy {
        ComponentsGroupWithComponents.Adapter(
            componentGroupIdAdapter = intLongAdapter,
            componentIdAdapter = intLongAdapter,
            positionAdapter = intLongAdapter,
        )
    }
    private val lazyPriceRecord = lazy {
        Departments.Adapter(
            idAdapter = intLongAdapter,
            vatRateAdapter = intLongAdapter,
            priceAdapter = bigDecimalStringAdapter,
            maxPriceAdapter = bigDecimalStringAdapter,
        )
    }
    private val lazyGroup = lazy {
        PriceListRow.Adapter(
            idAdapter = intLongAdapter,
        )
    }
    private val lazyTables = lazy {
        PriceLookups.Adapter(
            idAdapter = intLongAdapter,
            departmentAdapter = intLongAdapter,
            subcategoryAdapter = intLongAdapter,
            priceAdapter = bigDecimalStringAdapter,
            stockAdapter = bigDecimalStringAdapter,
        )
    }
    private val lazyQueues = lazy {
        PriceLookupExtras.Adapter(
            priceLookupIdAdapter = intLongAdapter,
            componentIdAdapter = intLongAdapter,
            positionAdapter = intLongAdapter,
            priceAdapter = bigDecimalStringAdapter,
        )
    }
    private val lazyComponents = lazy {
        PriceLookupGrouped.Adapter(
            priceLookupIdAdapter = intLongAdapter,
            componentGroupIdAdapter = intLongAdapter,
            componentIdAdapter = intLongAdapter,
            positionAdapter = intLongAdapter,
            priceAdapter = bigDecimalStringAdapter,
        )
    }
    private val lazyGroupWithComponents = lazy {
        PriceLookupRecipe.Adapter(
            priceLookupIdAdapter = intLongAdapter,
            componentIdAdapter = intLongAdapter,
            positionAdapter = intLongAdapter,
        )
    }
    private val lazyUsers = lazy {
        PriceLookupRequired.Adapter(
            priceLookupIdAdapter = intLongAdapter,
            componentGroupIdAdapter = intLongAdapter,
            componentIdAdapter = intLongAdapter,
            positionAdapter = intLongAdapter,
            priceAdapter = bigDecimalStringAdapter,
        )
    }
    private val lazyTableCategory = lazy {
        PrinterPriceLookupPivot.Adapter(
            pluIdAdapter = intLongAdapter,
            printerIdAdapter = intLongAdapter,
        )
    }
    private val lazyPluWithDepartmentAdapters = lazy {
        QueuesRow.Adapter(
            idAdapter = intLongAdapter,
        )
    }
    private val lazySubcategory = lazy {
        SettingsRow.Adapter(
            idAdapter = intLongAdapter,
            loggedUserAdapter = intLongAdapter,
        )
    }
    private val lazyDptWithSubcategories = lazy {
        Subcategories.Adapter(
            idAdapter = intLongAdapter,
            departmentIDAdapter = intLongAdapter,
        )
    }
    private val lazyClientsAdapters = lazy {
        TableCategories.Adapter(
            idAdapter = intLongAdapter,
            priceListAdapter = intLongAdapter,
        )
    }
    private val lazyPluWithDepartment = lazy {
        TableRoom.Adapter(
            tableIdAdapter = intLongAdapter,
            roomIdAdapter = intLongAdapter,
        )
    }
    private val lazyCheck = lazy {
        TablesRow.Adapter(
            idAdapter = intLongAdapter,
            cashierAdapter = intLongAdapter,
            openOrdersAdapter = intLongAdapter,
            transactionsAdapter = intLongAdapter,
            void_Adapter = intLongAdapter,
        )
    }
    private val lazyPrinterAdapters = lazy {
        ThermalPrinters.Adapter(
            idAdapter = intLongAdapter,
        )
    }
    private val lazyDptAdapters = lazy {
        // EnumColumnAdapter stores GetWeightStatus by its constant name and decodes with valueOf,
        // so renaming an enum constant makes existing rows fail to decode.
        UsersRow.Adapter(
            idAdapter = intLongAdapter,
            accessToScaleAdapter = EnumColumnAdapter<GetWeightStatus>(),
        )
    }

    /**
     * The column adapters of the database's tables, in the order the generated database takes them
     * (clients, components, ... users). Each property returns the one cached instance from its lazy holder.
     */
    val retailAdapters: ClientsTable.Adapter get() = lazyPluAdapters.value
    val dptAdapters: ComponentsRow.Adapter get() = lazyDpt.value
    val pluAdapters: ComponentsGroup.Adapter get() = lazyPlu.value
    val checkAdapters: ComponentsGroupWithComponents.Adapter get() = lazyThermalPrinter.value
    val printerAdapters: Departments.Adapter get() = lazyPriceRecord.value
    val priceAdapters: PriceListRow.Adapter get() = lazyGroup.value
    val componentAdapters: PriceLookups.Adapter get() = lazyTables.value
    val tableAdapters: PriceLookupExtras.Adapter get() = lazyQueues.value
    val tableCategoryAdapters: PriceLookupGrouped.Adapter get() = lazyComponents.value
    val queueAdapters: PriceLookupRecipe.Adapter get() = lazyGroupWithComponents.value
    val userAdapters: PriceLookupRequired.Adapter get() = lazyUsers.value
    val groupAdapters: PrinterPriceLookupPivot.Adapter get() = lazyTableCategory.value
    val pluWithDepartmentAdapters: QueuesRow.Adapter get() = lazyPluWithDepartmentAdapters.value
    val clientAdapters: SettingsRow.Adapter get() = lazySubcategory.value
    val priceListAdapters: Subcategories.Adapter get() = lazyDptWithSubcategories.value
    val subcategoryAdapters: TableCategories.Adapter get() = lazyClientsAdapters.value
    val groupComponentAdapters: TableRoom.Adapter get() = lazyPluWithDepartment.value
    val dptSubcategoryAdapters: TablesRow.Adapter get() = lazyCheck.value
    val paymentAdapters: ThermalPrinters.Adapter get() = lazyPrinterAdapters.value
    val paymentTypeAdapters: UsersRow.Adapter get() = lazyDptAdapters.value


    /**
     * Create Clients object
     */
    fun createClients(
        id: Int,
        name: String,
        addressList: List<Address>,
        phone1: String,
        phone2: String,
        observations: String
    ): Clients {
        return Clients(id, name, addressList, phone1, phone2, observations)
    }


    fun createDpt(
        id: Int,
        name: String,
        vatRate: Int,
        price: BigDecimal,
        maxPrice: BigDecimal,
        available: Boolean,
        closeReceipt: Boolean,
        taxCategory: String,
        vatException: Int?,
        subjectToTax: Int?,
        subjectToTaxFlag: Boolean
    ): DPT {
        return DPT(
            id, name, vatRate, price, maxPrice, available, closeReceipt,
            taxCategory, vatException, subjectToTax, subjectToTaxFlag
        )
    }

    /**
     * Works on one joined row of a department and at most one subcategory. The second element is a
     * one-item list when the join found a subcategory and null otherwise, never an empty list, so
     * callers must treat null as "no subcategory in this row".
     */
    fun createDptWithSubcategories(
        id: Int,
        name: String,
        vatRate: Int,
        price: BigDecimal,
        maxPrice: BigDecimal,
        available: Boolean,
        closeReceipt: Boolean,
        taxCategory: String,
        vatException: Int?,
        subjectToTax: Int?,
        subjectToTaxFlag: Boolean,
        subcategoryId: Int?,
        subcategoryPosition: Int?,
        subcategoryDescription: String?
    ): Pair<DPT, List<Subcategory>?> {
        val dpt = DPT(
            id, name, vatRate, price, maxPrice, available, closeReceipt,
            taxCategory, vatException, subjectToTax, subjectToTaxFlag
        )
        // All three subcategory columns must be non-null. A row with an id but a null description
        // yields null, unlike createPlu, which fills in defaults from the id alone.
        val subcategories = if (subcategoryId != null && subcategoryPosition != null && subcategoryDescription != null) {
            listOf(
                Subcategory(subcategoryId, subcategoryPosition, subcategoryDescription)
            )
        } else {
            null
        }
        return Pair(dpt, subcategories)
    }

    /**
     * Create PLU object
     */
    fun createPlu(
        id: Int,
        description: String,
        departmentId: Int?,
        subcategoryId: Int?,
        subcategoryPosition: Int?,
        subcategoryDescription: String?,
        price: BigDecimal,
        maxPrice: BigDecimal,
        priceTakeAway: BigDecimal,
        priceDelivery: BigDecimal,
        sameVatDelivery: Boolean,
        openPrice: Boolean,
        available: Boolean,
        favorite: Boolean,
        otherPriceList: Map<Int, BigDecimal>,
        barcode: String,
        weightedItem: Boolean,
        printers: String?,
        requiredRecipe: String?,
        recipe: String?,
        singleChoiceExtras: String?,
        extras: String?
    ): PLU {
        // Only the id decides whether a subcategory exists. Missing position or description fall
        // back to 0 and "", so id 4 with null position and description gives Subcategory(4, 0,
        // "").
        val subcategory = subcategoryId?.let {
            Subcategory(it, subcategoryPosition ?: 0, subcategoryDescription ?: "")
        }
        // Each concatenated column is optional. A null column becomes an empty list, while a
        // non-null column is parsed and any malformed piece throws, so an empty-string column is
        // not treated the same as null.
        val printerList = printers?.let { parseThermalPrinters(it) } ?: emptyList()
        // Groups are sorted by their raw header text and their components by their raw component
        // text before any field is converted. The resulting list order is string order, not
        // numeric id order.
        val requiredRecipeList = requiredRecipe?.let { parseGroups(it, PluRequiredRecipeOrder, PluRequiredRecipeComponentOrder) } ?: emptyList()
        val recipeList = recipe?.let { parseComponents(it, PluRecipeOrder) } ?: emptyList()
        val singleChoiceList = singleChoiceExtras?.let { parseGroups(it, PluSingleChoiceOrder, PluSingleChoiceComponentOrder) } ?: emptyList()
        val extrasList = extras?.let { parseComponents(it, PluExtrasOrder) } ?: emptyList()

        return PLU(
            id = id,
            description = description,
            department = departmentId,
            subcategory = subcategory,
            price = price,
            maxPrice = maxPrice,
            priceTakeAway = priceTakeAway,
            priceDelivery = priceDelivery,
            sameVatDelivery = sameVatDelivery,
            openPrice = openPrice,
            available = available,
            favorite = favorite,
            printers = printerList,
            requiredRecipe = requiredRecipeList,
            recipe = recipeList,
            singleChoiceExtras = singleChoiceList,
            extras = extrasList,
            otherPriceList = otherPriceList,
            barcode = barcode,
            weightedItem = weightedItem
        )
    }

    /**
     * Follows the same parsing and defaulting steps as createPlu, and also carries the
     * department's availability and VAT rate. It sorts with the Dept* comparators so its orders
     * can diverge from createPlu's.
     */
    fun createPluWithDepartment(
        id: Int,
        description: String,
        departmentId: Int?,
        subcategoryId: Int?,
        subcategoryPosition: Int?,
        subcategoryDescription: String?,
        price: BigDecimal,
        maxPrice: BigDecimal,
        priceTakeAway: BigDecimal,
        priceDelivery: BigDecimal,
        sameVatDelivery: Boolean,
        openPrice: Boolean,
        available: Boolean,
        dptAvailable: Boolean,
        favorite: Boolean,
        vatRate: Int,
        otherPriceList: Map<Int, BigDecimal>,
        barcode: String,
        weightedItem: Boolean,
        printers: String?,
        requiredRecipe: String?,
        recipe: String?,
        singleChoiceExtras: String?,
        extras: String?
    ): PluWithDepartment {
        val subcategory = subcategoryId?.let {
            Subcategory(it, subcategoryPosition ?: 0, subcategoryDescription ?: "")
        }
        val printerList = printers?.let { parseThermalPrinters(it) } ?: emptyList()
        val requiredRecipeList = requiredRecipe?.let { parseGroups(it, DeptPluRequiredRecipeOrder, DeptPluRequiredRecipeComponentOrder) } ?: emptyList()
        val recipeList = recipe?.let { parseComponents(it, DeptPluRecipeOrder) } ?: emptyList()
        val singleChoiceList = singleChoiceExtras?.let { parseGroups(it, DeptPluSingleChoiceOrder, DeptPluSingleChoiceComponentOrder) } ?: emptyList()
        val extrasList = extras?.let { parseComponents(it, DeptPluExtrasOrder) } ?: emptyList()

        return PluWithDepartment(
            id = id,
            description = description,
            department = departmentId,
            subcategory = subcategory,
            price = price,
            maxPrice = maxPrice,
            priceTakeAway = priceTakeAway,
            priceDelivery = priceDelivery,
            sameVatDelivery = sameVatDelivery,
            openPrice = openPrice,
            available = available,
            dptAvailable = dptAvailable,
            favorite = favorite,
            vatRate = vatRate,
            printers = printerList,
            requiredRecipe = requiredRecipeList,
            recipe = recipeList,
            singleChoiceExtras = singleChoiceList,
            extras = extrasList,
            otherPriceList = otherPriceList,
            barcode = barcode,
            weightedItem = weightedItem
        )
    }

    /**
     * Fields are renamed on the way into the price map. name becomes description, maxPrice fills
     * delivery and priceTakeAway fills takeaway. otherPriceList is copied with toMutableMap, so
     * later edits to the returned map do not change the caller's map.
     */
    fun createPriceRecord(
        id: Int,
        name: String,
        price: BigDecimal,
        maxPrice: BigDecimal,
        priceTakeAway: BigDecimal,
        otherPriceList: Map<Int, BigDecimal>
    ): Category {
        return Category(
            id = id,
            description = name,
            price = price,
            delivery = maxPrice,
            takeaway = priceTakeAway,
            otherPrices = otherPriceList.toMutableMap()
        )
    }

    /**
     * Builds a PLU that carries its department's name, parsed like createPlu but sorted with the
     * Named* comparators. The four recipe and extras columns default to null, so a caller that
     * leaves them out gets empty lists rather than a parse.
     */
    fun createCheck(
        id: Int,
        description: String,
        departmentId: Int?,
        departmentName: String,
        subcategoryId: Int?,
        subcategoryPosition: Int?,
        subcategoryDescription: String?,
        price: BigDecimal,
        maxPrice: BigDecimal,
        priceTakeAway: BigDecimal,
        priceDelivery: BigDecimal,
        favorite: Boolean,
        sameVatDelivery: Boolean,
        openPrice: Boolean,
        available: Boolean,
        otherPriceList: Map<Int, BigDecimal>,
        barcode: String,
        weightedItem: Boolean,
        printers: String?,
        requiredRecipe: String? = null,
        recipe: String? = null,
        singleChoiceExtras: String? = null,
        extras: String? = null
    ): PluWithDepartmentName {
        val subcategory = subcategoryId?.let {
            Subcategory(it, subcategoryPosition ?: 0, subcategoryDescription ?: "")
        }
        val printerList = printers?.let { parseThermalPrinters(it) } ?: emptyList()
        val requiredRecipeList = requiredRecipe?.let { parseGroups(it, NamedPluRequiredRecipeOrder, NamedPluRequiredRecipeComponentOrder) } ?: emptyList()
        val recipeList = recipe?.let { parseComponents(it, NamedPluRecipeOrder) } ?: emptyList()
        val singleChoiceList = singleChoiceExtras?.let { parseGroups(it, NamedPluSingleChoiceOrder, NamedPluSingleChoiceComponentOrder) } ?: emptyList()
        val extrasList = extras?.let { parseComponents(it, NamedPluExtrasOrder) } ?: emptyList()

        return PluWithDepartmentName(
            id = id,
            description = description,
            department = departmentId,
            departmentName = departmentName,
            subcategory = subcategory,
            price = price,
            maxPrice = maxPrice,
            priceTakeAway = priceTakeAway,
            priceDelivery = priceDelivery,
            favorite = favorite,
            sameVatDelivery = sameVatDelivery,
            openPrice = openPrice,
            available = available,
            printers = printerList,
            requiredRecipe = requiredRecipeList,
            recipe = recipeList,
            singleChoiceExtras = singleChoiceList,
            extras = extrasList,
            otherPriceList = otherPriceList,
            barcode = barcode,
            weightedItem = weightedItem
        )
    }


    /**
     * Create User object
     */
    fun createUsers(
        id: Int,
        name: String,
        password: String,
        enabled: Boolean,
        isDelivery: Boolean,
        accessToTakeaway: Boolean,
        accessToZReport: Boolean,
        accessToProgramming: Boolean,
        accessToRefund: Boolean,
        accessToDiscount: Boolean,
        accessToGlobalAccess: Boolean,
        canDeleteQueue: Boolean,
        showQrCode: Boolean,
        accessToScale: Boolean,
        accessLevel: GetWeightStatus
    ): Users {
        return Users(
            id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming,
            accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode, accessToScale,
            accessLevel
        )
    }


    /**
     * Create ThermalPrinter object
     */
    fun createThermalPrinter(
        id: Int,
        name: String,
        ipAddress: String,
        connected: Boolean,
        selected: Boolean,
        soundInPrint: Boolean,
        reversePrint: Boolean,
        isLabel: Boolean
    ): ThermalPrinter {
        return ThermalPrinter(
            id = id,
            name = name,
            ip = ipAddress,
            connected = connected,
            selected = selected,
            soundInPrint = soundInPrint,
            reversePrint = reversePrint,
            isLabel = isLabel
        )
    }


    /**
     * Create TableCategory object
     */
    fun createTableCategory(
        id: Int,
        name: String,
        priceList: Int?
    ): TableCategory {
        return TableCategory(
            id = id,
            name = name,
            priceList = priceList
        )
    }

    /**
     * Parses the printers column, one record per PRINTER_SEP piece, into ThermalPrinter objects in
     * column order, with no sorting. Each record must have at least eight fields, or indexing
     * throws IndexOutOfBoundsException. A non-numeric first field throws NumberFormatException. An
     * empty input splits into one empty record, whose id then fails to parse.
     */
    private fun parseThermalPrinters(input: String): List<ThermalPrinter> {
        return input.split(PRINTER_SEP).map { printer ->
            val row = printer.split(PRINTER_FIELD_SEP)
            ThermalPrinter(
                id = row[0].toInt(),
                name =    row[1],
                ip =    row[2],
                connected =    row[3] == "1",
                selected =    row[4] == "1",
                soundInPrint =    row[5] == "1",
                reversePrint =    row[6] == "1",
                isLabel =    row[7] == "1"
            )
        }
    }

    /**
     * plus arrives already built, and only categories is parsed here. The table's category ids
     * come from one concatenated column.
     */
    fun createTables(
        id: Int,
        description: String,
        cashier: Int?,
        openOrders: Int,
        transactions: Int,
        voids: Int,
        plus: List<PLUTable>,
        categories: String?
    ): Tables {
        // The ids keep column order with no sorting or duplicate removal. "5<S>12<S>5", where <S>
        // is CATEGORY_SEP, gives [5, 12, 5]. A null column gives an empty list, and any
        // non-numeric piece, including an empty one, throws NumberFormatException.
        val list = categories?.split(CATEGORY_SEP)?.map { it.toInt() } ?: emptyList()
        return Tables(
            id = id,
            description = description,
            cashier = cashier,
            openOrders = openOrders,
            transactions = transactions,
            voids = voids,
            plus = plus,
            categories = list
        )
    }

    fun createPriceList(
        id: Int,
        name: String
    ): PriceList {
        return PriceList(
            id = id,
            name = name
        )
    }


    /**
     * The queue's date is stored as epoch milliseconds. The incoming text may already be that
     * number or a formatted local date and time.
     */
    fun createQueues(
        id: Int,
        retailDisplays: List<RetailDisplay>,
        client: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<PaymentType>,
        vatNumber: String
    ): Queues {
        // Text that parses as a Long is used as is, so "1234" becomes 1234 ms. Any other text must
        // match "dd/MM/yyyy HH:mm" exactly, with two-digit day, month, hour and minute, or
        // LocalDateTime.parse throws DateTimeParseException.
        val timestamp = date.toLongOrNull() ?: run {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
            val localDateTime = LocalDateTime.parse(date, formatter)
            // The local time is converted with the system zone's offset that applied on the parsed
            // date.
            localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }

        return Queues(
            id = id,
            retailDisplays = retailDisplays,
            client = client,
            date = timestamp,
            comment = comment,
            paymentMethod = paymentMethods,
            vatNumber = vatNumber
        )
    }

    fun createComponents(id: Int, description: String, price: BigDecimal): Components {
        return Components(id, description, price)
    }

    /**
     * The given component becomes the group's head, and the nested column becomes its member list.
     * The members are parsed without a comparator, so they keep the order of the query's
     * concatenation.
     */
    fun createGroupWithComponents(
        componentId: Int,
        componentDescription: String,
        nestedComponents: String?
    ): GroupWithComponents {
        val mainComponent = GroupComponent(id = componentId, name = componentDescription)
        // A null nestedComponents yields an empty list. Passing no comparator makes
        // parseComponents skip sorting entirely.
        val nested = nestedComponents?.let { parseComponents(it) } ?: emptyList()
        return GroupWithComponents(group = mainComponent, list = nested)
    }

    /**
     * Parses a component list that is shared by the recipe, extras and group columns. Each record
     * has three fields: id, description and a decimal price. With a null comparator the pieces
     * keep input order; otherwise they are sorted as raw strings before parsing.
     */
    private fun parseComponents(
        input: String,
        comparator: Comparator<String>? = null
    ): List<Components> {
        // Sorting happens before parsing, on the whole record text. The sort therefore follows the
        // id's digits as text: "12<F>Ham<F>1.00" comes before "7<F>Egg<F>0.50".
        val items = input.split(COMPONENT_SEP).let { list ->
            comparator?.let { list.sortedWith(it) } ?: list
        }
        return items.map { item ->
            val row = item.split(COMPONENT_FIELD_SEP)
            // The price goes through BigDecimal(String), so "1.50" keeps scale 2. A record with
            // fewer than three fields throws IndexOutOfBoundsException, and a non-numeric id or
            // price throws NumberFormatException.
            Components(
                id = row[0].toInt(),
                description =  row[1],
                price =BigDecimal(row[2])
            )
        }
    }

    // Each group is "header<GROUP_FIELD_SEP>components"; a components block of "NULL" means the group has none
    private fun parseGroups(
        input: String,
        classComparator: Comparator<String>,
        componentComparator: Comparator<String>
    ): List<GroupWithComponents> {
        // Groups are split and sorted as raw text first, then each is parsed. Every group must
        // contain GROUP_FIELD_SEP, or parts[1] is out of bounds.
        return input
            .split(GROUP_SEP)
            .sortedWith(classComparator)
            .map { it ->
                val parts = it.split(GROUP_FIELD_SEP)
                // The header needs at least three GROUP_HEAD_SEP fields, because index 1 must be
                // an integer id and index 2 is taken as the name.
                val hLine = parts[0].split(GROUP_HEAD_SEP)
                // Only the exact text "NULL" means no components. Any other text, including an
                // empty block, goes to parseComponents and must be well formed.
                val componentBlock = parts[1].takeUnless { it ==  "NULL" }
                val components = componentBlock
                    ?.let { block -> parseComponents(block, componentComparator) }
                    ?: emptyList()

                // For example, a group "a<H>2<H>Sauces<G>NULL", where <H> is GROUP_HEAD_SEP and
                // <G> is GROUP_FIELD_SEP, yields head id 2, name "Sauces" and an empty component
                // list.
                GroupWithComponents(
                    group = GroupComponent(
                        id =  hLine[1].toInt(),
                        name = hLine[2],
                    ),
                    list = components
                )
            }
    }

    fun createSubcategory(id: Int, departmentId: Int, description: String): Subcategory {
        return Subcategory(id, departmentId, description)
    }

}
