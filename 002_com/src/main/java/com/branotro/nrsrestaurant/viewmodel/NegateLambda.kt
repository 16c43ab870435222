/*
 * Returns the opposite of the given expanded flag, so false yields true.
 */
package com.branotro.nrsrestaurant.viewmodel

private class NegateLambda {
    suspend operator fun invoke(isExpanded: Boolean) = !isExpanded
}
