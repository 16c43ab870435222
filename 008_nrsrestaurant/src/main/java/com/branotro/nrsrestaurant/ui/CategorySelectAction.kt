/*
 * A click handler that passes its stored category and the shared selection state to
 * setTableCategory.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory

internal class CategorySelectAction(
    private val category: TableCategory,
    private val state: MutableState<TableCategory>
) : () -> Unit {
    @Override
    override fun invoke() {
        setTableCategory(state, category)
    }
}
