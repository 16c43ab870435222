/*
 * Reports whether a list of users holds at least one entry.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.User

private class AccountListNotEmpty {
    suspend operator fun invoke(accounts: List<User>): Boolean = accounts.isNotEmpty()
}
