package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.D
import androidx.compose.c.a.b.I
import androidx.compose.d.h.l
import androidx.compose.d.o_2
import androidx.compose.d.v.f.h
import androidx.compose.material3.ac
import androidx.compose.material3.by
import androidx.compose.runtime.Composable
import app.resources.generated.strings.CoroutineBridge
import app.resources.generated.strings.Dispatch
import app.resources.generated.strings.LabelCatalog
import app.resources.generated.strings.TextCatalog
import org.jetbrains.a.a.B

// Shared icon and text lambdas used by the Tables screen.
internal val tablesLambda1: @Composable () -> Unit = { -> tablesContent1() }

internal val tablesLambda2: @Composable () -> Unit = { -> tablesContent2() }

/**
 * These two take the row scope argument but never use it; it exists only to match the slot's
 * expected signature.
 */
internal val tablesLambda3: @Composable (ak) -> Unit = { it: ak -> tablesContent3(it) }

internal val tablesLambda4: @Composable (ak) -> Unit = { it: ak -> tablesContent4(it) }

internal val tablesLambda5: @Composable () -> Unit = { -> tablesContent5() }

internal val tablesLambda6: @Composable () -> Unit = { -> tablesContent6() }

internal val tablesLambda7: @Composable () -> Unit = { -> tablesContent7() }

internal val tablesLambda8: @Composable () -> Unit = { -> tablesContent8() }

/**
 * Deliberately draws nothing, giving an empty slot a stable non-null lambda.
 */
@Composable
private fun tablesContent1() {
}

@Composable
private fun tablesContent2() {
    // A null content description keeps this decorative icon out of accessibility announcements.
    ac.a(I.a(a_2.b_2.a), null, tint = l.f())
}

@Composable
private fun tablesContent3(it: ak) {
    by.a(B.a(CoroutineBridge.tablesActionLabel(Dispatch.MessageKeys)))
}

@Composable
private fun tablesContent4(it: ak) {
    by.a(B.a(LabelCatalog.tablesSecondActionLabel(Dispatch.MessageKeys)))
}

/**
 * Capped at one line so a long heading cannot grow the bar's height.
 */
@Composable
private fun tablesContent5() {
    by.a(B.a(TextCatalog.tablesHeading(Dispatch.MessageKeys)), an.a(o_2.b), textAlign = h.c(h.d()), maxLines = 1)
}

@Composable
private fun tablesContent6() {
    ac.a(D.a(a_2.b_2.a), null)
}

@Composable
private fun tablesContent7() {
    by.a(B.a(TextCatalog.tablesPromptLabel(Dispatch.MessageKeys)))
}

@Composable
private fun tablesContent8() {
    by.a(B.a(CoroutineBridge.tablesFooterLabel(Dispatch.MessageKeys)))
}
