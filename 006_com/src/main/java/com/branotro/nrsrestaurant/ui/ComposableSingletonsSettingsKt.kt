/*
 * Holds a fixed set of composable lambdas. Each one is bound once to a private top-level value and
 * forwards straight to one drawing or label function. They come in three shapes: lambdas that take
 * an aB value, lambdas that take a c_2 value, and lambdas that take nothing. Any argument is
 * passed on unchanged. None captures local state, so one instance serves every use. No value
 * changes after initialization, and no call order among them is required.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.e.c_2
import androidx.compose.runtime.Composable

// Composable content lambdas created once and shared by the screens' content slots.
private val SettingsLambdaHeaderText: @Composable (aB) -> Unit = { scope -> drawTitleLabel(scope) }
private val cachedLambda2: @Composable (aB) -> Unit = { scope -> drawSubtitleLabel(scope) }
private val cachedLambda3: @Composable () -> Unit = { drawIconButton() }
private val cachedLambda4: @Composable () -> Unit = { drawIconItem() }
private val cachedLambda5: @Composable () -> Unit = { drawStatusLabel() }
private val cachedLambda6: @Composable () -> Unit = { drawEmptySpacer() }
private val cachedLambda7: @Composable (aB) -> Unit = { scope -> drawActionLabel(scope) }
private val cachedLambda8: @Composable (aB) -> Unit = { scope -> drawInfoLabel(scope) }
private val cachedLambda9: @Composable (aB) -> Unit = { scope -> drawDetailLabel(scope) }
private val cachedLambda10: @Composable (aB) -> Unit = { scope -> drawDetailHeader(scope) }
private val cachedLambda11: @Composable () -> Unit = { drawEcrLabel() }
private val cachedLambda12: @Composable () -> Unit = { drawSectionText() }
private val cachedLambda13: @Composable () -> Unit = { drawCaptionText() }
private val RowBodyLambda: @Composable (aB) -> Unit = { scope -> drawNotesText(scope) }
private val cachedLambda15: @Composable () -> Unit = { drawMenuLabel() }
private val IconLambda: @Composable () -> Unit = { drawHintText() }
private val cachedLambda17: @Composable (aB) -> Unit = { scope -> drawPriceLabel(scope) }
/**
 * The value's name and the called function differ in wording. What this entry shows is whatever
 * drawCheckLabel shows, with the scope forwarded.
 */
private val SettingsLambdaItemIcon: @Composable (aB) -> Unit = { scope -> drawCheckLabel(scope) }
private val cachedLambda19: @Composable () -> Unit = { drawTablesLabel() }
/**
 * This is the first lambda typed on c_2 rather than aB, and it cannot stand in for the aB lambdas.
 * A slot must declare a c_2 parameter to accept it, and SettingsHeader gets that value unchanged.
 */
private val cachedLambda20: @Composable (c_2) -> Unit = { scope -> SettingsHeader(scope) }
private val cachedLambda21: @Composable () -> Unit = { EditIcon() }
private val SettingsLambdaComponentsLabel: @Composable () -> Unit = { DeleteIcon() }
private val SettingsLambdaDividerSection: @Composable () -> Unit = { SettingsItemLabel() }
private val SettingsLambdaSectionLabel: @Composable (aB) -> Unit = { scope -> SettingsRow(scope) }
private val SettingsLambdaHelperLabel: @Composable (aB) -> Unit = { scope -> OkText(scope) }
private val cachedLambda26: @Composable () -> Unit = { SectionLabel() }
private val cachedLambda27: @Composable () -> Unit = { PriceCatalogLabel() }
private val cachedLambda28: @Composable () -> Unit = { DashLabel() }
private val cachedLambda29: @Composable (aB) -> Unit = { scope -> ItemLabel(scope) }
private val cachedLambda30: @Composable (aB) -> Unit = { scope -> SubtitleLabel(scope) }
private val cachedLambda31: @Composable () -> Unit = { EmptyPlaceholder() }
private val cachedLambda32: @Composable (aB) -> Unit = { scope -> BodyText(scope) }
private val cachedLambda33: @Composable () -> Unit = { DataText() }
private val cachedLambda34: @Composable () -> Unit = { HintLabel() }
private val cachedLambda35: @Composable () -> Unit = { ActionLabel() }
private val cachedLambda36: @Composable (aB) -> Unit = { scope -> SettingsHeaderDividerTitle(scope) }
private val cachedLambda37: @Composable (aB) -> Unit = { scope -> SettingsItemTextLabel(scope) }
private val cachedLambda38: @Composable (aB) -> Unit = { scope -> SettingsItemTextFormat(scope) }
private val cachedLambda39: @Composable () -> Unit = { ComponentsLabelText() }
private val cachedLambda40: @Composable () -> Unit = { SettingsDividerIcon() }
private val cachedLambda41: @Composable () -> Unit = { SettingsAlternateLabelText() }
private val ButtonLambda: @Composable () -> Unit = { SettingsSectionDivider() }
/**
 * Like cachedLambda20, this takes c_2. The other c_2 entries are cachedLambda44 and
 * cachedLambda52, making four in all.
 */
private val columnItemLambda: @Composable (c_2) -> Unit = { scope -> SettingsColumnItemText(scope) }
private val cachedLambda44: @Composable (c_2) -> Unit = { scope -> SettingsColumnHelperText(scope) }
private val cachedLambda45: @Composable () -> Unit = { SettingsSectionTextLabel() }
private val cachedLambda46: @Composable () -> Unit = { SettingsSectionHelperText() }
private val cachedLambda47: @Composable () -> Unit = { emptyContent() }
/**
 * This calls deleteIcon, which is a different function from DeleteIcon used by
 * SettingsLambdaComponentsLabel, because Kotlin names are case-sensitive.
 */
private val cachedLambda48: @Composable () -> Unit = { deleteIcon() }
private val cachedLambda49: @Composable () -> Unit = { labelText() }
private val cachedLambda50: @Composable () -> Unit = { descriptionText() }
private val cachedLambda51: @Composable () -> Unit = { settingsIcon() }
private val cachedLambda52: @Composable (c_2) -> Unit = { scope -> labelColumn(scope) }
private val cachedLambda53: @Composable () -> Unit = { editCategoryButton() }
private val cachedLambda54: @Composable () -> Unit = { deleteCategoryButton() }
private val cachedLambda55: @Composable (aB) -> Unit = { scope -> iconLabelRow(scope) }
private val cachedLambda56: @Composable (aB) -> Unit = { scope -> addPrinterButton(scope) }
private val cachedLambda57: @Composable (aB) -> Unit = { scope -> captionText(scope) }
private val cachedLambda58: @Composable (aB) -> Unit = { scope -> titleText(scope) }
private val cachedLambda59: @Composable () -> Unit = { printerNameText() }
private val cachedLambda60: @Composable () -> Unit = { editIcon() }
/**
 * This forwards to deleteIcon2, a separate function from deleteIcon and DeleteIcon. Editing one of
 * those three leaves the entries bound to the other two as they are.
 */
private val cachedLambda61: @Composable () -> Unit = { deleteIcon2() }
private val cachedLambda62: @Composable (aB) -> Unit = { scope -> settingsRow(scope) }
private val cachedLambda63: @Composable (aB) -> Unit = { scope -> settingsText(scope) }
private val cachedLambda64: @Composable (aB) -> Unit = { scope -> settingsLabel(scope) }
private val cachedLambda65: @Composable () -> Unit = { settingsSubtitle() }
private val cachedLambda66: @Composable () -> Unit = { settingsHint() }
private val cachedLambda67: @Composable () -> Unit = { settingsValue() }
private val cachedLambda68: @Composable (aB) -> Unit = { scope -> settingsDescription(scope) }
private val cachedLambda69: @Composable () -> Unit = { backIcon() }
private val cachedLambda70: @Composable () -> Unit = { settingsTitle() }
private val cachedLambda71: @Composable () -> Unit = { checkIcon() }
private val cachedLambda72: @Composable () -> Unit = { closeIcon() }
/**
 * The dialog entries from here down mix aB-taking and no-argument shapes. Putting one into a slot
 * of the other shape fails at compile time, not at runtime.
 */
private val cachedLambda73: @Composable (aB) -> Unit = { scope -> dialogConfirmContent(scope) }
private val cachedLambda74: @Composable (aB) -> Unit = { scope -> dialogDismissContent(scope) }
private val cachedLambda75: @Composable () -> Unit = { dialogTitleText() }
private val cachedLambda76: @Composable () -> Unit = { dialogBodyText() }
private val cachedLambda77: @Composable () -> Unit = { dialogHintText() }
private val cachedLambda78: @Composable (aB) -> Unit = { scope -> dialogSaveContent(scope) }
private val CardLambda: @Composable (aB) -> Unit = { scope -> dialogCancelContent(scope) }
/**
 * Like every value here, this is a private val. It cannot be reassigned and is visible only inside
 * this file. Changing what it draws means editing its initializer, which runs once when the file's
 * top-level properties are initialized.
 */
private val cachedLambda80: @Composable () -> Unit = { dialogFooterText() }
