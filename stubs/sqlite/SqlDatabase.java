/* Stand-in for androidx.sqlite's SupportSQLiteDatabase under its shrunk name (sqlite.SqlDatabase): compile-only, reached only from app.actions.SwitchFunction kind 12. */
package sqlite;

public class SqlDatabase {
}
