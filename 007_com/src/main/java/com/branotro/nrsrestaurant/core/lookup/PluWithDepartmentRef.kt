package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toPluWithDepartment

// Function types with more than 22 parameters cannot be implemented by a class, so this stays a reference value.
val PluWithDepartmentRef = ::toPluWithDepartment
