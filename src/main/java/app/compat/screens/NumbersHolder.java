package app.compat.screens;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import org.tiradadecartasgratis.compatibilidadparejas.CompNumeros;

/**
 * Pairs the CompNumeros screen with a view, built as a Kotlin Lambda of arity 3.
 */
public final class NumbersHolder extends Lambda {

    public final CompNumeros numbers;

    public final View view;

    public NumbersHolder(CompNumeros numbers, View view) {
        super(3);
        this.numbers = numbers;
        this.view = view;
    }
}
