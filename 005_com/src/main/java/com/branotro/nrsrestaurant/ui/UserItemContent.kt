package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.d.s
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.material3.ac
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import app.generated.compose.resources.Res
import app.generated.compose.resources.selectedIcon
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

/**
 * Row content of one user card: a selected icon when this user is the selected one, followed by
 * the user's name.
 */
internal class UserItemContent(
    private val user: Users,
    private val selectedUserState: MutableState<Users?>
) : Function3<s, Composer, Int, Unit> {
    override fun invoke(cardScope: s, composer: Composer, i: Int) {
        // Bits 0x11 of the change flags equal to 16 mean nothing changed, so the body can be
        // skipped when the composer allows it.
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -797193933, i, -1,
                    "com.branotro.nrsrestaurant.ui.PickDeliveryUser.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:707)"
                )
            }
            val fillMaxWidth = an.c(o_2.b, 0.0f, 1)
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val horizontalArrangement = androidx.compose.b.d.d_2.e() as androidx.compose.b.d.d_2.e
            val columnMeasurePolicy = ai.a(horizontalArrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val transitionCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = l_2.a(composer, fillMaxWidth)
            val constructor = androidx.compose.d.n.h.a.a()
            // The row node can only be emitted under an applier, so any other applier is reported
            // before a node is created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val applier = Updater.constructor_impl(composer)
            Updater.set_impl(applier, columnMeasurePolicy, androidx.compose.d.n.h.a.e())
            Updater.set_impl(
                applier, transitionCompositionLocalMap,
                androidx.compose.d.n.h.a.d()
            )
            val transitionUpdateNodeCompositionLocalMap = androidx.compose.d.n.h.a.f()
            // The key hash is re-applied only when it is new or differs from the remembered one,
            // so unchanged rows skip that update.
            if (applier.inserting || applier.rememberedValue() != compositeKeyHash) {
                applier.updateRememberedValue(compositeKeyHash)
                applier.apply(compositeKeyHash, transitionUpdateNodeCompositionLocalMap)
            }
            Updater.set_impl(applier, materializedModifier, androidx.compose.d.n.h.a.c())
            val rowScope: ak = al.a
            // Both branches open a replace group with its own key, so switching between selected
            // and unselected swaps the group cleanly.
            if (getSelectedUser(selectedUserState) == user) {
                composer.startReplaceGroup(1548903733)
                val painter = org.jetbrains.a.a.i.a(Res.Drawables.selectedIcon, composer, 0)
                val tint = androidx.compose.d.h.l.f()
                ac.a(
                    painter,
                    "Selected", ak.a(rowScope, o_2.b, 0.2f, false, 2, null), tint, composer, 3120, 0
                )
                composer.endReplaceGroup()
            } else {
                // An empty group keeps group structure balanced when no icon is shown.
                composer.startReplaceGroup(1511028491)
                composer.endReplaceGroup()
            }
            val name = user.name
            val textModifier = ak.a(rowScope, an.a(o_2.b, 0.0f, 1), 0.8f, false, 2, null)
            val fontWeight = t.h()
            by.a(
                name,
                textModifier,
                0L,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                androidx.compose.d.v.f.h.c(
                    androidx.compose.d.v.f.h.d()
                ),
                0L,
                0,
                false,
                2,
                0,
                null,
                null,
                composer,
                196608,
                3072,
                122332
            )
            // Closes the node opened by startReusableNode; each start must be matched here or the
            // composition tree breaks.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
