/*
 * Drives the signs countdown from one Runnable that reschedules itself through the same Handler.
 * Each run either shows the next message and posts itself again a second later, or scores the two
 * spinner positions and starts the activity's prepared intent. The index lives in this instance,
 * so the instance that is posted must be the one that is reposted. The shared counter is read
 * afresh on every run.
 */
package app.result;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.countdown.CountdownHolder;

import databinding.SignsActivityBinding;

import org.tiradadecartasgratis.compatibilidadparejas.CompSignos;
import org.tiradadecartasgratis.compatibilidadparejas.R;

/**
 * Shows activity.operando from index up to counter.value, one per second, then opens the result
 * screen with both names, the signs' percentage and the csignos text.
 */
public final class SignsResultTask implements Runnable {

    public final CompSignos activity;

    public final CountdownHolder counter;

    public final Handler handler;

    public final int step;

    public int index;

    public SignsResultTask(CompSignos activity, CountdownHolder counter, Handler handler, int step, int index) {
        this.activity = activity;
        this.counter = counter;
        this.handler = handler;
        this.step = step;
        this.index = index;
    }

    @Override
    public void run() {
        SignsActivityBinding binding = activity.binding;
        // The limit is reread on each run, so a change to counter.value between runs lengthens or
        // ends the countdown; operando needs at least counter.value entries.
        if (index < counter.value) {
            binding.operaciones.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.operaciones.setText(activity.operando[index]);
            index++;
            handler.postDelayed(this, 1000L);
        } else {
            // Drops any post of this task still pending, so no further run follows the result
            // screen.
            handler.removeCallbacks(this);
            binding.operaciones.setVisibility(View.GONE);
            binding.loader.setVisibility(View.GONE);

            int amount = percentage(binding.input1.getSelectedItemPosition(), binding.input2.getSelectedItemPosition(), step);

            Intent intent = activity.enlace;
            intent.putExtra("tunombre", binding.input3.getText().toString());
            intent.putExtra("sunombre", binding.input4.getText().toString());
            intent.putExtra("amount", amount);
            intent.putExtra("compatibilidad", activity.getString(R.string.csignos));
            activity.startActivity(intent);
        }
    }

    /**
     * Signs four places apart share an element (fire, earth, air, water from Aries on), and fire
     * pairs with air, earth with water: the same element loses nothing, the partner element one
     * step and any other two.
     */
    private static int percentage(int first, int second, int step) {
        // Adding 4 before the second modulo keeps the value non-negative: first 1 and second 6
        // give -5 % 4 = -1, then 3, which is two steps, so a step of 10 yields 80.
        int places = ((first - second) % 4 + 4) % 4;
        int steps = places == 0 ? 0 : places == 2 ? 1 : 2;
        return 100 - step * steps;
    }
}
