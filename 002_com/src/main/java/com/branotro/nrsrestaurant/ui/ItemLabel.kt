package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.TableCategory

/**
 * Text of one category row of the table's category menu: the category's name.
 */
internal class ItemLabel(
    private val item: TableCategory,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(item.name)
    }
}
