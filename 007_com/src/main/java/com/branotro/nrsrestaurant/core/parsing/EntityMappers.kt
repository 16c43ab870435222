/*
 * Turns database query rows into the app's models: each public function takes its columns by
 * position and hands them to a model constructor. Three private helpers do the non-trivial work:
 * decoding JSON list columns, turning a loose key/value map into an Int-to-BigDecimal price map,
 * and building a subcategory only when its keys are present. The PLU mappers share these helpers,
 * so a PLU row and a PLU-with-department row decode printers, recipes, extras and other prices the
 * same way. EntityMapper forwards to the top-level functions, so a change made to a mapper here
 * applies under both names.
 */
package com.branotro.nrsrestaurant.core.parsing

import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.data.AppJson
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/*
 * Row mappers of the database queries: each takes the selected columns in query order and builds
 * the model. List columns that the views aggregate come as JSON text and are decoded here; a
 * missing or unreadable JSON column gives an empty list.
 */

private fun <T> decodeList(serializer: KSerializer<T>, json: String?): List<T> =
    json?.let { runCatching { AppJson.json().decodeFromString(ListSerializer(serializer), it) }.getOrNull() }
        ?: emptyList()

/**
 * Keys may come as numbers or as text. A Number key is truncated with toInt(), so 2.9 becomes 2,
 * and any other key is parsed from its string form. An entry whose key or value cannot be read is
 * dropped, and the rest of the row still maps. For example, {1: "2.50", "3": 4, "x": "1"} gives
 * {1=2.50, 3=4}.
 */
private fun Map<*, *>.toPriceMap(): Map<Int, BigDecimal> =
    entries.mapNotNull { (key, value) ->
        val id = (key as? Number)?.toInt() ?: key?.toString()?.toIntOrNull() ?: return@mapNotNull null
        // The price is parsed from the value's string form, so a Double 1.1 becomes BigDecimal 1.1
        // rather than its binary expansion. A null value or non-numeric text drops the entry.
        val price = value?.toString()?.toBigDecimalOrNull() ?: return@mapNotNull null
        // Two keys that convert to the same id, such as 2 and "2", collapse into one entry in
        // toMap. The one met later in the map's iteration order wins.
        id to price
    }.toMap()

/**
 * Both id and departmentId are required, and a null in either gives no subcategory. A null
 * description is kept as an empty string. The PLU mappers and dptWithSubcategories pass the joined
 * subcategory columns here, and those columns are all null when the join found nothing.
 */
private fun subcategoryOf(id: Int?, departmentId: Int?, description: String?): Subcategory? =
    if (id == null || departmentId == null) null
    else Subcategory(id = id, departmentID = departmentId, description = description.orEmpty())

/**
 * The arguments go to Clients in the same order, so the query's column order must match the
 * constructor's.
 */
fun toClient(
    id: Int,
    name: String,
    addressList: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
): Clients = Clients(id, name, addressList, phone1, phone2, observations)

/**
 * dptWithSubcategories and EntityMapper.toDepartment both go through here, so DPT's argument order
 * only has to be matched in this one call.
 */
fun toDepartment(
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
): DPT = DPT(id, description, vatRate, price, maxPrice, available, closeReceipt, categoryType, vatException, taxCategory, subjectToTax)

/** A department row joined with at most one of its subcategories (null columns when it has none). */
fun dptWithSubcategories(
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
    subcategoryId: Int?,
    subcategoryDepartment: Int?,
    subcategoryDescription: String?,
): Pair<DPT, List<Subcategory>?> = toDepartment(
    id, description, vatRate, price, maxPrice, available, closeReceipt, categoryType, vatException, taxCategory, subjectToTax
) to subcategoryOf(subcategoryId, subcategoryDepartment, subcategoryDescription)?.let { listOf(it) }

/**
 * The return type allows null, but this body always builds a group. A null or unreadable
 * components column gives a group with no components rather than no group.
 */
fun toGroupWithComponents(id: Int, name: String, components: String?): GroupWithComponents? =
    GroupWithComponents(GroupComponent(id, name), decodeList(Components.serializer(), components))

/**
 * The other prices arrive keyed by PriceList and are re-keyed by the list's id. Two price lists
 * that share an id collapse into one entry, and the later one overwrites the earlier.
 */
fun toOtherPricesMap(
    id: Int,
    description: String,
    price: BigDecimal,
    delivery: BigDecimal,
    takeaway: BigDecimal,
    otherPrices: Map<PriceList, BigDecimal>,
): PriceMap? = PriceMap(id, description, price, delivery, takeaway, otherPrices.mapKeys { it.key.id })

/**
 * The return type allows null, but a PriceList is always built from the two columns.
 */
fun toPriceList(id: Int, name: String): PriceList? = PriceList(id, name)

/**
 * This is a direct positional pass-through. Unlike subcategoryOf, every column here is non-null,
 * so a Subcategory is always built.
 */
fun toSubcategory(id: Int, departmentID: Int, description: String): Subcategory =
    Subcategory(id, departmentID, description)

/**
 * The price column comes already typed as BigDecimal, so no parsing or rounding happens here.
 */
fun toComponents(id: Int, description: String, price: BigDecimal): Components =
    Components(id, description, price)

/**
 * The argument order changes on the way in. The decoded plus list goes to Tables before
 * categories, the reverse of the parameter order. A null or unreadable plus column gives a table
 * with no PLUs.
 */
fun toTable(
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    voids: Int,
    categories: List<Int>,
    plus: String?,
): Tables? = Tables(id, description, cashier, openOrders, transactions, voids, decodeList(PLUTable.serializer(), plus), categories)

/**
 * The fourteen columns go to Users in order, and EntityMapper.toUsers forwards here unchanged.
 * Adding a permission column means changing both signatures.
 */
fun toUsers(
    id: Int,
    name: String,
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
    showQrCode: Boolean,
): Users = Users(
    id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming,
    accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode
)

/** Row of the PLU view: the PLU columns, its subcategory columns and the JSON lists of printers and components. */
fun toPriceLookup(
    itemCode: Int,
    itemName: String,
    aux1: Int?,
    aux2: Int?,
    aux3: Int?,
    itemNameRead: String?,
    price1: BigDecimal,
    price2: BigDecimal,
    price3: BigDecimal,
    price4: BigDecimal,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    flag4: Boolean,
    mapScope: Map<*, *>,
    text1: String,
    text2: String?,
    text3: String?,
    text4: String?,
    text5: String?,
    text6: String?,
): PLU = PLU(
    id = itemCode,
    description = itemName,
    department = aux1,
    subcategory = subcategoryOf(aux2, aux3, itemNameRead),
    price = price1,
    maxPrice = price2,
    priceTakeAway = price3,
    priceDelivery = price4,
    favorite = flag1,
    sameVatDelivery = flag2,
    openPrice = flag3,
    available = flag4,
    printers = decodeList(ThermalPrinter.serializer(), text2),
    requiredRecipe = decodeList(GroupWithComponents.serializer(), text3),
    recipe = decodeList(Components.serializer(), text4),
    singleChoiceExtras = decodeList(GroupWithComponents.serializer(), text5),
    extras = decodeList(Components.serializer(), text6),
    otherPriceList = mapScope.toPriceMap(),
    barcode = text1,
)

/** Same row as [toPriceLookup] plus the department's availability and VAT rate. */
fun toPluWithDepartment(
    descriptorId: Int,
    descriptorText: String,
    departmentCode: Int?,
    productionCode: Int?,
    descriptorCode: Int?,
    descriptorAnother: String?,
    priceList: BigDecimal,
    priceTable: BigDecimal,
    additionalTable: BigDecimal,
    timeMeasure: BigDecimal,
    needModifier: Boolean,
    terminalPrice: Boolean,
    negativePrice: Boolean,
    wantAmount: Boolean,
    needQuantity: Boolean,
    descriptorReference: Int,
    descriptorImages: Map<*, *>,
    printText1: String,
    printText2: String?,
    printText3: String?,
    printText4: String?,
    printText5: String?,
    printText6: String?,
): PluWithDepartment = PluWithDepartment(
    id = descriptorId,
    description = descriptorText,
    department = departmentCode,
    subcategory = subcategoryOf(productionCode, descriptorCode, descriptorAnother),
    price = priceList,
    maxPrice = priceTable,
    priceTakeAway = additionalTable,
    priceDelivery = timeMeasure,
    favorite = needModifier,
    sameVatDelivery = terminalPrice,
    openPrice = negativePrice,
    available = wantAmount,
    dptAvailable = needQuantity,
    vatRate = descriptorReference,
    printers = decodeList(ThermalPrinter.serializer(), printText2),
    requiredRecipe = decodeList(GroupWithComponents.serializer(), printText3),
    recipe = decodeList(Components.serializer(), printText4),
    singleChoiceExtras = decodeList(GroupWithComponents.serializer(), printText5),
    extras = decodeList(Components.serializer(), printText6),
    otherPriceList = descriptorImages.toPriceMap(),
    barcode = printText1,
    weightedItem = false,
)

/** A PLU with its department's name (component lists left empty). */
fun toPluWithDepartmentName(
    id: Int,
    description: String,
    department_id: Int?,
    department_pref: String,
    favorite: Int?,
    position: Int?,
    image: String?,
    price: BigDecimal,
    price2: BigDecimal,
    price3: BigDecimal,
    price4: BigDecimal,
    price5: Boolean,
    price6: Boolean,
    price7: Boolean,
    price8: Boolean,
    categoryPrice: Map<Int, Double>,
    components: String,
    quantity: String?,
    weightedItem: Boolean = false,
): PluWithDepartmentName = PluWithDepartmentName(
    id = id,
    description = description,
    department = department_id,
    departmentName = department_pref,
    subcategory = subcategoryOf(favorite, position, image),
    price = price,
    maxPrice = price2,
    priceTakeAway = price3,
    priceDelivery = price4,
    favorite = price5,
    sameVatDelivery = price6,
    openPrice = price7,
    available = price8,
    printers = decodeList(ThermalPrinter.serializer(), quantity),
    requiredRecipe = emptyList(),
    recipe = emptyList(),
    singleChoiceExtras = emptyList(),
    extras = emptyList(),
    otherPriceList = categoryPrice.mapValues { it.value.toBigDecimal() },
    barcode = components,
    weightedItem = weightedItem,
)

/** The same mappers under the names the older lookup code calls them by. */
object EntityMapper {
    // This forwards by position only, so the names here do not decide where a value lands. For
    // example, the third argument, visibility, becomes DPT's vatRate, and the fourth, taxRate,
    // becomes its price.
    fun toDepartment(
        id: Int,
        name: String,
        visibility: Int,
        taxRate: BigDecimal,
        defaultPrice: BigDecimal,
        addToTotal: Boolean,
        active: Boolean,
        label: String,
        vatExemption: Int?,
        funRights: Int?,
        multiPrice: Boolean,
    ): DPT = com.branotro.nrsrestaurant.core.parsing.toDepartment(
        id, name, visibility, taxRate, defaultPrice, addToTotal, active, label, vatExemption, funRights, multiPrice
    )

    // The top-level toTable is declared nullable but always builds a Tables, so the non-null
    // assertion only narrows the return type to Tables. The parameters are again passed by
    // position: the eighth, status, is the JSON text decoded into the table's PLU list.
    fun toTable(
        id: Int,
        name: String,
        type: Int?,
        persons: Int,
        posX: Int,
        posY: Int,
        shapes: List<Int>,
        status: String?,
    ): Tables = com.branotro.nrsrestaurant.core.parsing.toTable(id, name, type, persons, posX, posY, shapes, status)!!

    // This builds the printer directly instead of forwarding to a top-level function. Its seven
    // columns go to the ThermalPrinter constructor in order.
    fun toThermalPrinters(
        id: Int,
        name: String,
        host: String,
        mute: Boolean,
        network: Boolean,
        cut: Boolean,
        cashDrawer: Boolean,
    ): ThermalPrinter = ThermalPrinter(id, name, host, mute, network, cut, cashDrawer)

    // This forwards to the top-level toUsers with the same parameter order, so both stay in step
    // with the Users constructor.
    fun toUsers(
        id: Int,
        name: String,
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
        showQrCode: Boolean,
    ): Users = com.branotro.nrsrestaurant.core.parsing.toUsers(
        id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming,
        accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode
    )
}
