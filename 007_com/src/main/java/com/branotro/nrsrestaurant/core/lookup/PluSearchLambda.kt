/*
 * Builds the searchPlus query for one fixed search text, taking the paging marker and limit on
 * each call and mapping rows with toPluWithDepartment.
 */
package com.branotro.nrsrestaurant.core.lookup

import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.parsing.toPluWithDepartment
import com.branotro.nrsrestaurant.data.AppJson

/**
 * The escaped text is wrapped in % on both sides, so the pattern matches it at any position in the
 * searched field.
 */
class PluSearchLambda constructor(
    private val owner: PluRepository,
    private val query: String,
) : (Int?, Int?) -> Query<PluWithDepartment> {

    /**
     * Executes the PLU search query and maps the result to [PluWithDepartment] entities.
     */
    override fun invoke(
        marker: Int?,
        limit: Int?,
    ) = owner.pluDao.searchPlus(marker = marker, limit = limit, query = "%${AppJson.escapeLike(query)}%", mapper = ::toPluWithDepartment)
}
