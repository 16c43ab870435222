/*
 * Four singleton states form a closed set, so a when over CallAction needs no else branch.
 */
package com.branotro.nrsrestaurant.core.models.sealedClasses

sealed class CallAction {
    data object Idle : CallAction()
    data object NewCall : CallAction()
    data object Replace : CallAction()
    data object Add : CallAction()
}
