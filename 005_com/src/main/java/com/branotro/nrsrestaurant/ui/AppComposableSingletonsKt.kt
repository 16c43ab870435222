/*
 * Holds a fixed set of composable lambdas, each kept in a property of one object so callers can
 * pass the same instance wherever a composable slot is expected. Every property only calls a
 * private render function. The ones typed (ak) -> Unit accept a scope value, pass it on, and never
 * read it. Text renderers look up a Res.string entry through B.a and hand it to by.a. Icon
 * renderers pass either a Res.drawable entry through org.jetbrains.a.a.i.a, or an a_2 member
 * through a one-letter builder, to ac.a with null as the second argument.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.D
import androidx.compose.c.a.b.E
import androidx.compose.c.a.b.J
import androidx.compose.c.a.b.y
import androidx.compose.c.a.b.z
import androidx.compose.d.o_2
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Composable
import app.shared.generated.resources.Res
import app.shared.generated.resources.actionItemText
import app.shared.generated.resources.addressIcon
import app.shared.generated.resources.appLabelIcon
import app.shared.generated.resources.badgeItemText
import app.shared.generated.resources.badgeStripItemText
import app.shared.generated.resources.bannerItemText
import app.shared.generated.resources.captionText
import app.shared.generated.resources.cardItemText
import app.shared.generated.resources.closeText
import app.shared.generated.resources.confirmText
import app.shared.generated.resources.deliveryText
import app.shared.generated.resources.emptyStateText
import app.shared.generated.resources.errorText
import app.shared.generated.resources.hoursIcon
import app.shared.generated.resources.iconItemText
import app.shared.generated.resources.infoRowText
import app.shared.generated.resources.labelText
import app.shared.generated.resources.phoneText
import app.shared.generated.resources.promptBodyText
import app.shared.generated.resources.promptTitleText
import app.shared.generated.resources.rowItemText
import app.shared.generated.resources.secondaryActionText
import app.shared.generated.resources.statusText
import app.shared.generated.resources.subtitleText
import app.shared.generated.resources.summaryText
import app.shared.generated.resources.tagText
import app.shared.generated.resources.titleText
import app.shared.generated.resources.toolbarItemText
import org.jetbrains.a.a.B

/**
 * Because this is an object, each lambda property is built once at initialization and reused on
 * every recomposition, so slot arguments keep the same identity between calls.
 */
object AppComposableSingletonsKt {
    /**
     * Draws appLabelIcon. renderEmail draws the same drawable, so replacing that resource changes
     * both.
     */
    val appLabelLambda: @Composable () -> Unit = {
        renderAppLabel()
    }

    @Composable
    private fun renderAppLabel() {
        ac.a(org.jetbrains.a.a.i.a(Res.drawable.appLabelIcon), null)
    }

    /**
     * The scope parameter only makes the lambda fit the (ak) -> Unit slot type. The text shown is
     * secondaryActionText, the same string used by renderSecondaryAction and renderListItem.
     */
    val chipItemLambda: @Composable (ak) -> Unit = { scope ->
        renderChipItem(scope)
    }

    @Composable
    private fun renderChipItem(scope: ak) {
        by.a(B.a(Res.string.secondaryActionText))
    }

    val closeLambda: @Composable () -> Unit = {
        renderClose()
    }

    @Composable
    private fun renderClose() {
        by.a(B.a(Res.string.closeText))
    }

    val confirmLambda: @Composable () -> Unit = {
        renderConfirm()
    }

    @Composable
    private fun renderConfirm() {
        by.a(B.a(Res.string.confirmText))
    }

    /**
     * Identical output to chipItemLambda and listItemLambda, since all three read
     * secondaryActionText with no extra arguments.
     */
    val secondaryActionLambda: @Composable (ak) -> Unit = { scope ->
        renderSecondaryAction(scope)
    }

    @Composable
    private fun renderSecondaryAction(scope: ak) {
        by.a(B.a(Res.string.secondaryActionText))
    }

    /**
     * Kept as a real lambda, so its type matches the other () -> Unit slots even though the render
     * function emits nothing.
     */
    val dividerLambda: @Composable () -> Unit = {
        renderDivider()
    }

    @Composable
    private fun renderDivider() {
        // Renders no content.
    }

    val phoneLambda: @Composable () -> Unit = {
        renderPhone()
    }

    /**
     * Uses the fontSize chain ae.a.b().l().i(), also written out in renderSubtitle and
     * renderTitle. Each copy is separate, so editing one does not change the others.
     */
    @Composable
    private fun renderPhone() {
        by.a(
            B.a(Res.string.phoneText),
            fontSize = ae.a.b().l().i(),
        )
    }

    val summaryLambda: @Composable () -> Unit = {
        renderSummary()
    }

    /**
     * The second argument an.a(o_2.b) and the textAlign value h.c(h.d()) form a pair repeated in
     * renderTag, renderLabel, renderCenteredSubtitle and renderCaption. The same pair appears
     * alongside further arguments in renderInfoRow and renderEmptyState.
     */
    @Composable
    private fun renderSummary() {
        by.a(
            B.a(Res.string.summaryText),
            an.a(o_2.b),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
        )
    }

    val addressLambda: @Composable () -> Unit = {
        renderAddress()
    }

    @Composable
    private fun renderAddress() {
        // addressIcon is also drawn by renderCart, so the two renderers always show the same
        // image.
        ac.a(org.jetbrains.a.a.i.a(Res.drawable.addressIcon), null)
    }

    val loyaltyLambda: @Composable () -> Unit = {
        renderLoyalty()
    }

    @Composable
    private fun renderLoyalty() {
        // Unlike the drawable-resource icons, this builds its argument from a_2.b_2.a through
        // androidx.compose.c.a.b.g.a. Pickup, discount, reservation, order, reward and coupon
        // follow the same pattern with different builders.
        ac.a(androidx.compose.c.a.b.g.a(a_2.b_2.a), null)
    }

    val websiteLambda: @Composable () -> Unit = {
        renderWebsite()
    }

    /**
     * Reads subtitleText, the same string as renderSubtitle and renderCenteredSubtitle, but passes
     * none of their extra arguments.
     */
    @Composable
    private fun renderWebsite() {
        by.a(B.a(Res.string.subtitleText))
    }

    val tagLambda: @Composable () -> Unit = {
        renderTag()
    }

    @Composable
    private fun renderTag() {
        by.a(
            B.a(Res.string.tagText),
            an.a(o_2.b),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
        )
    }

    val deliveryLambda: @Composable () -> Unit = {
        renderDelivery()
    }

    @Composable
    private fun renderDelivery() {
        by.a(B.a(Res.string.deliveryText))
    }

    val labelLambda: @Composable () -> Unit = {
        renderLabel()
    }

    @Composable
    private fun renderLabel() {
        by.a(
            B.a(Res.string.labelText),
            an.a(o_2.b),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
        )
    }

    /**
     * Like the other scope-taking lambdas, the text depends only on its own string resource, never
     * on the scope value received.
     */
    val badgeStripItemLambda: @Composable (ak) -> Unit = { scope ->
        renderBadgeStripItem(scope)
    }

    @Composable
    private fun renderBadgeStripItem(scope: ak) {
        by.a(B.a(Res.string.badgeStripItemText))
    }

    val bannerItemLambda: @Composable (ak) -> Unit = { scope ->
        renderBannerItem(scope)
    }

    @Composable
    private fun renderBannerItem(scope: ak) {
        by.a(B.a(Res.string.bannerItemText))
    }

    val pickupLambda: @Composable () -> Unit = {
        renderPickup()
    }

    @Composable
    private fun renderPickup() {
        // Builder E.a is applied to the shared a_2.b_2.a value. Only the builder differs between
        // this and the neighbouring a_2-based icons.
        ac.a(E.a(a_2.b_2.a), null)
    }

    val discountLambda: @Composable () -> Unit = {
        renderDiscount()
    }

    @Composable
    private fun renderDiscount() {
        ac.a(z.a(a_2.b_2.a), null)
    }

    val subtitleLambda: @Composable () -> Unit = {
        renderSubtitle()
    }

    @Composable
    private fun renderSubtitle() {
        by.a(
            B.a(Res.string.subtitleText),
            fontSize = ae.a.b().l().i(),
        )
    }

    val emailLambda: @Composable () -> Unit = {
        renderEmail()
    }

    /**
     * The name suggests a separate icon, but the code draws appLabelIcon, exactly as
     * renderAppLabel does.
     */
    @Composable
    private fun renderEmail() {
        ac.a(org.jetbrains.a.a.i.a(Res.drawable.appLabelIcon), null)
    }

    val statusLambda: @Composable () -> Unit = {
        renderStatus()
    }

    /**
     * The only renderer that builds its second argument with Y.a. It passes o_2.b and sets only
     * the end argument, to c(4.0f).
     */
    @Composable
    private fun renderStatus() {
        by.a(
            B.a(Res.string.statusText),
            Y.a(o_2.b, end = androidx.compose.d.w.f.c(4.0f)),
        )
    }

    val cardItemLambda: @Composable (ak) -> Unit = { scope ->
        renderCardItem(scope)
    }

    @Composable
    private fun renderCardItem(scope: ak) {
        by.a(B.a(Res.string.cardItemText))
    }

    val reservationLambda: @Composable () -> Unit = {
        renderReservation()
    }

    @Composable
    private fun renderReservation() {
        ac.a(androidx.compose.c.a.b.j.a(a_2.b_2.a), null)
    }

    val orderLambda: @Composable () -> Unit = {
        renderOrder()
    }

    @Composable
    private fun renderOrder() {
        ac.a(D.a(a_2.b_2.a), null)
    }

    val infoRowLambda: @Composable () -> Unit = {
        renderInfoRow()
    }

    @Composable
    private fun renderInfoRow() {
        // Row lays out its children left to right in call order, so the icon comes before the
        // text. horizontalArrangement gets d_2.a(c(8.0f)) and verticalAlignment gets d_2.a.n().
        Row(
            horizontalArrangement = androidx.compose.b.d.d_2.a(androidx.compose.d.w.f.c(8.0f)),
            verticalAlignment = androidx.compose.d.d_2.a.n(),
        ) {
            // The only icon call in this object that passes a tint argument, here l.g().
            ac.a(J.a(a_2.b_2.a), null, tint = androidx.compose.d.h.l.g())
            by.a(
                B.a(Res.string.infoRowText),
                an.a(o_2.b),
                fontSize = ae.a.b().i().i(),
                textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            )
        }
    }

    val errorLambda: @Composable () -> Unit = {
        renderError()
    }

    @Composable
    private fun renderError() {
        by.a(B.a(Res.string.errorText))
    }

    val hoursLambda: @Composable () -> Unit = {
        renderHours()
    }

    /**
     * renderHours and renderHoursIcon have identical bodies drawing hoursIcon. A change to one is
     * not carried to the other.
     */
    @Composable
    private fun renderHours() {
        ac.a(org.jetbrains.a.a.i.a(Res.drawable.hoursIcon), null)
    }

    val hoursIconLambda: @Composable () -> Unit = {
        renderHoursIcon()
    }

    @Composable
    private fun renderHoursIcon() {
        ac.a(org.jetbrains.a.a.i.a(Res.drawable.hoursIcon), null)
    }

    val iconItemLambda: @Composable (ak) -> Unit = { scope ->
        renderIconItem(scope)
    }

    @Composable
    private fun renderIconItem(scope: ak) {
        by.a(B.a(Res.string.iconItemText))
    }

    val centeredSubtitleLambda: @Composable () -> Unit = {
        renderCenteredSubtitle()
    }

    @Composable
    private fun renderCenteredSubtitle() {
        by.a(
            B.a(Res.string.subtitleText),
            an.a(o_2.b),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
        )
    }

    val actionItemLambda: @Composable (ak) -> Unit = { scope ->
        renderActionItem(scope)
    }

    @Composable
    private fun renderActionItem(scope: ak) {
        by.a(B.a(Res.string.actionItemText))
    }

    val captionLambda: @Composable () -> Unit = {
        renderCaption()
    }

    @Composable
    private fun renderCaption() {
        by.a(
            B.a(Res.string.captionText),
            an.a(o_2.b),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
        )
    }

    /**
     * Named coupon without the Lambda suffix the other properties carry, so callers must use this
     * exact name. reward has the same pattern.
     */
    val coupon: @Composable () -> Unit = {
        renderCoupon()
    }

    @Composable
    private fun renderCoupon() {
        ac.a(androidx.compose.c.a.b.f.a(a_2.b_2.a), null)
    }

    val promptTitleLambda: @Composable () -> Unit = {
        renderPromptTitle()
    }

    @Composable
    private fun renderPromptTitle() {
        by.a(B.a(Res.string.promptTitleText))
    }

    /**
     * Third lambda showing secondaryActionText, matching chipItemLambda and secondaryActionLambda.
     */
    val listItemLambda: @Composable (ak) -> Unit = { scope ->
        renderListItem(scope)
    }

    @Composable
    private fun renderListItem(scope: ak) {
        by.a(B.a(Res.string.secondaryActionText))
    }

    val cartLambda: @Composable () -> Unit = {
        renderCart()
    }

    @Composable
    private fun renderCart() {
        // Despite the name, this draws addressIcon, the same drawable as renderAddress.
        ac.a(org.jetbrains.a.a.i.a(Res.drawable.addressIcon), null)
    }

    val badgeItemLambda: @Composable (ak) -> Unit = { scope ->
        renderBadgeItem(scope)
    }

    @Composable
    private fun renderBadgeItem(scope: ak) {
        by.a(B.a(Res.string.badgeItemText))
    }

    val rowItemLambda: @Composable (ak) -> Unit = { scope ->
        renderRowItem(scope)
    }

    @Composable
    private fun renderRowItem(scope: ak) {
        by.a(B.a(Res.string.rowItemText))
    }

    val titleLambda: @Composable () -> Unit = {
        renderTitle()
    }

    /**
     * Same fontSize chain as renderPhone and renderSubtitle. The three differ only in which string
     * resource they read.
     */
    @Composable
    private fun renderTitle() {
        by.a(
            B.a(Res.string.titleText),
            fontSize = ae.a.b().l().i(),
        )
    }

    val reward: @Composable () -> Unit = {
        renderReward()
    }

    @Composable
    private fun renderReward() {
        ac.a(y.a(a_2.b_2.a), null)
    }

    val toolbarItemLambda: @Composable (ak) -> Unit = { scope ->
        renderToolbarItem(scope)
    }

    @Composable
    private fun renderToolbarItem(scope: ak) {
        by.a(B.a(Res.string.toolbarItemText))
    }

    val menuLambda: @Composable () -> Unit = {
        renderMenu()
    }

    /**
     * Reads phoneText, like renderPhone, but without the fontSize argument, so the two can render
     * the same text differently.
     */
    @Composable
    private fun renderMenu() {
        by.a(B.a(Res.string.phoneText))
    }

    val emptyStateLambda: @Composable () -> Unit = {
        renderEmptyState()
    }

    /**
     * The only renderer that passes fontWeight, set to t.h(), and maxLines = 1. It also keeps the
     * an.a(o_2.b) and textAlign pair used by the other aligned texts.
     */
    @Composable
    private fun renderEmptyState() {
        by.a(
            B.a(Res.string.emptyStateText),
            an.a(o_2.b),
            fontWeight = androidx.compose.d.v.a.t.h(),
            textAlign = androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            maxLines = 1,
        )
    }

    val promptBodyLambda: @Composable () -> Unit = {
        renderPromptBody()
    }

    /**
     * Plain text from promptBodyText, a counterpart to renderPromptTitle, with no further
     * arguments.
     */
    @Composable
    private fun renderPromptBody() {
        by.a(B.a(Res.string.promptBodyText))
    }

    val profileLambda: @Composable () -> Unit = {
        renderProfile()
    }

    @Composable
    private fun renderProfile() {
        // The only icon that takes a_2.c_2.a instead of a_2.b_2.a, passing it through
        // androidx.compose.c.a.c.c_2.a.
        ac.a(androidx.compose.c.a.c.c_2.a(a_2.c_2.a), null)
    }
}
