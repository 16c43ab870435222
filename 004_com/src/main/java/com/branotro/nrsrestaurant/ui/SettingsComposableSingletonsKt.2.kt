/*
 * Creates a set of Compose composable lambdas once and hands them out through getters, so callers
 * reuse one instance instead of building a new lambda on every composition. Each instance comes
 * from composableLambdaInstance with a fixed integer group key and false for the tracked flag.
 * Each wraps a call that forwards its arguments unchanged to the matching lambdaNContent function.
 * There are two shapes: Function2, which takes a Composer and an Int, and Function3, which also
 * takes a leading scope value of type aB or c_2. The getters are numbered 1 to 105 and each
 * returns the property with the same number. Top-level properties in a Kotlin file are initialized
 * in declaration order when the file's JVM class is first loaded, so reading any property here
 * first builds all of them.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.e.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas created once and shared, each under its own group key, with a getter for each.
private var lambda29: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(565939358,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda29Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Function3 form: the wrapper passes its scope argument, the Composer and the Int to
 * lambda30Content in that order, so a change to what this lambda draws belongs in that function,
 * not here.
 */
private var lambda30: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(891424007,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda30Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Function2 form with no scope parameter. The key 436762724 names this lambda's group for the
 * runtime, and changing it makes the runtime treat the content as a new group, so state remembered
 * under the old key is lost.
 */
private var lambda31: Function2<Composer, Int, Unit> = composableLambdaInstance(436762724,
        false, { composer: Composer, changed: Int -> lambda31Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * The cast to Function2 cannot be checked at runtime because of generic erasure. It holds because
 * the object composableLambdaInstance returns implements the Function interfaces of the arities
 * Compose calls.
 */
private var lambda34: Function2<Composer, Int, Unit> = composableLambdaInstance(321839675,
        false, { composer: Composer, changed: Int -> lambda34Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * A negative key such as -1117984398 is a valid Int key like any other, and nothing in this file
 * treats its sign specially.
 */
private var lambda35: Function2<Composer, Int, Unit> = composableLambdaInstance(-1117984398,
        false, { composer: Composer, changed: Int -> lambda35Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Passing false for the tracked flag builds the instance without tying it to a recompose scope,
 * which suits a lambda stored in a top-level property and shared across compositions.
 */
private var lambda36: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1427506924,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda36Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Declared as var, but nothing shown here assigns it after initialization, so each getLambda47
 * call returns this same object.
 */
private var lambda47: Function2<Composer, Int, Unit> = composableLambdaInstance(-319415121,
        false, { composer: Composer, changed: Int -> lambda47Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Forwards only the Composer and the Int, since the Function2 shape carries no scope value.
 */
private var lambda48: Function2<Composer, Int, Unit> = composableLambdaInstance(1045288563,
        false, { composer: Composer, changed: Int -> lambda48Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * The lambda literal gives parameter types explicitly because the block parameter of
 * composableLambdaInstance has no function type for Kotlin to infer them from.
 */
private var lambda49: Function2<Composer, Int, Unit> = composableLambdaInstance(660873520,
        false, { composer: Composer, changed: Int -> lambda49Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Like the other Function2 entries, the wrapper returns Unit and adds no logic of its own around
 * lambda50Content.
 */
private var lambda50: Function2<Composer, Int, Unit> = composableLambdaInstance(-951320935,
        false, { composer: Composer, changed: Int -> lambda50Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * The key is fixed in source, so it matches between runs, and the runtime can pair this group with
 * the same group in the previous composition.
 */
private var lambda51: Function2<Composer, Int, Unit> = composableLambdaInstance(-571398316,
        false, { composer: Composer, changed: Int -> lambda51Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * This entry takes a c_2 scope instead of aB. A caller must call it with a c_2 value first, and
 * changing the declared type here would also change the return type of getLambda52 and every
 * caller typed against it.
 */
private var lambda52: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(2089638467,
        false,
        { scope: c_2, composer: Composer, changed: Int -> lambda52Content(scope, composer,
        changed) }) as Function3<c_2, Composer, Int, Unit>
/**
 * Sits between two Function3 entries, but this one is Function2, so callers must not pass a scope
 * value to it.
 */
private var lambda53: Function2<Composer, Int, Unit> = composableLambdaInstance(-1457770155,
        false, { composer: Composer, changed: Int -> lambda53Content(composer, changed) }) as Function2<Composer, Int, Unit>
private var lambda54: Function2<Composer, Int, Unit> = composableLambdaInstance(-1210442882,
        false, { composer: Composer, changed: Int -> lambda54Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * First of four aB-scoped entries in a row, 55 to 58. Each forwards the scope it receives, so the
 * caller supplies that receiver when invoking it.
 */
private var lambda55: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(404543816,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda55Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * The key is separate from the lambda body. Editing lambda56Content keeps this group's identity,
 * but editing 556954414 does not.
 */
private var lambda56: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(556954414,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda56Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * The scope argument reaches lambda57Content unchanged, so any member of aB that the content uses
 * comes from the caller's receiver.
 */
private var lambda57: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1198311831,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda57Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Last of the aB-scoped entries 55 to 58, built the same way as the three above it.
 */
private var lambda58: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1925446794,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda58Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Function2 entry created during file class initialization, together with every other property in
 * this file.
 */
private var lambda59: Function2<Composer, Int, Unit> = composableLambdaInstance(1466202330,
        false, { composer: Composer, changed: Int -> lambda59Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Part of the block of properties 81 to 105, which mixes Function2 and Function3 forms. The getter
 * types must match the declarations line by line.
 */
private var lambda81: Function2<Composer, Int, Unit> = composableLambdaInstance(-1775450900,
        false, { composer: Composer, changed: Int -> lambda81Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * aB-scoped, so getLambda82 declares Function3 with aB as its first type argument.
 */
private var lambda82: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1987674454,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda82Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Wraps lambda83Content with the same three arguments, scope first, then Composer, then the Int.
 */
private var lambda83: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(937858047,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda83Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * The Int parameter is not read by the wrapper; it is only passed through to lambda84Content.
 */
private var lambda84: Function2<Composer, Int, Unit> = composableLambdaInstance(1046824175,
        false, { composer: Composer, changed: Int -> lambda84Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Negative key, used as is like the positive ones.
 */
private var lambda85: Function2<Composer, Int, Unit> = composableLambdaInstance(-387372784,
        false, { composer: Composer, changed: Int -> lambda85Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Function3 entry. Its getter at getLambda86 must keep the aB scope type for its callers to
 * type-check.
 */
private var lambda86: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1441723416,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda86Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Function2 entry reused for every call through getLambda87.
 */
private var lambda87: Function2<Composer, Int, Unit> = composableLambdaInstance(1117577524,
        false, { composer: Composer, changed: Int -> lambda87Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Another Function2 entry. Its behavior comes from lambda88Content, not from this wrapper.
 */
private var lambda88: Function2<Composer, Int, Unit> = composableLambdaInstance(-2107650859,
        false, { composer: Composer, changed: Int -> lambda88Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Function3 entry with an aB scope, forwarded as the first argument.
 */
private var lambda89: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(2104667235,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda89Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Function2 entry, built once at class initialization.
 */
private var lambda90: Function2<Composer, Int, Unit> = composableLambdaInstance(626705230,
        false, { composer: Composer, changed: Int -> lambda90Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Function2 entry with a negative group key.
 */
private var lambda91: Function2<Composer, Int, Unit> = composableLambdaInstance(-807491729,
        false, { composer: Composer, changed: Int -> lambda91Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * aB-scoped entry. Callers invoke it with a receiver of that type.
 */
private var lambda92: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1021604471,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda92Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Function2 entry that forwards the Composer and the Int.
 */
private var lambda93: Function2<Composer, Int, Unit> = composableLambdaInstance(697458579,
        false, { composer: Composer, changed: Int -> lambda93Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Function2 entry returned by getLambda94.
 */
private var lambda94: Function2<Composer, Int, Unit> = composableLambdaInstance(1767197492,
        false, { composer: Composer, changed: Int -> lambda94Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * aB-scoped entry returned by getLambda95.
 */
private var lambda95: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1684548290,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda95Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * From here to 99 the entries are Function2. From 100 to 105 they are all aB-scoped Function3.
 */
private var lambda96: Function2<Composer, Int, Unit> = composableLambdaInstance(1546505957,
        false, { composer: Composer, changed: Int -> lambda96Content(composer, changed) }) as Function2<Composer, Int, Unit>
private var lambda97: Function2<Composer, Int, Unit> = composableLambdaInstance(424664646,
        false, { composer: Composer, changed: Int -> lambda97Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * Negative key, like 99 below.
 */
private var lambda98: Function2<Composer, Int, Unit> = composableLambdaInstance(-1719389436,
        false, { composer: Composer, changed: Int -> lambda98Content(composer, changed) }) as Function2<Composer, Int, Unit>
private var lambda99: Function2<Composer, Int, Unit> = composableLambdaInstance(-934503295,
        false, { composer: Composer, changed: Int -> lambda99Content(composer, changed) }) as Function2<Composer, Int, Unit>
/**
 * First of six aB-scoped entries in a row, each with its own key and content function.
 */
private var lambda100: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-349919824,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda100Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Keys in this run include several negative values. Each is kept exactly as written so the runtime
 * matches groups between compositions.
 */
private var lambda101: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1887021191,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda101Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
private var lambda102: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1896190020,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda102Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Forwards to lambda103Content, with the scope as the first argument.
 */
private var lambda103: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1984185696,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda103Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
private var lambda104: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1017842052,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda104Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
/**
 * Last property declared in this file, so it is the last one initialized when the file class
 * loads.
 */
private var lambda105: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1410840997,
        false,
        { scope: aB, composer: Composer, changed: Int -> lambda105Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

/**
 * Returns the stored instance instead of building a new one. A composable that receives it as a
 * parameter therefore gets the same, equal object on each composition and has no changed lambda
 * forcing it to recompose.
 */
fun getLambda1(): Function3<aB, Composer, Int, Unit> {
    return lambda1
}

fun getLambda2(): Function3<aB, Composer, Int, Unit> {
    return lambda2
}

fun getLambda3(): Function2<Composer, Int, Unit> {
    return lambda3
}

fun getLambda4(): Function2<Composer, Int, Unit> {
    return lambda4
}

fun getLambda5(): Function2<Composer, Int, Unit> {
    return lambda5
}

fun getLambda6(): Function2<Composer, Int, Unit> {
    return lambda6
}

fun getLambda7(): Function3<aB, Composer, Int, Unit> {
    return lambda7
}

fun getLambda8(): Function3<aB, Composer, Int, Unit> {
    return lambda8
}

fun getLambda9(): Function3<aB, Composer, Int, Unit> {
    return lambda9
}

fun getLambda10(): Function3<aB, Composer, Int, Unit> {
    return lambda10
}

fun getLambda11(): Function2<Composer, Int, Unit> {
    return lambda11
}

fun getLambda12(): Function2<Composer, Int, Unit> {
    return lambda12
}

fun getLambda13(): Function2<Composer, Int, Unit> {
    return lambda13
}

fun getLambda14(): Function3<aB, Composer, Int, Unit> {
    return lambda14
}

fun getLambda15(): Function2<Composer, Int, Unit> {
    return lambda15
}

fun getLambda16(): Function2<Composer, Int, Unit> {
    return lambda16
}

fun getLambda17(): Function3<aB, Composer, Int, Unit> {
    return lambda17
}

fun getLambda18(): Function3<aB, Composer, Int, Unit> {
    return lambda18
}

fun getLambda19(): Function2<Composer, Int, Unit> {
    return lambda19
}

/**
 * Returns a c_2-scoped lambda. The caller must give it a c_2 value, not an aB value.
 */
fun getLambda20(): Function3<c_2, Composer, Int, Unit> {
    return lambda20
}

fun getLambda21(): Function2<Composer, Int, Unit> {
    return lambda21
}

fun getLambda22(): Function2<Composer, Int, Unit> {
    return lambda22
}

fun getLambda23(): Function2<Composer, Int, Unit> {
    return lambda23
}

fun getLambda24(): Function3<aB, Composer, Int, Unit> {
    return lambda24
}

fun getLambda25(): Function3<aB, Composer, Int, Unit> {
    return lambda25
}

fun getLambda26(): Function2<Composer, Int, Unit> {
    return lambda26
}

fun getLambda27(): Function2<Composer, Int, Unit> {
    return lambda27
}

fun getLambda28(): Function2<Composer, Int, Unit> {
    return lambda28
}

/**
 * Returns the first property declared in this file. Calling any getter that reads a property here
 * first runs the initialization of every property in this file.
 */
fun getLambda29(): Function3<aB, Composer, Int, Unit> {
    return lambda29
}

fun getLambda30(): Function3<aB, Composer, Int, Unit> {
    return lambda30
}

fun getLambda31(): Function2<Composer, Int, Unit> {
    return lambda31
}

fun getLambda32(): Function3<aB, Composer, Int, Unit> {
    return lambda32
}

fun getLambda33(): Function2<Composer, Int, Unit> {
    return lambda33
}

fun getLambda34(): Function2<Composer, Int, Unit> {
    return lambda34
}

fun getLambda35(): Function2<Composer, Int, Unit> {
    return lambda35
}

fun getLambda36(): Function3<aB, Composer, Int, Unit> {
    return lambda36
}

fun getLambda37(): Function3<aB, Composer, Int, Unit> {
    return lambda37
}

fun getLambda38(): Function3<aB, Composer, Int, Unit> {
    return lambda38
}

fun getLambda39(): Function2<Composer, Int, Unit> {
    return lambda39
}

fun getLambda40(): Function2<Composer, Int, Unit> {
    return lambda40
}

fun getLambda41(): Function2<Composer, Int, Unit> {
    return lambda41
}

fun getLambda42(): Function2<Composer, Int, Unit> {
    return lambda42
}

/**
 * Both this getter and the next return c_2-scoped lambdas.
 */
fun getLambda43(): Function3<c_2, Composer, Int, Unit> {
    return lambda43
}

fun getLambda44(): Function3<c_2, Composer, Int, Unit> {
    return lambda44
}

fun getLambda45(): Function2<Composer, Int, Unit> {
    return lambda45
}

fun getLambda46(): Function2<Composer, Int, Unit> {
    return lambda46
}

fun getLambda47(): Function2<Composer, Int, Unit> {
    return lambda47
}

fun getLambda48(): Function2<Composer, Int, Unit> {
    return lambda48
}

fun getLambda49(): Function2<Composer, Int, Unit> {
    return lambda49
}

fun getLambda50(): Function2<Composer, Int, Unit> {
    return lambda50
}

fun getLambda51(): Function2<Composer, Int, Unit> {
    return lambda51
}

/**
 * Return type matches the Function3<c_2, …> declaration of lambda52, so the c_2 receiver type is
 * kept for callers.
 */
fun getLambda52(): Function3<c_2, Composer, Int, Unit> {
    return lambda52
}

fun getLambda53(): Function2<Composer, Int, Unit> {
    return lambda53
}

fun getLambda54(): Function2<Composer, Int, Unit> {
    return lambda54
}

fun getLambda55(): Function3<aB, Composer, Int, Unit> {
    return lambda55
}

fun getLambda56(): Function3<aB, Composer, Int, Unit> {
    return lambda56
}

fun getLambda57(): Function3<aB, Composer, Int, Unit> {
    return lambda57
}

fun getLambda58(): Function3<aB, Composer, Int, Unit> {
    return lambda58
}

/**
 * Returns a Function2, so callers invoke it with only a Composer and an Int.
 */
fun getLambda59(): Function2<Composer, Int, Unit> {
    return lambda59
}

fun getLambda60(): Function2<Composer, Int, Unit> {
    return lambda60
}

fun getLambda61(): Function2<Composer, Int, Unit> {
    return lambda61
}

fun getLambda62(): Function3<aB, Composer, Int, Unit> {
    return lambda62
}

fun getLambda63(): Function3<aB, Composer, Int, Unit> {
    return lambda63
}

fun getLambda64(): Function3<aB, Composer, Int, Unit> {
    return lambda64
}

fun getLambda65(): Function2<Composer, Int, Unit> {
    return lambda65
}

fun getLambda66(): Function2<Composer, Int, Unit> {
    return lambda66
}

fun getLambda67(): Function2<Composer, Int, Unit> {
    return lambda67
}

fun getLambda68(): Function3<aB, Composer, Int, Unit> {
    return lambda68
}

fun getLambda69(): Function2<Composer, Int, Unit> {
    return lambda69
}

fun getLambda70(): Function2<Composer, Int, Unit> {
    return lambda70
}

fun getLambda71(): Function2<Composer, Int, Unit> {
    return lambda71
}

fun getLambda72(): Function2<Composer, Int, Unit> {
    return lambda72
}

fun getLambda73(): Function3<aB, Composer, Int, Unit> {
    return lambda73
}

fun getLambda74(): Function3<aB, Composer, Int, Unit> {
    return lambda74
}

fun getLambda75(): Function2<Composer, Int, Unit> {
    return lambda75
}

fun getLambda76(): Function2<Composer, Int, Unit> {
    return lambda76
}

fun getLambda77(): Function2<Composer, Int, Unit> {
    return lambda77
}

fun getLambda78(): Function3<aB, Composer, Int, Unit> {
    return lambda78
}

fun getLambda79(): Function3<aB, Composer, Int, Unit> {
    return lambda79
}

fun getLambda80(): Function2<Composer, Int, Unit> {
    return lambda80
}

/**
 * Returns the first entry of the 81 to 105 block declared in this file.
 */
fun getLambda81(): Function2<Composer, Int, Unit> {
    return lambda81
}

fun getLambda82(): Function3<aB, Composer, Int, Unit> {
    return lambda82
}

fun getLambda83(): Function3<aB, Composer, Int, Unit> {
    return lambda83
}

fun getLambda84(): Function2<Composer, Int, Unit> {
    return lambda84
}

fun getLambda85(): Function2<Composer, Int, Unit> {
    return lambda85
}

fun getLambda86(): Function3<aB, Composer, Int, Unit> {
    return lambda86
}

fun getLambda87(): Function2<Composer, Int, Unit> {
    return lambda87
}

fun getLambda88(): Function2<Composer, Int, Unit> {
    return lambda88
}

fun getLambda89(): Function3<aB, Composer, Int, Unit> {
    return lambda89
}

fun getLambda90(): Function2<Composer, Int, Unit> {
    return lambda90
}

fun getLambda91(): Function2<Composer, Int, Unit> {
    return lambda91
}

fun getLambda92(): Function3<aB, Composer, Int, Unit> {
    return lambda92
}

fun getLambda93(): Function2<Composer, Int, Unit> {
    return lambda93
}

fun getLambda94(): Function2<Composer, Int, Unit> {
    return lambda94
}

/**
 * Returns an aB-scoped instance, the last Function3 before the run of Function2 getters 96 to 99.
 */
fun getLambda95(): Function3<aB, Composer, Int, Unit> {
    return lambda95
}

fun getLambda96(): Function2<Composer, Int, Unit> {
    return lambda96
}

fun getLambda97(): Function2<Composer, Int, Unit> {
    return lambda97
}

fun getLambda98(): Function2<Composer, Int, Unit> {
    return lambda98
}

fun getLambda99(): Function2<Composer, Int, Unit> {
    return lambda99
}

/**
 * From here to the end each getter returns an aB-scoped Function3, matching the declarations of
 * properties 100 to 105.
 */
fun getLambda100(): Function3<aB, Composer, Int, Unit> {
    return lambda100
}

fun getLambda101(): Function3<aB, Composer, Int, Unit> {
    return lambda101
}

fun getLambda102(): Function3<aB, Composer, Int, Unit> {
    return lambda102
}

fun getLambda103(): Function3<aB, Composer, Int, Unit> {
    return lambda103
}

fun getLambda104(): Function3<aB, Composer, Int, Unit> {
    return lambda104
}

/**
 * Last getter; it returns the instance initialized last in this file.
 */
fun getLambda105(): Function3<aB, Composer, Int, Unit> {
    return lambda105
}
