/*
 * Holds the screen's two composable lambdas as static fields, so each is wrapped only once per
 * process. The item renderer reaches BranchField's drop-down through the getter. The second lambda
 * draws the whole screen with sample data.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import model.EsOrderItem;

import androidx.compose.runtime.Composer;

// Composable lambdas of the order signature screen, created once.
public final class OrderEsViewComposables {

    public static final OrderEsViewComposables INSTANCE = new OrderEsViewComposables();

    /**
     * Key 235729264 matches the key ItemNameComposable traces under; the false argument is the
     * tracked flag.
     */
    public static Function3<EsOrderItem, Composer, Integer, Unit> itemNameComposable = (Function3<EsOrderItem, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(235729264, false, ItemNameComposable.INSTANCE);

    /**
     * Wrapped with key 866071604, the same key SignatureDialogComposable traces under.
     */
    public static Function2<Composer, Integer, Unit> dialogComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(866071604, false, SignatureDialogComposable.INSTANCE);

    public final Function3<EsOrderItem, Composer, Integer, Unit> getItemNameComposable() {
        return itemNameComposable;
    }
}
