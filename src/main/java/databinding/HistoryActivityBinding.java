/*
 * Binds the history layout: the table that Historial fills with title and data rows, and the
 * inicio button that Historial gives a SignsClickListener.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import app.compat.BindingHolder;

import org.tiradadecartasgratis.compatibilidadparejas.R;

/**
 * Binding of the history screen.
 */
public final class HistoryActivityBinding {

    public final View root;
    public final TableLayout tabla;
    public final Button inicio;

    public HistoryActivityBinding(View root) {
        this.root = root;
        tabla = (TableLayout) BindingHolder.require(root, R.id.tabla);
        inicio = (Button) BindingHolder.require(root, R.id.inicio);
    }
}
