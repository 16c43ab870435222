/*
 * Keeps one long-lived composable lambda for each content block and returns it through a static
 * getter. Call sites that pass the same slot content therefore reuse one instance instead of
 * building a new lambda on every composition. Each private field here is built once, when the
 * object is initialized, by composableLambdaInstance with a fixed Int key and the tracked flag
 * false. The block it wraps only forwards its arguments to a function with the same parameters.
 * Reading a getter has no side effects, so getters may be called in any order and any number of
 * times.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambda instances and the static accessors that return them.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsSettingsKt {
    @JvmStatic
    fun getSharedBlock1(): Function3<aB, Composer, Int, Unit> = SettingsLambdaHeaderText

    @JvmStatic
    fun getSharedBlock2(): Function3<aB, Composer, Int, Unit> = cachedLambda2

    /**
     * Two shapes are handed out: Function2 takes the composer and the changed flags, and Function3
     * also takes a receiver scope as its first argument. A caller must invoke the shape its getter
     * declares.
     */
    @JvmStatic
    fun getSharedBlock3(): Function2<Composer, Int, Unit> = cachedLambda3

    @JvmStatic
    fun getSharedBlock4(): Function2<Composer, Int, Unit> = cachedLambda4

    @JvmStatic
    fun getSharedBlock5(): Function2<Composer, Int, Unit> = cachedLambda5

    @JvmStatic
    fun getSharedBlock6(): Function2<Composer, Int, Unit> = cachedLambda6

    @JvmStatic
    fun getSharedBlock7(): Function3<aB, Composer, Int, Unit> = cachedLambda7

    @JvmStatic
    fun getSharedBlock8(): Function3<aB, Composer, Int, Unit> = cachedLambda8

    @JvmStatic
    fun getSharedBlock9(): Function3<aB, Composer, Int, Unit> = cachedLambda9

    @JvmStatic
    fun getSharedBlock10(): Function3<aB, Composer, Int, Unit> = cachedLambda10

    /**
     * Several Function2 getters sit between Function3 ones with no grouping by shape, so check
     * each return type rather than assuming it from a getter's neighbours.
     */
    @JvmStatic
    fun getSharedBlock11(): Function2<Composer, Int, Unit> = cachedLambda11

    @JvmStatic
    fun getSharedBlock12(): Function2<Composer, Int, Unit> = cachedLambda12

    @JvmStatic
    fun getSharedBlock13(): Function2<Composer, Int, Unit> = cachedLambda13

    @JvmStatic
    fun getSharedBlock14(): Function3<aB, Composer, Int, Unit> = RowBodyLambda

    @JvmStatic
    fun getSharedBlock15(): Function2<Composer, Int, Unit> = cachedLambda15

    @JvmStatic
    fun getSharedBlock16(): Function2<Composer, Int, Unit> = IconLambda

    @JvmStatic
    fun getSharedBlock17(): Function3<aB, Composer, Int, Unit> = cachedLambda17

    @JvmStatic
    fun getSharedBlock18(): Function3<aB, Composer, Int, Unit> = SettingsLambdaItemIcon

    @JvmStatic
    fun getSharedBlock19(): Function2<Composer, Int, Unit> = cachedLambda19

    /**
     * The receiver type here is not aB, so this block fits only where content expects that other
     * receiver, not where an aB receiver is expected.
     */
    @JvmStatic
    fun getSharedBlock20(): Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = cachedLambda20

    @JvmStatic
    fun getSharedBlock21(): Function2<Composer, Int, Unit> = cachedLambda21

    @JvmStatic
    fun getSharedBlock22(): Function2<Composer, Int, Unit> = SettingsLambdaComponentsLabel

    @JvmStatic
    fun getSharedBlock23(): Function2<Composer, Int, Unit> = SettingsLambdaDividerSection

    @JvmStatic
    fun getSharedBlock24(): Function3<aB, Composer, Int, Unit> = SettingsLambdaSectionLabel

    @JvmStatic
    fun getSharedBlock25(): Function3<aB, Composer, Int, Unit> = SettingsLambdaHelperLabel

    @JvmStatic
    fun getSharedBlock26(): Function2<Composer, Int, Unit> = cachedLambda26

    @JvmStatic
    fun getSharedBlock27(): Function2<Composer, Int, Unit> = cachedLambda27

    @JvmStatic
    fun getSharedBlock28(): Function2<Composer, Int, Unit> = cachedLambda28

    /**
     * This field gets key 565939358, the tracked flag false and a block that forwards to
     * ItemLabel. The key identifies this lambda to the Compose runtime, so it must not repeat
     * another key in this object. The cast is unchecked because its generic type arguments cannot
     * be verified at runtime, which is why the object carries the Suppress annotation.
     */
    private var cachedLambda29: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(565939358, false,
        { scope: aB, composer: Composer, changed: Int -> ItemLabel(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    /**
     * Returns the same instance on every call, because the field is private and is only assigned
     * in its initializer.
     */
    @JvmStatic
    fun getComposableBlock1(): Function3<aB, Composer, Int, Unit> = cachedLambda29

    /**
     * The same pattern with key 891424007: scope, composer and changed pass straight to
     * SubtitleLabel. The block captures nothing from outside, which is what lets one instance
     * serve every caller.
     */
    private var cachedLambda30: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(891424007, false,
        { scope: aB, composer: Composer, changed: Int -> SubtitleLabel(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock2(): Function3<aB, Composer, Int, Unit> = cachedLambda30

    /**
     * A Function2 block has no receiver, so only the composer and the changed flags reach
     * EmptyPlaceholder.
     */
    private var cachedLambda31: Function2<Composer, Int, Unit> = composableLambdaInstance(436762724, false,
        { composer: Composer, changed: Int -> EmptyPlaceholder(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock3(): Function2<Composer, Int, Unit> = cachedLambda31

    @JvmStatic
    fun getSharedBlock29(): Function3<aB, Composer, Int, Unit> = cachedLambda32

    @JvmStatic
    fun getSharedBlock30(): Function2<Composer, Int, Unit> = cachedLambda33

    /**
     * Fields are initialized in declaration order the first time the object is touched. No
     * initializer reads another field, so reordering them would not change any value.
     */
    private var cachedLambda34: Function2<Composer, Int, Unit> = composableLambdaInstance(321839675, false,
        { composer: Composer, changed: Int -> HintLabel(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock4(): Function2<Composer, Int, Unit> = cachedLambda34

    /**
     * Negative keys such as -1117984398 are ordinary Int values and are as usable as positive
     * ones. Only their uniqueness among the keys here matters.
     */
    private var cachedLambda35: Function2<Composer, Int, Unit> = composableLambdaInstance(-1117984398, false,
        { composer: Composer, changed: Int -> ActionLabel(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock5(): Function2<Composer, Int, Unit> = cachedLambda35

    /**
     * Getters that come before a field's declaration still work, because any call from outside
     * happens only after the whole object has finished initializing.
     */
    @JvmStatic
    fun getSharedBlock31(): Function3<aB, Composer, Int, Unit> = cachedLambda36

    @JvmStatic
    fun getSharedBlock32(): Function3<aB, Composer, Int, Unit> = cachedLambda37

    @JvmStatic
    fun getSharedBlock33(): Function3<aB, Composer, Int, Unit> = cachedLambda38

    @JvmStatic
    fun getSharedBlock34(): Function2<Composer, Int, Unit> = cachedLambda39

    @JvmStatic
    fun getSharedBlock35(): Function2<Composer, Int, Unit> = cachedLambda40

    @JvmStatic
    fun getSharedBlock36(): Function2<Composer, Int, Unit> = cachedLambda41

    @JvmStatic
    fun getSharedBlock37(): Function2<Composer, Int, Unit> = ButtonLambda

    @JvmStatic
    fun getSharedBlock38(): Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = cachedLambda43

    @JvmStatic
    fun getSharedBlock39(): Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = cachedLambda44

    @JvmStatic
    fun getSharedBlock40(): Function2<Composer, Int, Unit> = cachedLambda45

    @JvmStatic
    fun getSharedBlock41(): Function2<Composer, Int, Unit> = cachedLambda46

    /**
     * changed is passed through untouched, so emptyContent sees the caller's change flags. Passing
     * a constant instead would throw away that information for the callee.
     */
    private var cachedLambda47: Function2<Composer, Int, Unit> = composableLambdaInstance(-319415121, false,
        { composer: Composer, changed: Int -> emptyContent(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock6(): Function2<Composer, Int, Unit> = cachedLambda47

    /**
     * The key 1045288563 is unique among this object's keys. Any new block needs a key that no
     * existing field uses.
     */
    private var cachedLambda48: Function2<Composer, Int, Unit> = composableLambdaInstance(1045288563, false,
        { composer: Composer, changed: Int -> deleteIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock7(): Function2<Composer, Int, Unit> = cachedLambda48

    /**
     * Like every field here, it is a private var, but nothing in this object reassigns it, so the
     * getter below always returns the instance created here.
     */
    private var cachedLambda49: Function2<Composer, Int, Unit> = composableLambdaInstance(660873520, false,
        { composer: Composer, changed: Int -> labelText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock8(): Function2<Composer, Int, Unit> = cachedLambda49

    private var cachedLambda50: Function2<Composer, Int, Unit> = composableLambdaInstance(-951320935, false,
        { composer: Composer, changed: Int -> descriptionText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock9(): Function2<Composer, Int, Unit> = cachedLambda50

    /**
     * Forwards composer and changed to settingsIcon and ignores nothing, so the callee receives
     * exactly what the caller passed to the instance.
     */
    private var cachedLambda51: Function2<Composer, Int, Unit> = composableLambdaInstance(-571398316, false,
        { composer: Composer, changed: Int -> settingsIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock10(): Function2<Composer, Int, Unit> = cachedLambda51

    /**
     * Takes the receiver whose type is not aB and hands it to labelColumn. getComposableBlock11 is
     * the getter that exposes this shape.
     */
    private var cachedLambda52: Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = composableLambdaInstance(2089638467, false,
        { scope: androidx.compose.b.e.c_2, composer: Composer, changed: Int -> labelColumn(scope, composer, changed) }) as Function3<androidx.compose.b.e.c_2, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock11(): Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = cachedLambda52

    /**
     * This is built with the same three arguments as the others: a unique key, the tracked flag
     * false, and a block forwarding to editCategoryButton.
     */
    private var cachedLambda53: Function2<Composer, Int, Unit> = composableLambdaInstance(-1457770155, false,
        { composer: Composer, changed: Int -> editCategoryButton(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock12(): Function2<Composer, Int, Unit> = cachedLambda53

    private var cachedLambda54: Function2<Composer, Int, Unit> = composableLambdaInstance(-1210442882, false,
        { composer: Composer, changed: Int -> deleteCategoryButton(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock13(): Function2<Composer, Int, Unit> = cachedLambda54

    /**
     * An aB-receiver block: the scope given by the caller becomes the first argument of
     * iconLabelRow, and composer and changed follow in the same order.
     */
    private var cachedLambda55: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(404543816, false,
        { scope: aB, composer: Composer, changed: Int -> iconLabelRow(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock14(): Function3<aB, Composer, Int, Unit> = cachedLambda55

    /**
     * The argument order scope, composer, changed must match addPrinterButton's parameters,
     * because the block passes them positionally.
     */
    private var cachedLambda56: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(556954414, false,
        { scope: aB, composer: Composer, changed: Int -> addPrinterButton(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock15(): Function3<aB, Composer, Int, Unit> = cachedLambda56

    private var cachedLambda57: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1198311831, false,
        { scope: aB, composer: Composer, changed: Int -> captionText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock16(): Function3<aB, Composer, Int, Unit> = cachedLambda57

    private var cachedLambda58: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1925446794, false,
        { scope: aB, composer: Composer, changed: Int -> titleText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock17(): Function3<aB, Composer, Int, Unit> = cachedLambda58

    /**
     * A receiver-less block with key 1466202330. printerNameText is called with only the composer
     * and the changed flags.
     */
    private var cachedLambda59: Function2<Composer, Int, Unit> = composableLambdaInstance(1466202330, false,
        { composer: Composer, changed: Int -> printerNameText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock18(): Function2<Composer, Int, Unit> = cachedLambda59

    /**
     * These getters return Function2 and Function3 values, so their results can be passed anywhere
     * that expects those function types.
     */
    @JvmStatic
    fun getSharedBlock42(): Function2<Composer, Int, Unit> = cachedLambda60

    @JvmStatic
    fun getSharedBlock43(): Function2<Composer, Int, Unit> = cachedLambda61

    @JvmStatic
    fun getSharedBlock44(): Function3<aB, Composer, Int, Unit> = cachedLambda62

    @JvmStatic
    fun getSharedBlock45(): Function3<aB, Composer, Int, Unit> = cachedLambda63

    @JvmStatic
    fun getSharedBlock46(): Function3<aB, Composer, Int, Unit> = cachedLambda64

    @JvmStatic
    fun getSharedBlock47(): Function2<Composer, Int, Unit> = cachedLambda65

    @JvmStatic
    fun getSharedBlock48(): Function2<Composer, Int, Unit> = cachedLambda66

    @JvmStatic
    fun getSharedBlock49(): Function2<Composer, Int, Unit> = cachedLambda67

    @JvmStatic
    fun getSharedBlock50(): Function3<aB, Composer, Int, Unit> = cachedLambda68

    @JvmStatic
    fun getSharedBlock51(): Function2<Composer, Int, Unit> = cachedLambda69

    @JvmStatic
    fun getSharedBlock52(): Function2<Composer, Int, Unit> = cachedLambda70

    @JvmStatic
    fun getSharedBlock53(): Function2<Composer, Int, Unit> = cachedLambda71

    @JvmStatic
    fun getSharedBlock54(): Function2<Composer, Int, Unit> = cachedLambda72

    @JvmStatic
    fun getSharedBlock55(): Function3<aB, Composer, Int, Unit> = cachedLambda73

    @JvmStatic
    fun getSharedBlock56(): Function3<aB, Composer, Int, Unit> = cachedLambda74

    @JvmStatic
    fun getSharedBlock57(): Function2<Composer, Int, Unit> = cachedLambda75

    @JvmStatic
    fun getSharedBlock58(): Function2<Composer, Int, Unit> = cachedLambda76

    @JvmStatic
    fun getSharedBlock59(): Function2<Composer, Int, Unit> = cachedLambda77

    @JvmStatic
    fun getSharedBlock60(): Function3<aB, Composer, Int, Unit> = cachedLambda78

    /**
     * Despite its name, CardLambda is built exactly like the cachedLambda and composableBlock
     * fields. getComposableBlock19 is its only reader in this object.
     */
    private var CardLambda: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1947816013, false,
        { scope: aB, composer: Composer, changed: Int -> labelRow(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock19(): Function3<aB, Composer, Int, Unit> = CardLambda

    @JvmStatic
    fun getSharedBlock61(): Function2<Composer, Int, Unit> = cachedLambda80

    /**
     * From here on, fields follow the composableBlockN naming, with N equal to the getter's
     * number: composableBlock20 backs getComposableBlock20, and so on through 42.
     */
    private var composableBlock20: Function2<Composer, Int, Unit> = composableLambdaInstance(1284843233, false,
        { composer: Composer, changed: Int -> settingsSpacer(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock20(): Function2<Composer, Int, Unit> = composableBlock20

    /**
     * The receiver scope goes to settingsCardText first. Swapping the lambda to the Function2
     * shape would drop the scope and break callers that supply one.
     */
    private var composableBlock21: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-111081269, false,
        { scope: aB, composer: Composer, changed: Int -> settingsCardText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock21(): Function3<aB, Composer, Int, Unit> = composableBlock21

    private var composableBlock22: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1757483316, false,
        { scope: aB, composer: Composer, changed: Int -> settingsRowText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock22(): Function3<aB, Composer, Int, Unit> = composableBlock22

    /**
     * Key -28735964 is negative and distinct from every other key here. The block forwards
     * composer and changed to settingsGroupTitle.
     */
    private var composableBlock23: Function2<Composer, Int, Unit> = composableLambdaInstance(-28735964, false,
        { composer: Composer, changed: Int -> settingsGroupTitle(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock23(): Function2<Composer, Int, Unit> = composableBlock23

    private var composableBlock24: Function2<Composer, Int, Unit> = composableLambdaInstance(-1039728123, false,
        { composer: Composer, changed: Int -> settingsCardIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock24(): Function2<Composer, Int, Unit> = composableBlock24

    /**
     * A three-argument block that forwards its aB scope to settingsCardTitle. Its cast must name
     * the same Function3 type as the getter, or the getter would not compile.
     */
    private var composableBlock25: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1433340685, false,
        { scope: aB, composer: Composer, changed: Int -> settingsCardTitle(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock25(): Function3<aB, Composer, Int, Unit> = composableBlock25

    private var composableBlock26: Function2<Composer, Int, Unit> = composableLambdaInstance(-316985047, false,
        { composer: Composer, changed: Int -> settingsListItem(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock26(): Function2<Composer, Int, Unit> = composableBlock26

    /**
     * SettingsIcon, with a capital S, is the callee here, distinct by name from settingsIcon,
     * which is used with key -571398316 above.
     */
    private var composableBlock27: Function2<Composer, Int, Unit> = composableLambdaInstance(1543885962, false,
        { composer: Composer, changed: Int -> SettingsIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock27(): Function2<Composer, Int, Unit> = composableBlock27

    private var composableBlock28: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-46296936, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsTitleText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock28(): Function3<aB, Composer, Int, Unit> = composableBlock28

    /**
     * A receiver-less block for SettingsSubtitleIcon. It is created once and returned unchanged by
     * getComposableBlock29.
     */
    private var composableBlock29: Function2<Composer, Int, Unit> = composableLambdaInstance(909954243, false,
        { composer: Composer, changed: Int -> SettingsSubtitleIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock29(): Function2<Composer, Int, Unit> = composableBlock29

    private var composableBlock30: Function2<Composer, Int, Unit> = composableLambdaInstance(-101037916, false,
        { composer: Composer, changed: Int -> SettingsHintIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock30(): Function2<Composer, Int, Unit> = composableBlock30

    /**
     * The scope, composer and changed arguments go to SettingsHintText in that order, with key
     * -1922936404.
     */
    private var composableBlock31: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1922936404, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsHintText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock31(): Function3<aB, Composer, Int, Unit> = composableBlock31

    private var composableBlock32: Function2<Composer, Int, Unit> = composableLambdaInstance(621705160, false,
        { composer: Composer, changed: Int -> SettingsCaptionText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock32(): Function2<Composer, Int, Unit> = composableBlock32

    private var composableBlock33: Function2<Composer, Int, Unit> = composableLambdaInstance(-1812391127, false,
        { composer: Composer, changed: Int -> SettingsCaptionIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock33(): Function2<Composer, Int, Unit> = composableBlock33

    /**
     * SettingsBodyText receives the aB scope that the calling layout supplies when it invokes this
     * instance as content.
     */
    private var composableBlock34: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(892393271, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsBodyText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock34(): Function3<aB, Composer, Int, Unit> = composableBlock34

    private var composableBlock35: Function2<Composer, Int, Unit> = composableLambdaInstance(-1115860326, false,
        { composer: Composer, changed: Int -> SettingsLeadingText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock35(): Function2<Composer, Int, Unit> = composableBlock35

    /**
     * Key 148253115 backs the SettingsLeadingIcon block. The tracked flag false is passed just as
     * it is for every other field.
     */
    private var composableBlock36: Function2<Composer, Int, Unit> = composableLambdaInstance(148253115, false,
        { composer: Composer, changed: Int -> SettingsLeadingIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock36(): Function2<Composer, Int, Unit> = composableBlock36

    private var composableBlock37: Function2<Composer, Int, Unit> = composableLambdaInstance(-1078980871, false,
        { composer: Composer, changed: Int -> SettingsTrailingText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock37(): Function2<Composer, Int, Unit> = composableBlock37

    /**
     * A Function2 block: SettingsSupportText gets only the composer and changed, because there is
     * no receiver to forward.
     */
    private var composableBlock38: Function2<Composer, Int, Unit> = composableLambdaInstance(-917249849, false,
        { composer: Composer, changed: Int -> SettingsSupportText(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock38(): Function2<Composer, Int, Unit> = composableBlock38

    private var composableBlock39: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-704162139, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsFooterText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock39(): Function3<aB, Composer, Int, Unit> = composableBlock39

    /**
     * The first of three adjacent aB-receiver blocks whose keys all differ: 1830428081, 474814106
     * and -200331371.
     */
    private var composableBlock40: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1830428081, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsPaddedTextOne(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock40(): Function3<aB, Composer, Int, Unit> = composableBlock40

    private var composableBlock41: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(474814106, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsPaddedTextTwo(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    fun getComposableBlock41(): Function3<aB, Composer, Int, Unit> = composableBlock41

    private var composableBlock42: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-200331371, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsPaddedTextThree(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    /**
     * Returns composableBlock42, the same instance on every call.
     */
    @JvmStatic
    fun getComposableBlock42(): Function3<aB, Composer, Int, Unit> = composableBlock42
}
