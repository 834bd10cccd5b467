package app.db.dao;

public class UserDeleteAll extends b.v.z {
    public UserDeleteAll(UserDaoImpl userDaoImpl, b.v.s roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // Unconditional; empties the users table.
        return "DELETE FROM users";
    }
}
