/*
 * Maps a fifteen-column row to toUsers through a fixed-arity Function15. The columns are cast in
 * order to an Int, two Strings, eleven Booleans and a GetWeightStatus.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toUsers
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

internal object UsersMapper: Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
        p11: Any?,
        p12: Any?,
        p13: Any?,
        p14: Any?,
        p15: Any?
    ): Any {
        // Arguments are matched by position only, so the column order must match the query
        // exactly. A null or wrongly typed value makes its cast throw.
        return toUsers(p1 as Int, p2 as String, p3 as String, p4 as Boolean, p5 as Boolean, p6 as Boolean, p7 as Boolean, p8 as Boolean, p9 as Boolean, p10 as Boolean, p11 as Boolean, p12 as Boolean, p13 as Boolean, p14 as Boolean, p15 as GetWeightStatus)
    }
}
