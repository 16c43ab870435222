/*
 * Click action that writes its user into the shared selection state, replacing any earlier
 * selection.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState

import com.branotro.nrsrestaurant.core.models.dataClasses.Users

internal class SelectUserAction(private val user: Users, private val userState: MutableState<Users?>) : Function0<Unit> {
    override fun invoke() {
        userState.value = user
    }
}
