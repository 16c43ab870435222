package com.branotro.nrsrestaurant.sync

val logLambdaAlt: suspend (Boolean) -> Boolean = { message: Boolean ->
    message
}
