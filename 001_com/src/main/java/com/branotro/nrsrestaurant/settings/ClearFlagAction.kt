package com.branotro.nrsrestaurant.settings

import androidx.compose.d.g.v

object ClearFlagAction : Function1<v, Unit> {
    /**
     * Always passes false, whatever the argument's prior state.
     */
    override fun invoke(s: v) {
        s.a(false)
    }
}
