/*
 * Keeps a file-private function reference to toSubcategory, usable wherever a function value fits.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toSubcategory

private val SubcategoryFactory = ::toSubcategory
