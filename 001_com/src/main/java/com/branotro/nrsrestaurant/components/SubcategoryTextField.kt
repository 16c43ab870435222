package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Outlined field of one subcategory row (IndexedSubcategoryItem). The keyboard's IME action runs
 * onImeAction first; when that does not handle it (returns false), the default action for the
 * field's ImeAction runs (for Next: focus moves on).
 */
@Composable
internal fun SubcategoryTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    onImeAction: () -> Boolean = { false },
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        label = label,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onAny = {
            if (!onImeAction()) defaultKeyboardAction(keyboardOptions.imeAction)
        }),
        singleLine = singleLine,
    )
}
