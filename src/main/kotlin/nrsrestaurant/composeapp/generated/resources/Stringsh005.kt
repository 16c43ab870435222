package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

val Res.string.snackbar_message: StringResource get() = string("snackbar_message")
val Res.string.loaded_message: StringResource get() = string("loaded_message")
val Res.string.snack_message: StringResource get() = string("snack_message")
val Res.string.snack_text: StringResource get() = string("snack_text")
val Res.string.editModeMessage: StringResource get() = string("editModeMessage")
val Res.string.snackbar_text: StringResource get() = string("snackbar_text")
val Res.string.snackbar_alt_text: StringResource get() = string("snackbar_alt_text")
val Res.string.dpt_label: StringResource get() = string("dpt_label")
val Res.string.component_name_required: StringResource get() = string("component_name_required")
val Res.string.component_name_too_long: StringResource get() = string("component_name_too_long")
val Res.drawable.sale_icon: DrawableResource get() = drawable("sale_icon.png")
