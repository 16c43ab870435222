/*
 * A singleton function object that forwards all eight arguments, in order, to createTables. Its
 * list elements are PLUTable, imported under the alias Group.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.PLUTable as Group
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.factory.createTables

data object TableRef : (Int, String, Int?, Int, Int, Int, List<Group>, String?) -> Tables {
    override fun invoke(
        p1: Int,
        p2: String,
        p3: Int?,
        p4: Int,
        p5: Int,
        p6: Int,
        p7: List<Group>,
        p8: String?
    ): Tables = createTables(p1, p2, p3, p4, p5, p6, p7, p8)
}
