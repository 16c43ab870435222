@file:OptIn(InternalResourceApi::class)

package app.resources

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licenseWillExpire
import nrsrestaurant.composeapp.generated.resources.revertChanges
import nrsrestaurant.composeapp.generated.resources.selectedPrinters
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource

private val licenseWillExpireLazy = lazy { buildLicenseWillExpire() }
/**
 * Delegates to the shared Lazy, so the resource is built once on first read.
 */
val ComposeResources.PluralKey.licenseWillExpire: PluralStringResource by licenseWillExpireLazy

// Created but never exposed through an accessor.
private val selectedPrintersLazy = lazy { buildSelectedPrinters() }

private val revertChangesLazy = lazy { buildRevertChanges() }

val ComposeResources.PluralKey.revertChanges: PluralStringResource by revertChangesLazy

/**
 * The entry lives in the program's one strings file (Res); its offset and size are read from
 * there, so they follow that file when it changes.
 */
private fun buildLicenseWillExpire(): PluralStringResource = Res.plurals.licenseWillExpire

/**
 * Same layout as licenseWillExpire, at its own place in the same file.
 */
private fun buildSelectedPrinters(): PluralStringResource = Res.plurals.selectedPrinters

/**
 * Both entries point into the same file as the other plurals, each at its own numbers.
 */
private fun buildRevertChanges(): PluralStringResource = Res.plurals.revertChanges
