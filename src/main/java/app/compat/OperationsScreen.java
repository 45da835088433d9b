package app.compat;

import android.content.Intent;

import app.base.BaseActivity;

/**
 * Base of the screens that show a countdown of operations before opening the result.
 */
public abstract class OperationsScreen extends BaseActivity {

    /**
     * The messages shown during the countdown.
     */
    public String[] operando;

    /**
     * The intent that opens the result screen.
     */
    public Intent enlace;
}
