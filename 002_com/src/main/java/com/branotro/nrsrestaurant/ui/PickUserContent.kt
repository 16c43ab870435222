package com.branotro.nrsrestaurant.ui

import androidx.compose.d.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.model.User

/**
 * Dropdown holding the user list; the expanded flag is saved across recreation and starts closed.
 */
internal class PickUserContent(
    private val users: List<User>,
    private val selected: MutableState<Int?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1188158088,
                    intValue,
                    -1,
                    "com.branotro.nrsrestaurant.ui.PickUser.<anonymous> (App.kt:1379)"
                )
            }
            composer.startReplaceGroup(1849434622)
            val rememberedFactory = composer.rememberedValue()
            // The factory needs no keys, so it is created once and then reused on every
            // recomposition.
            val stateFactory: Function0<MutableState<Boolean>> =
                if (rememberedFactory === Composer.Empty) {
                    val factory: Function0<MutableState<Boolean>> = { createToggleState() }
                    composer.updateRememberedValue(factory)
                    factory
                } else {
                    rememberedFactory as Function0<MutableState<Boolean>>
                }
            composer.endReplaceGroup()
            // With no keys, the saved flag is restored rather than reset whenever the content is
            // recreated.
            val expandedState = RememberSaveableKt.rememberSaveable(
                arrayOf<Any>(),
                null as Saver<MutableState<Boolean>, Any>?,
                null as String?,
                stateFactory,
                composer,
                3072,
                6
            ) as MutableState<Boolean>
            val expanded = readFlag(expandedState)
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(expandedState)
            val rememberedToggle = composer.rememberedValue()
            // The toggle handler is rebuilt only when the saved state object itself changes.
            val onExpandedChange: Function1<Boolean, Unit> =
                if (!stateChanged && rememberedToggle !== Composer.Empty) {
                    rememberedToggle as Function1<Boolean, Unit>
                } else {
                    val handler: Function1<Boolean, Unit> = { value -> toggleFlag(expandedState, value) }
                    composer.updateRememberedValue(handler)
                    handler
                }
            composer.endReplaceGroup()
            R.a(
                expanded,
                onExpandedChange,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -984299214,
                    true,
                    PickUserList(users, expandedState, selected),
                    composer,
                    54
                ),
                composer,
                3072,
                4
            )
            if (isTraceInProgress()) {
            }
        }
    }

    companion object {
        private fun createToggleState(): MutableState<Boolean> {
            return mutableStateOf(false)
        }

        private fun readFlag(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Ignores the passed value and flips the current flag, so every change request switches
         * between open and closed.
         */
        private fun toggleFlag(state: MutableState<Boolean>, ignored: Boolean) {
            writeFlag(state, !readFlag(state))
        }

        @JvmStatic
        fun isOpen(state: MutableState<Boolean>): Boolean {
            return readFlag(state)
        }

        @JvmStatic
        fun clearFlag(state: MutableState<Boolean>, expected: Boolean) {
            writeFlag(state, false)
        }
    }
}
