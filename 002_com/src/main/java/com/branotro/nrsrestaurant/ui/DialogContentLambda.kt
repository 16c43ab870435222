package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.b.d_2
import androidx.compose.b.i.v
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.e.s.c.p
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.shared.generated.resources.Res
import app.shared.generated.resources.leftColumnHeader
import app.shared.generated.resources.rightColumnHeader
import com.branotro.nrsrestaurant.data.local.model.Components
import com.branotro.nrsrestaurant.widgets.AppTextField
import org.jetbrains.a.a.B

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
        val modifier = an.a(m_2.b, 0f, 1)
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
                modifier = Y.a(
                    an.a(
                        m_2.b,
                        0f,
                        1
                    ), androidx.compose.e.t.f.c(1f)),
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
                val localModifier1 = an.a(m_2.b, 0f, 1)
                val localHorizontalArrangement = d.e()
                Row(
                    modifier = localModifier1,
                    horizontalArrangement = localHorizontalArrangement,
                    verticalAlignment = androidx.compose.e.c_2.a.j()
                ) {
                    // The two header weights, 0.55 and 0.45, add up to 1, so the headers fill the
                    // row between them.
                    br.a(B.a(Res.string.leftColumnHeader),
                        ak.a(al.a, m_2.b, 0.55f, false, 2, null),
                        color = ah.b(ah.b).i().i())
                    br.a(B.a(Res.string.rightColumnHeader),
                        ak.a(al.a, m_2.b, 0.45f, false, 2, null),
                        color = ah.b(ah.b).i().i())
                }
            }
        }
    }
}
