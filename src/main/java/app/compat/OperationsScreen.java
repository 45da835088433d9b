package app.compat;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show a countdown of operations before opening the result.
 */
public abstract class OperationsScreen extends AppCompatActivity {

    /**
     * The messages shown during the countdown.
     */
    public String[] operando;

    /**
     * The intent that opens the result screen.
     */
    public Intent enlace;
}
