package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.d
import androidx.compose.b.d_2
import androidx.compose.b.i.v
import androidx.compose.d.ah
import androidx.compose.e.s.c.C
import androidx.compose.e.s.c.p
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.leftColumnHeader
import nrsrestaurant.composeapp.generated.resources.rightColumnHeader
import com.branotro.nrsrestaurant.data.local.model.Components
import com.branotro.nrsrestaurant.widgets.AppTextField

/**
 * Composable for the dialog body: a single-line search field over the shared text, then column
 * headers once there are items to list.
 */
internal class DialogContentLambda(
    private val textState: MutableState<C>,
    private val items: SnapshotStateList<Components>
) {
    private fun updateText(
    state: MutableState<C>,
    value: C) {
        // The stored value is rebuilt from the incoming value and its own text, rather than stored
        // as the same object.
        setCurrentText(state, C.a(value, value.b()))
    }
    @Composable
    operator fun invoke(scope: androidx.compose.b.d.c_2) {
        val modifier = Modifier.fillMaxWidth()
        val localModifier = d_2.a(modifier, ah.a(ah.b).G(), null, 2)
        Column(
            modifier = localModifier,
            verticalArrangement = d.c(),
            horizontalAlignment = androidx.compose.e.c_2.a.n()
        ) {
            val currentText = getCurrentText(textState)
            // The lambda is built on every recomposition, but it is only passed on while the text
            // is not blank.
            val clearButton: @Composable () -> Unit = { ClearTextLambda(textState)() }
            AppTextField(
                value = currentText,
                onValueChange = { newText -> updateText(textState, newText) },
                modifier = Modifier.fillMaxWidth().padding(1.dp),
                placeholder = ComposableSingletons.placeholderContent,
                leadingIcon = ComposableSingletons.leadingIconContent,
                // The clear button is only offered while there is text
                trailingIcon = if (getCurrentText(textState).b().isNotBlank()) clearButton else null,
                keyboardOptions = v(0, null, androidx.compose.e.s.c.s.c(), p.j(), null, null, null, 115),
                singleLine = true
            )
            // Headers appear only when the list has entries, so an empty list shows just the
            // field.
            if (items.isNotEmpty()) {
                val localModifier1 = Modifier.fillMaxWidth()
                val localHorizontalArrangement = d.e()
                Row(
                    modifier = localModifier1,
                    horizontalArrangement = localHorizontalArrangement,
                    verticalAlignment = androidx.compose.e.c_2.a.j()
                ) {
                    // The two header weights, 0.55 and 0.45, add up to 1, so the headers fill the
                    // row between them.
                    Text(stringResource(Res.string.leftColumnHeader),
                        ak.a(al.a, Modifier, 0.55f, false, 2, null),
                        color = ah.b(ah.b).i().i())
                    Text(stringResource(Res.string.rightColumnHeader),
                        ak.a(al.a, Modifier, 0.45f, false, 2, null),
                        color = ah.b(ah.b).i().i())
                }
            }
        }
    }
}
