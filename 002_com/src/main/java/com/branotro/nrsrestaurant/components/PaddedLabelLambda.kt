package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.plusString
import org.jetbrains.compose.resources.stringResource

/**
 * Holds one shared composable lambda whose text comes from the plusString resource.
 */
internal class PaddedLabelLambda private constructor() {

    companion object {
        /**
         * Passing 1 as the last an.a argument matches the other padded text calls in these files.
         */
        val instance: @Composable () -> Unit = {
            Text(
                stringResource(Res.string.plusString),
                modifier = an.a(m_2.b, 0.0f, 1),
                textAlign = h.c(h.d())
            )
        }
    }
}
