package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.key_validation_error: StringResource get() = string("key_validation_error")
val Res.string.error: StringResource get() = string("error")
val Res.string.printing_failed: StringResource get() = string("printing_failed")
val Res.string.error_unknown: StringResource get() = string("error_unknown")
val Res.string.reject_expired_orders: StringResource get() = string("reject_expired_orders")
val Res.string.errorFallback: StringResource get() = string("errorFallback")
val Res.string.status_message: StringResource get() = string("status_message")
val Res.string.status_notice: StringResource get() = string("status_notice")
val Res.string.server_error_1: StringResource get() = string("server_error_1")
val Res.string.action_not_allowed: StringResource get() = string("action_not_allowed")
