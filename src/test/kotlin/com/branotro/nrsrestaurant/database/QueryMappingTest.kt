package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.pricelookup.createPriceLookupQueries
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The statements of the query classes run against the tables the program's Schema (version 17) creates.
 */
class QueryMappingTest {
    /**
     * Saving a product's required and single-choice groups (002 pricelookup queries) writes one row per
     * component of the group, as schema step 15 does for old rows, and reads back as the group text.
     */
    @Test
    fun requiredAndGroupedLinksAreSavedAgainstTheSchema() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        listOf(
            "INSERT INTO Components (id, name, price) VALUES (1, 'ΤΥΡΙ', '0.50')",
            "INSERT INTO ComponentsGroup (id, name) VALUES (1, 'ΣΑΛΤΣΕΣ')",
            "INSERT INTO ComponentsGroupWithComponents (componentGroupId, componentId, position) VALUES (1, 1, 1)",
            "INSERT INTO PriceLookups (id, description) VALUES (5, 'ΠΙΤΑ')",
        ).forEach { driver.execute(null, it, 0) }
        val queries = createPriceLookupQueries(driver)

        queries.insertRequiredComponent(5, 1, 1)
        queries.insertGroupedComponent(5, 1, 2)

        val texts = queries.selectAllPriceLookups(1, null, "%") { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, required, _, singleExtras, _ ->
            listOf(required, singleExtras)
        }.executeAsOne()
        assertEquals(listOf("1+1+ΣΑΛΤΣΕΣ=1|ΤΥΡΙ|0.50|1", "2+1+ΣΑΛΤΣΕΣ=1|ΤΥΡΙ|0.50|1"), texts)
    }
}
