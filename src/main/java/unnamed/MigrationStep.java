/*
 * One migration between two schema versions: the SQL statements it runs, in order.
 */
package unnamed;

public final class MigrationStep {
    public final String[] statements;

    public MigrationStep(String... statements) {
        this.statements = statements;
    }

    public void migrate(SupportDatabase db) {
        for (String statement : statements) {
            db.database.execSQL(statement);
        }
    }
}
