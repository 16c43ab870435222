package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.AppTextField
import com.branotro.nrsrestaurant.platform.KeyPresser
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.back
import nrsrestaurant.composeapp.generated.resources.enterTableNumber
import nrsrestaurant.composeapp.generated.resources.next
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the open-table dialog: the table number field with an on-screen numeric keypad (its
 * keys press the numeric keys through [keyPresser] into the focused field), Back and Next.
 */
@Composable
fun OpenTableContent(keyPresser: KeyPresser, onDismiss: () -> Unit, onTableNumber: (Int) -> Unit) {
    var number by remember { mutableStateOf("") }
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { focus.requestFocus() }
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(Res.string.enterTableNumber))
        AppTextField(
            value = number,
            onValueChange = { number = it.filter { c -> c.isDigit() } },
            modifier = Modifier.focusRequester(focus),
            singleLine = true,
            onDone = { number.toIntOrNull()?.let(onTableNumber) },
        )
        // Keypad rows 7-8-9, 4-5-6, 1-2-3, then 0 and backspace (key codes of KeyPresser).
        listOf(listOf(7, 8, 9), listOf(4, 5, 6), listOf(1, 2, 3), listOf(0, 0x43)).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { key ->
                    Button(onClick = { focus.requestFocus(); KeyPresser.pressKey(key) }) {
                        Text(if (key == 0x43) "⌫" else key.toString())
                    }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onDismiss) { Text(stringResource(Res.string.back)) }
            Button(onClick = { number.toIntOrNull()?.let(onTableNumber) }) { Text(stringResource(Res.string.next)) }
        }
    }
}
