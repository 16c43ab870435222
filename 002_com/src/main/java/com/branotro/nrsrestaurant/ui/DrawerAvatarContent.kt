package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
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

// One of 16 palette colors, picked by the user's id.
// Node emission needs the matching applier; any other applier aborts through
// invalidApplier.
// A fresh node is created only on first insertion; recomposition reuses the existing
// The key hash is pushed to the node only when inserting or when it differs from the
// The draw lambda is remembered and rebuilt only when the color changes, so an
// unchanged avatar keeps the same lambda instance.
// Must pair with startReusableNode above, or the composition's group structure becomes
// unbalanced.
/** Avatar of the drawer header: a box with a colored background and an icon (App.kt NavigationDrawerMenu). */
internal class DrawerAvatarContent(private val item: User?) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:585)"
        val avatarColor = Colors.avatarColors()[(item?.id ?: 0) % 16]
        Box(
            modifier = Modifier.offset(x = -8.dp).padding(vertical = 8.dp).size(42.dp),
            contentAlignment = Alignment.Center
        ) {
            val onDraw: DrawScope.() -> Unit = remember(avatarColor) { { drawBackground(avatarColor, this) } }
            Canvas(Modifier.fillMaxSize(), onDraw = onDraw)
            Icon(Icons.Filled.Person, null, tint = Color.White)
        }
    }

    companion object {
        /**
         * Fills the whole draw scope with the avatar color; the 126 mask leaves every other
         * argument at its default.
         */
        private fun drawBackground(avatarColor: Color, scope: DrawScope) {
            scope.drawRect(avatarColor)
        }
    }
}
