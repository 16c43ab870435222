/*
 * Produces a Users model by forwarding a user's identity fields, active flag and ten permissions
 * to EntityMapper.toUsers without changing them.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.parsing.EntityMapper

internal object UsersMapperTwo {
    operator fun invoke(
        id: Int,
        name: String,
        imagePath: String,
        active: Boolean,
        permission1: Boolean,
        permission2: Boolean,
        permission3: Boolean,
        permission4: Boolean,
        permission5: Boolean,
        permission6: Boolean,
        permission7: Boolean,
        permission8: Boolean,
        permission9: Boolean,
        permission10: Boolean,
    ): Users {
        // The mapping is identical to UsersMapperOne and UsersMapperThree, so a change to
        // toUsers's parameters must be made in all three mappers together.
        return EntityMapper.toUsers(
            id, name, imagePath, active, permission1, permission2, permission3,
            permission4, permission5, permission6, permission7, permission8,
            permission9, permission10
        )
    }
}
