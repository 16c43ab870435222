package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Modifier

import androidx.compose.d.ad
import androidx.compose.e.e.v
import androidx.compose.e.s.c.C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ComponentsListField(queryState: MutableState<C>) {
    // Keyed on queryState, so the click lambda keeps its identity across recompositions until a
    // different state object is passed.
    val clearSearchText = remember(queryState) {
        { clearText(queryState) }
    }
    ad.a(
        onClick = clearSearchText,
        modifier = v.a(Modifier) {
            a(false)
        },
        content = RestaurantComposables.getClearSearchIcon(),
    )
}

private fun clearText(state: MutableState<C>) {
    // Assigns a new empty value instead of editing the old one, so readers of the state see the
    // change.
    state.value = C("")
}
