package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.q
import androidx.compose.d.aN
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.generated.compose.resources.Res
import app.generated.compose.resources.noItemsMessage
import com.branotro.nrsrestaurant.model.EFT
import org.jetbrains.a.a.B

@Composable
fun ItemListContent(list: List<EFT>, state: MutableIntState) {
    q.a {
        // An empty list shows the no-items message in place of the selector, so the selector never
        // receives zero items.
        if (list.isNotEmpty()) aN.a(
            modifier = Y.a(an.a(m_2), f(1f))
        ) {
            // The same state is passed through, so its value keeps the 1-based convention of
            // ItemSelectorContent.
            ItemSelectorContent(list, state)
        } else br.a(
            text = B.a(Res.string.noItemsMessage),
            modifier = Y.a(an.a(m_2), f(4f)),
            fontWeight = t.h(),
            textAlign = h.d()
        )
    }
}
