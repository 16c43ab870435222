/*
 * Turns flat database row values into the app's model objects and supplies the SQLDelight column
 * adapters those rows need. Most create functions pass their arguments straight to a constructor.
 * The PLU builders and createGroupWithComponents also parse packed text columns: records split on
 * '&' or ',', fields on '|', and group headers on '=' and '+'. Where a comparator from the core
 * parsing package is given, the raw pieces are sorted with it before parsing. createQueues accepts
 * a date either as epoch-millisecond digits or as 'dd/MM/yyyy HH:mm' text read in the system time
 * zone. The private converters map Int to Long, BigDecimal to String and any object to Gson JSON,
 * and each lazily built entity Adapter reuses them in its column order.
 */
package com.branotro.nrsrestaurant.factory

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branotro.nrsrestaurant.core.models.enums.EventType
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.PLUTable as TablePlu
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.pricelookup.AddressEntity
import com.branotro.nrsrestaurant.pricelookup.CacheEntity
import com.branotro.nrsrestaurant.pricelookup.ClientsEntity
import com.branotro.nrsrestaurant.pricelookup.ComponentEntity
import com.branotro.nrsrestaurant.pricelookup.DptEntity
import com.branotro.nrsrestaurant.pricelookup.EventLogEntity
import com.branotro.nrsrestaurant.pricelookup.GroupComponentEntity
import com.branotro.nrsrestaurant.pricelookup.PluEntity
import com.branotro.nrsrestaurant.pricelookup.PluExtraEntity
import com.branotro.nrsrestaurant.pricelookup.PluOtherPriceEntity
import com.branotro.nrsrestaurant.pricelookup.PluPrinterEntity
import com.branotro.nrsrestaurant.pricelookup.PluRequiredRecipeEntity
import com.branotro.nrsrestaurant.pricelookup.PluSingleChoiceExtraEntity
import com.branotro.nrsrestaurant.pricelookup.PriceListEntity
import com.branotro.nrsrestaurant.pricelookup.PrinterEntity
import com.branotro.nrsrestaurant.pricelookup.QueuesEntity
import com.branotro.nrsrestaurant.pricelookup.SubcategoryEntity
import com.branotro.nrsrestaurant.pricelookup.TableCategoryEntity
import com.branotro.nrsrestaurant.pricelookup.TablesEntity
import com.branotro.nrsrestaurant.pricelookup.UserEntity
import com.branotro.nrsrestaurant.core.parsing.*

import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Every entity Adapter below uses this converter for Int properties backed by integer columns; it
 * keeps no state, so one instance serves all of them.
 */
private val intLongConverter = object: ColumnAdapter<Int, Long> {
    // Long.toInt keeps only the low 32 bits, so a stored 2147483648 decodes to -2147483648;
    // encoding widens and never loses data.
    override fun decode(databaseValue: Long): Int = databaseValue.toInt()
    override fun encode(value: Int): Long = value.toLong()
}

/**
 * Decimal values are kept as text so their exact digits and scale survive a round trip: 2.50 is
 * stored as "2.50" and read back with scale 2, which a floating-point column would not guarantee.
 */
private val bigDecimalStringConverter = object: ColumnAdapter<BigDecimal, String> {
    // toBigDecimal throws NumberFormatException for text that is not a decimal number, so a
    // malformed stored price fails the row read instead of falling back to a value.
    override fun decode(databaseValue: String): BigDecimal = databaseValue.toBigDecimal()
    // BigDecimal.toString may use exponent form, such as 1E+3, and toBigDecimal parses that back
    // to the same value and scale.
    override fun encode(value: BigDecimal): String = value.toString()
}

// Stores a value as JSON text; unreadable or empty text gives back the default value.
private inline fun <reified T : Any> jsonAdapter(default: T): ColumnAdapter<T, String> = object: ColumnAdapter<T, String> {
    // The anonymous TypeToken subclass sits inside an inline function with reified T, so it
    // records the concrete type at each call site, for example Map<Int, BigDecimal>, and Gson
    // rebuilds those element types instead of its generic defaults. A new Gson instance is created
    // on every call.
    override fun decode(databaseValue: String): T =
        Gson().fromJson<T>(databaseValue, object: TypeToken<T>() {}.type) ?: default

    // Writes the value with Gson's default settings; the default argument plays no part in
    // encoding.
    override fun encode(value: T): String = Gson().toJson(value)
}

// Clients
fun createClients(
    id: Int,
    clientName: String,
    addressList: List<Address>,
    phone1: String,
    phone2: String,
    observations: String
): Clients = Clients(id, clientName, addressList, phone1, phone2, observations)

// Departments
fun createDPT(
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    closeReceipt: Boolean,
    categoryType: Boolean,
    taxCategory: String,
    vatException: Int?,
    vatExceptionRate: Int?,
    subjectToTax: Boolean
): DPT = DPT(
    id,
    description,
    vatRate,
    price,
    maxPrice,
    closeReceipt,
    categoryType,
    taxCategory,
    vatException,
    vatExceptionRate,
    subjectToTax
)

/**
 * Builds a PLU from one row whose printers, recipe groups and extras arrive as packed text
 * columns. Each null text yields an empty list, while malformed text throws from toInt,
 * toBigDecimal or an index past the end of a split.
 */
fun createPLU(
    id: Int,
    description: String,
    department: Int?,
    subcategoryId: Int?,
    subcategoryDepartmentId: Int?,
    subcategoryDescription: String?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPrices: Map<Int, BigDecimal>,
    printersText: String?,
    requiredRecipeText: String?,
    singleChoiceExtrasText: String?,
    extrasText: String?,
    otherPriceListText: String?
): PLU {
    // A subcategory exists only when its id is present. A missing department id falls back to 0
    // and a missing description to an empty string, so id 4 with both other values null gives
    // Subcategory(4, 0, "").
    val subcategory = if (subcategoryId == null) null
        else Subcategory(subcategoryId, subcategoryDepartmentId ?: 0, subcategoryDescription ?: "")

    // Printer records are separated by '&' and their fields by '|', in the order id, name, ip,
    // connected, selected, soundInPrint; a record with fewer than six fields throws
    // IndexOutOfBoundsException.
    val printers = printersText
        ?.split("&")
        ?.map { it.split("|") }
        ?.map {
            // Each flag is true only for the exact text "1", so "3|Bar|ip|1|0|true" gives
            // connected true, selected false and soundInPrint false.
            ThermalPrinter(
                id = it[0].toInt(),
                name = it[1],
                ip = it[2],
                connected = it[3] == "1",
                selected = it[4] == "1",
                soundInPrint = it[5] == "1"
            )
        } ?: emptyList()

    // Groups are "key+groupId+groupName=components", components are "id|description|price" joined by ","
    val requiredRecipe = requiredRecipeText
        ?.split("&")
        ?.sortedWith(LeadingDigitsComparator<String>())
        ?.map {
            // The groups were sorted as raw strings before this parse, so LeadingDigitsComparator
            // compares each group's full text. Splitting at '=' puts the header in group[0] and
            // the components in group[1]; a group without '=' throws on group[1].
            val group = it.split("=")
            // The header's first '+' field is not read here; index 1 becomes the group id and
            // index 2 the name, so "2+7+Sauces" gives GroupComponent(7, "Sauces").
            val groupIdName = group[0].split("+")
            // A component list spelled exactly NULL becomes an empty list. Any other list is
            // sorted as raw text with TrailingDigitsComparator, and then each
            // 'id|description|price' entry is parsed into a Components, so "12|Cheese|0.50" gives
            // id 12 and price 0.50.
            GroupWithComponents(
                group = GroupComponent(
                    id = groupIdName[1].toInt(),
                    name = groupIdName[2]
                ),
                list = group[1]
                    .takeIf { txt -> txt != "NULL" }
                    ?.split(",")
                    ?.sortedWith(TrailingDigitsComparator<String>())
                    ?.map { component ->
                        component.split("|").let { parts ->
                            Components(
                                id = parts[0].toInt(),
                                description = parts[1],
                                price = parts[2].toBigDecimal()
                            )
                        }
                    } ?: emptyList()
            )
        } ?: emptyList()
    // Unlike the grouped columns, single-choice extras are a flat comma list of
    // 'id|description|price' entries with no group header. They are sorted as raw text with
    // SuffixDigitsComparator before parsing.
    val singleChoiceExtras = singleChoiceExtrasText
        ?.split(",")
        ?.sortedWith(SuffixDigitsComparator<String>())
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()
    // Extras use the same grouped layout as requiredRecipe, including the NULL marker for an empty
    // group. Groups are ordered with LeadingNumberComparator and the entries inside each group
    // with TrailingNumberComparator.
    val extras = extrasText
        ?.split("&")
        ?.sortedWith(LeadingNumberComparator<String>())
        ?.map {
            val group = it.split("=")
            val groupIdName = group[0].split("+")
            GroupWithComponents(
                group = GroupComponent(
                    id = groupIdName[1].toInt(),
                    name = groupIdName[2]
                ),
                list = group[1]
                    .takeIf { txt -> txt != "NULL" }
                    ?.split(",")
                    ?.sortedWith(TrailingNumberComparator<String>())
                    ?.map { component ->
                        component.split("|").let { parts ->
                            Components(
                                id = parts[0].toInt(),
                                description = parts[1],
                                price = parts[2].toBigDecimal()
                            )
                        }
                    } ?: emptyList()
            )
        } ?: emptyList()
    // Other price list entries form a flat comma list parsed like the single-choice extras and
    // ordered with SuffixNumberComparator. This list is built separately from the otherPrices map,
    // which is passed on as given.
    val otherPriceList = otherPriceListText
        ?.split(",")
        ?.sortedWith(SuffixNumberComparator<String>())
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()

    // Arguments are positional, so their order must match the PLU constructor; the five parsed
    // lists and the untouched otherPrices map fill the last six slots.
    return PLU(
        id,
        description,
        department,
        subcategory,
        price,
        maxPrice,
        priceTakeAway,
        priceDelivery,
        favorite,
        sameVatDelivery,
        openPrice,
        available,
        printers,
        requiredRecipe,
        singleChoiceExtras,
        extras,
        otherPriceList,
        otherPrices
    )
}

/**
 * Parses the same packed text layouts as createPLU, but with its own comparators, and adds
 * dptAvailable and vatRate, which are copied unchanged.
 */
fun createPluWithDepartment(
    id: Int,
    description: String,
    department: Int?,
    subcategoryId: Int?,
    subcategoryDepartmentId: Int?,
    subcategoryDescription: String?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    dptAvailable: Boolean,
    vatRate: Int,
    otherPrices: Map<Int, BigDecimal>,
    printersText: String?,
    requiredRecipeText: String?,
    singleChoiceExtrasText: String?,
    extrasText: String?,
    otherPriceListText: String?
): PluWithDepartment {
    // This uses the same fallback as createPLU: only a non-null subcategoryId creates a
    // Subcategory, with 0 and an empty description filling any missing parts.
    val subcategory = if (subcategoryId == null) null
    else Subcategory(subcategoryId, subcategoryDepartmentId ?: 0, subcategoryDescription ?: "")

    val printers = printersText
        ?.split("&")
        ?.map { it.split("|") }
        ?.map {
            // This uses the same six-field printer record; any flag text other than "1" reads as
            // false.
            ThermalPrinter(
                id = it[0].toInt(),
                name = it[1],
                ip = it[2],
                connected = it[3] == "1",
                selected = it[4] == "1",
                soundInPrint = it[5] == "1"
            )
        } ?: emptyList()

    // Grouped recipe text: groups are ordered as raw strings with LeadingDigitsComparator2, and
    // the components inside each group with TrailingDigitsComparator2.
    val requiredRecipe = requiredRecipeText
        ?.split("&")
        ?.sortedWith(LeadingDigitsComparator2<String>())
        ?.map {
            val group = it.split("=")
            val groupIdName = group[0].split("+")
            // A component list of exactly NULL yields no components, so a group can still appear
            // in the result with an empty list.
            GroupWithComponents(
                group = GroupComponent(
                    id = groupIdName[1].toInt(),
                    name = groupIdName[2]
                ),
                list = group[1]
                    .takeIf { txt -> txt != "NULL" }
                    ?.split(",")
                    ?.sortedWith(TrailingDigitsComparator2<String>())
                    ?.map { component ->
                        component.split("|").let { parts ->
                            Components(
                                id = parts[0].toInt(),
                                description = parts[1],
                                price = parts[2].toBigDecimal()
                            )
                        }
                    } ?: emptyList()
            )
        } ?: emptyList()
    // Flat comma list of 'id|description|price' entries, sorted as raw text with
    // TrailingDigitsNaturalComparator before parsing.
    val singleChoiceExtras = singleChoiceExtrasText
        ?.split(",")
        ?.sortedWith(TrailingDigitsNaturalComparator<String>())
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()
    // Grouped text: groups are sorted with LeadingDigitsKeyComparator and the components within
    // each group with TrailingDigitsKeyComparator.
    val extras = extrasText
        ?.split("&")
        ?.sortedWith(LeadingDigitsKeyComparator<String>())
        ?.map {
            val group = it.split("=")
            val groupIdName = group[0].split("+")
            GroupWithComponents(
                group = GroupComponent(
                    id = groupIdName[1].toInt(),
                    name = groupIdName[2]
                ),
                list = group[1]
                    .takeIf { txt -> txt != "NULL" }
                    ?.split(",")
                    ?.sortedWith(TrailingDigitsKeyComparator<String>())
                    ?.map { component ->
                        component.split("|").let { parts ->
                            Components(
                                id = parts[0].toInt(),
                                description = parts[1],
                                price = parts[2].toBigDecimal()
                            )
                        }
                    } ?: emptyList()
            )
        } ?: emptyList()
    // Flat comma list, sorted with TrailingDigitsIndexComparator before each entry is split on
    // '|'.
    val otherPriceList = otherPriceListText
        ?.split(",")
        ?.sortedWith(TrailingDigitsIndexComparator<String>())
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()

    // Arguments are bound by name, so reordering these lines changes nothing, but renaming a
    // parameter on either side changes which parsed list fills which field.
    return PluWithDepartment(
        id = id,
        description = description,
        department = department,
        subcategory = subcategory,
        price = price,
        maxPrice = maxPrice,
        priceTakeAway = priceTakeAway,
        priceDelivery = priceDelivery,
        favorite = favorite,
        sameVatDelivery = sameVatDelivery,
        openPrice = openPrice,
        available = available,
        dptAvailable = dptAvailable,
        vatRate = vatRate,
        printers = printers,
        requiredRecipe = requiredRecipe,
        recipe = otherPriceList,
        singleChoiceExtras = extras,
        extras = singleChoiceExtras,
        otherPriceList = otherPrices
    )
}

/**
 * toMutableMap copies the entries into a new map, so edits made through the PriceMap do not change
 * the caller's otherPrices map, and vice versa.
 */
fun createPriceMap(
    id: Int,
    description: String,
    price: BigDecimal,
    delivery: BigDecimal,
    takeaway: BigDecimal,
    otherPrices: Map<Int, BigDecimal>
): PriceMap =
    PriceMap(
        id = id,
        description = description,
        price = price,
        delivery = delivery,
        takeaway = takeaway,
        otherPrices = otherPrices.toMutableMap()
    )

/**
 * The four trailing text parameters default to null, so a caller can pass only printersText and
 * still get empty recipe and extras lists. In this builder, recipe and extras are flat comma
 * lists, while requiredRecipe and singleChoiceExtras use the grouped '&' and '=' layout.
 */
fun createPluWithDepartmentName(
    id: Int,
    description: String,
    department: Int?,
    departmentName: String,
    subcategoryId: Int?,
    subcategoryDepartmentId: Int?,
    subcategoryDescription: String?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPrices: Map<Int, BigDecimal>,
    printersText: String?,
    requiredRecipeText: String? = null,
    recipeText: String? = null,
    singleChoiceExtrasText: String? = null,
    extrasText: String? = null
): PluWithDepartmentName {
    val subcategory = if (subcategoryId == null) null
    else Subcategory(subcategoryId, subcategoryDepartmentId ?: 0, subcategoryDescription ?: "")

    val printers = printersText
        ?.split("&")
        ?.map { it.split("|") }
        ?.map {
            ThermalPrinter(
                id = it[0].toInt(),
                name = it[1],
                ip = it[2],
                connected = it[3] == "1",
                selected = it[4] == "1",
                soundInPrint = it[5] == "1"
            )
        } ?: emptyList()

    // Grouped recipe text: groups are ordered with LeadingDigitsNaturalComparator and each group's
    // components with TrailingDigitsOrderComparator.
    val requiredRecipe = requiredRecipeText
        ?.split("&")
        ?.sortedWith(LeadingDigitsNaturalComparator<String>())
        ?.map {
            val group = it.split("=")
            val groupIdName = group[0].split("+")
            GroupWithComponents(
                group = GroupComponent(
                    id = groupIdName[1].toInt(),
                    name = groupIdName[2]
                ),
                list = group[1]
                    .takeIf { txt -> txt != "NULL" }
                    ?.split(",")
                    ?.sortedWith(TrailingDigitsOrderComparator<String>())
                    ?.map { component ->
                        component.split("|").let { parts ->
                            Components(
                                id = parts[0].toInt(),
                                description = parts[1],
                                price = parts[2].toBigDecimal()
                            )
                        }
                    } ?: emptyList()
            )
        } ?: emptyList()
    // recipeText is a flat comma list of 'id|description|price' entries, sorted as raw text with
    // TrailingDigitsRankComparator; a null argument, including the default, gives an empty list.
    val recipe = recipeText
        ?.split(",")
        ?.sortedWith(TrailingDigitsRankComparator<String>())
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()
    // Here single-choice extras are grouped like requiredRecipe, split on '&' with a '+' header
    // before '='. Groups are sorted with LeadingDigitsSortComparator.
    val singleChoiceExtras = singleChoiceExtrasText
        ?.split("&")
        ?.sortedWith(LeadingDigitsSortComparator<String>())
        ?.map {
            val group = it.split("=")
            val groupIdName = group[0].split("+")
            // A NULL component list gives the group no entries; any other list is sorted with
            // TrailingDigitsSortComparator before each entry is parsed.
            GroupWithComponents(
                group = GroupComponent(
                    id = groupIdName[1].toInt(),
                    name = groupIdName[2]
                ),
                list = group[1]
                    .takeIf { txt -> txt != "NULL" }
                    ?.split(",")
                    ?.sortedWith(TrailingDigitsSortComparator<String>())
                    ?.map { component ->
                        component.split("|").let { parts ->
                            Components(
                                id = parts[0].toInt(),
                                description = parts[1],
                                price = parts[2].toBigDecimal()
                            )
                        }
                    } ?: emptyList()
            )
        } ?: emptyList()
    // Extras here are a flat comma list sorted with TrailingDigitsValueComparator, so
    // "5|Bacon|1.20,6|Egg|0.80" gives two Components in the comparator's order.
    val extras = extrasText
        ?.split(",")
        ?.sortedWith(TrailingDigitsValueComparator<String>())
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()

    // departmentName is passed through as given, and otherPrices goes to otherPriceList as
    // received, with no parsing.
    return PluWithDepartmentName(
        id = id,
        description = description,
        department = department,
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
        printers = printers,
        requiredRecipe = requiredRecipe,
        recipe = recipe,
        singleChoiceExtras = singleChoiceExtras,
        extras = extras,
        otherPriceList = otherPrices
    )
}

// Users
fun createUser(
    id: Int,
    userName: String,
    password: String,
    enabled: Boolean,
    isDelivery: Boolean,
    accessToTakeaway: Boolean,
    accessToZReport: Boolean,
    accessToProgramming: Boolean,
    accessToXReport: Boolean,
    accessToRefund: Boolean,
    accessToDiscount: Boolean,
    accessToGlobalAccess: Boolean,
    canDeleteQueue: Boolean,
    showQrCode: Boolean
): User = User(
    id,
    userName,
    password,
    enabled,
    isDelivery,
    accessToTakeaway,
    accessToZReport,
    accessToProgramming,
    accessToXReport,
    accessToRefund,
    accessToDiscount,
    accessToGlobalAccess,
    canDeleteQueue,
    showQrCode
)

// Printers
fun createThermalPrinter(
    id: Int,
    name: String,
    ip: String,
    connected: Boolean,
    selected: Boolean,
    soundInPrint: Boolean
): ThermalPrinter = ThermalPrinter(id, name, ip, connected, selected, soundInPrint)

// Tables
fun createTableCategory(
    id: Int,
    name: String,
    priceList: Int?
): TableCategory = TableCategory(id, name, priceList)

/**
 * categoriesText is a comma list of integer ids, so "2,5" gives [2, 5]. Only null yields an empty
 * list: an empty string splits into one empty piece, which toInt rejects with
 * NumberFormatException.
 */
fun createTables(
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    voids: Int,
    plus: List<TablePlu>,
    categoriesText: String?
): Tables = Tables(
    id,
    description,
    cashier,
    openOrders,
    transactions,
    voids,
    plus,
    categoriesText?.split(",")?.map { it.toInt() } ?: emptyList()
)

// Price list
fun createPriceList(id: Int, name: String): PriceList = PriceList(id, name)

// Queues
fun createQueues(
    queueId: Int,
    retailDisplays: List<OrderItem>,
    client: ClientsPrinter,
    dateText: String,
    comment: String,
    paymentMethod: List<Payment>,
    vatNumber: String?
): Queues = Queues(
    id = queueId,
    retailDisplays = retailDisplays,
    client = client,
    date = dateText.toLongOrNull() ?: LocalDateTime.parse(
        dateText,
        DateTimeFormatter.ofPattern(
            "dd/MM/yyyy HH:mm"
        )
    ).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
    comment = comment,
    paymentMethod = paymentMethod,
    vatNumber = vatNumber
)

// Components/Extras
fun createComponents(
    id: Int,
    description: String,
    price: BigDecimal
): Components = Components(
    id = id,
    description = description,
    price = price
)

// Extra Categories
fun createGroupWithComponents(
    id: Int,
    name: String,
    components: String?
): GroupWithComponents = GroupWithComponents(
    group = GroupComponent(id, name),
    list = components
        ?.split(",")
        ?.map { component ->
            component.split("|").let { parts ->
                Components(
                    id = parts[0].toInt(),
                    description = parts[1],
                    price = parts[2].toBigDecimal()
                )
            }
        } ?: emptyList()
)

// Subcategories
fun createSubcategory(
    id: Int,
    departmentId: Int,
    description: String
): Subcategory = Subcategory(id, departmentId, description)

// DPT - Subcategory
fun createDPTWithSubcategory(
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    closeReceipt: Boolean,
    categoryType: Boolean,
    taxCategory: String,
    vatException: Int?,
    vatExceptionRate: Int?,
    subjectToTax: Boolean,
    subcategoryId: Int?,
    subcategoryDepartmentId: Int?,
    subcategoryDescription: String?
): Pair<DPT, List<Subcategory>?> = Pair(
    DPT(
        id,
        description,
        vatRate,
        price,
        maxPrice,
        closeReceipt,
        categoryType,
        taxCategory,
        vatException,
        vatExceptionRate,
        subjectToTax
    ),
    if (subcategoryId == null || subcategoryDepartmentId == null || subcategoryDescription == null) null
    else listOf(Subcategory(subcategoryId, subcategoryDepartmentId, subcategoryDescription))
)

/**
 * by lazy builds each Adapter on first access and, in its default synchronized mode, only once
 * even when several threads ask at the same time. The two shared converter objects are reused by
 * every Adapter.
 */
val componentAdapter: ComponentEntity.Adapter by lazy {
    // Arguments are positional and must follow the generated Adapter's parameter order. Putting a
    // BigDecimal converter in an Int slot would not compile, while intLongConverter slots are
    // interchangeable because they all hold the same object.
    ComponentEntity.Adapter(
        intLongConverter,
        bigDecimalStringConverter
    )
}

/**
 * The generated constructor takes a single converter here, the Int one.
 */
val userAdapter: UserEntity.Adapter by lazy {
    UserEntity.Adapter(
        intLongConverter
    )
}

/**
 * All three slots are Int columns, so only their count has to match the generated constructor.
 */
val pluRequiredRecipeAdapter: PluRequiredRecipeEntity.Adapter by lazy {
    PluRequiredRecipeEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter
    )
}

/**
 * The slots run two Int, then two BigDecimal, then two more Int; since the types change between
 * positions, the order must track the generated constructor.
 */
val dptAdapter: DptEntity.Adapter by lazy {
    DptEntity.Adapter(
        intLongConverter,
        intLongConverter,
        bigDecimalStringConverter,
        bigDecimalStringConverter,
        intLongConverter,
        intLongConverter
    )
}

val printerAdapter: PrinterEntity.Adapter by lazy {
    PrinterEntity.Adapter(
        intLongConverter
    )
}

/**
 * Eight scalar converters come first, then one JSON column. The map type for that column is
 * inferred from the Adapter parameter, and empty stored text decodes to an empty map.
 */
val pluAdapter: PluEntity.Adapter by lazy {
    PluEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter,
        bigDecimalStringConverter,
        bigDecimalStringConverter,
        bigDecimalStringConverter,
        bigDecimalStringConverter,
        intLongConverter,
        jsonAdapter(emptyMap())
    )
}

val subcategoryAdapter: SubcategoryEntity.Adapter by lazy {
    SubcategoryEntity.Adapter(
        intLongConverter,
        intLongConverter
    )
}

/**
 * Three Int slots again; this Adapter and the next three have the same shape and share the same
 * converter.
 */
val pluPrinterAdapter: PluPrinterEntity.Adapter by lazy {
    PluPrinterEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter
    )
}

val pluExtraAdapter: PluExtraEntity.Adapter by lazy {
    PluExtraEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter
    )
}

val pluSingleChoiceExtraAdapter: PluSingleChoiceExtraEntity.Adapter by lazy {
    PluSingleChoiceExtraEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter
    )
}

val pluOtherPriceAdapter: PluOtherPriceEntity.Adapter by lazy {
    PluOtherPriceEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter
    )
}

/**
 * EnumColumnAdapter stores each EventType by its constant name and reads it back by name, so
 * renaming a constant makes rows saved under the old name fail to decode.
 */
val eventLogAdapter: EventLogEntity.Adapter by lazy {
    EventLogEntity.Adapter(
        intLongConverter,
        EnumColumnAdapter<EventType>()
    )
}

/**
 * Two Int slots; the address and group-component adapters below have the same shape.
 */
val tableCategoryAdapter: TableCategoryEntity.Adapter by lazy {
    TableCategoryEntity.Adapter(
        intLongConverter,
        intLongConverter
    )
}

val addressAdapter: AddressEntity.Adapter by lazy {
    AddressEntity.Adapter(
        intLongConverter,
        intLongConverter
    )
}

val groupComponentAdapter: GroupComponentEntity.Adapter by lazy {
    GroupComponentEntity.Adapter(
        intLongConverter,
        intLongConverter
    )
}

/**
 * Five Int slots, then a JSON list column whose element type comes from the Adapter parameter; a
 * stored empty string reads back as an empty list.
 */
val tablesAdapter: TablesEntity.Adapter by lazy {
    TablesEntity.Adapter(
        intLongConverter,
        intLongConverter,
        intLongConverter,
        intLongConverter,
        intLongConverter,
        jsonAdapter(emptyList())
    )
}

val priceListAdapter: PriceListEntity.Adapter by lazy {
    PriceListEntity.Adapter(
        intLongConverter
    )
}

val clientsAdapter: ClientsEntity.Adapter by lazy {
    ClientsEntity.Adapter(
        intLongConverter
    )
}

/**
 * The list column is stored as Gson JSON, and its element type is inferred from the Adapter
 * parameter the call is checked against.
 */
val cacheAdapter: CacheEntity.Adapter by lazy {
    CacheEntity.Adapter(
        intLongConverter,
        jsonAdapter(emptyList())
    )
}

/**
 * Three JSON columns follow the Int slot: two lists and one ClientsPrinter object. Empty stored
 * text for that object decodes to the ClientsPrinter(0) default instead of null.
 */
val queuesAdapter: QueuesEntity.Adapter by lazy {
    QueuesEntity.Adapter(
        intLongConverter,
        jsonAdapter(emptyList()),
        jsonAdapter(ClientsPrinter(0)),
        jsonAdapter(emptyList())
    )
}
