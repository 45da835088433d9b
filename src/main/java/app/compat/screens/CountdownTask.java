/*
 * Runs on a Handler as a once-a-second countdown. Each tick shows one message from the activity's
 * operando array and reposts itself while counter is above zero. When the count reaches zero, it
 * hides the message and loader, then opens the activity's enlace intent with both names, the
 * amount and the compatibility label.
 */
package app.compat.screens;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.compat.NamesActivityBinding;

import app.countdown.CountdownHolder;

import org.tiradadecartasgratis.compatibilidadparejas.CompNombres;
import org.tiradadecartasgratis.compatibilidadparejas.R;

public final class CountdownTask implements Runnable {

    public final CompNombres activity;

    /**
     * Ticks still to run; each tick decrements it and uses it, minus one, as the index into
     * operando.
     */
    public final CountdownHolder counter;

    public final Handler handler;

    public final Editable firstName;

    public final Editable secondName;

    public final CountdownHolder amount;

    public CountdownTask(CompNombres activity, CountdownHolder counter, Handler handler,
            Editable firstName, Editable secondName, CountdownHolder amount) {

        this.activity = activity;
        this.counter = counter;
        this.handler = handler;
        this.firstName = firstName;
        this.secondName = secondName;
        this.amount = amount;
    }

    @Override
    public void run() {
        CompNombres activity = this.activity;

        NamesActivityBinding binding = activity.binding;
        TextView s = binding.operaciones;
        s.setVisibility(View.GONE);
        View loader = binding.loader;
        loader.setVisibility(View.GONE);
        // The views are hidden and then shown again, so both end up visible after every tick.
        s.setVisibility(View.VISIBLE);
        loader.setVisibility(View.VISIBLE);

        int data = this.counter.value;

        Handler handler;
        if (data > 0) {
            // Show the next message and count down once a second.
            String[] operando = activity.operando;

            // Messages run from the end of the array backward. With counter 3, the ticks show
            // operando[2], [1] and [0], and the fourth run finishes. operando must therefore hold
            // at least counter entries.
            s.setText(operando[data - 1]);
            this.counter.value--;
            handler = this.handler;
            handler.postDelayed(this, 1000L);
        } else {
            handler = this.handler;
            // Drops any pending post of this runnable before leaving the screen, so no further
            // tick runs.
            handler.removeCallbacks(this);
            s.setVisibility(View.GONE);
            loader.setVisibility(View.GONE);

            Intent intent = activity.enlace;
            intent.putExtra("tunombre", this.firstName.toString());
            intent.putExtra("sunombre", this.secondName.toString());
            intent.putExtra("amount", this.amount.value);
            intent.putExtra("compatibilidad", activity.getString(R.string.cnombres));
            activity.startActivity(intent);
        }
    }
}
