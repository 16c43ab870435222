/*
 * Draws the header of the navigation rail as a 42 dp square with 8 dp of vertical padding. The
 * square is filled with a color picked for the user, and a white person icon is centred on it. The
 * colour index is the user id modulo 16, and a null user counts as id 0, so id 21 gives index 5. A
 * click anywhere on the square calls the supplied callback.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.User

// Fills the canvas with the given color; every other draw parameter keeps its default.
private fun drawColorFill(color: Color, scope: DrawScope) {
    // Given only a colour, drawRect fills the whole draw area starting at the top-left corner.
    scope.drawRect(color)
}

/** Header of the navigation rail: the avatar of the current user; a click picks the user. */
internal class NavRailItemContent(
    private val user: User?,
    private val onClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous> (App.kt:414)"
        val iconColor: Color = Colors.avatarColors()[(user?.id ?: 0) % 16]
        // For a non-negative id, the index into avatarColors() always falls between 0 and 15.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.padding(vertical = 8.dp).size(42.dp).clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // Because remember is keyed on iconColor, the same draw lambda is kept across
                // recompositions. A new one is made only when the colour changes, for example when
                // a user with a different id is passed.
                val drawBlock: DrawScope.() -> Unit = remember(iconColor) { { drawColorFill(iconColor, this) } }
                // fillMaxSize stretches the canvas over the whole 42 dp box, so the fill becomes
                // the avatar background.
                Canvas(Modifier.fillMaxSize(), onDraw = drawBlock)
                // The icon is declared after the canvas, so it is drawn on top of the fill.
                Icon(Icons.Filled.Person, null, tint = Color.White)
            }
        }
    }
}
