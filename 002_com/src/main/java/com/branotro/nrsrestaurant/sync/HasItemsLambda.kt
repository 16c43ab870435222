/*
 * Reports whether the given user list has at least one entry.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.User

class HasItemsLambda : suspend (List<User>) -> Boolean {
    override suspend operator fun invoke(users: List<User>): Boolean = users.isNotEmpty()
}
