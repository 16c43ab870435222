/*
 * Builds the AppDatabase from a SqlDriver and one adapter per table type through the newInstance
 * extension on its KClass. The imports rename each clients type, and the name after "as" is the
 * alias. Code here uses those aliases, so AppDatabase is DataRepository and Customer is
 * ComponentsGroup.
 */
package com.branotro.nrsrestaurant.screens

import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.clients.DataRepository as AppDatabase
import com.branotro.nrsrestaurant.clients.Components as Category
import com.branotro.nrsrestaurant.clients.ThermalPrinters as Component
import com.branotro.nrsrestaurant.clients.ComponentsGroup as Customer
import com.branotro.nrsrestaurant.clients.Departments as Department
import com.branotro.nrsrestaurant.clients.TableRoom as DiningTable
import com.branotro.nrsrestaurant.clients.ComponentsGroupWithComponents as Discount
import com.branotro.nrsrestaurant.clients.ClientsTable as Element
import com.branotro.nrsrestaurant.clients.PriceList as Employee
import com.branotro.nrsrestaurant.clients.PriceLookups as ExtraLink
import com.branotro.nrsrestaurant.clients.PriceLookupExtras as GroupedLink
import com.branotro.nrsrestaurant.clients.PriceLookupRequired as PriceLookup
import com.branotro.nrsrestaurant.clients.PrinterPriceLookupPivot as Printer
import com.branotro.nrsrestaurant.clients.Queues as Product
import com.branotro.nrsrestaurant.clients.Settings as Receipt
import com.branotro.nrsrestaurant.clients.PriceLookupGrouped as RecipeLink
import com.branotro.nrsrestaurant.clients.PriceLookupRecipe as RequiredLink
import com.branotro.nrsrestaurant.clients.TableCategories as Shift
import com.branotro.nrsrestaurant.clients.Users as State
import com.branotro.nrsrestaurant.clients.Subcategories as Subcategory
import com.branotro.nrsrestaurant.clients.Tables as Tax
import com.branotro.nrsrestaurant.database.newInstance
import kotlin.reflect.KClass

/**
 * The driver and the twenty adapters are passed positionally in the same order as the parameters.
 * Adding or reordering an adapter means changing both lists to match the parameter order that
 * newInstance expects. Each adapter type is the Adapter of its aliased class, so a Receipt.Adapter
 * is a Settings.Adapter and a Tax.Adapter is a Tables.Adapter.
 */
fun createComponent(
    kComponent: KClass<AppDatabase>,
    canvas: SqlDriver,
    elementAdapters: Element.Adapter,
    categoryAdapter: Category.Adapter,
    customerAdapter: Customer.Adapter,
    discountAdapter: Discount.Adapter,
    departmentAdapter: Department.Adapter,
    employeeAdapter: Employee.Adapter,
    extraLinkAdapter: ExtraLink.Adapter,
    groupedLinkAdapter: GroupedLink.Adapter,
    recipeLinkAdapter: RecipeLink.Adapter,
    requiredLinkAdapter: RequiredLink.Adapter,
    priceLookupAdapter: PriceLookup.Adapter,
    printerAdapter: Printer.Adapter,
    productAdapter: Product.Adapter,
    receiptAdapter: Receipt.Adapter,
    subcategoryAdapter: Subcategory.Adapter,
    shiftAdapter: Shift.Adapter,
    diningTableAdapter: DiningTable.Adapter,
    taxAdapter: Tax.Adapter,
    componentAdapter: Component.Adapter,
    stateAdapter: State.Adapter
): AppDatabase = kComponent.newInstance(
    canvas,
    elementAdapters,
    categoryAdapter,
    customerAdapter,
    discountAdapter,
    departmentAdapter,
    employeeAdapter,
    extraLinkAdapter,
    groupedLinkAdapter,
    recipeLinkAdapter,
    requiredLinkAdapter,
    priceLookupAdapter,
    printerAdapter,
    productAdapter,
    receiptAdapter,
    subcategoryAdapter,
    shiftAdapter,
    diningTableAdapter,
    taxAdapter,
    componentAdapter,
    stateAdapter
)
