// Stand-in for Room's RoomSQLiteQuery: an SQL query with its number of arguments.
package androidx.room;

public final class RoomSQLiteQuery {

    public final String sql;

    public final int argCount;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // A new query on each call; Room pools them.
        return new RoomSQLiteQuery(sql, argCount);
    }
}
