package common.support.db.statement;

/** {@link app.db.util.PostStatements} under the name the Moebooru adapters call. */
public class PostStatements extends app.db.util.PostStatements {
}
