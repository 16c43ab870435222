package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

val Res.drawable.app_icon: DrawableResource get() = drawable("app_icon.png")
val Res.string.notification_message: StringResource get() = string("notification_message")
val Res.string.show_secondary_window: StringResource get() = string("show_secondary_window")
val Res.string.exit_application: StringResource get() = string("exit_application")
