/*
 * Binds one PluWithDepartment to a suspend action, giving a block that takes a scope, ignores it
 * and runs the action on that value.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.CoroutineScope

class PluDepartmentAction(
    private val action: suspend (PluWithDepartment) -> Unit,
    private val department: PluWithDepartment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(department)
    }
}
