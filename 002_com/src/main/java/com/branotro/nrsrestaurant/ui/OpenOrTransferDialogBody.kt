package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branotro.nrsrestaurant.platform.KeyPresser
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource

// Skips the body only when the caller marks its inputs unchanged and the composer is
// The change handler is rebuilt only when the state object changes; otherwise the
// remembered lambda is reused.
// The submit handler captures state, onSubmit and onDismiss, so a change in any of
// them must replace the remembered lambda.
// Returns true even when the input is blank, so submitting always counts as
// Gives the button row weight 1 inside the surrounding scope.
// Row holding the two dialog buttons
// The composite key hash is written to the node only on insert or when it differs from
// the remembered one.
// Row nodes need an applier; any other applier fails here instead of creating a broken
// node.
// Creates the row node on first composition and reuses the existing one on
// Index 1 is the cancel button and index 2 the confirm button; both share the same
// layout and are told apart only by i.
// Picks the cancel or ok label to match the button index.
// The index is part of the key, so each button keeps its own remembered click
// handler.
// Nothing changed, so the previous output is kept as is.
private fun inputValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

private fun setInputValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * Number pad of the dialog: each key presses the digit (or backspace) on the keyboard, so it types
 * into the focused table-number field.
 */
@Composable
private fun KeyPad(scope: ColumnScope, keyPresser: KeyPresser) {
    val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("", "0", "<"))
    rows.forEach { row ->
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(2.dp)) {
            row.forEach { key ->
                TextButton(
                    onClick = {
                        when (key) {
                            "<" -> KeyPresser.pressKey(0x43)
                            "" -> Unit
                            else -> KeyPresser.pressKey(key.toInt())
                        }
                    },
                    enabled = key.isNotEmpty(),
                    // A key takes no focus: the field keeps it and gets the pressed key.
                    modifier = Modifier.weight(1f).focusProperties { canFocus = false }
                ) { Text(key, fontSize = 22.sp) }
            }
        }
    }
}

/**
 * Body of the open-or-transfer dialog: the table number field (1 to 249), the number pad and the
 * cancel and ok buttons.
 */
internal class OpenOrTransferDialogBody(
    private val state: MutableState<TextFieldValue>,
    private val modifier: FocusRequester,
    private val onSubmit: Function1<Int, Unit>,
    private val onDismiss: Function0<Unit>,
    private val scope: ColumnScope,
    private val keyPresser: KeyPresser,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.OpenOrTransferDialogContent.<anonymous>.<anonymous> (App.kt:1208)"
        val it: MutableState<TextFieldValue> = state
        // Reads the current text field value from the shared state.
        val input: TextFieldValue = inputValue(it)
        val onInputChange: (TextFieldValue) -> Unit = remember(it) { { value -> onInputChanged(it, value) } }
        OutlinedTextField(
            value = input,
            onValueChange = onInputChange,
            modifier = Modifier.fillMaxWidth().padding(1.dp).focusRequester(modifier),
            textStyle = TextStyle(fontSize = 28.sp, textAlign = TextAlign.Center),
            shape = RoundedCornerShape(4.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            // Returns true even when the input is blank, so submitting always counts as handled.
            keyboardActions = KeyboardActions(onDone = { submitValue(onSubmit, onDismiss, it) })
        )
        KeyPad(scope, keyPresser)
        // Row holding the two dialog buttons; index 1 is the cancel button and index 2 the confirm
        // button.
        Row(with(scope) { Modifier.weight(1f, fill = false) }, Arrangement.Start, Alignment.Top) {
            for (i in 1 until 3) {
                TextButton(
                    onClick = { onDialogAction(i, onSubmit, onDismiss, it) },
                    modifier = Modifier.weight(1f).fillMaxHeight().padding(1.dp)
                        .background(if (i == 1) Color(0xFFE57373) else Color(0xFF81C784), RoundedCornerShape(4.dp))
                ) {
                    Text(stringResource(if (i == 1) Res.string.cancel else Res.string.ok), fontSize = 22.sp, color = Color.White)
                }
            }
        }
    }

    companion object {
        // Accepts blank input or a whole number from 1 to 249
        internal fun onInputChanged(
            state: MutableState<TextFieldValue>,
            newInput: TextFieldValue
        ) {
            // Reads the raw text from the new field value.
            val input = newInput.text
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
        internal fun submitValue(
            onSubmit: Function1<Int, Unit>,
            onDismiss: Function0<Unit>,
            state: MutableState<TextFieldValue>
        ): Boolean {
            if (!inputValue(state).text.isBlank()) {
                // toInt cannot fail here because onInputChanged lets only blank text or a number
                // from 1 to 249 into the state.
                onSubmit.invoke(inputValue(state).text.toInt())
                onDismiss.invoke()
            }
            return true
        }

        /**
         * Index 1 (cancel) always dismisses; index 2 (confirm) submits and dismisses only when the
         * input is not blank.
         */
        internal fun onDialogAction(
            index: Int,
            onSubmit: Function1<Int, Unit>,
            onDismiss: Function0<Unit>,
            state: MutableState<TextFieldValue>
        ) {
            if (index == 2 && !inputValue(state).text.isBlank()) {
                onSubmit.invoke(inputValue(state).text.toInt())
            }
            // A blank confirm leaves the dialog open, just as a blank submit from the keyboard
            // does.
            if ((index == 2 && !inputValue(state).text.isBlank()) || index == 1) {
                onDismiss.invoke()
            }
        }
    }
}
