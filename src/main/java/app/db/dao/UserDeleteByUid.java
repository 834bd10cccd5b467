package app.db.dao;

public class UserDeleteByUid extends b.v.z {
    public UserDeleteByUid(UserDaoImpl userDaoImpl, b.v.s roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // Removes only the user whose uid is bound at 1.
        return "DELETE FROM users WHERE uid = ?";
    }
}
