package app.db.util;

/** {@link PostStatements} under the name the Danbooru adapters call. */
public class PostStatementHelper extends PostStatements {
}
