package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.q
import androidx.compose.d.aN
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noItemsMessage
import com.branotro.nrsrestaurant.model.EFT

@Composable
fun ItemListContent(list: List<EFT>, state: MutableIntState) {
    q.a {
        // An empty list shows the no-items message in place of the selector, so the selector never
        // receives zero items.
        if (list.isNotEmpty()) aN.a(
            modifier = m_2.fillMaxWidth().padding(f(1f))
        ) {
            // The same state is passed through, so its value keeps the 1-based convention of
            // ItemSelectorContent.
            ItemSelectorContent(list, state)
        } else Text(
            text = stringResource(Res.string.noItemsMessage),
            modifier = m_2.fillMaxWidth().padding(f(4f)),
            fontWeight = t.h(),
            textAlign = h.d()
        )
    }
}
