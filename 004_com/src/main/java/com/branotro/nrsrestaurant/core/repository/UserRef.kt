/*
 * Builds a Users value from fifteen positional values through a singleton function object.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

/**
 * Callers using this function type supply values purely by position in the order listed here.
 */
internal object UserRef : (
    Int,
    String,
    String,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    GetWeightStatus
) -> Users {

    /**
     * The parameter names here carry no weight. Each argument reaches the Users constructor purely
     * by position, so only the order, including that of the eleven adjacent Booleans, decides
     * which field receives which value.
     */
    override fun invoke(
        id: Int,
        code: String,
        name: String,
        bCancelReasons: Boolean,
        bUserManre: Boolean,
        bTable: Boolean,
        bInv: Boolean,
        bPlu: Boolean,
        bSettings: Boolean,
        bPrintreceipt: Boolean,
        bEndsesion: Boolean,
        bExit: Boolean,
        bCashRegisterOps: Boolean,
        bExport: Boolean,
        getWeightStatus: GetWeightStatus
    ): Users = Users(
        id,
        code,
        name,
        bCancelReasons,
        bUserManre,
        bTable,
        bInv,
        bPlu,
        bSettings,
        bPrintreceipt,
        bEndsesion,
        bExit,
        bCashRegisterOps,
        bExport,
        getWeightStatus
    )
}
