package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.s
import androidx.compose.b.d_2
import androidx.compose.d.ah
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.k.M
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.e.t.t
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import app.resources.ComposeResources
import app.composeapp.generated.resources.getCancel
import app.composeapp.generated.resources.getOk

import com.branotro.nrsrestaurant.components.AppComponents
import com.branotro.nrsrestaurant.platform.KeyPresser

import org.jetbrains.a.a.B

internal class OpenOrTransferDialogBody(
    private val state: MutableState<C>,
    private val modifier: A,
    private val onSubmit: Function1<Int, Unit>,
    private val onDismiss: Function0<Unit>,
    private val scope: s,
    private val keyPresser: KeyPresser,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        val it: MutableState<C> = state
        val modifier: A = this@OpenOrTransferDialogBody.modifier
        // Skips the body only when the caller marks its inputs unchanged and the composer is
        // skipping.
        if ((intValue and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1376985814,
                    intValue,
                    -1,
                    "com.branotro.nrsrestaurant.ui.OpenOrTransferDialogContent.<anonymous>.<anonymous> (App.kt:1208)"
                )
            }
            // Reads the current text field value from the shared state.
            val input: C = inputValue(it)
            composer.startReplaceGroup(5004770)
            // The change handler is rebuilt only when the state object changes; otherwise the
            // remembered lambda is reused.
            val inputStateChanged = composer.changed(it)
            val rememberedInputHandler = composer.rememberedValue()
            val onInputChange: Function1<C, Unit> =
                if (!inputStateChanged && rememberedInputHandler !== Composer.Empty) {
                    rememberedInputHandler as Function1<C, Unit>
                } else {
                    val handler: Function1<C, Unit> = { value -> onInputChanged(it, value) }
                    composer.updateRememberedValue(handler)
                    handler
                }
            composer.endReplaceGroup()
            val fieldModifier: m_2 = D.a(
                an.a(
                    an.a(
                        d_2.a(
                            Y.a(m_2.b, androidx.compose.e.t.f.c(1.0f)),
                            ah.a(composer, ah.b).n(),
                            androidx.compose.b.h.g.a(androidx.compose.e.t.f.c(4.0f))
                        ),
                        0.0f,
                        1
                    ),
                    null as androidx.compose.e.c_2.c_3?,
                    false,
                    3
                ),
                modifier
            )
            composer.startReplaceGroup(-1746271574)
            // The submit handler captures state, onSubmit and onDismiss, so a change in any of
            // them must replace the remembered lambda.
            val submitInputsChanged = composer.changed(it) or composer.changed(onSubmit) or composer.changed(onDismiss)
            val rememberedSubmit = composer.rememberedValue()
            val onInputSubmit: Function0<Boolean> =
                if (!submitInputsChanged && rememberedSubmit !== Composer.Empty) {
                    rememberedSubmit as Function0<Boolean>
                } else {
                    // Returns true even when the input is blank, so submitting always counts as
                    // handled.
                    val handler: Function0<Boolean> = { submitValue(onSubmit, onDismiss, it) }
                    composer.updateRememberedValue(handler)
                    handler
                }
            composer.endReplaceGroup()
            AppComponents.submitTextField(
                input,
                onInputChange,
                fieldModifier,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                AppComposables.inputDecoration(),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                androidx.compose.b.h.g.a(androidx.compose.e.t.f.c(4.0f)),
                null,
                onInputSubmit,
                composer,
                0,
                6,
                0,
                6290424
            )
            AppComponents.keyPad(scope, keyPresser, composer, 0)
            // Gives the button row weight 1 inside the surrounding scope.
            val modifier2: m_2 = s.a(scope, m_2.b, 1f, false, 2, null)

            // Row holding the two dialog buttons
            val rowPolicy: M = ai.a(androidx.compose.b.c.d.a(), androidx.compose.e.c_2.a.j(), composer, 0)
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered one.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier: m_2 = androidx.compose.e.j.a(composer, modifier2)
            val nodeFactory = androidx.compose.e.m.h.a.a()
            // Row nodes need an applier; any other applier fails here instead of creating a broken
            // node.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // Creates the row node on first composition and reuses the existing one on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.e.m.h>(composer)
            updater.set(rowPolicy, androidx.compose.e.m.h.a.e())
            updater.set(localMap, androidx.compose.e.m.h.a.d())
            val setKeyHash = androidx.compose.e.m.h.a.f()
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            updater.set(rowModifier, androidx.compose.e.m.h.a.c())
            val rowScope: ak = al.a
            composer.startReplaceGroup(-1415734173)
            // Index 1 is the cancel button and index 2 the confirm button; both share the same
            // layout and are told apart only by i.
            for (i in 1 until 3) {
                val modifier3: m_2 = d_2.a(
                    ak.a(rowScope, Y.a(an.b(m_2.b, 0.0f, 1), androidx.compose.e.t.f.c(1.0f)), 1.0f, false, 2, null),
                    if (i == 1) { Colors.cancelBackground() }
                    else { Colors.confirmBackground() },
                    androidx.compose.b.h.g.a(androidx.compose.e.t.f.c(4.0f))
                )
                // Picks the cancel or ok label to match the button index.
                val useResource = B.a(
                    if (i == 1) {
                        getCancel(ComposeResources.StringKey.instance)
                    } else {
                        getOk(ComposeResources.StringKey.instance)
                    },
                    composer,
                    0
                )
                val fontSize = t.a(22)
                val textColor = androidx.compose.e.g.l.f()
                composer.startReplaceGroup(-1224400529)
                // The index is part of the key, so each button keeps its own remembered click
                // handler.
                val actionInputsChanged = composer.changed(i) or composer.changed(it) or
                    composer.changed(onSubmit) or composer.changed(onDismiss)
                val rememberedAction = composer.rememberedValue()
                val onClick: Function0<Unit> =
                    if (!actionInputsChanged && rememberedAction !== Composer.Empty) {
                        rememberedAction as Function0<Unit>
                    } else {
                        val handler: Function0<Unit> = { onDialogAction(i, onSubmit, onDismiss, it) }
                        composer.updateRememberedValue(handler)
                        handler
                    }
                composer.endReplaceGroup()
                AppComponents.labelButton(
                    modifier3,
                    useResource,
                    fontSize,
                    textColor,
                    onClick,
                    null,
                    null,
                    false,
                    false,
                    0,
                    composer,
                    3456,
                    992
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            // Nothing changed, so the previous output is kept as is.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        // Accepts blank input or a whole number from 1 to 249
        private fun onInputChanged(
            state: MutableState<C>,
            newInput: C
        ) {
            // Reads the raw text from the new field value.
            val input = newInput.b()
            val number = input.toIntOrNull()
            // For example "12" is accepted, while "0", "250", "-3" and "abc" are dropped and the
            // field keeps its old text.
            if (
                input.isBlank() ||
                (number != null && number > 0 && number < 250)
            ) {
                // Only accepted input is stored, so the state holds either blank text or a number
                // from 1 to 249.
                setInputValue(state, newInput)
            }
        }

        /**
         * Submits the number and closes the dialog; with blank input nothing happens and the
         * dialog stays open.
         */
        private fun submitValue(
            onSubmit: Function1<Int, Unit>,
            onDismiss: Function0<Unit>,
            state: MutableState<C>
        ): Boolean {
            if (!inputValue(state).b().isBlank()) {
                // toInt cannot fail here because onInputChanged lets only blank text or a number
                // from 1 to 249 into the state.
                onSubmit.invoke(inputValue(state).b().toInt())
                onDismiss.invoke()
            }
            return true
        }

        /**
         * Index 1 (cancel) always dismisses; index 2 (confirm) submits and dismisses only when the
         * input is not blank.
         */
        private fun onDialogAction(
            index: Int,
            onSubmit: Function1<Int, Unit>,
            onDismiss: Function0<Unit>,
            state: MutableState<C>
        ) {
            if (index == 2 && !inputValue(state).b().isBlank()) {
                onSubmit.invoke(inputValue(state).b().toInt())
            }
            // A blank confirm leaves the dialog open, just as a blank submit from the keyboard
            // does.
            if ((index == 2 && !inputValue(state).b().isBlank()) || index == 1) {
                onDismiss.invoke()
            }
        }
    }
}
