/*
 * Holds the result chart's root and chart views, and gives the lookup that every binding
 * constructor here uses for its required child views. A layout without one of them fails at
 * binding time with the id's resource name, not later through a null view.
 */
package app.compat;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.ramijemli.percentagechartview.PercentageChartView;


/**
 * Binding of the result chart's layout.
 */
public final class BindingHolder {

    public final int kind;

    public final FrameLayout root;

    public final PercentageChartView chart;

    public BindingHolder(int kind, FrameLayout root, PercentageChartView chart) {
        this.kind = kind;
        this.root = root;
        this.chart = chart;
    }

    /**
     * The view with that id inside root; fails with the resource name when it is missing.
     */
    public static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
