/*
 * Gives one dropdown row its text, falling back to the numbered label with the item's id.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.model.Tables

import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.missing_description_label

@Composable
internal fun ItemLabelContent(item: Tables) {
    // A blank description, including one that is only whitespace, uses the fallback label.
    Text(
        text = item.description.takeIf { it.isNotBlank() }
            ?: stringResource(Res.string.missing_description_label, item.id)
    )
}
