/*
 * Binds the inflated names layout. The constructor fetches each required view once through
 * BindingHolder.require and casts it to its widget type. A missing id stops construction with the
 * resource name, and a view of another type throws ClassCastException.
 */
package app.compat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import org.tiradadecartasgratis.compatibilidadparejas.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of the names screen.
 */
public final class NamesActivityBinding {

    public final View root;
    public final EditText tunombre;
    public final EditText sunombre;
    public final AppCompatButton analizar;
    public final TextView operaciones;
    public final GifImageView loader;

    /**
     * The root must already be inflated; the final fields keep the views of this one root for the
     * life of the binding.
     */
    public NamesActivityBinding(View root) {
        this.root = root;
        tunombre = (EditText) BindingHolder.require(root, R.id.tunombre);
        sunombre = (EditText) BindingHolder.require(root, R.id.sunombre);
        analizar = (AppCompatButton) BindingHolder.require(root, R.id.analizar);
        operaciones = (TextView) BindingHolder.require(root, R.id.operaciones);
        loader = (GifImageView) BindingHolder.require(root, R.id.loader);
    }
}
