package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aE
import androidx.compose.d.i.l
import androidx.compose.d.q_2
import androidx.compose.d.y.g
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

// Cell de usuario en un grid; el usuario seleccionado se muestra con otros colores.
@Composable
fun androidx.compose.b.e.a.n.UserGridItemContent(
    items: List<Users>,
    index: Int,
    selectedUser: MutableState<Users?>
) {
    // Throws if index is outside items; the caller must pass a valid position in this list.
    val user = items[index]

    // Both colour branches read selectedUser, so changing the selection recomposes every cell.
    p.a(
        { SelectUserAction(user, selectedUser) },
        modifier = aE.b(
            aE.a(q_2.b),
            g.c(65f)
        ),
        colors = n.a.b(
            if (QueueDialogHelpers.readState(selectedUser) == user) {
                ColorsKt.getLightSecondaryContainer()
            } else {
                n.a.e(n.b).a()
            },
            if (QueueDialogHelpers.readState(selectedUser) == user) {
                l.f()
            } else {
                n.a.e(n.b).b()
            }
        )
    ) {
        UserItemContent(user, selectedUser)
    }
}
