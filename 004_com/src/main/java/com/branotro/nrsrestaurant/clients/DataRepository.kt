package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.branotro.nrsrestaurant.database.newInstance
import com.branotro.nrsrestaurant.database.schema

/**
 * The program's database (NrsDinner.db): one query object per area, all over one driver.
 * AppDatabase implements it; Schema creates the tables (version 17) or migrates an older file.
 */
public interface DataRepository : Transacter {
  public val accountDao: AccountDao

  public val clientQueries: ClientQueries

  public val componentQueries: ComponentQueries

  public val componentGroupQueries: ComponentGroupQueries

  public val departmentQueries: DepartmentQueries

  public val priceListQueries: PriceListQueries

  public val priceLookupQueries: PriceLookupQueries

  public val extrasQueries: ExtrasQueries

  public val recipeQueries: RecipeQueries

  public val queueDao: QueueDao

  public val settingsQueries: SettingsQueries

  public val subcategoryQueries: SubcategoryQueries

  public val tableCategoryDao: TableCategoryDao

  public val tableRoomQueries: TableRoomQueries

  public val tableDao: TableDao

  public val thermalPrinterQueries: ThermalPrinterQueries

  public val userQueries: UserQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = DataRepository::class.schema

    public operator fun invoke(
      driver: SqlDriver,
      clientsAdapter: ClientsTable.Adapter,
      componentsAdapter: Components.Adapter,
      componentsGroupAdapter: ComponentsGroup.Adapter,
      componentsGroupWithComponentsAdapter: ComponentsGroupWithComponents.Adapter,
      departmentsAdapter: Departments.Adapter,
      priceListAdapter: PriceList.Adapter,
      priceLookupsAdapter: PriceLookups.Adapter,
      priceLookupExtrasAdapter: PriceLookupExtras.Adapter,
      priceLookupGroupedAdapter: PriceLookupGrouped.Adapter,
      priceLookupRecipeAdapter: PriceLookupRecipe.Adapter,
      priceLookupRequiredAdapter: PriceLookupRequired.Adapter,
      printerPriceLookupPivotAdapter: PrinterPriceLookupPivot.Adapter,
      queuesAdapter: Queues.Adapter,
      settingsAdapter: Settings.Adapter,
      subcategoriesAdapter: Subcategories.Adapter,
      tableCategoriesAdapter: TableCategories.Adapter,
      tableRoomAdapter: TableRoom.Adapter,
      tablesAdapter: Tables.Adapter,
      thermalPrintersAdapter: ThermalPrinters.Adapter,
      usersAdapter: Users.Adapter,
    ): DataRepository = DataRepository::class.newInstance(driver, clientsAdapter, componentsAdapter,
        componentsGroupAdapter, componentsGroupWithComponentsAdapter, departmentsAdapter, priceListAdapter,
        priceLookupsAdapter, priceLookupExtrasAdapter, priceLookupGroupedAdapter, priceLookupRecipeAdapter,
        priceLookupRequiredAdapter, printerPriceLookupPivotAdapter, queuesAdapter, settingsAdapter,
        subcategoriesAdapter, tableCategoriesAdapter, tableRoomAdapter, tablesAdapter, thermalPrintersAdapter,
        usersAdapter).also { repository -> synchronized(repositoryDrivers) { repositoryDrivers[repository] = driver } }
  }
}

/** The driver each repository was opened on. */
private val repositoryDrivers = java.util.WeakHashMap<DataRepository, SqlDriver>()

/**
 * The driver of this repository, for the query objects of the other builds over the same database:
 * writes through them reach the repository's flows (their listeners are the driver's).
 */
public val DataRepository.driver: SqlDriver get() = synchronized(repositoryDrivers) { repositoryDrivers.getValue(this) }
