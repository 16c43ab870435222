/*
 * Picks a unit label by index, using a fixed literal for index 0 and the Weight string resource
 * otherwise.
 */
package com.branotro.nrsrestaurant.components

import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Weight
import org.jetbrains.compose.resources.stringResource

/**
 * Only 0 selects the literal, and every other index, negative ones included, shows the Weight
 * text.
 */
@Composable
internal fun RatioLabelContent(
    index: Int,
) = Text(
    if (index == 0) "\u0391/\u0391"
    else stringResource(Res.string.Weight)
)
