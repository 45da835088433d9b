// Stand-in for the percentage chart library's PercentageChartView: draws the progress (0 to 100)
// as an arc with its "NN %" text.
package com.ramijemli.percentagechartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PercentageChartView extends View {

    /** The chart's renderer, which keeps the progress. */
    public final Renderer renderer = new Renderer();

    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PercentageChartView(Context context) {
        this(context, null);
    }

    public PercentageChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arc.setColor(Color.rgb(233, 30, 99));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(24f);
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(48f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth();
        RectF bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90f, 360f * renderer.progress / 100f, false, arc);
        canvas.drawText(Math.round(renderer.progress) + " %", getWidth() / 2f, getHeight() / 2f, text);
    }

    public final class Renderer {

        public float progress;

        /** Sets the progress (0 to 100) and redraws the chart. */
        public void setProgress(float progress, boolean animate) {
            // animate is ignored and the progress jumps at once, where the library animates the
            // change.
            this.progress = progress;
            invalidate();
        }
    }
}
