/*
 * Maps a fourteen-column user row (an id, a name, a password and eleven menu-access flags) onto a
 * Users through toUsers.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.parsing.toUsers

internal object UsersRef : Function14<Int, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Users> {
    override fun invoke(
        id: Int, userName: String, userPass: String, userAdminDashboard: Boolean,
        userMenuBack: Boolean, userMenuWorkers: Boolean, userMenuUsers: Boolean,
        userMenuGridTables: Boolean, userMenuConfigCodes: Boolean, userMenuDepartments: Boolean,
        userMenuClients: Boolean, userMenuProducts: Boolean, userMenuOrders: Boolean,
        userMenuStaff: Boolean,
    ): Users {
        // The eleven Booleans are passed by position, so any change of order here or in toUsers
        // would put one flag's value into another's field without a compile error.
        return toUsers(
            id, userName, userPass, userAdminDashboard, userMenuBack, userMenuWorkers, userMenuUsers,
            userMenuGridTables, userMenuConfigCodes, userMenuDepartments, userMenuClients,
            userMenuProducts, userMenuOrders, userMenuStaff
        )
    }
}
