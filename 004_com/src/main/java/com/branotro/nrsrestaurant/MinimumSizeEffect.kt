package com.branotro.nrsrestaurant

import androidx.compose.d.B.j
import java.awt.Dimension

class MinimumSizeEffect(private val window: j) {
    fun apply() {
        // Width 825 and height 430 become the smallest size the window can be resized to.
        window.a().minimumSize = Dimension(825, 430)
    }
}
