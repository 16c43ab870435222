package com.branotro.nrsrestaurant.core.printing

import androidx.d.x

class FlagCheck(
    private val source: x
) {
    /**
     * Each call asks the source again; the result is never cached here.
     */
    suspend operator fun invoke(): Boolean = source.d()
}
