package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toPluWithDepartment

// Row mapper handed to the PLU queries of the repository
val PluWithDepartmentFunction = ::toPluWithDepartment
