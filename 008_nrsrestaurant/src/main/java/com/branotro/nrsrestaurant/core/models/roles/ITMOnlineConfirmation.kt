package com.branotro.nrsrestaurant.core.models.roles

/** Whether a table ticket covers the whole table or only the lines picked for a partial move. */
enum class ITMOnlineConfirmation { Whole, Partial }
