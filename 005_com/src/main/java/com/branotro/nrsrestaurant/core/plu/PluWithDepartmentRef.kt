package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toPluWithDepartment

// Row mapper handed to the paged PLU query
val PluWithDepartmentRef = ::toPluWithDepartment
