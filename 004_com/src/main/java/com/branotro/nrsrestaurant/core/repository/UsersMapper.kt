package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mappers.toUsers
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

/**
 * Callers must supply the 15 values in this positional order. Named arguments to toUsers keep the
 * many Booleans from being swapped if toUsers reorders its parameters.
 */
object UsersMapper : (Int, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, GetWeightStatus) -> Users {
    override fun invoke(
        id: Int,
        name: String,
        password: String,
        cash: Boolean,
        test: Boolean,
        disc: Boolean,
        st: Boolean,
        reports: Boolean,
        costumers: Boolean,
        tables: Boolean,
        w: Boolean,
        cN: Boolean,
        cP: Boolean,
        cC: Boolean,
        getW: GetWeightStatus,
    ): Users =
        toUsers(
            id = id,
            name = name,
            password = password,
            cash = cash,
            test = test,
            disc = disc,
            st = st,
            reports = reports,
            costumers = costumers,
            tables = tables,
            w = w,
            cN = cN,
            cP = cP,
            cC = cC,
            getW = getW,
        )
}
