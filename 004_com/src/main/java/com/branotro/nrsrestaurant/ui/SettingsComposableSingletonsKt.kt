/*
 * Builds a fixed set of Compose composable lambdas once and keeps each in a field of a singleton
 * object, so the same function object is handed out every time instead of a fresh closure. Each
 * field comes from composableLambdaInstance with its own integer key and tracking turned off. Its
 * block only passes its arguments straight on to a named function that holds the real UI code.
 * Some lambdas take a scope of type aB or c_2 ahead of the Composer and the changed mask; the rest
 * take only the Composer and the mask. All fields are created together, in declaration order, when
 * the object is first accessed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.e.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas; each one forwards to the function that holds its body.
internal object SettingsComposableSingletonsKt {
    /**
     * The first argument is the group key the runtime records for this lambda. The keys are plain
     * Ints whose only job is to differ from one another, so give any new field a fresh value and
     * leave existing ones alone. Changing a key makes the runtime treat the content as a new
     * group, so state remembered beneath the old one is not reused. The false argument turns
     * tracking off, which would only matter if the block were later replaced; here the block is
     * fixed at creation.
     */
    private var renderPageSectionLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(362238526, false) { scope: aB, composer: Composer, changed: Int ->
        renderPageSection(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * The cast to a function type is unchecked for its parameter types: at runtime only the arity
     * is verified. A field declared with the wrong scope type therefore compiles and fails with
     * ClassCastException only when the lambda is invoked. Keep the declared type, the block's
     * parameters and the called function's signature in step.
     */
    private var renderRowLabelLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(1310728255, false) { scope: aB, composer: Composer, changed: Int ->
        renderRowLabel(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * Two-argument lambdas have no scope parameter and are cast to (Composer, Int) -> Unit. The
     * object returned by composableLambdaInstance implements the function interfaces for several
     * arities, so the cast only picks which invoke signature callers see.
     */
    private var renderScreenTitleLambda: (Composer, Int) -> Unit = composableLambdaInstance(-685238986, false) { composer: Composer, changed: Int ->
        renderScreenTitle(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * changed is the Compose bit mask saying which arguments are known to be unchanged or stable.
     * It is passed through untouched, so the target makes its own skip decision exactly as if it
     * had been called directly.
     */
    private var renderIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(263250743, false) { composer: Composer, changed: Int ->
        renderIcon(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * A negative key such as -2134737095 is as valid as a positive one. Its sign carries no
     * meaning beyond keeping the value distinct from the other keys.
     */
    private var renderSummaryTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-2134737095, false) { composer: Composer, changed: Int ->
        renderSummaryText(composer, changed)
    } as (Composer, Int) -> Unit

    private var renderEmptySpacerLambda: (Composer, Int) -> Unit = composableLambdaInstance(-358344932, false) { composer: Composer, changed: Int ->
        renderEmptySpacer(composer, changed)
    } as (Composer, Int) -> Unit

    private var renderRowTitleLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-1221128136, false) { scope: aB, composer: Composer, changed: Int ->
        renderRowTitle(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var renderRowValueLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-1200840849, false) { scope: aB, composer: Composer, changed: Int ->
        renderRowValue(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * Each block captures nothing but its own parameters, so one instance can be shared by every
     * call site for as long as the object lives without carrying stale values.
     */
    private var renderRowDetailLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-1514677465, false) { scope: aB, composer: Composer, changed: Int ->
        renderRowDetail(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var renderRowActionLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-1260288058, false) { scope: aB, composer: Composer, changed: Int ->
        renderRowAction(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var renderEcrLabelLambda: (Composer, Int) -> Unit = composableLambdaInstance(656483119, false) { composer: Composer, changed: Int ->
        renderEcrLabel(composer, changed)
    } as (Composer, Int) -> Unit

    private var renderSectionHeaderLambda: (Composer, Int) -> Unit = composableLambdaInstance(266707031, false) { composer: Composer, changed: Int ->
        renderSectionHeader(composer, changed)
    } as (Composer, Int) -> Unit

    private var renderSectionNoteLambda: (Composer, Int) -> Unit = composableLambdaInstance(-318154714, false) { composer: Composer, changed: Int ->
        renderSectionNote(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * The argument order scope, Composer, changed in the block must match renderDataSection's
     * parameter order. Reordering or adding parameters in the target needs the same change here,
     * in both the block and the cast.
     */
    private var renderDataSectionLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(2076593796, false) { scope: aB, composer: Composer, changed: Int ->
        renderDataSection(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var renderDialogTitleLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1627090211, false) { composer: Composer, changed: Int ->
        renderDialogTitle(composer, changed)
    } as (Composer, Int) -> Unit

    private var renderDialogBodyLambda: (Composer, Int) -> Unit = composableLambdaInstance(219815561, false) { composer: Composer, changed: Int ->
        renderDialogBody(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * The confirm and dismiss actions are separate instances with separate keys. Each therefore
     * gets its own group even when both appear under the same parent.
     */
    private var renderConfirmActionLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(570626268, false) { scope: aB, composer: Composer, changed: Int ->
        renderConfirmAction(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var renderDismissActionLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-133236707, false) { scope: aB, composer: Composer, changed: Int ->
        renderDismissAction(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var renderTablesLabelLambda: (Composer, Int) -> Unit = composableLambdaInstance(-842872364, false) { composer: Composer, changed: Int ->
        renderTablesLabel(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * ItemTitle is the first target whose scope is c_2 rather than aB. The caller's scope object
     * is passed on as the first argument, so ItemTitle receives the same instance the caller was
     * given; the lambda adds no state of its own.
     */
    private var itemTitleLambda: (c_2, Composer, Int) -> Unit = composableLambdaInstance(-303248323, false) { scope: c_2, composer: Composer, changed: Int ->
        ItemTitle(scope, composer, changed)
    } as (c_2, Composer, Int) -> Unit

    private var editIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-315789267, false) { composer: Composer, changed: Int ->
        EditIcon(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Edit and delete icons are two instances with different keys, even though both have the same
     * two-argument shape. Merging them into one field would make both call sites share a single
     * group identity.
     */
    private var deleteIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-644503914, false) { composer: Composer, changed: Int ->
        DeleteIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var labelTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-772430069, false) { composer: Composer, changed: Int ->
        LabelText(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsRowLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(896296828, false) { scope: aB, composer: Composer, changed: Int ->
        SettingsRow(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var okButtonTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-684358668, false) { scope: aB, composer: Composer, changed: Int ->
        OkButtonText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var headerTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-585715578, false) { composer: Composer, changed: Int ->
        HeaderText(composer, changed)
    } as (Composer, Int) -> Unit

    private var priceCatalogTitleLambda: (Composer, Int) -> Unit = composableLambdaInstance(-947482960, false) { composer: Composer, changed: Int ->
        PriceCatalogTitle(composer, changed)
    } as (Composer, Int) -> Unit

    private var dashTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(2130117564, false) { composer: Composer, changed: Int ->
        DashText(composer, changed)
    } as (Composer, Int) -> Unit

    private var subtitleTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(565939358, false) { scope: aB, composer: Composer, changed: Int ->
        SubtitleText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var descriptionTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(891424007, false) { scope: aB, composer: Composer, changed: Int ->
        DescriptionText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * Every field is initialized in one pass during class initialization of the object. An
     * exception from any composableLambdaInstance call would surface as
     * ExceptionInInitializerError and leave the whole object unusable, not just the one field.
     */
    private var emptyPlaceholderLambda: (Composer, Int) -> Unit = composableLambdaInstance(436762724, false) { composer: Composer, changed: Int ->
        EmptyPlaceholder(composer, changed)
    } as (Composer, Int) -> Unit

    private var captionTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(1046381936, false) { scope: aB, composer: Composer, changed: Int ->
        CaptionText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var dataTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-985315225, false) { composer: Composer, changed: Int ->
        DataText(composer, changed)
    } as (Composer, Int) -> Unit

    private var hintTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(321839675, false) { composer: Composer, changed: Int ->
        HintText(composer, changed)
    } as (Composer, Int) -> Unit

    private var footerTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1117984398, false) { composer: Composer, changed: Int ->
        FooterText(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * paddedDivider takes the aB scope even though its name suggests a plain divider. The declared
     * type follows the target's parameters, not its name, so check the target's signature before
     * changing it.
     */
    private var paddedDividerLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(1427506924, false) { scope: aB, composer: Composer, changed: Int ->
        paddedDivider(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var sectionTitleLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-1339894043, false) { scope: aB, composer: Composer, changed: Int ->
        sectionTitle(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var sectionSubtitleLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-392727100, false) { scope: aB, composer: Composer, changed: Int ->
        sectionSubtitle(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var componentsLabelLambda: (Composer, Int) -> Unit = composableLambdaInstance(1387744493, false) { composer: Composer, changed: Int ->
        componentsLabel(composer, changed)
    } as (Composer, Int) -> Unit

    private var spacerLineLambda: (Composer, Int) -> Unit = composableLambdaInstance(-105237120, false) { composer: Composer, changed: Int ->
        spacerLine(composer, changed)
    } as (Composer, Int) -> Unit

    private var secondarySettingsLabelLambda: (Composer, Int) -> Unit = composableLambdaInstance(239039065, false) { composer: Composer, changed: Int ->
        secondarySettingsLabel(composer, changed)
    } as (Composer, Int) -> Unit

    private var dividerLineLambda: (Composer, Int) -> Unit = composableLambdaInstance(947065336, false) { composer: Composer, changed: Int ->
        dividerLine(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * settingsFooter uses the c_2 scope, as does settingsHeader on the next field. Passing an aB
     * value where c_2 is expected would get past the unchecked cast and fail only at invocation.
     */
    private var settingsFooterLambda: (c_2, Composer, Int) -> Unit = composableLambdaInstance(-1704956628, false) { scope: c_2, composer: Composer, changed: Int ->
        settingsFooter(scope, composer, changed)
    } as (c_2, Composer, Int) -> Unit

    private var settingsHeaderLambda: (c_2, Composer, Int) -> Unit = composableLambdaInstance(-120277469, false) { scope: c_2, composer: Composer, changed: Int ->
        settingsHeader(scope, composer, changed)
    } as (c_2, Composer, Int) -> Unit

    private var valueTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-465748949, false) { composer: Composer, changed: Int ->
        valueText(composer, changed)
    } as (Composer, Int) -> Unit

    private var valueHintTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-234813375, false) { composer: Composer, changed: Int ->
        valueHintText(composer, changed)
    } as (Composer, Int) -> Unit

    private var listEmptyPlaceholderLambda: (Composer, Int) -> Unit = composableLambdaInstance(-319415121, false) { composer: Composer, changed: Int ->
        listEmptyPlaceholder(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * Like the other two-argument lambdas, this one forwards only the Composer and the mask. The
     * target can read no caller-specific data through it, so anything it shows must come from
     * inside deleteButton itself.
     */
    private var deleteButtonLambda: (Composer, Int) -> Unit = composableLambdaInstance(1045288563, false) { composer: Composer, changed: Int ->
        deleteButton(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsLabelLambda: (Composer, Int) -> Unit = composableLambdaInstance(660873520, false) { composer: Composer, changed: Int ->
        settingsLabel(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-951320935, false) { composer: Composer, changed: Int ->
        settingsText(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-571398316, false) { composer: Composer, changed: Int ->
        settingsIcon(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * sectionItemTitle is one of four c_2-scoped targets here, along with ItemTitle,
     * settingsFooter and settingsHeader. Every other scoped lambda in the object takes aB.
     */
    private var sectionItemTitleLambda: (c_2, Composer, Int) -> Unit = composableLambdaInstance(2089638467, false) { scope: c_2, composer: Composer, changed: Int ->
        sectionItemTitle(scope, composer, changed)
    } as (c_2, Composer, Int) -> Unit

    private var editCategoryButtonLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1457770155, false) { composer: Composer, changed: Int ->
        editCategoryButton(composer, changed)
    } as (Composer, Int) -> Unit

    private var deleteCategoryButtonLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1210442882, false) { composer: Composer, changed: Int ->
        deleteCategoryButton(composer, changed)
    } as (Composer, Int) -> Unit

    private var outlinedRowLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(404543816, false) { scope: aB, composer: Composer, changed: Int ->
        outlinedRow(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var addPrinterButtonLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(556954414, false) { scope: aB, composer: Composer, changed: Int ->
        addPrinterButton(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var printerItemTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(1198311831, false) { scope: aB, composer: Composer, changed: Int ->
        printerItemText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var categoryTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-1925446794, false) { scope: aB, composer: Composer, changed: Int ->
        categoryText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var printersTitleLambda: (Composer, Int) -> Unit = composableLambdaInstance(1466202330, false) { composer: Composer, changed: Int ->
        printersTitle(composer, changed)
    } as (Composer, Int) -> Unit

    /**
     * The printer edit and delete icons have keys separate from EditIcon and DeleteIcon above.
     * Similarly named icons are still distinct groups, each with its own key.
     */
    private var printerEditIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1094685079, false) { composer: Composer, changed: Int ->
        printerEditIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var printerDeleteIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(311064210, false) { composer: Composer, changed: Int ->
        printerDeleteIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var headerIconRowLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-49442359, false) { scope: aB, composer: Composer, changed: Int ->
        headerIconRow(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var leadingIconTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(144816370, false) { scope: aB, composer: Composer, changed: Int ->
        leadingIconText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var listIconTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(917858321, false) { scope: aB, composer: Composer, changed: Int ->
        listIconText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var infoIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(373062823, false) { composer: Composer, changed: Int ->
        infoIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var arrowIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(1258102102, false) { composer: Composer, changed: Int ->
        arrowIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var chevronIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-561834685, false) { composer: Composer, changed: Int ->
        chevronIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var iconTextRowLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(1470069548, false) { scope: aB, composer: Composer, changed: Int ->
        iconTextRow(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * Icon lambdas such as gridIcon take no scope, so they can be passed wherever a plain
     * (Composer, Int) -> Unit content slot is expected.
     */
    private var gridIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1852550050, false) { composer: Composer, changed: Int ->
        gridIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var menuIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-2035400682, false) { composer: Composer, changed: Int ->
        menuIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var homeIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(1763034677, false) { composer: Composer, changed: Int ->
        homeIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var logoutIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(1032112930, false) { composer: Composer, changed: Int ->
        logoutIcon(composer, changed)
    } as (Composer, Int) -> Unit

    private var okButtonLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(1601066326, false) { scope: aB, composer: Composer, changed: Int ->
        okButton(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var trailingIconTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(285933281, false) { scope: aB, composer: Composer, changed: Int ->
        trailingIconText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * settingsSubtitleRow is typed without a scope despite its name, matching its target's two
     * parameters. A scoped content slot would need a three-argument field instead.
     */
    private var settingsSubtitleRowLambda: (Composer, Int) -> Unit = composableLambdaInstance(2094356201, false) { composer: Composer, changed: Int ->
        settingsSubtitleRow(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsSubtitleTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(-981107834, false) { composer: Composer, changed: Int ->
        settingsSubtitleText(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsIconLayoutLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1639582745, false) { composer: Composer, changed: Int ->
        settingsIconLayout(composer, changed)
    } as (Composer, Int) -> Unit

    private var settingsTitleTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-86843153, false) { scope: aB, composer: Composer, changed: Int ->
        settingsTitleText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    private var settingsHeaderTextLambda: (aB, Composer, Int) -> Unit = composableLambdaInstance(-71923368, false) { scope: aB, composer: Composer, changed: Int ->
        settingsHeaderText(scope, composer, changed)
    } as (aB, Composer, Int) -> Unit

    /**
     * To add a lambda, append a field with a new key, a block that forwards its parameters
     * unchanged, and a cast whose arity and scope type match the block. Declaration order only
     * sets the order in which the instances are created.
     */
    private var settingsSpacerTextLambda: (Composer, Int) -> Unit = composableLambdaInstance(2098291979, false) { composer: Composer, changed: Int ->
        settingsSpacerText(composer, changed)
    } as (Composer, Int) -> Unit
}
