package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.TableCategory

/**
 * Menu row text taken from the category name as stored.
 */
internal class ItemLabel(
    private val item: TableCategory,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Text(text = item.name)
    }
}
