/*
 * Binds the numbers layout, fetching all seven required views in the constructor through
 * BindingHolder.require. CompNumeros builds it right after inflating its layout, then wires
 * input3, input4 and analizar to its click listeners.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.compat.BindingHolder;

import org.tiradadecartasgratis.compatibilidadparejas.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of the numbers screen: names in input1 and input2, birth dates in input3 and input4.
 */
public final class ActivityBinding {

    public final View root;
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final AppCompatButton analizar;
    public final TextView operaciones;
    public final GifImageView loader;

    /**
     * Views are fetched in field order. The first missing id throws and leaves the remaining
     * fields unset, and a view of another widget type fails its cast.
     */
    public ActivityBinding(View root) {
        this.root = root;
        input1 = (EditText) BindingHolder.require(root, R.id.input1);
        input2 = (EditText) BindingHolder.require(root, R.id.input2);
        input3 = (EditText) BindingHolder.require(root, R.id.input3);
        input4 = (EditText) BindingHolder.require(root, R.id.input4);
        analizar = (AppCompatButton) BindingHolder.require(root, R.id.analizar);
        operaciones = (TextView) BindingHolder.require(root, R.id.operaciones);
        loader = (GifImageView) BindingHolder.require(root, R.id.loader);
    }
}
