/*
 * Each Adapter groups the ColumnAdapter instances that the generated query classes take through
 * their constructors. Each adapter decodes a stored column value into its Kotlin type and encodes
 * it back when a parameter is bound. QueueDao reads through Queues.Adapter, RecipeQueries through
 * PriceLookupRecipe.Adapter, and SettingsQueries through Settings.Adapter. The outer classes only
 * namespace their Adapter.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus
import java.math.BigDecimal

// Row types of the tables that AppDatabase.Schema creates. Each one carries the column adapters
// its query objects need: INTEGER ids and positions are read as Int, TEXT prices as BigDecimal.

public class ClientsTable {
  /**
   * The whole list of addresses for a client lives in one text column, which addressAdapter
   * converts to and from List<Address>.
   */
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val addressAdapter: ColumnAdapter<List<Address>, String>,
  )
}

/**
 * Prices are kept as text and decoded into BigDecimal, so decimal amounts are not carried through
 * floating point.
 */
public class Components {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
  )
}

public class ComponentsGroup {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * Links component groups to their components, and position holds each component's order within its
 * group.
 */
public class ComponentsGroupWithComponents {
  public class Adapter(
    public val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * Besides the id, the VAT rate is an Int, and both price and maxPrice go through BigDecimal
 * adapters.
 */
public class Departments {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val vatRateAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
    public val maxPriceAdapter: ColumnAdapter<BigDecimal, String>,
  )
}

public class PriceList {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * The department and subcategory columns hold Int ids, and stock uses a BigDecimal adapter just as
 * price does.
 */
public class PriceLookups {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val departmentAdapter: ColumnAdapter<Int, Long>,
    public val subcategoryAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
    public val stockAdapter: ColumnAdapter<BigDecimal, String>,
  )
}

/**
 * Each row ties one price lookup to a component at a given position, with its own price.
 */
public class PriceLookupExtras {
  public class Adapter(
    public val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
  )
}

/**
 * Unlike the extras table, rows here also carry the component group id.
 */
public class PriceLookupGrouped {
  public class Adapter(
    public val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
  )
}

/**
 * RecipeQueries encodes priceLookupId through this adapter before deleting a lookup's recipe rows.
 */
public class PriceLookupRecipe {
  public class Adapter(
    public val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * Has the same columns as PriceLookupGrouped.
 */
public class PriceLookupRequired {
  public class Adapter(
    public val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
  )
}

/**
 * A pivot table between price lookups and printers, holding only the two ids.
 */
public class PrinterPriceLookupPivot {
  public class Adapter(
    public val pluIdAdapter: ColumnAdapter<Int, Long>,
    public val printerIdAdapter: ColumnAdapter<Int, Long>,
  )
}

public class Queues {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * SettingsQueries.setLoggedUser encodes its non-null user id with loggedUserAdapter.
 */
public class Settings {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val loggedUserAdapter: ColumnAdapter<Int, Long>,
  )
}

public class Subcategories {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val departmentIDAdapter: ColumnAdapter<Int, Long>,
  )
}

public class TableCategories {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val priceListAdapter: ColumnAdapter<Int, Long>,
  )
}

public class TableRoom {
  public class Adapter(
    public val tableIdAdapter: ColumnAdapter<Int, Long>,
    public val roomIdAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * All five adapters map Int to Long, void_Adapter included.
 */
public class Tables {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val cashierAdapter: ColumnAdapter<Int, Long>,
    public val openOrdersAdapter: ColumnAdapter<Int, Long>,
    public val transactionsAdapter: ColumnAdapter<Int, Long>,
    public val void_Adapter: ColumnAdapter<Int, Long>,
  )
}

public class ThermalPrinters {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}

/**
 * accessToScale is stored as text and decoded into a GetWeightStatus value.
 */
public class Users {
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val accessToScaleAdapter: ColumnAdapter<GetWeightStatus, String>,
  )
}
