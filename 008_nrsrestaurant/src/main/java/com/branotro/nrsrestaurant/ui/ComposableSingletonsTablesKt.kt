/*
 * Supplies fixed composable lambdas for the Tables screen: icons, localized texts and one empty
 * slot. Each top-level val wraps a private composable, so callers get one shared lambda instance.
 * Two of them take the RowScope receiver type under the alias ak, which matches row-based content
 * slots. The texts load through the generated Res string resources, so their wording follows the
 * active locale.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.edit_table
import nrsrestaurant.composeapp.generated.resources.no_tables
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.table_name
import org.jetbrains.compose.resources.stringResource

// Shared icon and text lambdas used by the Tables screen.
internal val tablesLambda1: @Composable () -> Unit = { -> tablesContent1() }

internal val tablesLambda2: @Composable () -> Unit = { -> tablesContent2() }

/**
 * The ak (RowScope) argument is passed through but never used, because the Save text needs no
 * row-specific modifiers; the type only lets this lambda fit a slot that expects RowScope content.
 */
internal val tablesLambda3: @Composable (ak) -> Unit = { it: ak -> tablesContent3(it) }

internal val tablesLambda4: @Composable (ak) -> Unit = { it: ak -> tablesContent4(it) }

internal val tablesLambda5: @Composable () -> Unit = { -> tablesContent5() }

internal val tablesLambda6: @Composable () -> Unit = { -> tablesContent6() }

internal val tablesLambda7: @Composable () -> Unit = { -> tablesContent7() }

internal val tablesLambda8: @Composable () -> Unit = { -> tablesContent8() }

/**
 * Emits nothing, so a slot given tablesLambda1 takes up no visible content.
 */
@Composable
private fun tablesContent1() {
}

@Composable
private fun tablesContent2() {
    // White tint is fixed and ignores the theme, so it depends on a dark background behind it.
    Icon(Icons.Filled.Add, null, tint = Color.White)
}

@Composable
private fun tablesContent3(it: ak) {
    Text(stringResource(Res.string.save))
}

@Composable
private fun tablesContent4(it: ak) {
    Text(stringResource(Res.string.cancel))
}

@Composable
private fun tablesContent5() {
    // fillMaxWidth together with TextAlign.Center centers the title across the whole width, and
    // maxLines = 1 keeps a long translation from wrapping onto a second line.
    Text(stringResource(Res.string.edit_table), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, maxLines = 1)
}

@Composable
private fun tablesContent6() {
    Icon(Icons.Filled.Refresh, null)
}

@Composable
private fun tablesContent7() {
    Text(stringResource(Res.string.table_name))
}

@Composable
private fun tablesContent8() {
    // Text shown when there are no tables to list.
    Text(stringResource(Res.string.no_tables))
}
