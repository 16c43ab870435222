/*
 * Provides a grid-item composable slot that shows the sectionTitle string resource as a centered,
 * full-width heading, sized from the theme's titleMedium font size.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sectionTitle

/**
 * The LazyGridItemScope receiver means this lambda runs inside a lazy grid item. fillMaxWidth
 * comes first, then 16 dp of vertical padding, then wrapContentSize centers the text within that
 * full width.
 */
val DescriptionTextSlot: @Composable LazyGridItemScope.() -> Unit = {
    Text(stringResource(Res.string.sectionTitle), Modifier.fillMaxWidth().padding(vertical = 16.dp).wrapContentSize(Alignment.Center), fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = TextAlign.Center)
}
