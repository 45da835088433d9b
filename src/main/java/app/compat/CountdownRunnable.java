package app.compat;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import databinding.ActivityBinding;
import app.countdown.CountdownHolder;
import org.tiradadecartasgratis.compatibilidadparejas.CompNumeros;
import org.tiradadecartasgratis.compatibilidadparejas.R;

/**
 * Runnable con dos modos: el modo 0 aplica un tipo de letra a un TextView,
 * el modo 1 muestra la cuenta atrás de CompNumeros y abre la siguiente activity.
 */
public final class CountdownRunnable implements Runnable {
    /**
     * Fields are typed Object because each mode stores different types here; the casts in run only
     * hold when mode matches the constructor that was used.
     */
    public final Object host;
    public final KeyEvent.Callback target;
    public final Object extra;
    public final int value;
    public final int mode;

    /**
     * Constructor modo 0: aplica el tipo de letra y el estilo al TextView.
     */
    public CountdownRunnable(OperationsScreen host, TextView target, Typeface extra, int value) {
        mode = 0;
        this.host = host;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Constructor modo 1: cuenta atrás en CompNumeros usando el Handler indicado.
     */
    public CountdownRunnable(CompNumeros target, CountdownHolder extra, Handler host, int value) {
        mode = 1;
        this.host = host;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void run() {

        // Any mode other than 0 is treated as the countdown, so only the two constructors may set
        // mode.
        switch (mode) {
            case 0:
                ((TextView) target).setTypeface((Typeface) extra, value);
                break;

            default:
                CompNumeros comp = (CompNumeros) target;

                comp.binding.operaciones.setVisibility(View.GONE);
                comp.binding.loader.setVisibility(View.GONE);
                comp.binding.operaciones.setVisibility(View.VISIBLE);
                comp.binding.loader.setVisibility(View.VISIBLE);


                // The counter counts down and reads the array from its end: with value equal to 3, it
                // shows operando[2], [1] and [0] at one-second intervals, then finishes.
                if (((CountdownHolder) extra).value > 0) {

                    comp.binding.operaciones.setText(comp.operando[((CountdownHolder) extra).value - 1]);
                    ((CountdownHolder) extra).value--;

                    //────── Pausa en cada ciclo ─────────────────────────────────────────────────
                    ((Handler) host).postDelayed(this, 1000);

                } else {

                    //──── Remover callbacks y estados para el spinner ─────────────────────────
                    ((Handler) host).removeCallbacks(this);
                    // The views are hidden once the counter reaches zero, before the next activity
                    // starts.
                    comp.binding.operaciones.setVisibility(View.GONE);
                    comp.binding.loader.setVisibility(View.GONE);

                /* Recolectar todos los datos
                 * y pasarlos a la siguiente activity
                 */

                    comp.enlace.putExtra("tunombre", comp.binding.input1.getText().toString());
                    comp.enlace.putExtra("sunombre", comp.binding.input2.getText().toString());
                    // The number given to the countdown constructor is passed on unchanged.
                    comp.enlace.putExtra("numeroPareja", value);
                    comp.enlace.putExtra("compatibilidad", comp.getString(R.string.cnumeros));

                    //──── Iniciar la siguiente activity ───────────────────────────────────────────────────────
                    comp.startActivity(comp.enlace);
                }
                break;
        }
    }
}
