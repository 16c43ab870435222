package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.b.e.a.m
import androidx.compose.b.q
import androidx.compose.d.o_2
import androidx.compose.material3.C
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

/**
 * Grid cell for one user: a clickable card whose color marks the selected user.
 */
class UserGridItem(
    private val users: List<Users>,
    private val selectedUserState: MutableState<Users?>
) : Function4<m, Int, Composer, Int, Unit> {
    override fun invoke(
        item: m,
        index: Int,
        composer: Composer,
        i: Int
    ) {
        var dirty = i
        // Low flag bits set to zero mean the caller gave no stability info, so the item and index
        // are checked here.
        if ((i and 6) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((i and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip only when both inputs are known unchanged and the composer is allowed to skip.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1117249557, dirty, -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)"
                )
            }
            // The index comes from the grid, so it must stay within users; otherwise the lookup
            // throws.
            val user = users[index]
            val itemDirty = 0xe and dirty
            composer.startReplaceGroup(1965957159)
            val modifier = Y.a(
                an.b(
                    an.a(o_2.b, 0.0f, 1), androidx.compose.d.w.f.c(65.0f)
                ), androidx.compose.d.w.f.c(2.0f)
            )
            // The click handler is remembered and only rebuilt when the user changes
            val invalid = ((itemDirty and 0x70) xor 0x30) > 32 && composer.changed(user) ||
                    (itemDirty and 0x30) == 32
            // Composer.Empty means nothing was remembered yet, so a handler is created even when
            // the inputs are unchanged.
            val remembered = composer.rememberedValue()
            @Suppress("UNCHECKED_CAST")
            val selectedUserItemUpdater: Function0<Unit> = if (!invalid && remembered !== Composer.Empty) {
                remembered as Function0<Unit>
            } else {
                // A new handler is remembered so later compositions reuse it until the user
                // changes.
                val created = UserItemContentClick(user, selectedUserState)
                composer.updateRememberedValue(created)
                created
            }
            val clickableWithDeferredFullOptOut = q.a(
                modifier, false,
                null, null,
                selectedUserItemUpdater, 7
            )
            val material3Tokens = androidx.compose.material3.l.a
            // The selected user gets the fixed selected color, while the others read a color from
            // the composition local.
            val containerColorObservation: Long = if (getSelectedUser(selectedUserState) == user) {
                composer.startReplaceGroup(-767859514)
                composer.endReplaceGroup()
                RetailColors.selectedCardColor
            } else {
                composer.startReplaceGroup(-767858584)
                val contentColor = (composer.consume(C.a()) as androidx.compose.d.h.l).a()
                composer.endReplaceGroup()
                contentColor
            }
            val contentColor = androidx.compose.d.h.l.f()
            val responsiveSpacingLarge = androidx.compose.material3.l.b
            val colors = material3Tokens.a(containerColorObservation, contentColor, 0L, 0L, composer, 48, 12)
            // The content lambda is remembered under the same key that UserItemContent traces
            // with.
            val applier = ComposableLambdaKt.rememberComposableLambda(
                -797193933, true, UserItemContent(user, selectedUserState), composer, 54
            )
            n.a(
                clickableWithDeferredFullOptOut, null,
                colors, null, null, applier, composer, 196608, 26
            )
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
