// Stand-in for Room's RoomDatabase: an SQLiteOpenHelper that creates the tables its subclass gives.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabase extends SQLiteOpenHelper {

    protected RoomDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /** The CREATE TABLE statements of the database. */
    protected abstract String[] schema();

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : schema()) {
            db.execSQL(statement);
        }
    }

    /**
     * Ignores version changes; Room runs migrations.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
