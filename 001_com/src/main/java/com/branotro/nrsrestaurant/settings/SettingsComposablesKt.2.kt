/*
 * Holds a set of composable lambdas, each built once by composableLambdaInstance from a numeric
 * key, a false tracked flag and a function reference, and returned by public getters. The object's
 * fields are set up when the object is first accessed, so each getter returns the same instance
 * until its field is reassigned. A Function2 holder is invoked with a Composer and a changed mask,
 * and a Function3 holder takes a scope value before them; the holder then runs the referenced
 * private function. Each render function shown asks the composer whether to run, wraps its work in
 * trace events keyed by the same number its holder uses, and otherwise skips to the group end.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.e.c_2
import androidx.compose.d.q_2
import androidx.compose.d.x.f.h
import androidx.compose.material3.bO
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.generated.resources.Res
import app.compose.generated.resources.ingredients
import app.compose.generated.resources.product_category
import app.compose.generated.resources.product_category_hint
import app.compose.generated.resources.settings
import org.jetbrains.a.a.B

// This file shows part of the settings composables: the lambda holders, their getters,
// and the private composables that the holders call. The rest of the file is declared elsewhere.
// Used here, declared in other parts:
//   lambda7 to lambda33, lambda39 to lambda51, lambda59 to lambda78, lambda80 to lambda89
//   private fun renderPrimaryLabel(scope: aB, composer: Composer, changed: Int)
//   settingsLambda34 to settingsLambda38, settingsLambda52 to settingsLambda58, settingsLambda79,
//   settingsLambda90 to settingsLambda102
object SettingsComposablesKt {
    /**
     * Wraps renderSettingsTitle under key 362238526, which is the same number renderSettingsTitle
     * passes to traceEventStart, so keep the two in step when either changes. The declared
     * Function3 type must agree with the referenced function's parameters (scope, composer,
     * changed).
     */
    private var lambda1: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        362238526, false, SettingsComposablesKt::renderSettingsTitle
    ) as Function3<aB, Composer, Int, Unit>

    /**
     * Wraps renderSettingsHint; its key -2035749312 is repeated in renderSettingsHint's
     * traceEventStart call.
     */
    private var lambda2: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -2035749312, false, SettingsComposablesKt::renderSettingsHint
    ) as Function3<aB, Composer, Int, Unit>

    /**
     * Wraps renderSettingsFullWidthText, which takes no scope, so the holder is typed as Function2
     * and is invoked with only a Composer and the changed mask.
     */
    private var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -685238986, false, SettingsComposablesKt::renderSettingsFullWidthText
    ) as Function2<Composer, Int, Unit>

    /**
     * Wraps renderSettingsLabel under key 263250743, the same key renderSettingsLabel traces with.
     */
    private var lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        263250743, false, SettingsComposablesKt::renderSettingsLabel
    ) as Function2<Composer, Int, Unit>

    /**
     * Wraps renderSettingsPlaceholder, whose body emits nothing, so invoking this holder adds no
     * content.
     */
    private var lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -358344932, false, SettingsComposablesKt::renderSettingsPlaceholder
    ) as Function2<Composer, Int, Unit>

    /**
     * Wraps renderPrimaryLabel with the same Function3 shape as lambda1, so the caller supplies an
     * aB value first.
     */
    private var lambda6: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1221128136, false, SettingsComposablesKt::renderPrimaryLabel
    ) as Function3<aB, Composer, Int, Unit>

    /**
     * From here on the holders wrap settingsLambda functions. The first type argument sets the
     * call shape: Function2 is called as (Composer, changed), and Function3 takes a scope value
     * before those.
     */
    private var lambda34: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -169932432, false, SettingsComposablesKt::settingsLambda34
    ) as Function2<Composer, Int, Unit>

    /**
     * Like lambda1, this holder is typed as Function3 with aB first, so its getter result must be
     * invoked with an aB value.
     */
    private var lambda35: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1919408406, false, SettingsComposablesKt::settingsLambda35
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda36: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1339894043, false, SettingsComposablesKt::settingsLambda36
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda37: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        554439843, false, SettingsComposablesKt::settingsLambda37
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda38: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1387744493, false, SettingsComposablesKt::settingsLambda38
    ) as Function2<Composer, Int, Unit>

    /**
     * lambda52 and lambda53 both have the two-argument shape and are built with distinct keys, as
     * every holder shown is.
     */
    private var lambda52: Function2<Composer, Int, Unit> = composableLambdaInstance(
        942863255, false, SettingsComposablesKt::settingsLambda52
    ) as Function2<Composer, Int, Unit>

    private var lambda53: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1190190528, false, SettingsComposablesKt::settingsLambda53
    ) as Function2<Composer, Int, Unit>

    private var lambda54: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1489790070, false, SettingsComposablesKt::settingsLambda54
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda55: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        556954414, false, SettingsComposablesKt::settingsLambda55
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda56: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        1198311831, false, SettingsComposablesKt::settingsLambda56
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda57: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1925446794, false, SettingsComposablesKt::settingsLambda57
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda58: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1466202330, false, SettingsComposablesKt::settingsLambda58
    ) as Function2<Composer, Int, Unit>

    /**
     * A single Function2 holder sits between lambda58 and lambda90.
     */
    private var lambda79: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -56092286, false, SettingsComposablesKt::settingsLambda79
    ) as Function2<Composer, Int, Unit>

    /**
     * Holders lambda90 to lambda102 mix the two shapes, and each field's type must match the
     * parameter list of the settingsLambda function it references.
     */
    private var lambda90: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1952137958, false, SettingsComposablesKt::settingsLambda90
    ) as Function2<Composer, Int, Unit>

    private var lambda91: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        130239470, false, SettingsComposablesKt::settingsLambda91
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda92: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1620086262, false, SettingsComposablesKt::settingsLambda92
    ) as Function2<Composer, Int, Unit>

    private var lambda93: Function2<Composer, Int, Unit> = composableLambdaInstance(
        240784747, false, SettingsComposablesKt::settingsLambda93
    ) as Function2<Composer, Int, Unit>

    private var lambda94: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1349398151, false, SettingsComposablesKt::settingsLambda94
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda95: Function2<Composer, Int, Unit> = composableLambdaInstance(
        937315548, false, SettingsComposablesKt::settingsLambda95
    ) as Function2<Composer, Int, Unit>

    private var lambda96: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2093538307, false, SettingsComposablesKt::settingsLambda96
    ) as Function2<Composer, Int, Unit>

    private var lambda97: Function2<Composer, Int, Unit> = composableLambdaInstance(
        974195003, false, SettingsComposablesKt::settingsLambda97
    ) as Function2<Composer, Int, Unit>

    private var lambda98: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1135926025, false, SettingsComposablesKt::settingsLambda98
    ) as Function2<Composer, Int, Unit>

    private var lambda99: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        1349013735, false, SettingsComposablesKt::settingsLambda99
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda100: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -411363341, false, SettingsComposablesKt::settingsLambda100
    ) as Function3<aB, Composer, Int, Unit>

    private var lambda101: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        -1766977316, false, SettingsComposablesKt::settingsLambda101
    ) as Function3<aB, Composer, Int, Unit>

    /**
     * Last holder shown; like the others, its key is only passed to composableLambdaInstance here.
     */
    private var lambda102: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(
        1852844503, false, SettingsComposablesKt::settingsLambda102
    ) as Function3<aB, Composer, Int, Unit>

    /**
     * Each getter returns its holder as it is, without wrapping it, so callers that compare or
     * cache the result see the field's current instance.
     */
    fun getLambda1(): Function3<aB, Composer, Int, Unit> = lambda1

    fun getLambda2(): Function3<aB, Composer, Int, Unit> = lambda2

    fun getLambda3(): Function2<Composer, Int, Unit> = lambda3

    fun getLambda4(): Function2<Composer, Int, Unit> = lambda4

    fun getLambda5(): Function2<Composer, Int, Unit> = lambda5

    fun getLambda6(): Function3<aB, Composer, Int, Unit> = lambda6

    fun getLambda7(): Function3<aB, Composer, Int, Unit> = lambda7

    fun getLambda8(): Function3<aB, Composer, Int, Unit> = lambda8

    fun getLambda9(): Function3<aB, Composer, Int, Unit> = lambda9

    fun getLambda10(): Function2<Composer, Int, Unit> = lambda10

    fun getLambda11(): Function2<Composer, Int, Unit> = lambda11

    fun getLambda12(): Function2<Composer, Int, Unit> = lambda12

    fun getLambda13(): Function3<aB, Composer, Int, Unit> = lambda13

    fun getLambda14(): Function2<Composer, Int, Unit> = lambda14

    fun getLambda15(): Function2<Composer, Int, Unit> = lambda15

    fun getLambda16(): Function3<aB, Composer, Int, Unit> = lambda16

    fun getLambda17(): Function3<aB, Composer, Int, Unit> = lambda17

    fun getLambda18(): Function2<Composer, Int, Unit> = lambda18

    /**
     * Unlike most Function3 getters, this one's first type argument is c_2, not aB, so the caller
     * must pass a c_2 value as the scope.
     */
    fun getLambda19(): Function3<c_2, Composer, Int, Unit> = lambda19

    fun getLambda20(): Function2<Composer, Int, Unit> = lambda20

    fun getLambda21(): Function2<Composer, Int, Unit> = lambda21

    fun getLambda22(): Function2<Composer, Int, Unit> = lambda22

    fun getLambda23(): Function3<aB, Composer, Int, Unit> = lambda23

    fun getLambda24(): Function3<aB, Composer, Int, Unit> = lambda24

    fun getLambda25(): Function2<Composer, Int, Unit> = lambda25

    fun getLambda26(): Function2<Composer, Int, Unit> = lambda26

    fun getLambda27(): Function2<Composer, Int, Unit> = lambda27

    fun getLambda28(): Function3<aB, Composer, Int, Unit> = lambda28

    fun getLambda29(): Function3<aB, Composer, Int, Unit> = lambda29

    fun getLambda30(): Function2<Composer, Int, Unit> = lambda30

    fun getLambda31(): Function3<aB, Composer, Int, Unit> = lambda31

    fun getLambda32(): Function2<Composer, Int, Unit> = lambda32

    fun getLambda33(): Function2<Composer, Int, Unit> = lambda33

    fun getLambda34(): Function2<Composer, Int, Unit> = lambda34

    fun getLambda35(): Function3<aB, Composer, Int, Unit> = lambda35

    fun getLambda36(): Function3<aB, Composer, Int, Unit> = lambda36

    fun getLambda37(): Function3<aB, Composer, Int, Unit> = lambda37

    fun getLambda38(): Function2<Composer, Int, Unit> = lambda38

    fun getLambda39(): Function2<Composer, Int, Unit> = lambda39

    fun getLambda40(): Function2<Composer, Int, Unit> = lambda40

    fun getLambda41(): Function2<Composer, Int, Unit> = lambda41

    /**
     * lambda42 and lambda43 also take c_2 as their first argument.
     */
    fun getLambda42(): Function3<c_2, Composer, Int, Unit> = lambda42

    fun getLambda43(): Function3<c_2, Composer, Int, Unit> = lambda43

    fun getLambda44(): Function2<Composer, Int, Unit> = lambda44

    fun getLambda45(): Function2<Composer, Int, Unit> = lambda45

    fun getLambda46(): Function2<Composer, Int, Unit> = lambda46

    fun getLambda47(): Function2<Composer, Int, Unit> = lambda47

    fun getLambda48(): Function2<Composer, Int, Unit> = lambda48

    fun getLambda49(): Function2<Composer, Int, Unit> = lambda49

    fun getLambda50(): Function2<Composer, Int, Unit> = lambda50

    /**
     * lambda51 is the last getter here that expects a c_2 scope; the Function3 getters after it
     * expect aB.
     */
    fun getLambda51(): Function3<c_2, Composer, Int, Unit> = lambda51

    fun getLambda52(): Function2<Composer, Int, Unit> = lambda52

    fun getLambda53(): Function2<Composer, Int, Unit> = lambda53

    fun getLambda54(): Function3<aB, Composer, Int, Unit> = lambda54

    fun getLambda55(): Function3<aB, Composer, Int, Unit> = lambda55

    fun getLambda56(): Function3<aB, Composer, Int, Unit> = lambda56

    fun getLambda57(): Function3<aB, Composer, Int, Unit> = lambda57

    fun getLambda58(): Function2<Composer, Int, Unit> = lambda58

    fun getLambda59(): Function2<Composer, Int, Unit> = lambda59

    fun getLambda60(): Function2<Composer, Int, Unit> = lambda60

    fun getLambda61(): Function3<aB, Composer, Int, Unit> = lambda61

    fun getLambda62(): Function3<aB, Composer, Int, Unit> = lambda62

    fun getLambda63(): Function3<aB, Composer, Int, Unit> = lambda63

    fun getLambda64(): Function2<Composer, Int, Unit> = lambda64

    fun getLambda65(): Function2<Composer, Int, Unit> = lambda65

    fun getLambda66(): Function2<Composer, Int, Unit> = lambda66

    fun getLambda67(): Function3<aB, Composer, Int, Unit> = lambda67

    fun getLambda68(): Function2<Composer, Int, Unit> = lambda68

    fun getLambda69(): Function2<Composer, Int, Unit> = lambda69

    fun getLambda70(): Function2<Composer, Int, Unit> = lambda70

    fun getLambda71(): Function2<Composer, Int, Unit> = lambda71

    fun getLambda72(): Function3<aB, Composer, Int, Unit> = lambda72

    fun getLambda73(): Function3<aB, Composer, Int, Unit> = lambda73

    fun getLambda74(): Function2<Composer, Int, Unit> = lambda74

    fun getLambda75(): Function2<Composer, Int, Unit> = lambda75

    fun getLambda76(): Function2<Composer, Int, Unit> = lambda76

    fun getLambda77(): Function3<aB, Composer, Int, Unit> = lambda77

    fun getLambda78(): Function3<aB, Composer, Int, Unit> = lambda78

    fun getLambda79(): Function2<Composer, Int, Unit> = lambda79

    fun getLambda80(): Function2<Composer, Int, Unit> = lambda80

    fun getLambda81(): Function3<aB, Composer, Int, Unit> = lambda81

    fun getLambda82(): Function3<aB, Composer, Int, Unit> = lambda82

    fun getLambda83(): Function2<Composer, Int, Unit> = lambda83

    fun getLambda84(): Function2<Composer, Int, Unit> = lambda84

    fun getLambda85(): Function3<aB, Composer, Int, Unit> = lambda85

    fun getLambda86(): Function2<Composer, Int, Unit> = lambda86

    fun getLambda87(): Function2<Composer, Int, Unit> = lambda87

    fun getLambda88(): Function3<aB, Composer, Int, Unit> = lambda88

    fun getLambda89(): Function2<Composer, Int, Unit> = lambda89

    fun getLambda90(): Function2<Composer, Int, Unit> = lambda90

    fun getLambda91(): Function3<aB, Composer, Int, Unit> = lambda91

    fun getLambda92(): Function2<Composer, Int, Unit> = lambda92

    fun getLambda93(): Function2<Composer, Int, Unit> = lambda93

    fun getLambda94(): Function3<aB, Composer, Int, Unit> = lambda94

    fun getLambda95(): Function2<Composer, Int, Unit> = lambda95

    fun getLambda96(): Function2<Composer, Int, Unit> = lambda96

    fun getLambda97(): Function2<Composer, Int, Unit> = lambda97

    fun getLambda98(): Function2<Composer, Int, Unit> = lambda98

    fun getLambda99(): Function3<aB, Composer, Int, Unit> = lambda99

    fun getLambda100(): Function3<aB, Composer, Int, Unit> = lambda100

    fun getLambda101(): Function3<aB, Composer, Int, Unit> = lambda101

    /**
     * Last getter; each getter from getLambda1 up to this one returns its field of the same
     * number.
     */
    fun getLambda102(): Function3<aB, Composer, Int, Unit> = lambda102

    /**
     * Resolves the product_category string resource through B.a, then passes it as the first
     * argument to bO.a. Every other value in that call is null, zero, false or the composer. The
     * scope parameter is never read.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun renderSettingsTitle(
        scope: aB,
        composer: Composer,
        changed: Int
    ) {
        // changed and 17 keeps bits 0 and 4, and the first argument is false only when bit 4 is
        // set and bit 0 is clear. For example, changed = 16 gives 16 == 16, so false is passed,
        // while 17 or 0 give true. Bit 0 alone goes in as the second argument.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                // The key 362238526 equals lambda1's key. The string is only handed to the trace
                // call.
                traceEventStart(362238526, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$362238526.<anonymous> (Settings.kt:349)")
            }
            // Arguments are positional: the resource string first, fixed nulls, 0L, 0 and false in
            // between, the composer, then three trailing integers. An edit must keep each value in
            // its slot.
            bO.a(
                B.a(Res.string.product_category, composer, 0),
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            )
            // isTraceInProgress is checked again, so an end event is emitted only while tracing is
            // in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute says no, the body is not run, and the composer expects
            // skipToGroupEnd in its place to keep what it produced for this group before.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Follows the same steps as renderSettingsTitle, but uses the product_category_hint resource
     * and key -2035749312, the key of lambda2. The scope parameter is not read.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun renderSettingsHint(
        scope: aB,
        composer: Composer,
        changed: Int
    ) {
        // Same mask test as renderSettingsTitle: it is false only for changed values whose bits 0
        // and 4 come out as 16.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                // The key here must stay equal to lambda2's key for the trace to name the right
                // holder.
                traceEventStart(-2035749312, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2035749312.<anonymous> (Settings.kt:355)")
            }
            // Identical to the call in renderSettingsTitle apart from the resource key, including
            // the trailing 0, 0 and 262142.
            bO.a(
                B.a(Res.string.product_category_hint, composer, 0),
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip branch, as in renderSettingsTitle.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Resolves the settings string, derives a value from q_2.b through aE.a, and passes both
     * values to bO.a. It also puts h.d(h.d()) in the eleventh position, where renderSettingsTitle
     * passes null. With no scope parameter, the changed mask is tested on bits 0 and 1 instead of
     * 0 and 4.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun renderSettingsFullWidthText(composer: Composer, changed: Int) {
        // changed and 3 gives 0 to 3, and only 2 makes the first argument false. For example,
        // changed = 6 gives 2, so false, while 7 gives 3, so true.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // Uses key -685238986, the same as lambda3.
                traceEventStart(-685238986, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-685238986.<anonymous> (Settings.kt:358)")
            }
            val string2: String = B.a(Res.string.settings, composer, 0)
            val modifier2: q_2 = q_2.b
            // aE.a is given modifier2 with 0.0f and 1, and its result, not q_2.b itself, is the
            // second argument to bO.a.
            val modifier3: q_2 = aE.a(modifier2, 0.0f, 1)
            // The trailing integers 48, 0 and 261116 differ from renderSettingsTitle's 0, 0 and
            // 262142, in the same call that fills two more slots. A call copied between these
            // functions must keep its own trailing values.
            bO.a(
                string2,
                modifier3,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                h.d(h.d()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                261116
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip branch taken when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same body as renderSettingsFullWidthText except for the ingredients string resource and the
     * key 263250743, which is lambda4's. A change to the shared aE.a, h.d or trailing values has
     * to be made in both functions to keep them alike.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun renderSettingsLabel(composer: Composer, changed: Int) {
        // Same two-bit test: changed values whose low two bits are 2 skip, and all others run.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(263250743, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$263250743.<anonymous> (Settings.kt:360)")
            }
            // Only this resource key sets this function apart from renderSettingsFullWidthText.
            val string2: String = B.a(Res.string.ingredients, composer, 0)
            val modifier2: q_2 = q_2.b
            val modifier3: q_2 = aE.a(modifier2, 0.0f, 1)
            // Argument list matches renderSettingsFullWidthText's call slot for slot.
            bO.a(
                string2,
                modifier3,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                h.d(h.d()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                261116
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip branch, as in the other render functions.
            composer.skipToGroupEnd()
        }
    }

    // Empty content slot.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun renderSettingsPlaceholder(composer: Composer, changed: Int) {
        // Nothing is emitted between the trace calls, yet the body still goes through
        // shouldExecute, the trace pair and skipToGroupEnd, so the composer sees the same call
        // pattern as in the other render functions.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // Key -358344932 matches lambda5, so a trace shows this empty body as its own
                // event.
                traceEventStart(-358344932, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-358344932.<anonymous> (Settings.kt:367)")
            }
            // The end event follows the start with no work between them.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Even an empty body calls skipToGroupEnd when shouldExecute returns false, as the
            // other render functions do.
            composer.skipToGroupEnd()
        }
    }
}
