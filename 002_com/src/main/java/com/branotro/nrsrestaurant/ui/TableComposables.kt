/*
 * Holds reusable composable lambdas for other composables to slot in. Each one draws a single Text
 * or Icon, and the text comes from generated string resources read when the lambda is composed.
 * Because they are vals on an object, every caller shares the same lambda instances.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Save

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color

import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.headerText
import nrsrestaurant.composeapp.generated.resources.labelText
import nrsrestaurant.composeapp.generated.resources.styledText
import nrsrestaurant.composeapp.generated.resources.subtitleText
import org.jetbrains.compose.resources.stringResource

object TableComposables {
    /**
     * Draws the Info icon tinted white. A null content description gives accessibility services no
     * label for it.
     */
    val dividerLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Info,
            null,
            tint = Color.White
        )
    }

    /**
     * Ignores its RowScope argument, which only lets it fit a row-scoped slot.
     */
    val headerTextLambda: @Composable (RowScope) -> Unit = {
        Text(
            text = stringResource(Res.string.headerText),
        )
    }

    /**
     * Shows the cancel string resource.
     */
    val titleTextLambda: @Composable (RowScope) -> Unit = {
        Text(
            text = stringResource(Res.string.cancel),
        )
    }

    val styledTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.styledText),
        )
    }

    val iconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Save,
            null
        )
    }

    val subtitleTextLambda: @Composable () -> Unit = {
        val s = stringResource(Res.string.subtitleText)
        Text(
            text = s,
        )
    }

    /**
     * Fills the full width so that centering spans the row, and maxLines 1 truncates longer
     * labels.
     */
    val labelTextLambda: @Composable () -> Unit = {
        val s = stringResource(Res.string.labelText)
        val modifier = Modifier.fillMaxWidth()
        Text(
            text = s,
            modifier = modifier,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
