package com.branotro.nrsrestaurant.queries

import b.a.a.c.b_2
import b.a.a.c.d_2
import b.a.a.m

class DatabaseReset(
    driver: d_2,
) : m(driver) {

    /**
     * Each statement passes its own fixed id, and ids must stay distinct. Adding a table means a
     * new id here and a name in notifyAllTables.
     */
    fun clearAll(): b_2<Long> = a {
        // Empties these tables in a single transaction.
        t_().a(-1004642902, "DELETE FROM Components", 0)
        t_().a(-1004642901, "DELETE FROM ComponentsGroup", 0)
        t_().a(-1004642900, "DELETE FROM Departments", 0)
        t_().a(-1004642899, "DELETE FROM PriceLookups", 0)
        t_().a(-1004642898, "DELETE FROM TableCategories", 0)
        t_().a(-1004642897, "DELETE FROM ThermalPrinters", 0)
        t_().a(-1004642896, "DELETE FROM Users", 0)
        t_().a(-1004642895, "DELETE FROM Clients", 0)
        t_().a(-1004642894, "DELETE FROM PriceList", 0)
    }.also {
        // Notification runs after the deletes and reports every name in notifyAllTables once,
        // including names with no delete of their own.
        a(-447972295) {
            notifyAllTables(it)
        }
    }

    /**
     * Only Components is emptied, but four names are reported, so listeners on the grouped, extras
     * and recipe names hear of it.
     */
    fun clearComponents(): b_2<Long> = t_().a(-808913, "DELETE FROM Components", 0).also {
        a(-808913) { notifyComponentTables(it) }
    }

    private fun notifyComponentTables(block: (String) -> Unit) {
        block("Components")
        block("ComponentsGroupWithComponents")
        block("PriceLookupExtras")
        block("PriceLookupRecipe")
    }

    /**
     * Names are in alphabetical order. Keep new names in that order.
     */
    private fun notifyAllTables(block: (String) -> Unit) {
        block("Clients")
        block("Components")
        block("ComponentsGroup")
        block("ComponentsGroupWithComponents")
        block("Departments")
        block("PriceList")
        block("PriceLookupExtras")
        block("PriceLookupGrouped")
        block("PriceLookupRecipe")
        block("PriceLookupRequired")
        block("PriceLookups")
        block("PrinterPriceLookupPivot")
        block("Subcategories")
        block("TableCategories")
        block("TableRoom")
        block("ThermalPrinters")
        block("Users")
    }
}
