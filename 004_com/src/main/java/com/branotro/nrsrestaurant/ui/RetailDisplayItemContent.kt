/*
 * Draws one RetailDisplay per call, found by index in the list fixed at construction, with
 * RetailDisplayContent as the card body and no custom colors.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.an
import androidx.compose.b.e.c_2
import androidx.compose.d.q_2
import androidx.compose.d.y.g
import androidx.compose.material3.s
import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

class RetailDisplayItemContent(private val displays: List<RetailDisplay>) {
    // One lazy-list row: a padded card showing the display at the given index
    @Composable
    operator fun invoke(scope: c_2, index: Int): Unit {
        // An index outside 0 until displays.size throws, so the item count must match this list.
        val display = displays[index]
        s.a(
            an.a(scope.a(q_2.b), g.c(4f), g.c(2f)),
            content = { RetailDisplayContent(display) }
        )
        return Unit
    }
}
