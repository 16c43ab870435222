/*
 * Exposes the toPluWithDepartment function reference as a shared mapper for PLU lookups.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment

object PluLookupMapper {

	val instance = ::toPluWithDepartment

}
