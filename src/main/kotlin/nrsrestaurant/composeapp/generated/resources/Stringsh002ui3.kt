/*
 * Six string getters; the key passed to string() is the getter name verbatim, so its underscores
 * must appear the same way in the strings file's lines.
 */
package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.discount_percentage: StringResource get() = string("discount_percentage")
val Res.string.discount_value_symbol: StringResource get() = string("discount_value_symbol")
val Res.string.per_unit_label: StringResource get() = string("per_unit_label")
val Res.string.card_pay_print: StringResource get() = string("card_pay_print")
val Res.string.card_pay_noprint: StringResource get() = string("card_pay_noprint")
val Res.string.card_pay_noitems: StringResource get() = string("card_pay_noitems")
