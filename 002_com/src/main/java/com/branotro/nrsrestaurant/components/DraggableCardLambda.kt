package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal class DraggableCardLambda(private val content: Function3<l, Composer, Int, Unit>?) : Function3<l, Composer, Int, Unit> {
    override fun invoke(scope: l, composer: Composer, changed: Int) {
        var dirty = changed
        // When the parent has not settled bits 0x6, compare the scope here: 4 marks it changed, 2
        // unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Skipping is allowed only when the scope is unchanged (bit 16 set, bit 2 set) and the
        // composer allows it.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-970328447, dirty, -1,
                        "com.branotro.nrsrestaurant.components.DraggableCard.<anonymous>.<anonymous> (Components.kt:2780)")
            }
            var it: Function3<l, Composer, Int, Unit>? = this.content
            if (it != null) {
                // Only the scope bits (0xe) are forwarded, matching the single parameter passed
                // on; a null content draws nothing.
                it.invoke(scope, composer, 0xe and dirty)
            }
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
