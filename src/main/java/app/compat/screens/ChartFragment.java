/*
 * Shows a percentage chart that animates up to a value passed in the fragment's arguments.
 * onCreate reads the value from the "porcentaje" argument into progress. onCreateView inflates the
 * layout and keeps the root and chart in binding. onViewCreated then sets the chart and starts a
 * 2.5-second ValueAnimator, whose updates go to a ChartUpdater and whose end goes to a
 * ProgressAnimatorListener. onDestroyView cancels that animator, so the view must be created
 * before it is set up, and set up before it is torn down.
 */
package app.compat.screens;

import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.ramijemli.percentagechartview.PercentageChartView;

import app.compat.BindingHolder;

import charts.ChartUpdater;

import org.tiradadecartasgratis.compatibilidadparejas.R;

public final class ChartFragment extends Fragment {

    /**
     * Percentage shown by the chart, read from the arguments; it stays 0 when the fragment has no
     * arguments.
     */
    public int progress;

    public BindingHolder binding;

    public ValueAnimator animator;

    public static final int DEFAULT_PROGRESS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = this.arguments;
        if (args != null) {
            // Bundle.getInt returns 0 when the key is missing, so an absent "porcentaje" gives a
            // 0% chart rather than an error.
            this.progress = args.getInt("porcentaje");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_grafico_resultado, container, false);

        int chartId = R.id.porcentaje;
        PercentageChartView chart = ViewBindings.findChildViewById(view, chartId);
        // If the layout lacks the chart id, this fails at once with the resource name in the
        // message, instead of returning a view with no chart.
        if (chart == null) {
            String missingId = view.getResources().getResourceName(chartId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast expects the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            FrameLayout root = (FrameLayout) view;
            this.binding = new BindingHolder(25, root, chart);
            return root;
        }
    }

    @Override
    public void onViewCreated(View view) {
        if (this.isAdded()) {
            int i = this.progress;
            float f = (float) i;
            BindingHolder holder = this.binding;

            PercentageChartView chart = holder.chart;
            // Range check before anything is drawn. For example, progress 120 throws here, while 0
            // and 100 both pass.
            if (f < 0.0f || f > 100.0f) {
                throw new IllegalArgumentException("Progress value must be positive and less or equal to 100.");
            }
            // Gives the renderer the final value first; the animator below then drives updates
            // from 0 up to the same value.
            chart.renderer.setProgress(f, true);

            // Animates the chart from 0 up to the stored percentage.
            this.animator = new ValueAnimator();
            // Start and end values are boxed Integers: 0 and the stored progress.
            this.animator.setObjectValues(new Object[]{0, i});

            ValueAnimator current = this.animator;
            if (current != null) {
                current.addUpdateListener(new ChartUpdater(chart, 1));
            }

            current = this.animator;
            if (current != null) {
                current.setDuration(2500L);
            }

            current = this.animator;
            if (current != null) {
                current.start();
            }

            current = this.animator;
            if (current != null) {
                current.addListener(new ProgressAnimatorListener(this));
            }
        }
    }

    @Override
    public void onDestroyView() {
        this.called = true;
        ValueAnimator current = this.animator;
        if (current != null) {
            // Cancelling a running ValueAnimator also calls onAnimationEnd on its listeners, so
            // ProgressAnimatorListener's end logic can run here as well.
            current.cancel();
        }
    }
}
