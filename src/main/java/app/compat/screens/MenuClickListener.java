/*
 * Opens one of the app's screens from the main activity, picked by the index given at
 * construction. Index 0 opens Informacion, 1 CompNombres, 2 CompNumeros and 3 CompSignos; any
 * other value, including a negative one, opens Historial. Each click starts a new intent.
 */
package app.compat.screens;

import android.content.Intent;
import android.view.View;

import org.tiradadecartasgratis.compatibilidadparejas.CompNombres;
import org.tiradadecartasgratis.compatibilidadparejas.CompNumeros;
import org.tiradadecartasgratis.compatibilidadparejas.CompSignos;
import org.tiradadecartasgratis.compatibilidadparejas.Historial;
import org.tiradadecartasgratis.compatibilidadparejas.Informacion;
import org.tiradadecartasgratis.compatibilidadparejas.MainActivity;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed for each listener; every value outside 0 to 3 falls to the default branch.
     */
    public final int index;

    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        MainActivity activity = this.activity;

        Intent intent;
        switch (index) {
            case 0:
                intent = new Intent(activity, Informacion.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity, CompNombres.class);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, CompNumeros.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, CompSignos.class);
                activity.startActivity(intent);
                break;
            // The default case opens Historial for 4 and above as well as for any negative index.
            default:
                intent = new Intent(activity, Historial.class);
                activity.startActivity(intent);
        }
    }
}
