/*
 * Keeps a file-private function reference to toDepartment, usable wherever a function value fits.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toDepartment

private val DepartmentFactory = ::toDepartment
