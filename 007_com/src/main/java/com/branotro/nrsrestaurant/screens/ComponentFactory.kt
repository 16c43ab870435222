package com.branotro.nrsrestaurant.screens

import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.database.AppDatabase
import com.branotro.nrsrestaurant.database.Category
import com.branotro.nrsrestaurant.database.Component
import com.branotro.nrsrestaurant.database.Customer
import com.branotro.nrsrestaurant.database.Department
import com.branotro.nrsrestaurant.database.DiningTable
import com.branotro.nrsrestaurant.database.Discount
import com.branotro.nrsrestaurant.database.Element
import com.branotro.nrsrestaurant.database.Employee
import com.branotro.nrsrestaurant.database.ExtraLink
import com.branotro.nrsrestaurant.database.GroupedLink
import com.branotro.nrsrestaurant.database.PriceLookup
import com.branotro.nrsrestaurant.database.Printer
import com.branotro.nrsrestaurant.database.Product
import com.branotro.nrsrestaurant.database.Receipt
import com.branotro.nrsrestaurant.database.RecipeLink
import com.branotro.nrsrestaurant.database.RequiredLink
import com.branotro.nrsrestaurant.database.Shift
import com.branotro.nrsrestaurant.database.State
import com.branotro.nrsrestaurant.database.Subcategory
import com.branotro.nrsrestaurant.database.Tax
import kotlin.reflect.KClass

/**
 * Arguments go to AppDatabaseImpl by position, so their order here must follow that constructor's
 * parameter order. kComponent is not passed on. There is one adapter per table type; adding a
 * table means adding its adapter both here and in the call below.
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
): AppDatabase = AppDatabaseImpl(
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
