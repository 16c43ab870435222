/*
 * Creates the Database by handing the driver, the component store snapshot, and each column
 * adapter, holder and lookup argument to a PagingDatabase constructor, without transforming any of
 * them.
 */
package com.branotro.nrsrestaurant.paging

import app.cash.sqldelight.db.SqlDriver

import com.branotro.nrsrestaurant.queries.CartItem
import com.branotro.nrsrestaurant.queries.CartSummary
import com.branotro.nrsrestaurant.queries.Categories
import com.branotro.nrsrestaurant.queries.ClientAdapters
import com.branotro.nrsrestaurant.queries.ComponentStore
import com.branotro.nrsrestaurant.queries.ComponentsGroup
import com.branotro.nrsrestaurant.queries.ComponentsGroupWithComponents
import com.branotro.nrsrestaurant.queries.Database
import com.branotro.nrsrestaurant.queries.Department
import com.branotro.nrsrestaurant.queries.Dishes
import com.branotro.nrsrestaurant.queries.LookupHolder
import com.branotro.nrsrestaurant.queries.Modifiers
import com.branotro.nrsrestaurant.queries.PriceList2
import com.branotro.nrsrestaurant.queries.Products
import com.branotro.nrsrestaurant.queries.RoomIdAdapters
import com.branotro.nrsrestaurant.queries.Sections
import com.branotro.nrsrestaurant.queries.Settings
import com.branotro.nrsrestaurant.queries.TableCategory2
import com.branotro.nrsrestaurant.queries.TableCategoryColumns
import com.branotro.nrsrestaurant.queries.Tables2
import com.branotro.nrsrestaurant.queries.TablesAdapters

import kotlin.reflect.KClass

internal object PagingComponentFactory {
    /**
     * The result is typed as Database, so callers work with that type rather than with
     * PagingDatabase.
     */
    fun create(
        kc: KClass<Database>,
        driver: SqlDriver,
        snapshot: ComponentStore.Snapshot,
        clientColumnAdapters: ClientAdapters.ColumnAdapters,
        componentsGroupIdAdapter: ComponentsGroup.ComponentsGroupIdAdapter,
        componentsGroupWithComponentsAdapter: ComponentsGroupWithComponents.ComponentsGroupWithComponentsAdapter,
        departmentAdapter: Department.DepartmentAdapter,
        priceListAdapter: PriceList2.PriceListAdapter,
        categoriesAdapter: Categories.CategoriesAdapter,
        dishesAdapter: Dishes.DishesAdapter,
        modifiersAdapter: Modifiers.ModifiersAdapter,
        tablesAdapter: Tables2.TablesAdapter,
        productsAdapter: Products.ProductsAdapter,
        sectionsAdapter: Sections.SectionsAdapter,
        settingsAdapter: Settings.SettingsAdapter,
        cartItemHolder: CartItem.CartItemHolder,
        cartSummaryHolder: CartSummary.CartSummaryHolder,
        tableCategoryAdapters: TableCategory2.TableCategoryAdapters,
        tableCategoryColumnAdapters: TableCategoryColumns.TableCategoryColumnAdapters,
        tablesColumnAdapters: TablesAdapters.ColumnAdapters,
        roomIdColumnAdapter: RoomIdAdapters.ColumnAdapter,
        lookups: LookupHolder.Lookups,
    ): Database {
        // Named arguments map each parameter to the constructor parameter of the same name, except
        // snapshot, which becomes componentStore. A new adapter therefore has to be added both to
        // this parameter list and to this call.
        return PagingDatabase(
            driver = driver,
            componentStore = snapshot,
            clientColumnAdapters = clientColumnAdapters,
            componentsGroupIdAdapter = componentsGroupIdAdapter,
            componentsGroupWithComponentsAdapter = componentsGroupWithComponentsAdapter,
            departmentAdapter = departmentAdapter,
            priceListAdapter = priceListAdapter,
            categoriesAdapter = categoriesAdapter,
            dishesAdapter = dishesAdapter,
            modifiersAdapter = modifiersAdapter,
            tablesAdapter = tablesAdapter,
            productsAdapter = productsAdapter,
            sectionsAdapter = sectionsAdapter,
            settingsAdapter = settingsAdapter,
            cartItemHolder = cartItemHolder,
            cartSummaryHolder = cartSummaryHolder,
            tableCategoryAdapters = tableCategoryAdapters,
            tableCategoryColumnAdapters = tableCategoryColumnAdapters,
            tablesColumnAdapters = tablesColumnAdapters,
            roomIdColumnAdapter = roomIdColumnAdapter,
            lookups = lookups,
        )
    }
}
