/*
 * Declares one empty class per table, each nesting an Adapter that only holds a ColumnAdapter for
 * every column needing conversion, named after that column with an Adapter suffix. The outer
 * classes carry no columns and no logic, so a field's name and types have to match the table's
 * column. The link tables pair two Int ids with an Int position.
 */
package com.branotro.nrsrestaurant.pricelookup

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.enums.EventType
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Payment
import java.math.BigDecimal

// Row types of this build's generated database; each carries the column adapters of its table
// (the adapters themselves are built in factory/ModelFactory.kt). Ints are stored as Long,
// decimals as text and lists/maps as JSON text.

class ComponentEntity {
    /**
     * A component converts both its id and its price.
     */
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>, val priceAdapter: ColumnAdapter<BigDecimal, String>)
}

class UserEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>)
}

/**
 * This and the other link holders below (printers, extras, single-choice extras, other prices)
 * each hold two ids and a position, all Int over Long.
 */
class PluRequiredRecipeEntity {
    class Adapter(
        val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
        val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
        val positionAdapter: ColumnAdapter<Int, Long>,
    )
}

/**
 * Departments convert six columns: the id, VAT rate, VAT exception and tax category as Int, and
 * the price and maximum price as BigDecimal.
 */
class DptEntity {
    class Adapter(
        val idAdapter: ColumnAdapter<Int, Long>,
        val vatRateAdapter: ColumnAdapter<Int, Long>,
        val priceAdapter: ColumnAdapter<BigDecimal, String>,
        val maxPriceAdapter: ColumnAdapter<BigDecimal, String>,
        val vatExceptionAdapter: ColumnAdapter<Int, Long>,
        val taxCategoryAdapter: ColumnAdapter<Int, Long>,
    )
}

class PrinterEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>)
}

/**
 * Unlike PriceLookupAdapter in PriceLookupAdapters.kt, the PLU holder also has a position column;
 * otherPricesAdapter keeps a map of price-list id to BigDecimal in one text column.
 */
class PluEntity {
    class Adapter(
        val idAdapter: ColumnAdapter<Int, Long>,
        val departmentAdapter: ColumnAdapter<Int, Long>,
        val subcategoryAdapter: ColumnAdapter<Int, Long>,
        val priceAdapter: ColumnAdapter<BigDecimal, String>,
        val maxPriceAdapter: ColumnAdapter<BigDecimal, String>,
        val priceTakeAwayAdapter: ColumnAdapter<BigDecimal, String>,
        val priceDeliveryAdapter: ColumnAdapter<BigDecimal, String>,
        val positionAdapter: ColumnAdapter<Int, Long>,
        val otherPricesAdapter: ColumnAdapter<Map<Int, BigDecimal>, String>,
    )
}

class SubcategoryEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>, val departmentIDAdapter: ColumnAdapter<Int, Long>)
}

class PluPrinterEntity {
    class Adapter(
        val pluIdAdapter: ColumnAdapter<Int, Long>,
        val printerIdAdapter: ColumnAdapter<Int, Long>,
        val positionAdapter: ColumnAdapter<Int, Long>,
    )
}

class PluExtraEntity {
    class Adapter(
        val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
        val componentIdAdapter: ColumnAdapter<Int, Long>,
        val positionAdapter: ColumnAdapter<Int, Long>,
    )
}

class PluSingleChoiceExtraEntity {
    class Adapter(
        val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
        val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
        val positionAdapter: ColumnAdapter<Int, Long>,
    )
}

class PluOtherPriceEntity {
    class Adapter(
        val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
        val priceListIdAdapter: ColumnAdapter<Int, Long>,
        val positionAdapter: ColumnAdapter<Int, Long>,
    )
}

/**
 * The event type is an EventType kept as String.
 */
class EventLogEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>, val typeAdapter: ColumnAdapter<EventType, String>)
}

class TableCategoryEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>, val priceListAdapter: ColumnAdapter<Int, Long>)
}

class AddressEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>, val clientIdAdapter: ColumnAdapter<Int, Long>)
}

/**
 * This link has no id of its own, only the group and component ids.
 */
class GroupComponentEntity {
    class Adapter(val componentGroupIdAdapter: ColumnAdapter<Int, Long>, val componentIdAdapter: ColumnAdapter<Int, Long>)
}

/**
 * Besides the Int counters, a table keeps its whole list of PLUTable items in one text column.
 */
class TablesEntity {
    class Adapter(
        val idAdapter: ColumnAdapter<Int, Long>,
        val cashierAdapter: ColumnAdapter<Int, Long>,
        val openOrdersAdapter: ColumnAdapter<Int, Long>,
        val transactionsAdapter: ColumnAdapter<Int, Long>,
        val voidsAdapter: ColumnAdapter<Int, Long>,
        val plusAdapter: ColumnAdapter<List<PLUTable>, String>,
    )
}

class PriceListEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>)
}

class ClientsEntity {
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>)
}

class CacheEntity {
    /**
     * The cache keeps a list of strings in one text column.
     */
    class Adapter(val idAdapter: ColumnAdapter<Int, Long>, val valuesAdapter: ColumnAdapter<List<String>, String>)
}

/**
 * Mirrors the model Queues: id, lines, client and payments need adapters, while date, comment and
 * vatNumber have none here.
 */
class QueuesEntity {
    class Adapter(
        val idAdapter: ColumnAdapter<Int, Long>,
        val retailDisplaysAdapter: ColumnAdapter<List<OrderItem>, String>,
        val clientAdapter: ColumnAdapter<ClientsPrinter, String>,
        val paymentMethodAdapter: ColumnAdapter<List<Payment>, String>,
    )
}
