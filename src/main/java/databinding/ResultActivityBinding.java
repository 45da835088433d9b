/*
 * Binds the result layout. Resultado writes the two names from its intent extras into primero and
 * segundo and gives inicio its click listener. Any missing view stops construction with its
 * resource name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.compat.BindingHolder;

import org.tiradadecartasgratis.compatibilidadparejas.R;

/**
 * Binding of the result screen.
 */
public final class ResultActivityBinding {

    public final View root;
    public final TextView primero;
    public final TextView segundo;
    public final Button inicio;

    public ResultActivityBinding(View root) {
        this.root = root;
        primero = (TextView) BindingHolder.require(root, R.id.primero);
        segundo = (TextView) BindingHolder.require(root, R.id.segundo);
        inicio = (Button) BindingHolder.require(root, R.id.inicio);
    }
}
