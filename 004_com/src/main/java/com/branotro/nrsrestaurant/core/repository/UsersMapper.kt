/*
 * Builds a Users value from fifteen positional values as a plain function object, handing each one
 * to the Users constructor in the same order. This lets it be passed wherever a fifteen-parameter
 * function that returns Users is expected.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

object UsersMapper : (Int, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, GetWeightStatus) -> Users {
    /**
     * The eleven Boolean flags are matched only by position, so swapping two of them still
     * compiles but assigns them wrongly.
     */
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
        Users(
            id,
            name,
            password,
            cash,
            test,
            disc,
            st,
            reports,
            costumers,
            tables,
            w,
            cN,
            cP,
            cC,
            getW
        )
}
