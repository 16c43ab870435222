package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/**
 * Label for one cancel type option; the option whose index equals the selected type is drawn in a
 * different font weight.
 */
internal class CancelTypeLabelContent(
    private val text: String,
    private val index: Int,
    private val state: MutableIntState
): Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        br.a(
            text,
            fontWeight = if (readCancelType(state) == index) t.h()
            else t.e()
        )
    }

}
