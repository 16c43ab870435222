package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.clear: StringResource get() = string("clear")
val Res.string.queues: StringResource get() = string("queues")
val Res.string.no_queues: StringResource get() = string("no_queues")
val Res.string.extra_price: StringResource get() = string("extra_price")
val Res.string.password: StringResource get() = string("password")
val Res.string.cancelReceipt: StringResource get() = string("cancelReceipt")
