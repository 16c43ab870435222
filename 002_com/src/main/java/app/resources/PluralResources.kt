/*
 * Declares plural strings whose text sits inside compiled .cvr files, one under values-el-rGR and
 * one default, with each item giving a byte offset and length into its file; the default item
 * covers locales that don't select the el-GR one.
 */
package app.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem

// Accessors return the instances cached in PluralCache.
internal val ComposeResources.PluralKey.licenseWillExpire: PluralStringResource
  get() = PluralCache.licenseWillExpire

/**
 * Entries are packed end to end: Greek licenseWillExpire ends at 10+237=247 and selectedPrinters
 * starts at 248, while the default ends at 175 and the next starts at 176, so editing a .cvr
 * shifts every later offset.
 */
fun buildLicenseWillExpire(): PluralStringResource = PluralStringResource("plurals:licenseWillExpire",
    "licenseWillExpire",
    setOf(
    ResourceItem(setOf(LanguageQualifier("el"),
      RegionQualifier("GR")),
    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
    10L, 237L),
    ResourceItem(setOf(),
    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10L,
    165L),
))

fun buildSelectedPrinters(): PluralStringResource = PluralStringResource("plurals:selectedPrinters",
    "selectedPrinters",
    setOf(
    ResourceItem(setOf(LanguageQualifier("el"),
      RegionQualifier("GR")),
    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
    248L, 234L),
    ResourceItem(setOf(),
    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 176L,
    146L),
))
