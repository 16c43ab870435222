package com.branotro.nrsrestaurant.components


import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class DraggableCardLambda(private val content: (@Composable (BoxScope) -> Unit)?) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // "com.branotro.nrsrestaurant.components.DraggableCard...(Components.kt:2780)"
        val it: (@Composable (BoxScope) -> Unit)? = this.content
        if (it != null) {
            it.invoke(scope)
        }
    }
}
