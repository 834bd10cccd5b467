package onlymash.flexbooru.repository;

/**
 * A state of a cookie source as its LiveData shows it: the status the source last reported.
 */
public final class CookieLiveState {
    public final int status;

    public CookieLiveState(int status) {
        this.status = status;
    }
}
