/*
 * Draws what a user cell holds. UserItemContent shows the user's name centered in a row and adds
 * the icon when that user equals the selection. UserIdContent shows a user's id through a
 * formatted string resource. The top-level UserItemContent overload wraps a list and an index into
 * a UserIdContent, which looks the user up only when it is invoked.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.jetbrains.compose.resources.stringResource
import nrsrestaurant.composeapp.generated.resources.id
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.painterResource
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.icCategories

/**
 * Card content for one user; the check icon is shown when this user is the selected one.
 */
@Composable
fun ColumnScope.UserItemContent(user: User,
                                state: MutableState<User?>) {
    val rowModifier = Modifier.fillMaxSize()
    Row(rowModifier, Arrangement.Center, Alignment.CenterVertically) {
        // This is the same equality test the card uses for its background, so the icon and the
        // highlight agree.
        if (state.value == user) {
            val iconModifier = Modifier.weight(0.2f)
            Icon(painterResource(Res.drawable.icCategories), "Selected",
                iconModifier,
                Color.White)
        }
        // With the icon, the row splits 0.2 to 0.8; without it, the text is the only weighted
        // child and fills the row.
        val textModififer = Modifier.fillMaxWidth().weight(0.8f)
        Text(
            text = user.name,
            modifier = textModififer,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2)
    }
}

/**
 * Holds the list and a position rather than a user, so each composition shows whatever id is at
 * that index at that moment; it throws if the list has shrunk below the index.
 */
class UserIdContent(private val users: SnapshotStateList<User>,
                      private val index: Int): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        val string = Res.string.id
        Text(text = stringResource(string, users[index].id))
    }
}

/** The id line of a user, under the same name for its callers (005 ui has the UserItemContent class). */
fun UserItemContent(users: SnapshotStateList<User>, index: Int): @Composable () -> Unit = UserIdContent(users, index)
