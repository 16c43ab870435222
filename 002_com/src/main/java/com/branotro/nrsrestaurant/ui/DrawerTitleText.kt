package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.User

// With changed bits equal to 2 nothing this lambda reads has changed, so a skipping
// composer can reuse the previous output.
// A null user renders an empty title rather than failing.
// The start padding is applied negated, pulling the text left by 16 dp to line up with
// the header edge.
/** Title text of the drawer header, showing the user's name (App.kt NavigationDrawerMenu). */
internal class DrawerTitleText(private val item: User?) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:583)"
        val userName = item?.name ?: ""
        val padStart = 16.dp
        Text(userName, Modifier.offset(x = -padStart))
    }
}
