/*
 * Exposes toGroupWithComponents as a singleton function object whose invoke delegates to that
 * function reference.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.parsing.toGroupWithComponents

object GroupWithComponentsRef : (Int, String, String?) -> GroupWithComponents? by (::toGroupWithComponents)
