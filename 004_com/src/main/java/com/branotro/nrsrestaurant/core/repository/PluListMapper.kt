/*
 * Exposes the toPluWithDepartment function reference as a shared mapper for PLU lists.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment

object PluListMapper {

	val instance = ::toPluWithDepartment

}
