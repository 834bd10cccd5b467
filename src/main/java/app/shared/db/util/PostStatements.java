package app.shared.db.util;

/** {@link app.db.util.PostStatements} under the name the Gelbooru update adapter calls. */
public class PostStatements extends app.db.util.PostStatements {
}
