/*
 * Exposes the toUsers factory as a fifteen-argument function object, so it can be passed wherever
 * a mapper of that shape is expected.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toUsers
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

internal object ToUsersFunctionRef : Function15<Int, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, GetWeightStatus, Users> {
    /**
     * Every argument is passed by position, and eleven of them are Booleans. A change to the order
     * here or in toUsers would still compile but would map the fields wrongly.
     */
    override fun invoke(p1: Int, p2: String, p3: String, p4: Boolean, p5: Boolean, p6: Boolean, p7: Boolean, p8: Boolean, p9: Boolean, p10: Boolean, p11: Boolean, p12: Boolean, p13: Boolean, p14: Boolean, p15: GetWeightStatus): Users = toUsers(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)
}
