/*
 * Sets the underlying AWT window's minimum size to 825 by 430 when apply runs.
 */
package com.branotro.nrsrestaurant

import androidx.compose.ui.window.FrameWindowScope
import java.awt.Dimension

class MinimumSizeEffect(private val window: FrameWindowScope) {
    fun apply() {
        window.window.minimumSize = Dimension(825, 430)
    }
}
