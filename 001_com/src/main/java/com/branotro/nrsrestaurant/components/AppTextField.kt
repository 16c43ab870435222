/*
 * Offers the program's outlined text field in two overloads: one over a plain String and one over
 * a TextFieldValue. Both map their parameters onto Material3's OutlinedTextField one-to-one. Where
 * a parameter is null they substitute a default: the style comes from LocalTextStyle.current, read
 * at composition, and the shape from OutlinedTextFieldDefaults.shape. An optional onDone becomes
 * the keyboard's Done handler. With no onDone, the field registers no Done handler of its own.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The program's text field: an outlined Material field whose keyboard Done action runs onDone
 * (the intercom send box, the settings inputs).
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    shape: Shape? = null,
    onDone: (() -> Unit)? = null,
) {
    // The String overload hands back only the new text, so the cursor and selection stay under the
    // field's own control. onDone is wrapped in a new lambda because KeyboardActions expects a
    // KeyboardActionScope receiver, which a plain () -> Unit lacks. Any change to this argument
    // list must be repeated in the TextFieldValue overload below, which wires the same arguments.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
        label = label,
        placeholder = placeholder,
        prefix = prefix,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = onDone?.let { done -> { done() } }),
        singleLine = singleLine,
        shape = shape ?: OutlinedTextFieldDefaults.shape,
    )
}

/** The same field over a TextFieldValue (keeps the selection and cursor). */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    shape: Shape? = null,
    onDone: (() -> Unit)? = null,
) {
    // Here the caller owns the selection and cursor. It must store the TextFieldValue it receives
    // in onValueChange and pass that back. Otherwise typing is lost, or the cursor jumps on the
    // next recomposition.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
        label = label,
        placeholder = placeholder,
        prefix = prefix,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = onDone?.let { done -> { done() } }),
        singleLine = singleLine,
        shape = shape ?: OutlinedTextFieldDefaults.shape,
    )
}
