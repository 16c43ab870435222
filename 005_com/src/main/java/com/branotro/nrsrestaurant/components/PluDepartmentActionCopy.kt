/*
 * Works the same way as PluDepartmentAction: a suspend block that takes a scope and passes its
 * stored PluWithDepartment to the stored action.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.CoroutineScope

class PluDepartmentActionCopy(
    private val action: suspend (PluWithDepartment) -> Unit,
    private val department: PluWithDepartment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(department)
    }
}
