/*
 * Click handler that stores its user as the shared selection, replacing any earlier one.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.User

class SelectUserClick constructor(private val user: User,
             private val state: MutableState<User?>): () -> Unit {

    override fun invoke() {
        state.value = user
    }
}
