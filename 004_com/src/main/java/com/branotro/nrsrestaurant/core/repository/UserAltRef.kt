/*
 * Builds a Users value from an id, a code, a name, eleven flags and a GetWeightStatus, through a
 * singleton that can be passed wherever a function of this shape is expected.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

/**
 * Callers going through this function type can pass arguments only by position, so they must
 * follow this order of fifteen values exactly.
 */
internal object UserAltRef : (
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
     * Each value goes to the Users constructor by position. Because eleven Booleans are adjacent,
     * a transposed pair compiles silently and lands in the wrong fields.
     */
    override fun invoke(
        userObId: Int,
        userObCode: String,
        userObName: String,
        userObFlagCancelReasons: Boolean,
        userObFlagSalespersons: Boolean,
        userObFlagTables: Boolean,
        userObFlagInventory: Boolean,
        userObFlagPlu: Boolean,
        userObFlagSettings: Boolean,
        userObFlagPrintReceipts: Boolean,
        userObFlagEndSession: Boolean,
        userObFlagExit: Boolean,
        userObFlagCashRegisterOps: Boolean,
        userObFlagExport: Boolean,
        userObGetWeightStatus: GetWeightStatus
    ): Users = Users(
        userObId,
        userObCode,
        userObName,
        userObFlagCancelReasons,
        userObFlagSalespersons,
        userObFlagTables,
        userObFlagInventory,
        userObFlagPlu,
        userObFlagSettings,
        userObFlagPrintReceipts,
        userObFlagEndSession,
        userObFlagExit,
        userObFlagCashRegisterOps,
        userObFlagExport,
        userObGetWeightStatus
    )
}
