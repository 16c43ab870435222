package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ad
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Composable for the trailing clear button: it empties the shared text state, and its modifier
 * closes the dropdown menu passed to the dismiss callback.
 */
internal class ClearTextLambda (
    private val textState: MutableState<C> ){
    private fun clearText(state: MutableState<C>) {
        // The field is replaced with a new empty value rather than edited, so any reader of the
        // state sees the change.
        setCurrentText(state, C(""))
    }
    private fun closeDropdown(menu: s) { menu.a(false) }
    @Composable
    operator fun invoke() {
        val content =  { clearText(textState) }
        val dismissFuncion = { menu:s -> closeDropdown(menu)}
        val localModifier = v.a(m_2.b, dismissFuncion)
        ad.a(
            onClick = content,
            modifier = localModifier,
            content = ComposableSingletons.clearIconContent)
    }}
