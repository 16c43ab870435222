/*
 * A singleton function object that passes its three arguments unchanged to
 * createGroupWithComponents.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.factory.createGroupWithComponents

data object GroupWithComponentsRef : (Int, String, String?) -> GroupWithComponents {
    override fun invoke(p1: Int, p2: String, p3: String?): GroupWithComponents =
        createGroupWithComponents(p1, p2, p3)
}
