/*
 * Adapts a nullable Int and a Long into a Query<Int> by calling owner.pluDao.findPlu.
 */
package com.branotro.nrsrestaurant.core.lookup

import app.cash.sqldelight.Query

class PluLookupLambda constructor(
    private val owner: PluRepository,
) : (Int?, Long) -> Query<Int> {

    // A missing key falls back to 1.
    override fun invoke(kmpPluId: Int?, taxId: Long) =
        owner.pluDao.findPlu(
            id = taxId,
            taxId = kmpPluId ?: 1,
        )
}
