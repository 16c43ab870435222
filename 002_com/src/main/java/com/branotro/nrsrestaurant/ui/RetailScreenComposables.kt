/*
 * Holds composable lambdas as mutable properties of one internal object, so each lambda is built
 * once, when the object is first accessed, and is then shared by every reader in the module. Each
 * property's declared type decides whether the lambda runs with an ak, c_2 or s receiver, or with
 * none. Only five bodies contain calls. Two pass a_2.b_2.a through n.a or m.a into ae.a, with a
 * tint from Colors. One passes the centeredLabel string resource to br.a with an alignment from
 * h.d(). The other two pass the back string resource to br.a. Because every property is a var,
 * assigning one anywhere in the module replaces that lambda for all later reads.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.b.c.an
import androidx.compose.b.c.s
import androidx.compose.b.d.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.m
import androidx.compose.c.a.b.n
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.back
import nrsrestaurant.composeapp.generated.resources.centeredLabel
import org.jetbrains.a.a.B

// Composable lambda singletons used by the retail screen.
internal object RetailScreenComposables {
    /**
     * The type after the colon decides the calling contract: a caller of an ak-receiver property
     * must have an ak in scope, while the plain function types take no receiver; renaming a
     * property means updating each reference to it.
     */
    var `lambda$-1299786877`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$280191275`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1630701601`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-1706319993`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1532306148`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1366049966`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1687618852`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1093491341`: @Composable (() -> Unit) = @Composable {
        // This differs from the Colors.iconTint lambda below only in using n.a and
        // Colors.secondaryIconTint. Both bodies pass null as the second argument to ae.a.
        ae.a(n.a(a_2.b_2.a), null, tint = Colors.secondaryIconTint)
    }

    var `lambda$-639838505`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-2094472003`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1073832565`: @Composable (() -> Unit) = @Composable {
        // It takes the same a_2.b_2.a input as the secondary-tint lambda above, but goes through
        // m.a and uses Colors.iconTint.
        ae.a(m.a(a_2.b_2.a), null, tint = Colors.iconTint)
    }

    var `lambda$558048496`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$769785809`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$880391688`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$-552578554`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$162801191`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$837961317`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$-2015108530`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-879129111`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-461240409`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-43351707`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$140633535`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$451937640`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$-1248385122`: @Composable (ak.() -> Unit) = @Composable {
    }

    /**
     * A lambda with a c_2 or s receiver can only be invoked where such a receiver is available, so
     * moving it to a receiverless type would change every call site.
     */
    var `lambda$-611823121`: @Composable (c_2.() -> Unit) = @Composable {
    }

    var `lambda$-1948180776`: @Composable (c_2.() -> Unit) = @Composable {
    }

    var `lambda$1272436239`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-474211007`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$992210090`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1032342156`: @Composable (() -> Unit) = @Composable {
        // The string comes from the generated centeredLabel resource accessor, so renaming that
        // resource key breaks compilation here. an.a is applied to m_2.b for the second argument,
        // and h.d() supplies the textAlign named argument.
        br.a(B.a(Res.string.centeredLabel), an.a(m_2.b), textAlign = h.d())
    }

    var `lambda$-1659678300`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-670539492`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-1901832035`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$433532890`: @Composable (s.() -> Unit) = @Composable {
    }

    var `lambda$-2120040666`: @Composable (c_2.() -> Unit) = @Composable {
    }

    var `lambda$327520763`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1293157609`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-94136967`: @Composable (ak.() -> Unit) = @Composable {
        // Its body is identical to the later ak-receiver lambda that also uses Res.string.back.
        // The two are separate values, so editing or reassigning one leaves the other unchanged.
        br.a(B.a(Res.string.back))
    }

    var `lambda$-1714278560`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$950513966`: @Composable (s.() -> Unit) = @Composable {
    }

    var `lambda$1261489530`: @Composable (c_2.() -> Unit) = @Composable {
    }

    var `lambda$1905572091`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-1817135831`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$970179564`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1251759057`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1428769018`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-1028892351`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1264923820`: @Composable (s.() -> Unit) = @Composable {
    }

    var `lambda$1858122889`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-526948226`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1435494135`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1143759242`: @Composable (ak.() -> Unit) = @Composable {
        // This duplicates the earlier back-resource lambda. Change both together if the same label
        // should appear wherever either one is used.
        br.a(B.a(Res.string.back))
    }

    var `lambda$2077897651`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$-1771532334`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$-1060429035`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-113262092`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$-1068936636`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$1705380065`: @Composable (ak.() -> Unit) = @Composable {
    }

    var `lambda$-1043393237`: @Composable (() -> Unit) = @Composable {
    }

    var `lambda$1313034762`: @Composable (() -> Unit) = @Composable {
    }
}
