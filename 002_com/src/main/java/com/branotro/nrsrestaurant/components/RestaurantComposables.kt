package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.b.c.s
import androidx.compose.b.d.a.n
import androidx.compose.d.bw
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under a fixed key so recomposition can reuse them.
@Suppress("UNCHECKED_CAST")
object RestaurantComposables {
    /**
     * Each instance is built once, when this object is first touched, and then shared by every
     * caller. Reading it from several places never allocates a new lambda.
     */
    @JvmStatic
    val composableLambda01 = composableLambdaInstance(1282709555, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda02 = composableLambdaInstance(-1281635017, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda03 = composableLambdaInstance(-210235876, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda04 = composableLambdaInstance(1683839896, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda05 = composableLambdaInstance(-1629029556, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda06 = composableLambdaInstance(1747676483, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * This one takes a receiver-style first parameter of type ak before the Composer and Int. It
     * must be cast to Function3, not Function2, or invoking it fails at runtime with a
     * ClassCastException.
     */
    @JvmStatic
    val composableLambda07 = composableLambdaInstance(143334190, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda08 = composableLambdaInstance(650765515, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda09 = composableLambdaInstance(1525614357, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda10 = composableLambdaInstance(457489483, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda11 = composableLambdaInstance(-1752276102, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda12 = composableLambdaInstance(1396280381, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda13 = composableLambdaInstance(1142312115, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda14 = composableLambdaInstance(986810814, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda15 = composableLambdaInstance(497484576, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda16 = composableLambdaInstance(1139614215, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda17 = composableLambdaInstance(1443280959, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda18 = composableLambdaInstance(818526115, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda19 = composableLambdaInstance(-812163942, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda20 = composableLambdaInstance(-1648958885, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda21 = composableLambdaInstance(2056969592, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda22 = composableLambdaInstance(432359855, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda23 = composableLambdaInstance(1132053186, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda24 = composableLambdaInstance(581938681, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda25 = composableLambdaInstance(-1026029372, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda26 = composableLambdaInstance(-317519903, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda27 = composableLambdaInstance(679985129, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda28 = composableLambdaInstance(446893842, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda29 = composableLambdaInstance(1853647004, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda30 = composableLambdaInstance(1261772523, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda31 = composableLambdaInstance(2025739336, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda32 = composableLambdaInstance(-1722513326, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda33 = composableLambdaInstance(-1193065241, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda34 = composableLambdaInstance(-1364718102, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * The first parameter here is bw rather than ak, so this instance cannot be passed where a
     * Function3 over ak is expected.
     */
    @JvmStatic
    val composableLambda35 = composableLambdaInstance(-1977230467, false) { _: bw, _: Composer, _: Int -> } as Function3<bw, Composer, Int, Unit>
    @JvmStatic
    val composableLambda36 = composableLambdaInstance(-745740457, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda37 = composableLambdaInstance(958666811, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda38 = composableLambdaInstance(1124860836, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda39 = composableLambdaInstance(-1290579837, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda40 = composableLambdaInstance(-794883440, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda41 = composableLambdaInstance(-1696397849, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda42 = composableLambdaInstance(-996142874, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda43 = composableLambdaInstance(-248307671, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda44 = composableLambdaInstance(-1406224993, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda45 = composableLambdaInstance(-758254771, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda46 = composableLambdaInstance(1145888981, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda47 = composableLambdaInstance(1558795188, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda48 = composableLambdaInstance(874478782, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda49 = composableLambdaInstance(-1237110143, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda50 = composableLambdaInstance(-1242882825, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda51 = composableLambdaInstance(-633875547, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda52 = composableLambdaInstance(1878310189, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda53 = composableLambdaInstance(760129676, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda54 = composableLambdaInstance(-1376959047, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda55 = composableLambdaInstance(1519729404, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda56 = composableLambdaInstance(-2014937998, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda57 = composableLambdaInstance(-607637959, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda58 = composableLambdaInstance(-1405274383, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda59 = composableLambdaInstance(-1972186416, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * The first parameter is n, from a different package than ak. The slot it is handed to must
     * declare Function3 over n, or the cast fails on first use.
     */
    @JvmStatic
    val composableLambda60 = composableLambdaInstance(1085608082, false) { _: n, _: Composer, _: Int -> } as Function3<n, Composer, Int, Unit>
    @JvmStatic
    val composableLambda61 = composableLambdaInstance(320432217, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda62 = composableLambdaInstance(1657271606, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda63 = composableLambdaInstance(1367679488, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda64 = composableLambdaInstance(-651218983, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda65 = composableLambdaInstance(-202009567, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda66 = composableLambdaInstance(-2007512862, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * Same shape as the instance two entries above it, with its own key. Sharing a key between the
     * two would make the runtime confuse their groups.
     */
    @JvmStatic
    val composableLambda67 = composableLambdaInstance(11696608, false) { _: n, _: Composer, _: Int -> } as Function3<n, Composer, Int, Unit>
    @JvmStatic
    val composableLambda68 = composableLambdaInstance(1045513600, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda69 = composableLambdaInstance(-100897213, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda70 = composableLambdaInstance(-354865479, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda71 = composableLambdaInstance(1955819008, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda72 = composableLambdaInstance(-1008131400, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda73 = composableLambdaInstance(330360855, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda74 = composableLambdaInstance(-1184314044, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda75 = composableLambdaInstance(-2089225846, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda76 = composableLambdaInstance(-1604589015, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * Takes n as its first parameter, like the other n-typed instances. Its key must stay unique
     * for the same reason.
     */
    @JvmStatic
    val composableLambda77 = composableLambdaInstance(1858769625, false) { _: n, _: Composer, _: Int -> } as Function3<n, Composer, Int, Unit>
    @JvmStatic
    val composableLambda78 = composableLambdaInstance(1996792977, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda79 = composableLambdaInstance(-685011756, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda80 = composableLambdaInstance(-1543986102, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda81 = composableLambdaInstance(-1068549733, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda82 = composableLambdaInstance(-823057313, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda83 = composableLambdaInstance(1826504150, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda84 = composableLambdaInstance(-376933609, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda85 = composableLambdaInstance(1714595928, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda86 = composableLambdaInstance(1390161844, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda87 = composableLambdaInstance(901152703, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda88 = composableLambdaInstance(-195420144, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda89 = composableLambdaInstance(-1726988243, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda90 = composableLambdaInstance(1709578103, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda91 = composableLambdaInstance(-232600362, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda92 = composableLambdaInstance(-1816063078, false) { _: ak, _: Composer, _: Int -> } as Function3<ak, Composer, Int, Unit>
    @JvmStatic
    val composableLambda93 = composableLambdaInstance(1840925267, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    @JvmStatic
    val composableLambda94 = composableLambdaInstance(-1314523858, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * The first parameter is s, the only such instance in this object. Its type comes from the
     * same package as ak, but the two are not interchangeable in a Function3 cast.
     */
    @JvmStatic
    val composableLambda95 = composableLambdaInstance(-860565228, false) { _: s, _: Composer, _: Int -> } as Function3<s, Composer, Int, Unit>
    /**
     * Adding a new instance means choosing a fresh key that collides with none above. Reusing one,
     * even for a lambda of a different arity, lets the runtime match the wrong group.
     */
    @JvmStatic
    val composableLambda96 = composableLambdaInstance(1425463586, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
}
