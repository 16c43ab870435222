package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A composable lambda that renders a number in the price lookup pager.
 *
 * Displays [value] formatted with `%d`.
 *
 * @property value The number to display.
 */
internal class PriceLookupIndexLabel(
    private val value: Int?,
) {
    /**
     * Renders the number [Text].
     *
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // With a null value "%d" formats it as the text "null" rather than failing, so callers
        // wanting a blank label must not pass null.
        Text(
            text = "%d".format(value),
            color = Color.White,
            fontSize = MaterialTheme.typography.labelLarge.fontSize,
        )
    }

}
