/*
 * Shows the table's heading, built from the table_title string resource with the table's id passed
 * as its format argument, and redrawn only when a different table object is supplied.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.Tables
import org.jetbrains.compose.resources.stringResource
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_title

internal class TableTitle(
    private val table: Tables,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override operator fun invoke() {
        Text(text = stringResource(Res.string.table_title, table.id))
    }
}
