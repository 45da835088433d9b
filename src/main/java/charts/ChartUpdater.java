/*
 * Animator listener for integer animations. On each frame it unboxes the animated value and sets
 * it as the renderer's progress. An animator built on floats would make the Integer cast throw
 * ClassCastException.
 */
package charts;

import android.animation.ValueAnimator;

import com.ramijemli.percentagechartview.PercentageChartView;

/**
 * Sets the chart's progress to each Integer the animation gives.
 */
public final class ChartUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final PercentageChartView chart;

    public final int kind;

    public ChartUpdater(PercentageChartView chart, int kind) {
        this.chart = chart;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Integer value = (Integer) animator.getAnimatedValue();
        chart.renderer.setProgress(value.floatValue(), false);
    }
}
