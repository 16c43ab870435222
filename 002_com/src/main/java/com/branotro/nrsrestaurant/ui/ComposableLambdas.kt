/*
 * Holds a fixed set of composable function values. Each is built by composableLambdaInstance from
 * a literal group key, a tracked flag of false and the singleton INSTANCE of a matching LambdaN
 * class, then cast to the function shape its callers invoke. All of them are created together the
 * first time any member of the object is read, and every later read returns that same instance.
 * Every value takes a Composer and an Int last, and the Function3 values also take an ak or c_2
 * argument first. The key number decides which composition group a body runs in; the property's
 * name and position do not.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.b.d.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each created once under its fixed group key.
object ComposableLambdas {
    /**
     * When invoked, the instance opens a restart group under -586251203 and then runs Lambda1's
     * body inside it, so any composition state the body creates is stored under that key. Changing
     * the number makes the runtime treat the group as a new one, so that state is dropped and
     * created again.
     */
    @JvmStatic val `lambda-1`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-586251203, false, Lambda1.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * The false flag turns off the read and write tracking that the runtime uses to recompose
     * callers when a lambda's block is replaced through update. Here each block is a fixed
     * singleton handed over once, at creation.
     */
    @JvmStatic val `lambda-2`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-2035749312, false, Lambda2.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * This is the first Function2 shape. Only the Composer and the Int change-flag word travel
     * into the body, so these values have no leading argument and fit slots that expect plain
     * composable content.
     */
    @JvmStatic val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(-685238986, false, Lambda3.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The same object is returned on every read. A caller that passes lambda-4 as a parameter
     * therefore hands over an identical value on each recomposition, and the runtime's comparison
     * of parameters sees it as unchanged.
     */
    @JvmStatic val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(263250743, false, Lambda4.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * composableLambdaInstance returns the runtime's general ComposableLambda type. The cast only
     * fixes which arity callers see at compile time; the body's own signature must match the shape
     * named here, or the call fails when it runs.
     */
    @JvmStatic val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1323907749, false, Lambda5.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Declaration order only sets the order in which the values are created during object setup.
     * Moving a property up or down changes no key and no group identity, because the key is a
     * literal and not derived from position.
     */
    @JvmStatic val `lambda-6`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(592664567, false, Lambda6.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-7`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(612951854, false, Lambda7.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-8`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1769066872, false, Lambda8.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-9`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1005898651, false, Lambda9.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * The backticked, hyphenated names are legal Kotlin identifiers on the JVM and become part of
     * each getter's name. Renaming a property means every call site that reads it by that name has
     * to change as well.
     */
    @JvmStatic val `lambda-10`: Function2<Composer, Int, Unit> = composableLambdaInstance(656483119, false, Lambda10.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-11`: Function2<Composer, Int, Unit> = composableLambdaInstance(266707031, false, Lambda11.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * All these initializers run in a single JVM class initialization. If any
     * composableLambdaInstance call or cast threw here, the whole object would fail with
     * ExceptionInInitializerError, and later reads of any member would fail too, not just this
     * one.
     */
    @JvmStatic val `lambda-12`: Function2<Composer, Int, Unit> = composableLambdaInstance(-318154714, false, Lambda12.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-13`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(2076593796, false, Lambda13.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * Class initialization runs once under the JVM's own lock. Two threads that first touch the
     * object at the same moment still get the same single instance of lambda-14.
     */
    @JvmStatic val `lambda-14`: Function2<Composer, Int, Unit> = composableLambdaInstance(-213478738, false, Lambda14.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-15`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1274489243, false, Lambda15.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-16`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-837099682, false, Lambda16.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-17`: Function2<Composer, Int, Unit> = composableLambdaInstance(-842872364, false, Lambda17.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is the first value whose leading argument is c_2 and not ak. Although it has the same
     * arity as the ak ones, it can only be passed where a block taking c_2 is expected, and cannot
     * be swapped for an ak value.
     */
    @JvmStatic val `lambda-18`: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(-2028667267, false, Lambda18.INSTANCE) as Function3<c_2, Composer, Int, Unit>

    @JvmStatic val `lambda-19`: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(1490709955, false, Lambda19.INSTANCE) as Function3<c_2, Composer, Int, Unit>

    @JvmStatic val `lambda-20`: Function2<Composer, Int, Unit> = composableLambdaInstance(1808506022, false, Lambda20.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-21`: Function2<Composer, Int, Unit> = composableLambdaInstance(182764559, false, Lambda21.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-22`: Function2<Composer, Int, Unit> = composableLambdaInstance(635295881, false, Lambda22.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * For the ak shapes, the first argument is handed through to Lambda23's body unchanged, along
     * with the Composer and flags. The instance itself does nothing with that argument beyond
     * passing it on.
     */
    @JvmStatic val `lambda-23`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1990944518, false, Lambda23.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-24`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(439457963, false, Lambda24.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-25`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1014008504, false, Lambda25.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-26`: Function2<Composer, Int, Unit> = composableLambdaInstance(-180703854, false, Lambda26.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Lambda27.INSTANCE is one shared object. Every composition that invokes lambda-27 runs that
     * same block, and each invocation gets its own group only through where it is called.
     */
    @JvmStatic val `lambda-27`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1388920021, false, Lambda27.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-28`: Function2<Composer, Int, Unit> = composableLambdaInstance(326902741, false, Lambda28.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-29`: Function2<Composer, Int, Unit> = composableLambdaInstance(-94475295, false, Lambda29.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-30`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1702852342, false, Lambda30.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-31`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1734581217, false, Lambda31.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-32`: Function2<Composer, Int, Unit> = composableLambdaInstance(910788707, false, Lambda32.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-33`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(572355953, false, Lambda33.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-34`: Function2<Composer, Int, Unit> = composableLambdaInstance(-985315225, false, Lambda34.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-35`: Function2<Composer, Int, Unit> = composableLambdaInstance(890400318, false, Lambda35.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-36`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1134483403, false, Lambda36.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-37`: Function2<Composer, Int, Unit> = composableLambdaInstance(-431058879, false, Lambda37.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-38`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(2007906310, false, Lambda38.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-39`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(554439843, false, Lambda39.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-40`: Function2<Composer, Int, Unit> = composableLambdaInstance(1387744493, false, Lambda40.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-41`: Function2<Composer, Int, Unit> = composableLambdaInstance(2084169697, false, Lambda41.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-42`: Function2<Composer, Int, Unit> = composableLambdaInstance(-148009943, false, Lambda42.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-43`: Function2<Composer, Int, Unit> = composableLambdaInstance(1232873706, false, Lambda43.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Like lambda-18 and lambda-19, this takes c_2 first. With lambda-45 and lambda-54 below, that
     * gives five c_2-shaped values in the object.
     */
    @JvmStatic val `lambda-44`: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(-650077425, false, Lambda44.INSTANCE) as Function3<c_2, Composer, Int, Unit>

    @JvmStatic val `lambda-45`: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(934601734, false, Lambda45.INSTANCE) as Function3<c_2, Composer, Int, Unit>

    @JvmStatic val `lambda-46`: Function2<Composer, Int, Unit> = composableLambdaInstance(728297577, false, Lambda46.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-47`: Function2<Composer, Int, Unit> = composableLambdaInstance(1644828947, false, Lambda47.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-48`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1571238811, false, Lambda48.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-49`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1472167102, false, Lambda49.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-50`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1233460366, false, Lambda50.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-51`: Function2<Composer, Int, Unit> = composableLambdaInstance(1449312475, false, Lambda51.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-52`: Function2<Composer, Int, Unit> = composableLambdaInstance(-634261203, false, Lambda52.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-53`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2024993091, false, Lambda53.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is the last c_2-shaped value. It has key -463078298, and the restart group it opens is
     * what the runtime uses to rerun just this body when something it reads changes.
     */
    @JvmStatic val `lambda-54`: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(-463078298, false, Lambda54.INSTANCE) as Function3<c_2, Composer, Int, Unit>

    @JvmStatic val `lambda-55`: Function2<Composer, Int, Unit> = composableLambdaInstance(97334824, false, Lambda55.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-56`: Function2<Composer, Int, Unit> = composableLambdaInstance(-292904295, false, Lambda56.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-57`: Function2<Composer, Int, Unit> = composableLambdaInstance(-284079998, false, Lambda57.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-58`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1489790070, false, Lambda58.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-59`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(302565007, false, Lambda59.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-60`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(943922424, false, Lambda60.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-61`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(2115131095, false, Lambda61.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-62`: Function2<Composer, Int, Unit> = composableLambdaInstance(1466202330, false, Lambda62.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-63`: Function2<Composer, Int, Unit> = composableLambdaInstance(-576875956, false, Lambda63.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-64`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1489185227, false, Lambda64.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-65`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-352329750, false, Lambda65.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-66`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-158071021, false, Lambda66.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-67`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(614970930, false, Lambda67.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * Keys are plain 32-bit Ints, so their sign carries no meaning. -6583868 here and 1883708768
     * at lambda-70 are handled the same way by the group machinery.
     */
    @JvmStatic val `lambda-68`: Function2<Composer, Int, Unit> = composableLambdaInstance(-6583868, false, Lambda68.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-69`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1173773517, false, Lambda69.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-70`: Function2<Composer, Int, Unit> = composableLambdaInstance(1883708768, false, Lambda70.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-71`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-872580983, false, Lambda71.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-72`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(972842999, false, Lambda72.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-73`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-480623468, false, Lambda73.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-74`: Function2<Composer, Int, Unit> = composableLambdaInstance(352681182, false, Lambda74.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-75`: Function2<Composer, Int, Unit> = composableLambdaInstance(499384304, false, Lambda75.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-76`: Function2<Composer, Int, Unit> = composableLambdaInstance(-850249880, false, Lambda76.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-77`: Function2<Composer, Int, Unit> = composableLambdaInstance(-215950871, false, Lambda77.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-78`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1028742042, false, Lambda78.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-79`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1309016365, false, Lambda79.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-80`: Function2<Composer, Int, Unit> = composableLambdaInstance(656328803, false, Lambda80.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-81`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1831473597, false, Lambda81.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-82`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1206263974, false, Lambda82.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-83`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1151259473, false, Lambda83.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-84`: Function2<Composer, Int, Unit> = composableLambdaInstance(554291646, false, Lambda84.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-85`: Function2<Composer, Int, Unit> = composableLambdaInstance(-285538402, false, Lambda85.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-86`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-597524333, false, Lambda86.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-87`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(257106506, false, Lambda87.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * -2097087654 lies close to Int.MIN_VALUE (-2147483648) but still inside the Int range. Any
     * 32-bit literal is accepted as a key, so no range check applies to these numbers.
     */
    @JvmStatic val `lambda-88`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2097087654, false, Lambda88.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-89`: Function2<Composer, Int, Unit> = composableLambdaInstance(-578410182, false, Lambda89.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-90`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1047383919, false, Lambda90.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-91`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1370547723, false, Lambda91.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-92`: Function2<Composer, Int, Unit> = composableLambdaInstance(-993372203, false, Lambda92.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-93`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(2006303590, false, Lambda93.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-94`: Function2<Composer, Int, Unit> = composableLambdaInstance(937071515, false, Lambda94.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * As with every entry, the body starts running only when a caller invokes the value during
     * composition. Reading lambda-95 on its own composes nothing and only returns the stored
     * instance.
     */
    @JvmStatic val `lambda-95`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1839218309, false, Lambda95.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-96`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1986775250, false, Lambda96.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-97`: Function2<Composer, Int, Unit> = composableLambdaInstance(1663611446, false, Lambda97.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-98`: Function2<Composer, Int, Unit> = composableLambdaInstance(2040786966, false, Lambda98.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmStatic val `lambda-99`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(745495463, false, Lambda99.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * lambda-99 through lambda-102 all use the ak shape. A caller expecting Function2 content
     * cannot take them, because they need the leading argument.
     */
    @JvmStatic val `lambda-100`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1000643162, false, Lambda100.INSTANCE) as Function3<ak, Composer, Int, Unit>

    @JvmStatic val `lambda-101`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-2098218607, false, Lambda101.INSTANCE) as Function3<ak, Composer, Int, Unit>

    /**
     * This is the last value created during object setup. By the time any reader receives a
     * member, this one and all earlier ones are already built, because initialization finishes
     * before the first read returns.
     */
    @JvmStatic val `lambda-102`: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1999147398, false, Lambda102.INSTANCE) as Function3<ak, Composer, Int, Unit>
}
