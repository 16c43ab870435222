package com.branotro.nrsrestaurant.components


import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class DraggableCardLambda(private val content: (@Composable (BoxScope) -> Unit)?) : @Composable (BoxScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Skipping is allowed only when the scope is unchanged (bit 16 set, bit 2 set) and the
        // composer allows it.
        // When the parent has not settled bits 0x6, compare the scope here: 4 marks it changed, 2
        // "com.branotro.nrsrestaurant.components.DraggableCard...(Components.kt:2780)"
        val it: (@Composable (BoxScope) -> Unit)? = this.content
        if (it != null) {
            // Only the scope bits (0xe) are forwarded, matching the single parameter passed
            // on; a null content draws nothing.
            it.invoke(scope)
        }
    }
}
