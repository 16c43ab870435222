package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.basicMarquee
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.stringResource
// Composable content lambdas created once and shared by the screens' content slots.
private val SettingsLambdaHeaderText: @Composable (RowScope) -> Unit = { scope -> drawTitleLabel(scope) }

/**
 * None of these values reads another, so their declaration order has no effect on initialization
 * and entries can be added or removed freely.
 */
private val cachedLambda2: @Composable (RowScope) -> Unit = { scope -> drawSubtitleLabel(scope) }

/**
 * A lambda's parameter list must match the slot it fills. The ones taking no argument are for
 * slots with no receiver scope, and they cannot be swapped with those taking a scope.
 */
private val cachedLambda3: @Composable () -> Unit = { drawIconButton() }

private val cachedLambda4: @Composable () -> Unit = { drawIconItem() }

private val cachedLambda5: @Composable () -> Unit = { drawStatusLabel() }

private val cachedLambda6: @Composable () -> Unit = { drawEmptySpacer() }

private val cachedLambda7: @Composable (RowScope) -> Unit = { scope -> drawActionLabel(scope) }

private val cachedLambda8: @Composable (RowScope) -> Unit = { scope -> drawInfoLabel(scope) }

private val cachedLambda9: @Composable (RowScope) -> Unit = { scope -> drawDetailLabel(scope) }

private val cachedLambda10: @Composable (RowScope) -> Unit = { scope -> drawDetailHeader(scope) }

private val cachedLambda11: @Composable () -> Unit = { drawEcrLabel() }

private val cachedLambda12: @Composable () -> Unit = { drawSectionText() }

private val cachedLambda13: @Composable () -> Unit = { drawCaptionText() }

/**
 * Names here do not always describe what is drawn; this one renders drawNotesText. Go by the
 * called function, not the val name.
 */
private val RowBodyLambda: @Composable (RowScope) -> Unit = { scope -> drawNotesText(scope) }

private val cachedLambda15: @Composable () -> Unit = { drawMenuLabel() }

/**
 * The body calls drawHintText, not an icon composable, despite the name.
 */
private val IconLambda: @Composable () -> Unit = { drawHintText() }

private val cachedLambda17: @Composable (RowScope) -> Unit = { scope -> drawPriceLabel(scope) }

private val SettingsLambdaItemIcon: @Composable (RowScope) -> Unit = { scope -> drawCheckLabel(scope) }

private val cachedLambda19: @Composable () -> Unit = { drawTablesLabel() }

/**
 * Lambdas typed with c_2 serve a different slot kind than those typed with aB. Passing one where
 * the other is expected will not compile.
 */
private val cachedLambda20: @Composable (LazyItemScope) -> Unit = { scope -> SettingsHeader(scope) }

private val cachedLambda21: @Composable () -> Unit = { EditIcon() }

/**
 * The name and the body disagree: the body calls DeleteIcon.
 */
private val SettingsLambdaComponentsLabel: @Composable () -> Unit = { DeleteIcon() }

private val SettingsLambdaDividerSection: @Composable () -> Unit = { SettingsItemLabel() }

private val SettingsLambdaSectionLabel: @Composable (RowScope) -> Unit = { scope -> SettingsRow(scope) }

private val SettingsLambdaHelperLabel: @Composable (RowScope) -> Unit = { scope -> OkText(scope) }

private val cachedLambda26: @Composable () -> Unit = { SectionLabel() }

private val cachedLambda27: @Composable () -> Unit = { PriceCatalogLabel() }

private val cachedLambda28: @Composable () -> Unit = { DashLabel() }

private val cachedLambda29: @Composable (RowScope) -> Unit = { scope -> ItemLabel(scope) }

private val cachedLambda30: @Composable (RowScope) -> Unit = { scope -> SubtitleLabel(scope) }

private val cachedLambda31: @Composable () -> Unit = { EmptyPlaceholder() }

private val cachedLambda32: @Composable (RowScope) -> Unit = { scope -> BodyText(scope) }

private val cachedLambda33: @Composable () -> Unit = { DataText() }

private val cachedLambda34: @Composable () -> Unit = { HintLabel() }

private val cachedLambda35: @Composable () -> Unit = { ActionLabel() }

private val cachedLambda36: @Composable (RowScope) -> Unit = { scope -> SettingsHeaderDividerTitle(scope) }

private val cachedLambda37: @Composable (RowScope) -> Unit = { scope -> SettingsItemTextLabel(scope) }

private val cachedLambda38: @Composable (RowScope) -> Unit = { scope -> SettingsItemTextFormat(scope) }

private val cachedLambda39: @Composable () -> Unit = { ComponentsLabelText() }

private val cachedLambda40: @Composable () -> Unit = { SettingsDividerIcon() }

private val cachedLambda41: @Composable () -> Unit = { SettingsAlternateLabelText() }

private val ButtonLambda: @Composable () -> Unit = { SettingsSectionDivider() }

private val columnItemLambda: @Composable (LazyItemScope) -> Unit = { scope -> SettingsColumnItemText(scope) }

private val cachedLambda44: @Composable (LazyItemScope) -> Unit = { scope -> SettingsColumnHelperText(scope) }

private val cachedLambda45: @Composable () -> Unit = { SettingsSectionTextLabel() }

private val cachedLambda46: @Composable () -> Unit = { SettingsSectionHelperText() }

/**
 * Each lambda captures no state and only forwards to a composable. Data shown on screen must come
 * from inside the called function, because nothing here can change after initialization.
 */
private val cachedLambda47: @Composable () -> Unit = { emptyContent() }

private val cachedLambda48: @Composable () -> Unit = { deleteIcon() }

private val cachedLambda49: @Composable () -> Unit = { labelText() }

private val cachedLambda50: @Composable () -> Unit = { descriptionText() }

private val cachedLambda51: @Composable () -> Unit = { settingsIcon() }

private val cachedLambda52: @Composable (LazyItemScope) -> Unit = { scope -> labelColumn(scope) }

private val cachedLambda53: @Composable () -> Unit = { editCategoryButton() }

private val cachedLambda54: @Composable () -> Unit = { deleteCategoryButton() }

private val cachedLambda55: @Composable (RowScope) -> Unit = { scope -> iconLabelRow(scope) }

/**
 * The scope argument is forwarded unchanged, so the called function receives the same scope the
 * slot provides.
 */
private val cachedLambda56: @Composable (RowScope) -> Unit = { scope -> addPrinterButton(scope) }

private val cachedLambda57: @Composable (RowScope) -> Unit = { scope -> captionText(scope) }

private val cachedLambda58: @Composable (RowScope) -> Unit = { scope -> titleText(scope) }

private val cachedLambda59: @Composable () -> Unit = { printerNameText() }

private val cachedLambda60: @Composable () -> Unit = { editIcon() }

private val cachedLambda61: @Composable () -> Unit = { deleteIcon2() }

private val cachedLambda62: @Composable (RowScope) -> Unit = { scope -> settingsRow(scope) }

private val cachedLambda63: @Composable (RowScope) -> Unit = { scope -> settingsText(scope) }

private val cachedLambda64: @Composable (RowScope) -> Unit = { scope -> settingsLabel(scope) }

private val cachedLambda65: @Composable () -> Unit = { settingsSubtitle() }

private val cachedLambda66: @Composable () -> Unit = { settingsHint() }

private val cachedLambda67: @Composable () -> Unit = { settingsValue() }

private val cachedLambda68: @Composable (RowScope) -> Unit = { scope -> settingsDescription(scope) }

private val cachedLambda69: @Composable () -> Unit = { backIcon() }

private val cachedLambda70: @Composable () -> Unit = { settingsTitle() }

private val cachedLambda71: @Composable () -> Unit = { checkIcon() }

private val cachedLambda72: @Composable () -> Unit = { closeIcon() }

private val cachedLambda73: @Composable (RowScope) -> Unit = { scope -> dialogConfirmContent(scope) }

private val cachedLambda74: @Composable (RowScope) -> Unit = { scope -> dialogDismissContent(scope) }

private val cachedLambda75: @Composable () -> Unit = { dialogTitleText() }

private val cachedLambda76: @Composable () -> Unit = { dialogBodyText() }

private val cachedLambda77: @Composable () -> Unit = { dialogHintText() }

private val cachedLambda78: @Composable (RowScope) -> Unit = { scope -> dialogSaveContent(scope) }

/**
 * The body calls dialogCancelContent, not a card composable, despite the name.
 */
private val CardLambda: @Composable (RowScope) -> Unit = { scope -> dialogCancelContent(scope) }

private val cachedLambda80: @Composable () -> Unit = { dialogFooterText() }

// Shared composable lambda instances, each keyed by its compose group key.
@Suppress("UNCHECKED_CAST")
private val lambdaSectionHelperText: @Composable (RowScope) -> Unit = { scope -> scope.SettingsSectionHelperText() }

/**
 * Key 219815561 matches the trace key in drawHintText.
 */
@Suppress("UNCHECKED_CAST")
private val lambdaHintText: @Composable () -> Unit = { drawHintText() }

/**
 * Key -133236707 matches the trace key in drawCheckLabel.
 */
@Suppress("UNCHECKED_CAST")
private val lambdaCheckLabel: @Composable (RowScope) -> Unit = { scope -> scope.drawCheckLabel() }

@Suppress("UNCHECKED_CAST")
private val lambdaSettingsContent: @Composable () -> Unit = { settingsContent() }

@Suppress("UNCHECKED_CAST")
private val lambdaSettingsRowContent: @Composable (RowScope) -> Unit = { scope -> scope.settingsRowContent() }

/**
 * Receiver lambda: bit 0 of changed is the force flag. The masked value equal to 16 is the only
 * case where shouldExecute may skip. The receiver's own change bits are not consulted.
 */
@Composable
private fun RowScope.SettingsSectionHelperText() {
    // When this returns false, the previous output is kept through skipToGroupEnd. Both branches
    // are needed so the group is always either rebuilt or skipped as a whole.
        Text(stringResource(Res.string.tactile_mode_desc))
        // Skipping without this call would leave the composer's group cursor misaligned for every
        // sibling group after this one.
}

/**
 * Same skip rule as SettingsSectionHelperText. It shares the currency string with drawDetailHeader
 * and drawCheckLabel, but keeps its own key because each call site needs a distinct group.
 */
@Composable
private fun RowScope.drawSettingsLabel() {
        Text(stringResource(Res.string.currency))
}

@Composable
private fun drawSubtitleLabel() {
    // A lambda with no receiver uses mask 3: bit 0 forces execution, and the value 2 is the one
    // state where skipping is allowed.
        Text(stringResource(Res.string.currency_symbol))
}

/** Icon with a fixed tint and no content description. */
@Composable
private fun drawIconItem() {
        // The vector is resolved on every execution, but it is only reached when the group is not
        // skipped.
        val imageVector = Icons.Filled.Warning
        // The content description argument is null, so this icon carries no accessibility label of
        // its own.
        Icon(imageVector, contentDescription = null, tint = Color.Red)
}

/** Full-width, centered text. */
@Composable
private fun drawStatusLabel() {
    // Same mask-3 skip rule as drawSubtitleLabel.
        // The string is looked up through the composer, so it is re-read on recomposition and
        // follows the current locale or resources.
        val text = stringResource(Res.string.tactile_mode_detail)
        val modifier = Modifier as q_2.fillMaxWidth()
        Text(text, modifier = modifier, textAlign = h.d())
}

/** Emits no content of its own. */
@Composable
private fun drawEmptySpacer() {
    // Even with no output, the group is still opened and skipped like the others. This keeps the
    // slot structure identical whether or not content is later added here.
}

/**
 * Receiver variant: the masked value equal to 16 is the only skippable case.
 */
@Composable
private fun RowScope.drawActionLabel() {
        Text(stringResource(Res.string.db_version_label))
}

@Composable
private fun RowScope.drawInfoLabel() {
        Text(stringResource(Res.string.about_platform_value))
}

/**
 * Uses the same build_label string as drawPriceLabel. The two differ only in key and call site.
 */
@Composable
private fun RowScope.drawDetailLabel() {
        Text(stringResource(Res.string.build_label))
}

/**
 * Same text as drawSettingsLabel and drawCheckLabel. A separate key keeps each placement's group
 * independent.
 */
@Composable
private fun RowScope.drawDetailHeader() {
        Text(stringResource(Res.string.currency))
}

/** Full-width, centered ECR label. */
@Composable
private fun drawEcrLabel() {
        // Labels come from ComponentsHolder.ECR rather than Res.string. The third argument here is
        // 6, not the 0 used for plain resource lookups, so it must stay in step with how that
        // argument type is resolved.
        val text = stringResource(ComponentsHolder.ECR.labels)
        val modifier = Modifier as q_2.fillMaxWidth()
        Text(text, modifier = modifier, textAlign = h.d())
}

/**
 * Mask-3 skip rule. Its trace key is 266707031, which is separate from drawCaptionText even though
 * both are used in the same layout section.
 */
@Composable
private fun drawSectionText() {
        Text(stringResource(Res.string.settings_section_screen_layout))
}

/**
 * Mask-3 skip rule.
 */
@Composable
private fun drawCaptionText() {
        Text(stringResource(Res.string.settings_val_small))
}

/**
 * Receiver variant: the masked value equal to 16 is the only skippable case.
 */
@Composable
private fun RowScope.drawNotesText() {
        Text(stringResource(Res.string.settings_session_idle_desc))
}

/**
 * Mask-3 skip rule.
 */
@Composable
private fun drawMenuLabel() {
        Text(stringResource(Res.string.menu_categories))
}

/**
 * This is the body behind lambdaHintText, so the key 219815561 here must match that instance.
 */
@Composable
private fun drawHintText() {
        Text(stringResource(Res.string.settings_title))
}

/**
 * Receiver variant that shares build_label with drawDetailLabel.
 */
@Composable
private fun RowScope.drawPriceLabel() {
        Text(stringResource(Res.string.build_label))
}

/**
 * This is the body behind lambdaCheckLabel, so the key -133236707 must match that instance.
 */
@Composable
private fun RowScope.drawCheckLabel() {
        Text(stringResource(Res.string.currency))
}

/** Full-width, centered tables label. */
@Composable
private fun drawTablesLabel() {
        // Labels come from ComponentsHolder.Tables, using the same lookup form and argument 6 as
        // drawEcrLabel.
        val text = stringResource(ComponentsHolder.Tables.labels)
        val modifier = Modifier as q_2.fillMaxWidth()
        Text(text, modifier = modifier, textAlign = h.d())
}

/**
 * The scope parameter is never read. Its only use is to give the function the shape of a lazy list
 * item.
 */
@Composable
private fun SettingsHeader(scope: LazyItemScope) {
    Text(
        text = stringResource(Res.string.settings_header), modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.h.i,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun DeleteIcon() {
    // The third argument is the modifier. Passing null leaves it unset, and only the tint is
    // supplied.
    Icon(Icons.Filled.Delete, "Delete", null,
        AppColors.Danger
    )
}

@Composable
private fun IconTextRow(rowScope: RowScope) {
    Row(
        horizontalArrangement = Arrangement.b,
        verticalAlignment = Alignment.k
    ) {
        Icon(
            Icons.Filled.a, null,
            Modifier.padding(end = 8.dp)
        )
        Text(stringResource(Res.string.row_label))
    }
}

@Composable
private fun SectionLabel() {
    Text(
        stringResource(Res.string.section_label),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun NotesLabel() {
    Text(
        stringResource(Res.string.notes_label),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun ActionText() {
    Text(
        stringResource(Res.string.action_text),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

@Composable
private fun DataText() {
    // The text comes from the label resource that DataAction.GetData carries, so renaming that
    // action's label changes this text too.
    Text(
        stringResource(DataAction.GetData.label),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun SettingsItemLabel() {
    Text(
        stringResource(Res.string.settings_item_label),
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}

/**
 * The RowScope parameters here and below are never read. Their only use is to let these functions
 * be passed where a row's content slot is expected.
 */
@Composable
private fun ItemLabel(rowScope: RowScope) {
    // Allows two lines before the ellipsis, one more than the single-line labels above, so a
    // longer item name still shows in part.
    Text(
        stringResource(Res.string.item_label),
        overflow = TextOverflow.Ellipsis, maxLines = 2
    )
}

@Composable
private fun BodyText(rowScope: RowScope) {
    Text(stringResource(Res.string.body_text))
}

// Intentionally renders nothing.
@Composable
private fun EmptyPlaceholder() {
}

@Composable
private fun DashText() {
    Text("-")
}

@Composable
private fun SubtitleLabel(rowScope: RowScope) {
    Text(
        stringResource(Res.string.subtitle_label),
        overflow = TextOverflow.Ellipsis, maxLines = 2
    )
}

@Composable
private fun OkText(rowScope: RowScope) {
    Text("OK")
}

@Composable
private fun PriceCatalogLabel() {
    Text("Price Catalog")
}

@Composable
private fun EditIcon() {
    Icon(Icons.Filled.Edit, "Edit")
}

/**
 * Each lambda is held in a top-level val, so the same instance is passed on every recomposition
 * and callers that take it as a parameter can skip.
 */
private val rowBodyLambda: @Composable (RowScope) -> Unit = { rowScope -> RowBodyLambda(rowScope) }

private val iconLambda: @Composable () -> Unit = { IconLambda() }

private val settingsLambdaItemIcon: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambdaItemIcon(rowScope)
}

private val buttonLambda: @Composable () -> Unit = { ButtonLambda() }

private val cardLambda: @Composable (RowScope) -> Unit = { rowScope -> CardLambda(rowScope) }

/**
 * Each singleton is created once per file, and the key passed with it stays stable, so
 * recomposition can find the same group again.
 */
private val SettingsLambda362238526: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambda362238526Body(rowScope)
}

private val SettingsLambda2076593796: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambda2076593796Body(rowScope)
}

private val SettingsLambda219815561: @Composable () -> Unit = {
    SettingsLambda219815561Body()
}

private val SettingsLambdaMinus133236707: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambdaMinus133236707Body(rowScope)
}

private val SettingsLambdaMinus644503914: @Composable () -> Unit = {
    SettingsLambdaMinus644503914Body()
}

private val SettingsLambdaMinus772430069: @Composable () -> Unit = {
    SettingsLambdaMinus772430069Body()
}

private val SettingsLambda896296828: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambda896296828Body(rowScope)
}

private val SettingsLambdaMinus684358668: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambdaMinus684358668Body(rowScope)
}

private val SettingsLambda1947816013: @Composable (RowScope) -> Unit = { rowScope ->
    SettingsLambda1947816013Body(rowScope)
}

@Composable
private fun ContentDescriptionLambda() {


    Text(stringResource(c.a.a.a.i.j(c.a.a.a.d_2.d_3.a)), overflow = TextOverflow.Ellipsis, maxLines = 1)

}

/*

/**
 * Keys in this object are distinct from one another; reusing one key for two lambdas would
 * make the runtime confuse their groups.
 */
private val composableBlock20: @Composable () -> Unit = { settingsSpacer() }

/**
 * A negative key is valid here because the key is any Int.
 */
private val composableBlock21: @Composable (RowScope) -> Unit = { scope -> settingsCardText(scope) }

private val composableBlock22: @Composable (RowScope) -> Unit = { scope -> settingsRowText(scope) }

private val composableBlock23: @Composable () -> Unit = { settingsGroupTitle() }

private val composableBlock24: @Composable () -> Unit = { settingsCardIcon() }

private val composableBlock25: @Composable (RowScope) -> Unit = { scope -> settingsCardTitle(scope) }

private val composableBlock26: @Composable () -> Unit = { settingsListItem() }

private val composableBlock27: @Composable () -> Unit = { SettingsIcon() }

private val composableBlock28: @Composable (RowScope) -> Unit = { scope -> SettingsTitleText(scope) }

private val composableBlock29: @Composable () -> Unit = { SettingsSubtitleIcon() }

private val composableBlock30: @Composable () -> Unit = { SettingsHintIcon() }

private val composableBlock31: @Composable (RowScope) -> Unit = { scope -> SettingsHintText(scope) }

private val composableBlock32: @Composable () -> Unit = { SettingsCaptionText() }

private val composableBlock33: @Composable () -> Unit = { SettingsCaptionIcon() }

private val composableBlock34: @Composable (RowScope) -> Unit = { scope -> SettingsBodyText(scope) }

private val composableBlock35: @Composable () -> Unit = { SettingsLeadingText() }

private val composableBlock36: @Composable () -> Unit = { SettingsLeadingIcon() }

private val composableBlock37: @Composable () -> Unit = { SettingsTrailingText() }

private val composableBlock38: @Composable () -> Unit = { SettingsSupportText() }

private val composableBlock39: @Composable (RowScope) -> Unit = { scope -> SettingsFooterText(scope) }

private val composableBlock40: @Composable (RowScope) -> Unit = { scope -> SettingsPaddedTextOne(scope) }

private val composableBlock41: @Composable (RowScope) -> Unit = { scope -> SettingsPaddedTextTwo(scope) }

/**
 * This is the last of the three padded-text blocks. Each has its own key and accessor, so the
 * three stay separate groups even when they are shown together.
 */
private val composableBlock42: @Composable (RowScope) -> Unit = { scope -> SettingsPaddedTextThree(scope) }

/**
 * Each singleton lambda is created once with a fixed key and shared across recompositions, so
 * call sites passing it get an equal instance and can skip.
 */
private val drawCheckLabelLambda: @Composable (RowScope) -> Unit = { scope -> drawCheckLabel(scope) }

private val sectionLabelLambda: @Composable () -> Unit = { SectionLabel() }

private val dashLabelLambda: @Composable () -> Unit = { DashLabel() }

private val itemLabelLambda: @Composable (RowScope) -> Unit = { scope -> ItemLabel(scope) }

private val subtitleLabelLambda: @Composable (RowScope) -> Unit = { scope -> SubtitleLabel(scope) }

private val emptyPlaceholderLambda: @Composable () -> Unit = { EmptyPlaceholder() }

private val settingsSectionDividerLambda: @Composable () -> Unit = { SettingsSectionDivider() }

private val rowContentLambda: @Composable (RowScope) -> Unit = { scope -> RowContent(scope) }

@Composable
private fun BlankContent() {
    // With no parameters, (changed and 3) == 2 means the caller reported nothing changed, so
    // the body may be skipped; bit 0 tells shouldExecute whether recomposition is forced.
        // Skipping must still move the composer past this group so the slot table stays
        // aligned with the next sibling.
}

@Composable
private fun SingleLineTitle() {
        val text = stringResource(Res.string.titleText)
        // maxLines is fixed at 1 with the overflow style from p.b(), so long titles are
        // clipped to one line instead of wrapping.
        Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
private fun SingleLineSubtitle() {
        val text = stringResource(Res.string.subtitleText)
        // Shares the single-line layout of SingleLineTitle, so the subtitle is cut off the
        // same way.
        Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
private fun TintedIcon() {
        val icon = Icons.Filled.AccountCircle
        // Content description is null, so this icon is treated as decorative and is ignored by
        // accessibility services.
        Icon(icon, contentDescription = null, tint = Color.White)
}

@Composable
private fun EmptyListMessage(itemScope: LazyItemScope) {
    var dirty = changed
    // Bits 1-2 of changed describe itemScope; 0 means the caller passed no stability info, so
    // the composer is asked and 4 (changed) or 2 (same) is merged into dirty.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
    }
    // Skips only when bits 1-2 read "same" (2), bit 4 is clear and nothing forces
    // recomposition; 0x13 masks both parameter slots plus the force bit, and 18 is 0x12,
    // "same" for both.
        // Fills the width of the item and then scales to half of the available height with the
        // 0.5 fraction, so the message sits in the top half of the list area.
        val modifier = itemScope.c(androidx.compose.b.e.c_2.b(itemScope, Modifier, 0.0F, 1, null), 0.5F)
        val contentAlignment = androidx.compose.d.d_2.a.h()
        val measurePolicy = androidx.compose.b.d.j.a(contentAlignment, false)
        // Key hash and local map are read before the node is opened, so they belong to this
        // call site rather than to the child content.
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.d.l.a(composer, modifier)
        val factory = androidx.compose.d.p.h.a.a()
        // Emits the box node and applies its measure policy, locals, key hash and modifier
        if (composer.applier !is Applier<*>) {
        invalidApplier()
        }
        // The node is opened as reusable so a recycled composition can keep the existing
        // layout node and only rewrite its attributes.
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node at
        // this slot is reused, so the sequence of emitted nodes must stay identical between
        // passes.
        if (composer.inserting) {
        composer.createNode(factory)
        // Measure policy and locals are set each pass, but the key hash is applied with init,
        // so it is written only when the node is first created.
        val updater = Updater<androidx.compose.d.p.h>(composer)
        updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
        updater.set(localMap, androidx.compose.d.p.h.a.d())
        updater.init(keyHash, androidx.compose.d.p.h.a.f())
        // Reconcile runs after the key hash and before the modifier, so the modifier is
        // materialized against the updated composition locals and hash.
        updater.reconcile(androidx.compose.d.p.h.a.g())
        updater.set(materialized, androidx.compose.d.p.h.a.c())
        val text = stringResource(Res.string.emptyListMessage)
        // The same centre alignment is also passed to the text itself so wrapped lines stay
        // centred within the padded width.
        val textAlign = TextAlign.Center
        // 16 dp of vertical padding only; horizontal is left at 0 and the trailing 1 is the
        // default mask for the first argument.
        val paddedModifier = an.a(Modifier.fillMaxWidth(), 0.0F, 16F.dp, 1)
        // Centres the text inside the box; without this it would take the box's top-start
        // alignment.
        val textModifier = aE.a(paddedModifier, androidx.compose.d.d_2.a.e(), false, 2)
        Text(text, modifier = textModifier, fontSize = MaterialTheme.typography.i().i(), textAlign = textAlign)
        // Closes the node opened by startReusableNode; every node start here must be paired
        // with endNode before the group ends or the slot table is corrupted.
        composer.endNode()
}

@Composable
private fun EditCategoryIcon() {
        // Mask 12 leaves modifier and tint at defaults, so this icon takes the surrounding
        // content color rather than the delete tint.
        Icon(Icons.Filled.Edit, contentDescription = "editCategory")
}

@Composable
private fun DeleteCategoryIcon() {
        Icon(Icons.Filled.Delete, contentDescription = "deleteCategory", tint = ThemeColors.deleteTint())
}

@Composable
private fun IconLabelRow(rowScope: RowScope) {
    // The scope parameter is not read, so only its slot and the force bit matter: 0x11 keeps
    // bit 0 and bit 4, and 16 means unchanged and not forced.
        val verticalAlignment = androidx.compose.d.d_2.a.k()
        val arrangement = androidx.compose.b.d.d_2.e() as androidx.compose.b.d.d_2.e
        val measurePolicy = az.a(arrangement, verticalAlignment, composer, 54)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.d.l.a(composer, Modifier)
        val factory = androidx.compose.d.p.h.a.a()
        // Emits the row node and applies its measure policy, locals, key hash and modifier
        if (composer.applier !is Applier<*>) {
        invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
        composer.createNode(factory)
        val updater = Updater<androidx.compose.d.p.h>(composer)
        updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
        updater.set(localMap, androidx.compose.d.p.h.a.d())
        updater.init(keyHash, androidx.compose.d.p.h.a.f())
        updater.reconcile(androidx.compose.d.p.h.a.g())
        updater.set(materialized, androidx.compose.d.p.h.a.c())
        // End padding of 8 dp separates the icon from the label; the mask 11 marks start, top
        // and bottom as defaults.
        Icon(Icons.Filled.Add, contentDescription = null, modifier = an.a(Modifier, 0.0F, 0.0F, 8F.dp, 0.0F, 11))
        Text(stringResource(Res.string.iconRowLabel))
        composer.endNode()
}

@Composable
private fun AddPrinterContent(rowScope: RowScope) {
        // Unlike IconLabelRow this icon is placed directly into the caller's row scope; no row
        // node is emitted here, so the caller supplies the layout.
        Icon(Icons.Filled.Add, contentDescription = "addPrinter", modifier = an.a(Modifier, 0.0F, 0.0F, 8F.dp, 0.0F, 11))
        Text(stringResource(Res.string.addPrinterLabel))
}

@Composable
private fun PrimaryActionLabel(rowScope: RowScope) {
        Text(stringResource(Res.string.primaryActionLabel))
}

@Composable
private fun SecondaryActionLabel(rowScope: RowScope) {
        Text(stringResource(Res.string.secondaryActionLabel))
}

/**
 * Created once and reused, so recomposition gets the same lambda instance and callers can skip
 * work when they see it unchanged. The integer key must stay unique among the lambdas in this
 * object.
 */
private var lambdaMinus133236707: @Composable (RowScope) -> Unit =
    ComposableLambdaKt.{ row ->
        lambdaMinus133236707Content(row)
    } as @Composable (RowScope) -> Unit

/**
 * Takes no scope parameter, unlike the row lambdas, so its body tests the changed mask with 3
 * rather than 0x11.
 */
private var lambdaMinus644503914: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambdaMinus644503914Content()
    } as @Composable () -> Unit

private var lambdaMinus772430069: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambdaMinus772430069Content()
    } as @Composable () -> Unit

private var lambda896296828: @Composable (RowScope) -> Unit =
    ComposableLambdaKt.{ row ->
        lambda896296828Content(row)
    } as @Composable (RowScope) -> Unit

private var lambda321839675: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambda321839675Content()
    } as @Composable () -> Unit

private var lambdaMinus1117984398: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambdaMinus1117984398Content()
    } as @Composable () -> Unit

private var lambda1427506924: @Composable (RowScope) -> Unit =
    ComposableLambdaKt.{ row ->
        lambda1427506924Content(row)
    } as @Composable (RowScope) -> Unit

private var lambdaMinus1339894043: @Composable (RowScope) -> Unit =
    ComposableLambdaKt.{ row ->
        lambdaMinus1339894043Content(row)
    } as @Composable (RowScope) -> Unit

private var lambda1387744493: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambda1387744493Content()
    } as @Composable () -> Unit

private var lambdaMinus105237120: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambdaMinus105237120Content()
    } as @Composable () -> Unit

private var lambda239039065: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambda239039065Content()
    } as @Composable () -> Unit

private var lambda947065336: @Composable () -> Unit =
    ComposableLambdaKt.{
        lambda947065336Content()
    } as @Composable () -> Unit

private var lambda1947816013: @Composable (RowScope) -> Unit =
    ComposableLambdaKt.{ row ->
        lambda1947816013Content(row)
    } as @Composable (RowScope) -> Unit

@Composable
private fun printersTitle() {
    // Runs the body unless the caller reports nothing changed and the composer allows
    // skipping. The low bit of changed forces execution even when skipping is possible.
        // The title comes from the Printers settings section, so it stays in step with
        // wherever else that section's title is shown.
        val title = stringResource(SettingsSection.Printers.title)
        val modifier = Modifier.fillMaxWidth()
        // The trailing integers tell the text call which arguments were passed explicitly and
        // which keep their defaults. They must be updated if any argument position changes.
        Text(title, modifier = modifier, textAlign = TextAlign.Center)
        // When skipped, the group's previous output is kept as it is, so nothing inside this
        // branch runs on that pass.
}

@Composable
private fun editIcon() {
        // The content description "Edit" is given so accessibility services can announce the
        // button. Tint is left at its default.
        Icon(Icons.Filled.Edit, contentDescription = "Edit")
}

@Composable
private fun deleteIcon() {
        // Unlike the edit icon, this one passes an explicit tint, UiColors.deleteIconColor().
        // That is why its flag mask differs from the edit icon's mask.
        Icon(Icons.Filled.Delete, contentDescription = "Delete", tint = UiColors.deleteIconColor())
}

@Composable
private fun iconLabelRow(rowScope: RowScope) {
    // Row-scoped lambdas check the mask with 0x11 because of their extra scope parameter. A
    // value of 16 means the caller reports nothing changed.
        // The alignment and arrangement are read here so that the measure policy below can be
        // built from them.
        val verticalAlignment = androidx.compose.d.d_2.a.k()
        val horizontalArrangement = androidx.compose.b.d.d_2.a()
        val modifier: q_2 = Modifier
        // The measure policy is the only thing that places the icon and the label side by
        // side. Changing the arrangement or alignment must be done here.
        val measurePolicy = az.a(horizontalArrangement, verticalAlignment, composer, 54)
        // The key hash lets saved state and reused nodes match this exact position in the
        // composition.
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.d.l.a(composer, modifier)
        val nodeFactory = androidx.compose.d.p.h.a.a()
        // Row layout node emitted inline: a leading icon followed by a label
        if (composer.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
        }
        // Every startReusableNode must be matched by the endNode further down. Returning early
        // between the two would leave the composition unbalanced.
        composer.startReusableNode()
        // A new node is created only on first insertion. On later passes the existing node is
        // reused and only updated.
        if (composer.inserting) {
        composer.createNode(nodeFactory)
        // The updater writes only values that differ from what the node already holds.
        val updater = Updater<androidx.compose.d.p.h>(composer)
        // The order below matters: measure policy, then locals, then the one-time key hash,
        // then reconcile, then the modifier. The modifier is applied last, after the node has
        // its locals.
        updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
        updater.set(localMap, androidx.compose.d.p.h.a.d())
        // Called with init, so the key hash is written only when the node is first created and
        // never overwritten on reuse.
        updater.init(compositeKeyHash, androidx.compose.d.p.h.a.f())
        updater.reconcile(androidx.compose.d.p.h.a.g())
        updater.set(materializedModifier, androidx.compose.d.p.h.a.c())
        // The icon is given no content description because the label beside it already names
        // the row.
        val icon = a_2.a().sp
        val iconTint = UiColors.rowIconColor()
        // Only the end padding of 8 dp is passed explicitly. The mask 11 leaves start, top and
        // bottom at their defaults, which keeps a gap between the icon and the label.
        Icon(icon, contentDescription = null, modifier = an.a(Modifier, 0.0f, 0.0f, 8.dp, 0.0f, 11), tint = iconTint)
        // The label is resolved through the resource system on every composition, so a
        // language change updates it without any other step.
        Text(stringResource(Res.string.label49442359))
        // Closes the node opened by startReusableNode. Both icon and label must be emitted
        // before this point to become children of the row.
        composer.endNode()
}

@Composable
private fun lambda144816370Content(rowScope: RowScope) {
        // The only child is text. The row scope is accepted so this lambda fits a row slot,
        // but the scope is not used.
        Text(stringResource(Res.string.label144816370))
}

@Composable
private fun lambda917858321Content(rowScope: RowScope) {
        Text(stringResource(Res.string.label917858321))
}

@Composable
private fun lambda373062823Content() {
        // With no scope parameter, this fits a slot that takes no receiver, such as a title or
        // button content.
        Text(stringResource(Res.string.label373062823))
}

@Composable
private fun lambda1258102102Content() {
        Text(stringResource(Res.string.label1258102102))
}

@Composable
private fun lambdaMinus561834685Content() {
        // The resource label561834685 is read here even though the lambda key is negative.
        // Keep the two in step by hand when renaming.
        Text(stringResource(Res.string.label561834685))
}

@Composable
private fun lambda1470069548Content(rowScope: RowScope) {
        Text(stringResource(Res.string.label1470069548))
}

@Composable
private fun lambdaMinus1852550050Content() {
        // The icon has no content description, so it is treated as decorative. Any surrounding
        // control must supply the accessible name.
        Icon(Icons.Filled.Close, contentDescription = null)
}

@Composable
private fun lambdaMinus2035400682Content() {
        Text(stringResource(Res.string.label2035400682))
}

@Composable
private fun lambda1763034677Content() {
        // Same shape as the neighbouring icon lambdas: a vector icon with default tint and
        // flags 48 and 12. Only the image differs.
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
}

@Composable
private fun lambda1032112930Content() {
        // The flag values match the icon above. Changing the arguments means recomputing both
        // flags together.
        Icon(Icons.Filled.Settings, contentDescription = null)
}

@Composable
private fun okButtonLabel(scope: RowScope) {
  bO.a("OK")
}

@Composable
private fun settingsBodyText(scope: RowScope) {
  bO.a(B.a(Res.string.settingsBodyLabel))
}

// Full-width label of the extra settings section, centered.
@Composable
private fun extraSettingsLabel() {
  // The label comes from the section's own title resource rather than a fixed string, so
  // renaming the section changes this label as well.
  val text = B.a(SettingsSection.ExtraSettings.titleResource())
  val modifier = aE.a(Modifier)
  bO.a(text, modifier, textAlign = h.d())
}

@Composable
private fun settingsNoteText() {
  bO.a(B.a(Res.string.settingsNoteLabel))
}

@Composable
private fun dividerIconContent() {
  ak.a(v.a(a_2.b_2.a), null)
}

@Composable
private fun centeredHeaderText(scope: RowScope) {
  // Shows the same string and alignment as secondCenteredHeaderText; a change to one should be
  // mirrored in the other for them to stay alike.
  val text = B.a(Res.string.headerLabelText)
  bO.a(text, textAlign = h.d())
}

@Composable
private fun centeredSubtitleLabel(scope: RowScope) {
  // Shows the same string and alignment as secondCenteredSubtitleLabel; keep the two in step.
  val text = B.a(Res.string.subtitleLabelText)
  bO.a(text, textAlign = h.d())
}

@Composable
private fun secondaryNoteText() {
  // Reads the same resource as settingsNoteText, so both show identical text.
  bO.a(B.a(Res.string.settingsNoteLabel))
}

@Composable
private fun dividerIconContent2() {
  // Builds the same icon as dividerIconContent and dividerIconContent3, with null as the second
  // argument in all three.
  ak.a(v.a(a_2.b_2.a), null)
}

@Composable
private fun secondCenteredHeaderText(scope: RowScope) {
  val text = B.a(Res.string.headerLabelText)
  bO.a(text, textAlign = h.d())
}

@Composable
private fun secondCenteredSubtitleLabel(scope: RowScope) {
  val text = B.a(Res.string.subtitleLabelText)
  bO.a(text, textAlign = h.d())
}

@Composable
private fun helpIconText() {
  bO.a(B.a(Res.string.helpIconLabel))
}

@Composable
private fun dividerIconContent3() {
  ak.a(v.a(a_2.b_2.a), null)
}

/**
 * The scope parameter is unused in the body; it keeps the (aB) signature.
 */
@Composable
private fun helpText(scope: RowScope) {
  bO.a(B.a(Res.string.helpLabel))
}

@Composable
private fun helpIconText2() {
  // Shows the same resource as helpIconText.
  bO.a(B.a(Res.string.helpIconLabel))
}

@Composable get() = CardLambda
/**
* The icon has a null contentDescription, so accessibility services treat it as decorative and
* announce nothing for it.
*/
@Composable
private fun SettingsIcon() {
Icon(v.a(a_2.b_2), contentDescription = null)
}

/**
 * The scope parameter is taken only to fit an (aB) -> Unit slot. The body does not read it.
 */
@Composable
private fun SettingsTitleText(scope: RowScope) {
    Text(stringResource(Res.string.settings_title))
}

@Composable
private fun SettingsSubtitleIcon() {
    Text(stringResource(Res.string.settings_subtitle))
}

@Composable
private fun SettingsHintIcon() {
    Icon(v.a(a_2.b_2), contentDescription = null)
}

@Composable
private fun SettingsHintText(scope: RowScope) {
    Text(stringResource(Res.string.settings_title))
}

@Composable
private fun SettingsCaptionText() {
    Text(stringResource(Res.string.settings_subtitle))
}

@Composable
private fun SettingsCaptionIcon() {
    Icon(v.a(a_2.b_2), contentDescription = null)
}

@Composable
private fun SettingsBodyText(scope: RowScope) {
    Text(stringResource(Res.string.settings_title))
}

@Composable
private fun SettingsLeadingText() {
    Text(stringResource(Res.string.settings_leading))
}

@Composable
private fun SettingsLeadingIcon() {
    Icon(v.a(a_2.b_2), contentDescription = null)
}

@Composable
private fun SettingsTrailingText() {
    Text(stringResource(Res.string.settings_trailing))
}

@Composable
private fun SettingsSupportText() {
    Text(stringResource(Res.string.settings_support))
}

@Composable
private fun SettingsFooterText(scope: RowScope) {
    Text(stringResource(Res.string.settings_footer))
}

/**
 * The three padded texts add 8.dp on every side. With 8.dp each, two of them stacked put 16.dp
 * between their texts.
 */
@Composable
private fun SettingsPaddedTextOne(scope: RowScope) {
    Text(stringResource(Res.string.settings_padded_first), modifier = Modifier.padding(8.dp))
}

@Composable
private fun SettingsPaddedTextTwo(scope: RowScope) {
    Text(stringResource(Res.string.settings_padded_second), modifier = Modifier.padding(8.dp))
}

@Composable
private fun SettingsPaddedTextThree(scope: RowScope) {
    Text(stringResource(Res.string.settings_padded_third), modifier = Modifier.padding(8.dp))
}

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsSettingsKt {
    /**
     * Each accessor returns the same stored instance on every call, so a composable that receives
     * it sees an equal parameter across recompositions and can skip.
     */
    @JvmStatic
    fun getSharedBlock1(): @Composable (RowScope) -> Unit = SettingsLambdaHeaderText

    @JvmStatic
    fun getSharedBlock2(): @Composable (RowScope) -> Unit = cachedLambda2

    @JvmStatic
    fun getSharedBlock3(): @Composable () -> Unit = cachedLambda3

    @JvmStatic
    fun getSharedBlock4(): @Composable () -> Unit = cachedLambda4

    @JvmStatic
    fun getSharedBlock5(): @Composable () -> Unit = cachedLambda5

    @JvmStatic
    fun getSharedBlock6(): @Composable () -> Unit = cachedLambda6

    @JvmStatic
    fun getSharedBlock7(): @Composable (RowScope) -> Unit = cachedLambda7

    @JvmStatic
    fun getSharedBlock8(): @Composable (RowScope) -> Unit = cachedLambda8

    @JvmStatic
    fun getSharedBlock9(): @Composable (RowScope) -> Unit = cachedLambda9

    @JvmStatic
    fun getSharedBlock10(): @Composable (RowScope) -> Unit = cachedLambda10

    @JvmStatic
    fun getSharedBlock11(): @Composable () -> Unit = cachedLambda11

    @JvmStatic
    fun getSharedBlock12(): @Composable () -> Unit = cachedLambda12

    @JvmStatic
    fun getSharedBlock13(): @Composable () -> Unit = cachedLambda13

    @JvmStatic
    fun getSharedBlock14(): @Composable (RowScope) -> Unit = RowBodyLambda

    @JvmStatic
    fun getSharedBlock15(): @Composable () -> Unit = cachedLambda15

    @JvmStatic
    fun getSharedBlock16(): @Composable () -> Unit = IconLambda

    @JvmStatic
    fun getSharedBlock17(): @Composable (RowScope) -> Unit = cachedLambda17

    @JvmStatic
    fun getSharedBlock18(): @Composable (RowScope) -> Unit = SettingsLambdaItemIcon

    @JvmStatic
    fun getSharedBlock19(): @Composable () -> Unit = cachedLambda19

    /**
     * This block takes a c_2 receiver rather than aB, so it only fits slots whose content lambda
     * is scoped to c_2; it is not interchangeable with the aB blocks.
     */
    @JvmStatic
    fun getSharedBlock20(): @Composable (LazyItemScope) -> Unit = cachedLambda20

    @JvmStatic
    fun getSharedBlock21(): @Composable () -> Unit = cachedLambda21

    @JvmStatic
    fun getSharedBlock22(): @Composable () -> Unit = SettingsLambdaComponentsLabel

    @JvmStatic
    fun getSharedBlock23(): @Composable () -> Unit = SettingsLambdaDividerSection

    @JvmStatic
    fun getSharedBlock24(): @Composable (RowScope) -> Unit = SettingsLambdaSectionLabel

    @JvmStatic
    fun getSharedBlock25(): @Composable (RowScope) -> Unit = SettingsLambdaHelperLabel

    @JvmStatic
    fun getSharedBlock26(): @Composable () -> Unit = cachedLambda26

    @JvmStatic
    fun getSharedBlock27(): @Composable () -> Unit = cachedLambda27

    @JvmStatic
    fun getSharedBlock28(): @Composable () -> Unit = cachedLambda28

    /**
     * The field is initialised once when the object is first used, so every call returns the same
     * instance.
     */
    @JvmStatic
    fun getComposableBlock1(): @Composable (RowScope) -> Unit = cachedLambda29

    @JvmStatic
    fun getComposableBlock2(): @Composable (RowScope) -> Unit = cachedLambda30

    @JvmStatic
    fun getComposableBlock3(): @Composable () -> Unit = cachedLambda31

    @JvmStatic
    fun getSharedBlock29(): @Composable (RowScope) -> Unit = cachedLambda32

    @JvmStatic
    fun getSharedBlock30(): @Composable () -> Unit = cachedLambda33

    @JvmStatic
    fun getComposableBlock4(): @Composable () -> Unit = cachedLambda34

    @JvmStatic
    fun getComposableBlock5(): @Composable () -> Unit = cachedLambda35

    @JvmStatic
    fun getSharedBlock31(): @Composable (RowScope) -> Unit = cachedLambda36

    @JvmStatic
    fun getSharedBlock32(): @Composable (RowScope) -> Unit = cachedLambda37

    @JvmStatic
    fun getSharedBlock33(): @Composable (RowScope) -> Unit = cachedLambda38

    @JvmStatic
    fun getSharedBlock34(): @Composable () -> Unit = cachedLambda39

    @JvmStatic
    fun getSharedBlock35(): @Composable () -> Unit = cachedLambda40

    @JvmStatic
    fun getSharedBlock36(): @Composable () -> Unit = cachedLambda41

    @JvmStatic
    fun getSharedBlock37(): @Composable () -> Unit = ButtonLambda

    @JvmStatic
    fun getSharedBlock38(): @Composable (LazyItemScope) -> Unit = cachedLambda43

    @JvmStatic
    fun getSharedBlock39(): @Composable (LazyItemScope) -> Unit = cachedLambda44

    @JvmStatic
    fun getSharedBlock40(): @Composable () -> Unit = cachedLambda45

    @JvmStatic
    fun getSharedBlock41(): @Composable () -> Unit = cachedLambda46

    @JvmStatic
    fun getComposableBlock6(): @Composable () -> Unit = cachedLambda47

    @JvmStatic
    fun getComposableBlock7(): @Composable () -> Unit = cachedLambda48

    @JvmStatic
    fun getComposableBlock8(): @Composable () -> Unit = cachedLambda49

    @JvmStatic
    fun getComposableBlock9(): @Composable () -> Unit = cachedLambda50

    @JvmStatic
    fun getComposableBlock10(): @Composable () -> Unit = cachedLambda51

    @JvmStatic
    fun getComposableBlock11(): @Composable (LazyItemScope) -> Unit = cachedLambda52

    @JvmStatic
    fun getComposableBlock12(): @Composable () -> Unit = cachedLambda53

    @JvmStatic
    fun getComposableBlock13(): @Composable () -> Unit = cachedLambda54

    @JvmStatic
    fun getComposableBlock14(): @Composable (RowScope) -> Unit = cachedLambda55

    @JvmStatic
    fun getComposableBlock15(): @Composable (RowScope) -> Unit = cachedLambda56

    @JvmStatic
    fun getComposableBlock16(): @Composable (RowScope) -> Unit = cachedLambda57

    @JvmStatic
    fun getComposableBlock17(): @Composable (RowScope) -> Unit = cachedLambda58

    @JvmStatic
    fun getComposableBlock18(): @Composable () -> Unit = cachedLambda59

    @JvmStatic
    fun getSharedBlock42(): @Composable () -> Unit = cachedLambda60

    @JvmStatic
    fun getSharedBlock43(): @Composable () -> Unit = cachedLambda61

    @JvmStatic
    fun getSharedBlock44(): @Composable (RowScope) -> Unit = cachedLambda62

    @JvmStatic
    fun getSharedBlock45(): @Composable (RowScope) -> Unit = cachedLambda63

    @JvmStatic
    fun getSharedBlock46(): @Composable (RowScope) -> Unit = cachedLambda64

    @JvmStatic
    fun getSharedBlock47(): @Composable () -> Unit = cachedLambda65

    @JvmStatic
    fun getSharedBlock48(): @Composable () -> Unit = cachedLambda66

    @JvmStatic
    fun getSharedBlock49(): @Composable () -> Unit = cachedLambda67

    @JvmStatic
    fun getSharedBlock50(): @Composable (RowScope) -> Unit = cachedLambda68

    @JvmStatic
    fun getSharedBlock51(): @Composable () -> Unit = cachedLambda69

    @JvmStatic
    fun getSharedBlock52(): @Composable () -> Unit = cachedLambda70

    @JvmStatic
    fun getSharedBlock53(): @Composable () -> Unit = cachedLambda71

    @JvmStatic
    fun getSharedBlock54(): @Composable () -> Unit = cachedLambda72

    @JvmStatic
    fun getSharedBlock55(): @Composable (RowScope) -> Unit = cachedLambda73

    @JvmStatic
    fun getSharedBlock56(): @Composable (RowScope) -> Unit = cachedLambda74

    @JvmStatic
    fun getSharedBlock57(): @Composable () -> Unit = cachedLambda75

    @JvmStatic
    fun getSharedBlock58(): @Composable () -> Unit = cachedLambda76

    @JvmStatic
    fun getSharedBlock59(): @Composable () -> Unit = cachedLambda77

    @JvmStatic
    fun getSharedBlock60(): @Composable (RowScope) -> Unit = cachedLambda78

    @JvmStatic
    fun getComposableBlock19(): @Composable (RowScope) -> Unit = CardLambda

    @JvmStatic
    fun getSharedBlock61(): @Composable () -> Unit = cachedLambda80

    @JvmStatic
    fun getComposableBlock20(): @Composable () -> Unit = composableBlock20

    @JvmStatic
    fun getComposableBlock21(): @Composable (RowScope) -> Unit = composableBlock21

    @JvmStatic
    fun getComposableBlock22(): @Composable (RowScope) -> Unit = composableBlock22

    @JvmStatic
    fun getComposableBlock23(): @Composable () -> Unit = composableBlock23

    @JvmStatic
    fun getComposableBlock24(): @Composable () -> Unit = composableBlock24

    @JvmStatic
    fun getComposableBlock25(): @Composable (RowScope) -> Unit = composableBlock25

    @JvmStatic
    fun getComposableBlock26(): @Composable () -> Unit = composableBlock26

    @JvmStatic
    fun getComposableBlock27(): @Composable () -> Unit = composableBlock27

    @JvmStatic
    fun getComposableBlock28(): @Composable (RowScope) -> Unit = composableBlock28

    @JvmStatic
    fun getComposableBlock29(): @Composable () -> Unit = composableBlock29

    @JvmStatic
    fun getComposableBlock30(): @Composable () -> Unit = composableBlock30

    @JvmStatic
    fun getComposableBlock31(): @Composable (RowScope) -> Unit = composableBlock31

    @JvmStatic
    fun getComposableBlock32(): @Composable () -> Unit = composableBlock32

    @JvmStatic
    fun getComposableBlock33(): @Composable () -> Unit = composableBlock33

    @JvmStatic
    fun getComposableBlock34(): @Composable (RowScope) -> Unit = composableBlock34

    @JvmStatic
    fun getComposableBlock35(): @Composable () -> Unit = composableBlock35

    @JvmStatic
    fun getComposableBlock36(): @Composable () -> Unit = composableBlock36

    @JvmStatic
    fun getComposableBlock37(): @Composable () -> Unit = composableBlock37

    @JvmStatic
    fun getComposableBlock38(): @Composable () -> Unit = composableBlock38

    @JvmStatic
    fun getComposableBlock39(): @Composable (RowScope) -> Unit = composableBlock39

    @JvmStatic
    fun getComposableBlock40(): @Composable (RowScope) -> Unit = composableBlock40

    @JvmStatic
    fun getComposableBlock41(): @Composable (RowScope) -> Unit = composableBlock41

    @JvmStatic
    fun getComposableBlock42(): @Composable (RowScope) -> Unit = composableBlock42

  /**
   * Each lambda is a single instance held by this object, so every caller gets the same object
   * rather than a new lambda on each call.
   */
  val drawCheckLabelLambda: @Composable (RowScope) -> Unit = @Composable Composable@{ scope: RowScope ->
    drawCheckLabel(scope)
  }

  val okTextLambda: @Composable (RowScope) -> Unit = @Composable Composable@{ scope: RowScope ->
    OkText(scope)
  }

  /**
   * Takes no scope, unlike the scoped lambdas, so it fits slots whose content type is a plain ()
   * -> Unit.
   */
  val sectionLabelLambda: @Composable () -> Unit = @Composable Composable@{
    SectionLabel()
  }

  val dashLabelLambda: @Composable () -> Unit = @Composable Composable@{
    DashLabel()
  }

  val itemLabelLambda: @Composable (RowScope) -> Unit = @Composable Composable@{ scope: RowScope ->
    ItemLabel(scope)
  }

  val subtitleLabelLambda: @Composable (RowScope) -> Unit = @Composable Composable@{ scope: RowScope ->
    SubtitleLabel(scope)
  }

  val emptyPlaceholderLambda: @Composable () -> Unit = @Composable Composable@{
    EmptyPlaceholder()
  }

  /**
   * Takes c_2 rather than aB, so it only fits slots whose content receives a c_2 scope.
   */
  val settingsColumnItemTextLambda: @Composable (LazyItemScope) -> Unit = @Composable Composable@{ scope: LazyItemScope ->
    SettingsColumnItemText(scope)
  }

  val settingsColumnHelperTextLambda: @Composable (LazyItemScope) -> Unit = @Composable Composable@{ scope: LazyItemScope ->
    SettingsColumnHelperText(scope)
  }

  val settingsSectionTextLabelLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsSectionTextLabel()
  }

  val settingsSectionHelperTextLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsSectionHelperText()
  }

  val emptyContentLambda: @Composable () -> Unit = @Composable Composable@{
    emptyContent()
  }

  val deleteIconLambda: @Composable () -> Unit = @Composable Composable@{
    deleteIcon()
  }

  val labelTextLambda: @Composable () -> Unit = @Composable Composable@{
    labelText()
  }

  val descriptionTextLambda: @Composable () -> Unit = @Composable Composable@{
    descriptionText()
  }

  val centeredSubtitleLabelLambda: @Composable (RowScope) -> Unit = @Composable Composable@{ scope: RowScope ->
    centeredSubtitleLabel(scope)
  }

  val settingsTitleTextLambda: @Composable (RowScope) -> Unit = @Composable Composable@{ scope: RowScope ->
    SettingsTitleText(scope)
  }

  val settingsSubtitleIconLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsSubtitleIcon()
  }

  val settingsHintIconLambda: @Composable () -> Unit = @Composable Composable@{
    SettingsHintIcon()
  }

    /**
     * The backticked name contains a hyphen, which a JVM method name cannot hold as written, so
     * the getter carries an explicit JvmName of "getLambda-34". Keep this name if callers resolve
     * the getter by its JVM name.
     */
    val `lambda-34`: @Composable () -> Unit

    val `lambda-35`: @Composable () -> Unit

    val `lambda-36`: @Composable (RowScope) -> Unit

    val `lambda-37`: @Composable (RowScope) -> Unit

    val `lambda-51`: @Composable () -> Unit

    val `lambda-52`: @Composable (LazyItemScope) -> Unit

    val `lambda-53`: @Composable () -> Unit

    val `lambda-54`: @Composable () -> Unit

    val `lambda-55`: @Composable (RowScope) -> Unit

    val `lambda-56`: @Composable (RowScope) -> Unit

    val `lambda-57`: @Composable (RowScope) -> Unit

    val `lambda-58`: @Composable (RowScope) -> Unit

    val `lambda-59`: @Composable () -> Unit

    val Card: @Composable (RowScope) -> Unit
}
