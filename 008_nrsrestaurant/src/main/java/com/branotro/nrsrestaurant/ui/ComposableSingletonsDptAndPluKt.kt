package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a.a.d_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.c_2
import androidx.compose.c.a.b.m
import androidx.compose.d.h.l
import androidx.compose.material3.ac
import androidx.compose.runtime.Composable

// Shared icon lambdas used by the DptAndPlu screen.
internal val dptAndPluLambda1: @Composable () -> Unit = { -> dptAndPluContent1() }

/**
 * Each lambda is built once at file load, so every caller gets the same instance rather than a new
 * lambda per recomposition.
 */
internal val dptAndPluLambda2: @Composable () -> Unit = { -> dptAndPluContent2() }

internal val dptAndPluLambda3: @Composable () -> Unit = { -> dptAndPluContent3() }

internal val dptAndPluLambda4: @Composable () -> Unit = { -> dptAndPluContent4() }

internal val dptAndPluLambda5: @Composable () -> Unit = { -> dptAndPluContent5() }

@Composable
private fun dptAndPluContent1() {
    // Passes null as the content description, so this icon is not announced by accessibility
    // services.
    ac.a(m.a(a_2.b_2.a), null)
}

@Composable
private fun dptAndPluContent2() {
    // Same icon as dptAndPluContent5, with the same tint; the two stay separate values for
    // separate call sites.
    ac.a(c_2.a(a_2.b_2.a), null, tint = l.f())
}

@Composable
private fun dptAndPluContent3() {
    // Identical to dptAndPluContent1; changing one does not change the other.
    ac.a(m.a(a_2.b_2.a), null)
}

@Composable
private fun dptAndPluContent4() {
    ac.a(d_2.a(a_2.a.a_3.a), null, tint = l.f())
}

@Composable
private fun dptAndPluContent5() {
    ac.a(c_2.a(a_2.b_2.a), null, tint = l.f())
}
