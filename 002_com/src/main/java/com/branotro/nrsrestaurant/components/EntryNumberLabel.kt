package com.branotro.nrsrestaurant.components

import androidx.compose.b.g_2
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import app.generated.compose.resources.entryLabel
import app.resources.StringKey
import org.jetbrains.a.a.B

@Composable
fun EntryNumberLabel(
    rowNumber: Int
) {
    // Shown numbers are one-based: rowNumber 0 shows as "( 1 )".
    br.a(
        text = B.a(StringKey.entryLabel) + " ( ${rowNumber + 1} )",
        modifier = g_2.a(m_2.b)
    )
}
