/*
 * A click action that stores its category in the shared state through ComponentStateHelpers,
 * replacing whatever was chosen before.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory

internal class CategorySelectAction(
    private val category: TableCategory,
    private val state: MutableState<TableCategory>,
) : () -> Unit {
    override fun invoke() {
        ComponentStateHelpers.select(state, category)
    }
}
