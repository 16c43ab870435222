/*
 * Maps a user row's fifteen column values into Users through toUsers, so the object can serve as a
 * query row mapper.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toUsers
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

object ToUsersAdapter : (
    Int, String, String,
    Boolean, Boolean, Boolean, Boolean, Boolean, Boolean,
    Boolean, Boolean, Boolean, Boolean, Boolean,
    GetWeightStatus
) -> Users {
    /**
     * Arguments are forwarded positionally, so their order must match toUsers' parameters exactly;
     * swapping two of the eleven Booleans would still compile yet set the wrong flag.
     */
    override operator fun invoke(
        id: Int,
        longUserName: String,
        password: String,
        tableGet : Boolean,
        tableClose : Boolean,
        discount : Boolean,
        refund : Boolean,
        delete : Boolean,
        administrator : Boolean,
        reports : Boolean,
        edit : Boolean,
        cashbox : Boolean,
        billPrint : Boolean,
        active : Boolean,
        user : GetWeightStatus
    ) : Users = toUsers(
        id,
        longUserName,
        password,
        tableGet,
        tableClose,
        discount,
        refund,
        delete,
        administrator,
        reports,
        edit,
        cashbox,
        billPrint,
        active,
        user
    )
}
