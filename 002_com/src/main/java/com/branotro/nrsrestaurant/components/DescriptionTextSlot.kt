package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.an
import androidx.compose.b.d.a.n
import androidx.compose.e.c_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sectionTitle

/**
 * Section title slot with 16dp top padding and centred text; its font size comes from the shared
 * type scale, not a fixed value.
 */
val DescriptionTextSlot: @Composable n.() -> Unit = {
    Text(stringResource(Res.string.sectionTitle), an.a(Modifier.fillMaxWidth().padding(vertical = 16.dp), c_2.a.e(), false, 2), fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = androidx.compose.e.s.f.h.d())
}
