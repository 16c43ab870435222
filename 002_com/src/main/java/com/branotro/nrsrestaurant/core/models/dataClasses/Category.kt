/*
 * Maps each department income classification to the number the register reports for it and to its
 * string resource. Each entry's id equals the digits after "category", or after "category1_" for
 * the first group. Its label is the Res.string resource of the same name, so a new entry needs a
 * matching string resource. Entries fall into three runs: ids 1 to 5 and 7, then 201 to 222, then
 * 301 to 330.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import app.resources.plurals.*
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

/**
 * The income classification of a department (DPT.categoryType holds the entry's name, e.g.
 * "category1_1"); [id] is the number the cash register reports for it (field 11 of a department
 * record): the N of category1_N, or the three digits of the others. [label] is its text.
 */
@Suppress("EnumEntryName")
enum class Category(val id: Int, val label: StringResource) {
    /**
     * The id here is the digit after the underscore, not the ordinal; this entry has ordinal 0 and
     * id 1.
     */
    category1_1(1, Res.string.category1_1),
    category1_2(2, Res.string.category1_2),
    category1_3(3, Res.string.category1_3),
    category1_4(4, Res.string.category1_4),
    category1_5(5, Res.string.category1_5),
    /**
     * After 5 the run goes straight to 7; no entry has id 6.
     */
    category1_7(7, Res.string.category1_7),
    /**
     * From here the id is the three digits of the name; ordinal and id no longer track each other,
     * e.g. this entry has ordinal 6 and id 201.
     */
    category201(201, Res.string.category201),
    category202(202, Res.string.category202),
    category203(203, Res.string.category203),
    category204(204, Res.string.category204),
    category205(205, Res.string.category205),
    category206(206, Res.string.category206),
    category207(207, Res.string.category207),
    category208(208, Res.string.category208),
    category209(209, Res.string.category209),
    category210(210, Res.string.category210),
    category211(211, Res.string.category211),
    category212(212, Res.string.category212),
    category213(213, Res.string.category213),
    category214(214, Res.string.category214),
    category215(215, Res.string.category215),
    category216(216, Res.string.category216),
    category217(217, Res.string.category217),
    category218(218, Res.string.category218),
    category219(219, Res.string.category219),
    category220(220, Res.string.category220),
    category221(221, Res.string.category221),
    category222(222, Res.string.category222),
    /**
     * The second three-digit run starts at 301; no entry has an id from 223 to 300.
     */
    category301(301, Res.string.category301),
    category302(302, Res.string.category302),
    category303(303, Res.string.category303),
    category304(304, Res.string.category304),
    category305(305, Res.string.category305),
    category306(306, Res.string.category306),
    category307(307, Res.string.category307),
    category308(308, Res.string.category308),
    category309(309, Res.string.category309),
    category310(310, Res.string.category310),
    category311(311, Res.string.category311),
    category312(312, Res.string.category312),
    category313(313, Res.string.category313),
    category314(314, Res.string.category314),
    category315(315, Res.string.category315),
    category316(316, Res.string.category316),
    category317(317, Res.string.category317),
    category318(318, Res.string.category318),
    category319(319, Res.string.category319),
    category320(320, Res.string.category320),
    category321(321, Res.string.category321),
    category322(322, Res.string.category322),
    category323(323, Res.string.category323),
    category324(324, Res.string.category324),
    category325(325, Res.string.category325),
    category326(326, Res.string.category326),
    category327(327, Res.string.category327),
    category328(328, Res.string.category328),
    category329(329, Res.string.category329),
    category330(330, Res.string.category330),
}
