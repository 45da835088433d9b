package app.compat.screens;

import android.view.View;

import holders.FunctionBase;

import org.tiradadecartasgratis.compatibilidadparejas.CompNumeros;

/**
 * Pairs the CompNumeros screen with a view, built through FunctionBase with 3.
 */
public final class NumbersHolder extends FunctionBase {

    public final CompNumeros numbers;

    public final View view;

    public NumbersHolder(CompNumeros numbers, View view) {
        super(3);
        this.numbers = numbers;
        this.view = view;
    }
}
