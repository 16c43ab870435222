/*
 * Declares the database entry point, a Transacter that exposes one queries object for each area,
 * such as clients, components or shifts. The companion gives access to the schema and builds the
 * concrete instance through newInstance. A caller sets up tables with Schema and then calls
 * Database(driver, ...), passing one adapter holder for each table whose columns need type
 * conversion.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.branotro.nrsrestaurant.queries.impl.newInstance
import com.branotro.nrsrestaurant.queries.impl.schema

public interface Database : Transacter {
  public val databaseReset: DatabaseReset

  public val clientsQueries: ClientsQueries

  public val componentsQueries: ComponentsQueries

  public val componentsGroupQueries: ComponentsGroupQueries

  public val departmentsQueries: DepartmentsQueries

  public val priceListQueries: PriceListQueries

  public val priceLookupQueries: PriceLookupQueries

  public val queuesQueries: QueuesQueries

  public val receiptsQueries: ReceiptsQueries

  public val salesQueries: SalesQueries

  public val settingsQueries: SettingsQueries

  public val shiftsQueries: ShiftsQueries

  public val tablesQueries: TablesQueries

  public val thermalPrinterQueries: ThermalPrinterQueries

  public val userQueries: UserQueries

  public companion object {
    /**
     * Each access reads the schema through the schema extension on the Database class. A SqlSchema
     * supplies the steps that create or migrate the tables.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = Database::class.schema

    /**
     * Because of invoke, callers can write Database(driver, ...) as if it were a constructor.
     * Every adapter holder is required and is passed on to newInstance in the same order.
     */
    public operator fun invoke(
      driver: SqlDriver,
      clientsAdapter: Clients.Adapter,
      componentsAdapter: Components.Adapter,
      componentsGroupAdapter: ComponentsGroup.ComponentsGroupIdAdapter,
      componentsGroupWithComponentsAdapter: ComponentsGroupWithComponents.ComponentsGroupWithComponentsAdapter,
      departmentsAdapter: Departments.Adapter,
      priceListAdapter: PriceList.Adapter,
      productCategoriesAdapter: ProductCategories.Adapter,
      productComponentsAdapter: ProductComponents.Adapter,
      productExtrasAdapter: ProductExtras.Adapter,
      productGroupsAdapter: ProductGroups.Adapter,
      productRecipesAdapter: ProductRecipes.Adapter,
      productsAdapter: Products.Adapter,
      queuesAdapter: Queues.Adapter,
      receiptsAdapter: Receipts.Adapter,
      salesAdapter: Sales.Adapter,
      settingsAdapter: Settings.Adapter,
      shiftsAdapter: Shifts.Adapter,
      tablesAdapter: Tables.Adapter,
      thermalPrinterAdapter: ThermalPrinter.Adapter,
      userAdapter: User.Adapter,
    ): Database = Database::class.newInstance(driver, clientsAdapter, componentsAdapter, componentsGroupAdapter,
        componentsGroupWithComponentsAdapter, departmentsAdapter, priceListAdapter, productCategoriesAdapter,
        productComponentsAdapter, productExtrasAdapter, productGroupsAdapter, productRecipesAdapter, productsAdapter,
        queuesAdapter, receiptsAdapter, salesAdapter, settingsAdapter, shiftsAdapter, tablesAdapter,
        thermalPrinterAdapter, userAdapter)
  }
}
