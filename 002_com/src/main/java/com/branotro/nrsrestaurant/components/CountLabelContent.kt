/*
 * Renders a count label as text, showing the Pieces string resource only when the count is exactly
 * one.
 */
package com.branotro.nrsrestaurant.components

import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Pieces
import org.jetbrains.compose.resources.stringResource

/**
 * Zero, negatives and counts of two or more all render an empty string instead of skipping the
 * Text.
 */
@Composable
internal fun CountLabelContent(
    count: Int,
) = Text(
    if (count == 1) stringResource(Res.string.Pieces)
    else ""
)
