/*
 * Passes the caller's click handler to transparentButton.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The button's content is always an empty Text.
 */
@Composable
internal fun ProgramPluButton(
    onClick: () -> Unit,
) = transparentButton(
    onClick = onClick,
) { Text("") }
