package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.c
import androidx.compose.b.c.d
import androidx.compose.b.c.s
import androidx.compose.d.a
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.DPT

/**
 * Renders an item's description as a title inside the caller's column scope.
 */
class GroupItemTitleContent(
    private val item: DPT
) {

    @Composable
    operator fun invoke(columnScope: s) {
        with(columnScope) {
            Column(
                verticalArrangement = d.e(),
                horizontalAlignment = c_2.n(),
                modifier = m_2.c()
            ) {
                // The description is capped at two lines so long names cannot grow the row height.
                a(
                    text = item.description,
                    fontWeight = t.h(),
                    textAlign = h.d(),
                    maxLines = 2
                )
            }
        }
    }

}
