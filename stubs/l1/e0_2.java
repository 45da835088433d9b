// Stand-in for Room's RoomSQLiteQuery: an SQL query with its number of arguments.
package l1;

public final class e0_2 {

    public final String sql;

    public final int argCount;

    private e0_2(int argCount, String sql) {
        this.argCount = argCount;
        this.sql = sql;
    }

    public static e0_2 m(int argCount, String sql) {
        return new e0_2(argCount, sql);
    }
}
