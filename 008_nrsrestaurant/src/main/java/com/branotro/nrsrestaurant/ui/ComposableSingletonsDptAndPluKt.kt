/*
 * Provides five fixed composable lambdas for the DptAndPlu screen, each drawing one Material icon
 * with a null content description. Because they are top-level vals, every use receives the same
 * lambda object rather than a new one on each recomposition. Lambdas 1 and 3 draw identical Delete
 * icons, and 2 and 5 draw identical green Add icons.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

// Shared icon lambdas used by the DptAndPlu screen.
internal val dptAndPluLambda1: @Composable () -> Unit = { -> dptAndPluContent1() }

internal val dptAndPluLambda2: @Composable () -> Unit = { -> dptAndPluContent2() }

/**
 * Same output as dptAndPluLambda1, so changing one Delete icon's look does not change the other.
 */
internal val dptAndPluLambda3: @Composable () -> Unit = { -> dptAndPluContent3() }

internal val dptAndPluLambda4: @Composable () -> Unit = { -> dptAndPluContent4() }

internal val dptAndPluLambda5: @Composable () -> Unit = { -> dptAndPluContent5() }

@Composable
private fun dptAndPluContent1() {
    Icon(Icons.Filled.Delete, null)
}

@Composable
private fun dptAndPluContent2() {
    Icon(Icons.Filled.Add, null, tint = Color.Green)
}

@Composable
private fun dptAndPluContent3() {
    Icon(Icons.Filled.Delete, null)
}

@Composable
private fun dptAndPluContent4() {
    // AutoMirrored List flips horizontally in right-to-left layouts, unlike the plain filled icons
    // above.
    Icon(Icons.AutoMirrored.Filled.List, null, tint = Color.Green)
}

@Composable
private fun dptAndPluContent5() {
    Icon(Icons.Filled.Add, null, tint = Color.Green)
}
