package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.generated.resources.Res
import app.compose.generated.resources.id
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.stringResource

class UserItemContent(private val users: SnapshotStateList<User>,
                      private val index: Int): ComposableFun {

    @Composable
    override fun invoke() {
        val string = Res.string.id
        // Index is read on every composition and throws if users has shrunk below it.
        Text(text = stringResource(string, users[index].userId))
    }
}
