package com.branotro.nrsrestaurant.data

/** What server/BodyResponder answers a posted number of 22 or more with; nothing while null. */
var dataToSendNumber: Int? = null

/** What server/BodyResponder answers a body that is not a number with; nothing while null. */
var dataToSendWithHash: String? = null
