/* Stand-in for Room's database holder under its shrunk name (database.DatabaseHolder): compile-only, reached only from app.actions.SwitchFunction kind 12. */
package database;

import sqlite.SqlDatabase;

public class DatabaseHolder {
    public SqlDatabase database;
}
