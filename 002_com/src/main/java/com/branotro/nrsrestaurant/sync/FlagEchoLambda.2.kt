package com.branotro.nrsrestaurant.sync

val logLambda: suspend (Boolean) -> Boolean = { message: Boolean ->
    message
}
